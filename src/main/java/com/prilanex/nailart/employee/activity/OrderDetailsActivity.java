/*
 * Shows one person's orders in three tab pages, titled reward, penalty and withdrawn orders, with
 * a period label that opens SelectTimeActivity. init reads the user flag, the starting page and
 * the user id from the intent extras. setUserInfo then fills the date label from today's date and
 * builds the three OrderDetailsFragment pages for that month. When a new period comes back, the
 * label is redrawn and the period is posted on the default EventBus rather than handed to the
 * fragments directly.
 */
package com.prilanex.nailart.employee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.employee.fragment.OrderDetailsFragment;
import com.prilanex.nailart.model.EventTypeBean;
import com.prilanex.nailart.office.activity.SelectTimeActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsActivity extends BaseMvpActivity {
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.order_vp)
    ViewPager mOrderVp;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvYear)
    TextView tvYear;

    /**
     * Index of the page shown first; ResultManageActivity passes 0 for rewards, 1 for penalties
     * and 2 for withdrawn orders, matching the order of titles.
     */
    private int type;
    private int userFlag;
    private String userId;
    /**
     * Period granularity shared with SelectTimeActivity and the fragments: 1 shows a year, 2 a
     * quarter, and any other value (3 by default) a month.
     */
    private int tabType = 3;
    private String currentYear;
    private String currentMonth;
    private int currentSeason;

    public OrderDetailsActivity() {
        userFlag = 0;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter and no loading here; the page content is left to the fragments built in
        // setUserInfo.
        return null;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setBackClick();
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setTitleTxt("客单详情");
        // The extras bundle must be present; a missing int key reads as 0, so without CURRENT_TYPE
        // the first page opens.
        Bundle bundle = getIntent().getExtras();
        userFlag = bundle.getInt("USER_FLAG");
        type = bundle.getInt("CURRENT_TYPE");
        userId = bundle.getString("USER_ID");
        setUserInfo();
    }

    private void setUserInfo() {
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentSeason = DateUtil.getSeason();
        // A char plus a String concatenates, so a month of "3" is shown as "03"; months 10 to 12
        // pass through unchanged.
        tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? '0' + currentMonth : currentMonth);
        tvYear.setText('/' + currentYear);
        String[] titles = {"奖励单", "惩罚单", "被撤单"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The first argument 1, 2, 3 tells each fragment which list it holds, in the same order as
        // titles; all start with the month period (tabType 3) of today's date.
        fragments.add(OrderDetailsFragment.getFragment(1, userFlag, userId, tabType, currentYear, currentMonth));
        fragments.add(OrderDetailsFragment.getFragment(2, userFlag, userId, tabType, currentYear, currentMonth));
        fragments.add(OrderDetailsFragment.getFragment(3, userFlag, userId, tabType, currentYear, currentMonth));
        mTabLayout.setViewPager(mOrderVp, titles, this, fragments);
        // A limit equal to the page count keeps all three fragments alive while the user switches
        // tabs.
        mOrderVp.setOffscreenPageLimit(titles.length);
        // type is a 0-based page index, so 2 opens the third tab.
        mOrderVp.setCurrentItem(type);
    }

    @OnClick(R.id.llDateTime)
    public void onClick(View view) {
        // Taps inside the debounce window are ignored so the picker is not opened twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.llDateTime:
                //获取当前日期
                bundle.putInt("SELECT_DATE_TIME_TYPE_FLAG", tabType);
                // The picker is seeded with the current period; year and month are numeric
                // strings, so they parse.
                bundle.putInt("SELECT_DATE_TIME_YEAR_FLAG", Integer.parseInt(currentYear));
                bundle.putInt("SELECT_DATE_TIME_MONTH_FLAG", Integer.parseInt(currentMonth));
                bundle.putInt("SELECT_DATE_TIME_SEASON_FLAG", currentSeason);
                startActivityForResult(SelectTimeActivity.class, bundle, 1001);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply whose result code is also 1001 is handled; any other result leaves the
        // period unchanged.
        if (resultCode == 1001 && requestCode == 1001) {
            tabType = data.getIntExtra("TAB_TYPE", 3);
            currentYear = data.getStringExtra("CURRENT_YEAR");
            // Month and season are replaced only when the reply carries them, so choosing a
            // quarter keeps the last month for a later return to month view.
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_MONTH"))) {
                currentMonth = data.getStringExtra("CURRENT_MONTH");
            }
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_SEASON"))) {
                currentSeason = Integer.parseInt(data.getStringExtra("CURRENT_SEASON"));
            }
            // Quarter view shows Q1 to Q4, and a season outside 1 to 4 leaves the previous label;
            // year view hides the suffix and puts the year in the main label.
            if (tabType == 2) {
                tvYear.setVisibility(View.VISIBLE);
                if (currentSeason == 1) {
                    tvMonth.setText("Q1");
                }
                if (currentSeason == 2) {
                    tvMonth.setText("Q2");
                }
                if (currentSeason == 3) {
                    tvMonth.setText("Q3");
                }
                if (currentSeason == 4) {
                    tvMonth.setText("Q4");
                }
            } else if (tabType == 1) {
                tvYear.setVisibility(View.GONE);
                tvMonth.setText(currentYear);
            } else {
                tvYear.setVisibility(View.VISIBLE);
                tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? '0' + currentMonth : currentMonth);
            }
            tvYear.setText('/' + currentYear);
            // In quarter view the season number fills the month slot, e.g. Q3 is sent as "3". The
            // tag string lets subscribers tell this refresh apart from other events.
            EventBus.getDefault().post(new EventTypeBean(tabType, currentYear, tabType == 2 ? currentSeason + "" : currentMonth, "AWARD_LIST_REFRESH"));
        }
    }
}
