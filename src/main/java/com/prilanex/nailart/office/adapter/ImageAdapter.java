/*
 * Binds image URLs into bordered image views whose size depends on the num given to the
 * constructor: below three they are fixed squares, otherwise full-width cells with a height scaled
 * to the screen.
 */
package com.prilanex.nailart.office.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.prilanex.nailart.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Fixed at construction and read on every bind to choose the cell size.
     */
    private int num;

    public ImageAdapter(int layoutResId, @Nullable List<String> data, int num) {
        super(layoutResId, data);
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.ivImage);
        LinearLayout.LayoutParams layoutParams = null;
        // Below 3 each image is a 100dp square; otherwise the height is screen width divided by
        // num minus 20dp, e.g. a 1080px screen, num 4 and density 3 give 1080 / 4 - 60 = 210px.
        // Both cases keep a 10dp right margin and 5dp padding.
        if (num < 3) {
            layoutParams = new LinearLayout.LayoutParams(BaseUtil.dip2px(mContext, 100), BaseUtil.dip2px(mContext, 100));
            layoutParams.setMargins(0, 0, BaseUtil.dip2px(mContext, 10), 0);
        } else {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenWidth(mContext) / num) - BaseUtil.dip2px(mContext, 20));
            layoutParams.setMargins(0, 0, BaseUtil.dip2px(mContext, 10), 0);
        }
        iv.setLayoutParams(layoutParams);
        iv.setPadding(BaseUtil.dip2px(mContext, 5), BaseUtil.dip2px(mContext, 5), BaseUtil.dip2px(mContext, 5), BaseUtil.dip2px(mContext, 5));
        iv.setBackgroundResource(R.drawable.shape_border_gray);
        ImageLoaderUtils.displayImage(item, iv);
    }
}
