/*
 * Binds person rows (avatar, name, position name, checkbox) for a selection list and keeps each
 * row's checked state as a flag on its list item, so the state survives view recycling. A checkbox
 * change writes the flag back to the item, then tells the registered listener whether every item
 * is flagged. selectAll sets every flag to one value at once and redraws the list.
 */
package com.prilanex.nailart.h5.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.ProcessUserListBean;

import java.util.List;

public class H5SelectPersonAdapter extends BaseQuickAdapter<ProcessUserListBean.ReturnObjectBean.ListBean, BaseViewHolder> {

    public void selectAll(boolean b) {
        for (int i = 0; i < getData().size(); i++) {
            // List.set returns the element it replaced, which is the same object put back, so
            // setFlag lands on item i itself.
            getData().set(i, getData().get(i)).setFlag(b);
        }
        notifyDataSetChanged();
    }

    /**
     * 全选状态的监听回调
     */
    public interface isAllSelectState {
        void isAllSelect(boolean isSelect);
    }

    /**
     * Optional; both call sites check it for null, so leaving it unset just drops the callbacks.
     */
    private isAllSelectState listener;



    public void setListener(isAllSelectState listener) {
        this.listener = listener;
    }

    public H5SelectPersonAdapter(int layoutResId, @Nullable List<ProcessUserListBean.ReturnObjectBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessUserListBean.ReturnObjectBean.ListBean item) {
        CheckBox checkbox = helper.getView(R.id.checkBox);
        TextView tvType = helper.getView(R.id.tvType);
        // The checkbox is reset from the stored flag on each bind, because holders are reused for
        // other items.
        checkbox.setChecked(item.isFlag());
        ImageLoaderUtils.displayImage(item.getUserAvatar(), (ImageView) helper.getView(R.id.rivHead));
        helper.setText(R.id.tvName,item.getUserName());
        tvType.setText(item.getBelongPos().getPosName());
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ProcessUserListBean.ReturnObjectBean.ListBean listBean;
            // Read at click time rather than bind time, so the flag goes to whichever item
            // occupies this row now.
            int adapterPosition = helper.getAdapterPosition();
            // 从全局的List中找到对应的那个对象
            listBean = getData().get(adapterPosition);
            getData().set(adapterPosition, listBean).setFlag(isChecked);
            // 统计从头开始连续选中的数量，全部选中时才算全选
            int num = 0;
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).isFlag()) {
                    num++;
                } else {
                    break;
                }
            }
            if (num == getData().size()) {
                if (listener != null) {
                    listener.isAllSelect(true);
                }
            } else {
                if (null != listener) {
                    listener.isAllSelect(false);
                }
            }
        });
    }

}
