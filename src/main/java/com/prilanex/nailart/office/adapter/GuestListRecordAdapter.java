/*
 * Binds staff achievement rows: convert loads the avatar, maps the position code to a role label,
 * and shows name, total sales and order count in a font from assets. It then rebuilds a row of tag
 * views from the comma-separated service level. The tag container is cleared on every bind, so a
 * recycled row never keeps tags from an earlier item.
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

/**
 * @Description:宾客列表
 */
public class GuestListRecordAdapter extends BaseQuickAdapter<AchievementListBean.UserDtoListBean, BaseViewHolder> {

    public GuestListRecordAdapter(int layoutResId, @Nullable List<AchievementListBean.UserDtoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementListBean.UserDtoListBean item) {
        LinearLayout llContainer = helper.getView(R.id.llContainer);
        ImageLoaderUtils.displayImage(item.getAvater(), (ImageView) helper.getView(R.id.rivHead));
        // Codes 1, 2 and 3 map to boss, store manager and employee; any other code leaves tvType
        // as the recycled view had it.
        if (item.getPosition() == 1) {
            helper.setText(R.id.tvType, "老板");
        } else if (item.getPosition() == 2) {

            helper.setText(R.id.tvType, "店长");
        } else if (item.getPosition() == 3) {

            helper.setText(R.id.tvType, "员工");
        }
        helper.setText(R.id.tvName, item.getName());
        TextView tvScale = helper.getView(R.id.tvScale);
        TextView tvTotalUnit = helper.getView(R.id.tvTotalUnit);
        Typeface typeFaceBD = Typeface.createFromAsset(mContext.getAssets(), "fonts/helveticaneueltstd-ltcn.otf");
        tvScale.setTypeface(typeFaceBD);
        tvTotalUnit.setTypeface(typeFaceBD);
        // A sales total whose string form is exactly "0" shows "0.00"; any other value is shown by
        // its full string form.
        helper.setText(R.id.tvScale, "0".equals(item.getTotalSales().toString()) ? "0.00" : item.getTotalSales().toString());
        tvTotalUnit.setText(String.valueOf(item.getTotalOrder()));
        if (!TextUtils.isEmpty(item.getServiceLevel())) {
            llContainer.removeAllViews();
            // Each comma-separated part becomes one tag, so "a,b" yields two tags; each gets a
            // 10dp right margin, 8dp by 4dp padding, 12sp gold text ending in an ellipsis, and a
            // bordered background.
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
            // An empty or null service level still clears the container, so tags from a previously
            // bound item do not remain.
            llContainer.removeAllViews();
        }
    }
}
