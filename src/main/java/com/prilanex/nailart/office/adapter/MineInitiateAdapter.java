/*
 * Binds a plain string list. Each string becomes the apply-type label, and the row's date view
 * gets the condensed asset font.
 */
package com.prilanex.nailart.office.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilanex.nailart.R;

import java.util.List;

/**
 * 我发起的的适配器
 */
public class MineInitiateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MineInitiateAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvDateTime = helper.getView(R.id.tvDateTime);
        // The font file is read from assets again for each row that is bound.
        Typeface typeFaceCN = Typeface.createFromAsset(mContext.getAssets(), "fonts/helveticaneueltstd-ltcn.otf");
        tvDateTime.setTypeface(typeFaceCN);

        helper.setText(R.id.tvApplyType, item);
    }
}
