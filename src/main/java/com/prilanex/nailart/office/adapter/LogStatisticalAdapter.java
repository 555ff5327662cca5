/*
 * Binds log statistics rows: each RecordsBean supplies an avatar, a user name and a position code
 * mapped to a role label, then daily, weekly and monthly report counts and, for each period, a
 * missing count shown only when positive.
 */
package com.prilanex.nailart.office.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.LogStatisticalListBean;

import java.util.List;

/**
 * @Description:日志---日志统计---列表
 */
public class LogStatisticalAdapter extends BaseQuickAdapter<LogStatisticalListBean.RecordsBean, BaseViewHolder> {

    public LogStatisticalAdapter(int layoutResId, @Nullable List<LogStatisticalListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogStatisticalListBean.RecordsBean item) {
        ImageLoaderUtils.displayImage(item.getAvater(), (ImageView) helper.getView(R.id.rivHead));
        helper.setText(R.id.tvName, item.getUserName());
        TextView tvType = helper.getView(R.id.tvType);
        // Position 3 is employee, 2 store manager and 1 boss; other codes leave the label as the
        // recycled view had it.
        if (item.getPosition() == 3) {
            tvType.setText("员工");
        } else if (item.getPosition() == 2) {
            tvType.setText("店长");
        } else if (item.getPosition() == 1) {
            tvType.setText("老板");
        }
        // Each count gets the 篇 suffix, so a day count of 4 shows "4篇".
        helper.setText(R.id.tvDayReport, item.getDayNum() + "篇");
        helper.setText(R.id.tvWeekReport, item.getWeekNum() + "篇");
        helper.setText(R.id.tvMonthReport, item.getMonthNum() + "篇");
        TextView tvDayLackNum = helper.getView(R.id.tvDayLackNum);
        TextView tvWeekLackNum = helper.getView(R.id.tvWeekLackNum);
        TextView tvMonthLackNum = helper.getView(R.id.tvMonthLackNum);
        // A positive missing count shows as "缺" plus the number plus "次", e.g. 2 gives "缺2次"; zero
        // or negative hides the view with INVISIBLE, so it keeps its space in the row. The week
        // and month checks below follow the same rule.
        int missingDayNum = item.getMissingDayNum();
        if (missingDayNum > 0) {
            tvDayLackNum.setVisibility(View.VISIBLE);
            tvDayLackNum.setText("缺" + missingDayNum + "次");
        } else {
            tvDayLackNum.setVisibility(View.INVISIBLE);
        }
        int missingWeekNum = item.getMissingWeekNum();
        if (missingWeekNum > 0) {
            tvWeekLackNum.setVisibility(View.VISIBLE);
            tvWeekLackNum.setText("缺" + missingWeekNum + "次");
        } else {
            tvWeekLackNum.setVisibility(View.INVISIBLE);
        }
        int missingMonthNum = item.getMissingMonthNum();
        if (missingMonthNum > 0) {
            tvMonthLackNum.setVisibility(View.VISIBLE);
            tvMonthLackNum.setText("缺" + missingMonthNum + "次");
        } else {
            tvMonthLackNum.setVisibility(View.INVISIBLE);
        }
    }
}
