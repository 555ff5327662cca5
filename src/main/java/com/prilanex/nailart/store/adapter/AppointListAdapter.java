/*
 * Binds each appointment bean to one list row; BaseQuickAdapter calls convert once per shown item
 * with a recycled holder, filling name, a time text and the appointment item.
 */
package com.prilanex.nailart.store.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.AppointListBean;

import java.util.List;

public class AppointListAdapter extends BaseQuickAdapter<AppointListBean, BaseViewHolder> {
    public AppointListAdapter(int layoutResId, @Nullable List<AppointListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointListBean item) {
        helper.setText(R.id.tvName, item.getName());

        // Row 0 shows the bean's own time-area text; every later row joins start and end, so 10:00
        // and 11:00 become 10:00-11:00.
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.tvTime, item.getTimesArea());
        } else {
            helper.setText(R.id.tvTime, item.getAppointmentStartTime() + "-" + item.getAppointmentEndTime());
        }
        helper.setText(R.id.tvContent, item.getAppointmentItem());
    }
}
