/*
 * Binds per-staff achievement rows: avatar, name, role label, every service-level tag, total
 * sales, order count, and bonus, penalty and cancelled-order counts, with the numeric views set in
 * a custom font. Taps on four child areas are registered through addOnClickListener, so they reach
 * the adapter's item-child click listener instead of being handled here.
 */
package com.prilanex.nailart.office.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.AchievementListBean;

import java.util.List;

public class WorkManageAdapter extends BaseQuickAdapter<AchievementListBean.UserDtoListBean, BaseViewHolder> {

    public WorkManageAdapter(int layoutResId, @Nullable List<AchievementListBean.UserDtoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementListBean.UserDtoListBean item) {
        LinearLayout llContainer = helper.getView(R.id.llContainer);
        ImageLoaderUtils.displayImage(item.getAvater(), (ImageView) helper.getView(R.id.rivHead));
        helper.setText(R.id.tvName, item.getName());
        // Position 1, 2 and 3 map to fixed role labels; other values leave tvType as it was.
        if (item.getPosition() == 1) {
            helper.setText(R.id.tvType, "老板");
        } else if (item.getPosition() == 2) {
            helper.setText(R.id.tvType, "店长");
        } else if (item.getPosition() == 3) {
            helper.setText(R.id.tvType, "员工");
        }
        // Total sales are shown in their string form, with exactly "0" widened to "0.00"; "12.5"
        // stays "12.5", and "0.0" is not rewritten.
        helper.setText(R.id.tvScale, "0".equals(item.getTotalSales().toString())?"0.00":item.getTotalSales().toString());
        // The empty-string prefix makes setText receive text rather than an int, which would be
        // read as a string resource id.
        helper.setText(R.id.tvTotalUnit, "" + item.getTotalOrder());
        // Every comma-separated level becomes a tag, with no cap; the container is emptied first
        // so a reused row does not keep tags from its earlier item.
        if (!TextUtils.isEmpty(item.getServiceLevel())) {
            llContainer.removeAllViews();
            String[] split = item.getServiceLevel().split(",");
            for (int i = 0; i < split.length; i++) {
                TextView tv = new TextView(mContext);
                tv.setText(split[i]);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, BaseUtil.dip2px(mContext, 10), 0);
                tv.setLayoutParams(layoutParams);
                tv.setPadding(BaseUtil.dip2px(mContext, 8), BaseUtil.dip2px(mContext, 4), BaseUtil.dip2px(mContext, 8), BaseUtil.dip2px(mContext, 4));
                tv.setTextColor(mContext.getResources().getColor(R.color.color_A3886E));
                tv.setTextSize(12);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setBackgroundResource(R.drawable.shape_border_glod);
                llContainer.addView(tv);
            }
        } else {
            llContainer.removeAllViews();
        }
        TextView tvScale=helper.getView(R.id.tvScale);
        TextView tvTotalUnit = helper.getView(R.id.tvTotalUnit);
        TextView tvRewardSingle= helper.getView(R.id.tvRewardSingle);
        TextView tvPenaltySingle= helper.getView(R.id.tvPenaltySingle);
        TextView tvWithdrawSingle= helper.getView(R.id.tvWithdrawSingle);
        // The font is read from assets on each bind and applied to the five numeric views.
        Typeface typeFaceBD = Typeface.createFromAsset(mContext.getAssets(), "fonts/helveticaneueltstd-ltcn.otf");
        tvScale.setTypeface(typeFaceBD);
        tvTotalUnit.setTypeface(typeFaceBD);
        tvRewardSingle.setTypeface(typeFaceBD);
        tvPenaltySingle.setTypeface(typeFaceBD);
        tvWithdrawSingle.setTypeface(typeFaceBD);
        helper.setText(R.id.tvRewardSingle, "" + item.getBonusNumber());
        helper.setText(R.id.tvPenaltySingle, "" + item.getPenaltyNumber());
        helper.setText(R.id.tvWithdrawSingle, "" + item.getCancelOrderNumber());
        // The host receives these taps through the adapter's item-child click listener and tells
        // them apart by view id.
        helper.addOnClickListener(R.id.rlMorning);
        helper.addOnClickListener(R.id.llItemReward);
        helper.addOnClickListener(R.id.llItemPenalty);
        helper.addOnClickListener(R.id.llItemWithdraw);
    }
}
