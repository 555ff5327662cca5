/*
 * Binds staff rows for a statistics list: avatar, name, a role label from the position code, up to
 * two service-level tags, and a right-hand text that depends on the mode given at construction.
 * With type 2 the row shows the base salary in a custom font and hides the attendance text. Any
 * other type builds a one-line attendance summary from six counters. The tag container is cleared
 * on every bind, so reused rows never keep tags from an earlier item.
 */
package com.prilanex.nailart.office.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.UserListBean;

import java.util.List;

/**
 * Staff list showing either attendance statistics or, for type 2, base salary.
 */
public class StatisticalAdapter extends BaseQuickAdapter<UserListBean, BaseViewHolder> {
    /**
     * Mode fixed at construction: 2 selects the salary layout, and every other value selects the
     * attendance summary.
     */
    private int type;

    public StatisticalAdapter(int layoutResId, @Nullable List<UserListBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListBean item) {
        LinearLayout llContainer = helper.getView(R.id.llContainer);
        ImageLoaderUtils.displayImage(item.getAvater(), (ImageView) helper.getView(R.id.rivHead));
        helper.setText(R.id.tvName, type == 2 ? item.getName() : item.getName());
        if (item.getPosition() == 1) {
            helper.setText(R.id.tvType, "老板");
        } else if (item.getPosition() == 2) {
            helper.setText(R.id.tvType, "店长");
        } else if (item.getPosition() == 3) {
            helper.setText(R.id.tvType, "员工");
        }
        // Service levels arrive as one comma-separated string; when there are none, the container
        // is hidden and emptied.
        if (!TextUtils.isEmpty(item.getServiceLevel())) {
            llContainer.setVisibility(View.VISIBLE);
            llContainer.removeAllViews();
            // For example, "A,B,C" yields the tags A and B, and C is dropped by the break below.
            String[] split = item.getServiceLevel().split(",");
            // show at most two service level tags
            for (int i = 0; i < split.length; i++) {
                if (i > 1) {
                    break;
                }
                // Each tag is built in code with a 10dp right margin, 8dp by 4dp padding, a single
                // line and the gold border background.
                TextView tv = new TextView(mContext);
                tv.setText(split[i]);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, BaseUtil.dip2px(mContext, 10), 0);
                tv.setLayoutParams(layoutParams);
                tv.setPadding(BaseUtil.dip2px(mContext, 8), BaseUtil.dip2px(mContext, 4), BaseUtil.dip2px(mContext, 8), BaseUtil.dip2px(mContext, 4));
                tv.setTextColor(mContext.getResources().getColor(R.color.color_A3886E));
                tv.setMaxLines(1);
                tv.setTextSize(12);
                tv.setBackgroundResource(R.drawable.shape_border_glod);
                llContainer.addView(tv);
            }
        } else {
            llContainer.setVisibility(View.GONE);
            llContainer.removeAllViews();
        }
        if (type == 2) {
            TextView tvWage = (TextView) helper.getView(R.id.tvWage);
            // The font is loaded from assets again on each bind of a salary row.
            Typeface typeFaceCN = Typeface.createFromAsset(mContext.getAssets(), "fonts/helveticaneueltstd-ltcn.otf");
            tvWage.setTypeface(typeFaceCN);
            // setGone with false hides the attendance text view in salary mode.
            helper.setGone(R.id.tvUpdateMorning, false);
            helper.setVisible(R.id.tvWageTxt, true);
            helper.setVisible(R.id.tvWage, true);
            // A null salary shows 0; otherwise intValue drops the fraction, so 3500.8 shows as
            // 3500.
            helper.setText(R.id.tvWage, item.getBaseSalary() == null ? "0" : "" + item.getBaseSalary().intValue());
        } else {
            // When all six counters are zero the text is cleared, so a reused row shows nothing.
            if (item.getBreakeOff() == 0 && item.getMissingPunch() == 0 && item.getLeaveDay() == 0 && item.getEarly() == 0 && item.getOutWorker() == 0&&item.getLate()==0) {
                helper.setText(R.id.tvUpdateMorning, "");
            } else {
                // Non-zero counters are appended without separators in a fixed order: days off,
                // early leave, late, missing punch, leave days, field work. Each append also sets
                // the text color, so the last non-zero entry decides it: late 2 with leave 1 gives
                // black, while days off 1 with late 1 gives red.
                StringBuffer strTxt = new StringBuffer();
                if (item.getBreakeOff() != 0) {
                    strTxt.append("调休" + item.getBreakeOff() + "天");
                    helper.setTextColor(R.id.tvUpdateMorning, mContext.getResources().getColor(R.color.black));
                }
                if (item.getEarly() != 0) {
                    strTxt.append("早退" + item.getEarly() + "次");
                    helper.setTextColor(R.id.tvUpdateMorning, mContext.getResources().getColor(R.color.color_C04545));
                }
                if (item.getLate() != 0) {
                    strTxt.append("迟到" +item.getLate()+ "次");
                    helper.setTextColor(R.id.tvUpdateMorning, mContext.getResources().getColor(R.color.color_C04545));
                }
                if (item.getMissingPunch() != 0) {
                    strTxt.append("缺卡" + item.getMissingPunch() + "次");
                    helper.setTextColor(R.id.tvUpdateMorning, mContext.getResources().getColor(R.color.color_C04545));
                }
                if (item.getLeaveDay() != 0) {
                    strTxt.append("请假" + item.getLeaveDay() + "天");
                    helper.setTextColor(R.id.tvUpdateMorning, mContext.getResources().getColor(R.color.black));
                }
                if (item.getOutWorker() != 0) {
                    strTxt.append("外勤" + item.getOutWorker() + "次");
                    helper.setTextColor(R.id.tvUpdateMorning, mContext.getResources().getColor(R.color.black));
                }
                helper.setText(R.id.tvUpdateMorning, strTxt);
            }
        }
    }
}
