/*
 * Shows child categories as a single-select row of checkable chips. The chosen index is kept in
 * selected and compared with each holder's adapter position at bind time. Tapping a chip selects
 * it and posts a NIMEI event with the child's id, which makes GoodsFragment reload its goods.
 */
package com.prilanex.nailart.shop.adapter;

import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.CategoryBean;
import com.prilanex.nailart.model.EventTypeBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsCateGoryAdapter extends BaseQuickAdapter<CategoryBean.ChildrenBean, BaseViewHolder> {

    /**
     * -1 means no chip is checked until setSelection is called.
     */
    private int selected = -1;

    public GoodsCateGoryAdapter(int layoutResId, @Nullable List<CategoryBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    public void setSelection(int position) {
        this.selected = position;
        // Redrawing the whole list is what unchecks the chip that was selected before.
        notifyDataSetChanged();
    }

    /**
     * Context.getColor exists only from API 23, so this binding requires it.
     */
    @RequiresApi(api = 23)
    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.ChildrenBean item) {
        // Each click listener captures the position read at bind time. Every selection rebinds all
        // rows, which keeps these positions current.
        final int adapterPosition = helper.getAdapterPosition();
        CheckBox tvItemTypeName = helper.getView(R.id.tvItemTypeName);
        /*分类列表*/
        tvItemTypeName.setText(item.getName());
        /*选中*/
        if (selected == adapterPosition) {
            tvItemTypeName.setChecked(true);
            tvItemTypeName.setTextColor(mContext.getColor(R.color.white));
        } else {
            tvItemTypeName.setChecked(false);
            tvItemTypeName.setTextColor(mContext.getColor(R.color.black));
        }
        /*点击更换数据*/
        tvItemTypeName.setOnClickListener(view -> {
            setSelection(adapterPosition);
            EventBus.getDefault().post(new EventTypeBean(item.getId(), "NIMEI"));
        });
    }
}
