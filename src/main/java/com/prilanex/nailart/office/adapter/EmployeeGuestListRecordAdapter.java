/*
 * Binds guest consumption-record rows: convert maps the customer type to a label and, for members,
 * a discount figure, then applies a font from assets to the three numeric views and fills the
 * amount, date and state icon. Every value comes from one RecordsBean per row, and the same holder
 * views are rewritten on each bind.
 */
package com.prilanex.nailart.office.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.GuestListBean;

import java.util.List;

/**
 * @Description:宾客列表----vip/会员消费记录
 */
public class EmployeeGuestListRecordAdapter extends BaseQuickAdapter<GuestListBean.RecordsBean, BaseViewHolder> {

    public EmployeeGuestListRecordAdapter(int layoutResId, @Nullable List<GuestListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuestListBean.RecordsBean item) {
        helper.setText(R.id.tvName, item.getName());
        if (item.getCustType() == 0) {
            helper.setText(R.id.tvA, "散客");
            helper.setText(R.id.tvPercentage, "");
        } else if (item.getCustType() == 1) {
            helper.setText(R.id.tvA, "会员");
            // The fraction is scaled by 100 and truncated to an int, so a discount of 0.5 shows
            // "50%off", while a zero discount shows "100%off" instead.
            int discount = (int) (item.getDiscount() * 100.0);
            if (discount == 0) {
                helper.setText(R.id.tvPercentage, "100%off");
            } else {
                helper.setText(R.id.tvPercentage, discount + "%off");
            }
        } else if (item.getCustType() == 2) {
            helper.setText(R.id.tvA, "预约");
            helper.setText(R.id.tvPercentage, "");
        }
        TextView tvPercentage = helper.getView(R.id.tvPercentage);
        TextView tvConsumption = helper.getView(R.id.tvConsumption);
        TextView tvDateTime = helper.getView(R.id.tvDateTime);
        Typeface typeFaceBD = Typeface.createFromAsset(mContext.getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        tvPercentage.setTypeface(typeFaceBD);
        tvConsumption.setTypeface(typeFaceBD);
        tvDateTime.setTypeface(typeFaceBD);
        // Only an amount whose string form is exactly "0" shows "0.00"; any other amount shows its
        // whole-number part from intValue(), so 12.5 shows "12".
        tvConsumption.setText("0".equals(item.getPayAmount().toString()) ? "0.00" : item.getPayAmount().intValue() + "");
        // Shows the first ten characters of the creation time; empty or shorter strings leave the
        // text unchanged.
        if (!TextUtils.isEmpty(item.getCreateTime()) && item.getCreateTime().length() >= 10) {
            tvDateTime.setText(item.getCreateTime().substring(0, 10));
        }
        // State 1 hides the ivState icon with GONE, and every other state shows it.
        if (item.getState() == 1) {
            helper.setGone(R.id.ivState, false);
        } else {
            helper.setVisible(R.id.ivState, true);
        }
    }
}
