/*
 * List adapter on BaseQuickAdapter that binds each CommonBean's name into one text view per row.
 */
package com.prilanex.nailart.employee.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.CommonBean;

import java.util.List;

/**
 * 门店规则：每格显示规则名称
 */
public class RulesAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {

    public RulesAdapter(int layoutResId, @Nullable List<CommonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBean item) {
        // The layout passed to the constructor must contain a view with id tvName for this text to
        // land.
        helper.setText(R.id.tvName, item.getName());
    }
}
