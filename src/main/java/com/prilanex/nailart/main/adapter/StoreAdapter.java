/*
 * Binds CommonlyFunctionsBean items to category cells showing a name, a center-cropped image and,
 * on one cell chosen by flag, a count badge. Flag 1 puts the badge on position 6, flag 2 on
 * position 3; with any other flag no cell can show it.
 */
package com.prilanex.nailart.main.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilanex.nailart.R;
import com.prilanex.nailart.main.bean.CommonlyFunctionsBean;

import java.util.List;

/**
 * 个人中心分类
 */

public class StoreAdapter extends BaseQuickAdapter<CommonlyFunctionsBean,BaseViewHolder> {

    /**
     * Set only by the constructor, so which cell carries the badge is fixed for the adapter's
     * life.
     */
    private int flag;

    public StoreAdapter(int layoutResId, @Nullable List<CommonlyFunctionsBean> data,int flag) {
        super(layoutResId, data);
        this.flag=flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonlyFunctionsBean item) {
        helper.setText(R.id.sort_name, item.getTxt());
        // Example: with flag 1, the item bound at adapter position 6 with num "5" shows a badge
        // reading 5; the same item at position 3 shows none.
        if (flag==1&&helper.getAdapterPosition() == 6) {
            // The badge is reset first so a recycled holder never keeps a count from an earlier
            // bind; only the checks below turn it back on.
            helper.setGone(R.id.sort_im_num, false);
            if(!TextUtils.isEmpty(item.getNum())){
                // A count of "0", empty or null leaves the badge hidden.
                if(!"0".equals(item.getNum())){
                    helper.setVisible(R.id.sort_im_num,true);
                    helper.setText(R.id.sort_im_num, item.getNum());
                }
            }
        } else if (flag==2&&helper.getAdapterPosition() == 3) {
            helper.setGone(R.id.sort_im_num, false);
            if(!TextUtils.isEmpty(item.getNum())){
                if(!"0".equals(item.getNum())){
                    helper.setVisible(R.id.sort_im_num,true);
                    helper.setText(R.id.sort_im_num, item.getNum());
                }
            }
        } else {
            // Every cell other than the chosen one clears the badge, again because holders are
            // reused.
            helper.setGone(R.id.sort_im_num, false);
        }

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate();
        Glide.with(mContext).load(item.getImg()).apply(options).into((ImageView) helper.getView(R.id.sort_im));
    }
}
