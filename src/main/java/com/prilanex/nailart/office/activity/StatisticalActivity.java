/*
 * Shows a per-employee statistics list for a chosen period and lets the user change that period or
 * open one employee's details. init fills the period fields with the current year, month and
 * season and builds the list, and loadData then asks the presenter for the list, which arrives in
 * allStatisticalListData. Tapping the date bar sends the current selection to SelectTimeActivity,
 * and onActivityResult reads the new period back, redraws the header and requests the list again.
 * tabType, currentYear, currentMonth and currentSeason are the shared state these steps read and
 * write.
 */
package com.prilanex.nailart.office.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.UserListBean;
import com.prilanex.nailart.office.adapter.StatisticalAdapter;
import com.prilanex.nailart.presenters.AllStatisticalPresenter;
import com.prilanex.nailart.views.AllStatisticalView;

import java.util.List;

public class StatisticalActivity extends BaseMvpActivity<AllStatisticalPresenter> implements AllStatisticalView {

    @BindView(R.id.rvStatistical)
    RecyclerView rvStatistical;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private StatisticalAdapter statisticalAdapter;
    private int tabType = 3;//1 年 2季度 3月
    private String currentYear;
    /**
     * Kept as a string and parsed with Integer.parseInt wherever it is padded or put in a bundle,
     * so it must hold digits.
     */
    private String currentMonth;
    private int currentSeason;

    @Override
    protected AllStatisticalPresenter initPresenter() {
        return new AllStatisticalPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // Reads currentYear and currentMonth, so it depends on init having set them; the trailing
        // 1 marks a first load, which allStatisticalListData answers with setNewData.
        presenter.getStatisticsList(presenter.mIndexMap(tabType, currentYear, currentMonth), 1);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_statistical;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("统计");
        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        tvMonth.setTypeface(typeFaceCN);
        tvYear.setTypeface(typeFaceCN);
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentSeason = DateUtil.getSeason();
        // Pads single-digit months for display, for example "7" becomes "07".
        tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
        tvYear.setText("/" + currentYear);
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStatistical.setLayoutManager(linearLayoutManager);
        rvStatistical.setFocusable(false);
        // Starts with no rows; data arrives later through allStatisticalListData.
        statisticalAdapter = new StatisticalAdapter(R.layout.item_statistical, null, 1);
        rvStatistical.setAdapter(statisticalAdapter);
        // Rapid repeat taps are dropped by FastClickUtil; the row's id string is parsed to an int
        // and passed so the detail screen knows which employee to show.
        statisticalAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            UserListBean userListBean = statisticalAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("STORE_USER_ID_FLAG", Integer.parseInt(userListBean.getId()));
            startActivity(PersonalStatisticsActivity.class, bundle);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1001, matching the request made in onClick; any other result leaves
        // the current period untouched.
        if (resultCode == 1001 && requestCode == 1001) {
            tabType = data.getIntExtra("TAB_TYPE", 3);
            currentYear = data.getStringExtra("CURRENT_YEAR");
            // Month and season are overwritten only when the picker returns a non-empty value, so
            // the previous choice survives otherwise; the year is always replaced.
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_MONTH"))) {
                currentMonth = data.getStringExtra("CURRENT_MONTH");
            }

            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_SEASON"))) {
                currentSeason = Integer.parseInt(data.getStringExtra("CURRENT_SEASON"));
            }
            // Quarter mode shows the season as a label, for example season 3 gives "Q3"; year mode
            // hides the "/year" text and puts the year itself in the big label; any other tab
            // shows the padded month.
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
                tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
            }
            tvYear.setText("/" + currentYear);
            // For quarters the season number is sent in place of the month; the trailing 2 makes
            // allStatisticalListData use replaceData.
            presenter.getStatisticsList(presenter.mIndexMap(tabType, currentYear, tabType == 2 ? currentSeason + "" : currentMonth), 2);
        }
    }

    @OnClick({R.id.llDateTime})
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.llDateTime:
                Bundle bundle = new Bundle();
                bundle.putInt("SELECT_DATE_TIME_TYPE_FLAG", tabType);
                // Passes the current selection so the picker can open on it.
                bundle.putInt("SELECT_DATE_TIME_YEAR_FLAG", Integer.parseInt(currentYear));
                bundle.putInt("SELECT_DATE_TIME_MONTH_FLAG", Integer.parseInt(currentMonth));
                bundle.putInt("SELECT_DATE_TIME_SEASON_FLAG", currentSeason);
                startActivityForResult(SelectTimeActivity.class, bundle, 1001);
                break;
        }
    }


    /**
     * 员工统计表
     *
     * @param beanList 数据
     * @param type     1默认 2跟换日期
     */
    @Override
    public void allStatisticalListData(List<UserListBean> beanList, int type) {
        // An empty result still goes through replaceData so rows from an earlier period are
        // cleared before the no-data text is shown.
        if (beanList.size() <= 0) {
            statisticalAdapter.replaceData(beanList);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
            if (type == 1) {
                statisticalAdapter.setNewData(beanList);
            } else {
                statisticalAdapter.replaceData(beanList);
            }
        }
    }

    @Override
    public void allStatisticalDataFail() {

    }
}
