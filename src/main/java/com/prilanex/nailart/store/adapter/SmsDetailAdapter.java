/*
 * Binds a list of plain strings to rows of the layout the caller passes in, writing each string
 * into the row's tvName text view.
 */
package com.prilanex.nailart.store.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilanex.nailart.R;

import java.util.List;

/**
 * 短信接收人：每行一个名字
 */
public class SmsDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SmsDetailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvName, item);
    }
}
