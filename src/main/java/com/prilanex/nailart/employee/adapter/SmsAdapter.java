/*
 * Fills each SMS list row with the content text of one message record; the base adapter creates
 * the rows and calls convert once for each bound item.
 */
package com.prilanex.nailart.employee.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.MsgListBean;

import java.util.List;

public class SmsAdapter extends BaseQuickAdapter<MsgListBean.RecordsBean, BaseViewHolder> {
    private int index;

    public SmsAdapter(int layoutResId, @Nullable List<MsgListBean.RecordsBean> data,int index) {
        super(layoutResId, data);
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListBean.RecordsBean item) {
        // The row shows only the record's content, in the tvSms view.
        helper.setText(R.id.tvSms,item.getContent());
    }
}
