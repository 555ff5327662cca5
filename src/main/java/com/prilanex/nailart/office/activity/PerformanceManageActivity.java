/*
 * Shows the performance screen for the person in charge: a header with total sales, target quota,
 * order count and a completion ring, plus a list of employees, all for a period chosen as year,
 * season or month. init sets up the collapsing toolbar and fonts and starts the period at today's
 * date. Each data request is built by the presenter from tabType, currentYear and either the month
 * or the season, and achievementListData then fills the header and the list. Period changes come
 * back from the time picker and target edits come back from a web page; both arrive through
 * onActivityResult, which updates the shared period fields before requesting again.
 */
package com.prilanex.nailart.office.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.base.utils.StringUtils;
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.R;
import com.prilanex.nailart.employee.activity.CusGuestListRecordActivity;
import com.prilanex.nailart.employee.activity.OrderDetailsActivity;
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.model.AchievementListBean;
import com.prilanex.nailart.model.EmployeeDetailBean;
import com.prilanex.nailart.office.adapter.WorkManageAdapter;
import com.prilanex.nailart.presenters.AchievementListPresenter;
import com.prilanex.nailart.views.AchievementListView;
import com.prilanex.nailart.widget.CirCleProgressView;

/*
 * 绩效管理
 * */
public class PerformanceManageActivity extends BaseMvpActivity<AchievementListPresenter> implements AchievementListView {
    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tvRecord)
    TextView tvRecord;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvTotalMonty)
    TextView tvTotalMonty;
    @BindView(R.id.tvTargetLines)
    TextView tvTargetLines;
    @BindView(R.id.tvTotalSingle)
    TextView tvTotalSingle;
    @BindView(R.id.mCirCleProgressView)
    CirCleProgressView mCirCleProgressView;
    @BindView(R.id.rvRecord)
    RecyclerView rvRecord;


    /**
     * Created in initAdapter with no items. achievementListData replaces its data, and item clicks
     * look up rows in that same data by position.
     */
    private WorkManageAdapter workManageAdapter;
    /**
     * Year and month are held as strings and parsed to int only when sent to the time picker. Both
     * start from today's date in setHeaderData and afterwards change only through the picker
     * result.
     */
    private String currentYear;
    private String currentMonth;
    /**
     * Season number used when tabType is 2. The picker result maps 1 to 4 onto the labels Q1 to
     * Q4.
     */
    private int currentSeason;
    private int tabType = 3;//1 年 、2 季 、3 月

    @Override
    protected AchievementListPresenter initPresenter() {
        return new AchievementListPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // Sends currentMonth whatever tabType is. tabType starts at 3 (month), so at first load
        // this matches the period shown in the header.
        presenter.getAchievementListData(presenter.mAchievementMap(tabType, currentYear, currentMonth));
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_performance_manage;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setToolBar();
        // The cast needs rlTop's layout params to be Toolbar.LayoutParams, or it throws. A top
        // margin of the status bar height plus 1dp keeps this row below the status bar, which the
        // immersive call lets content draw under.
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) rlTop.getLayoutParams();
        layoutParams.setMargins(0, getStatusBarHeight() + BaseUtil.dip2px(context, 1), 0, 0);
        rlTop.setLayoutParams(layoutParams);

        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        Typeface typeFaceBD = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-bdcn.otf");
        tvMonth.setTypeface(typeFaceCN);
        tvYear.setTypeface(typeFaceCN);
        tvTotalMonty.setTypeface(typeFaceBD);
        tvTargetLines.setTypeface(typeFaceBD);
        tvTotalSingle.setTypeface(typeFaceBD);

        // Sets the period fields that loadData and the date button read.
        setHeaderData();
        initAdapter();
    }

    private void setHeaderData() {
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentSeason = DateUtil.getSeason();
        // Pads single-digit months: a month of "3" shows as "03", while "11" shows unchanged.
        tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
        tvYear.setText(" / " + currentYear);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecord.setLayoutManager(layoutManager);
        rvRecord.setFocusable(false);
        workManageAdapter = new WorkManageAdapter(R.layout.item_work_manage, null);
        rvRecord.setAdapter(workManageAdapter);
        // Child clicks are routed by the clicked view's id. The fast-click guard drops repeated
        // taps, and position indexes the adapter's current data.
        workManageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!FastClickUtil.isFastClick()) {
                AchievementListBean.UserDtoListBean data = workManageAdapter.getData().get(position);
                Bundle b = new Bundle();
                EmployeeDetailBean mListBeans;
                switch (view.getId()) {
                    case R.id.rlMorning:
                        // Copies only id, avatar, name, position and service level from the list
                        // row into a new employee object for the guest record screen.
                        mListBeans = new EmployeeDetailBean();//实例化对象
                        mListBeans.setId(data.getId());
                        mListBeans.setAvater(data.getAvater());
                        mListBeans.setName(data.getName());
                        mListBeans.setPosition(data.getPosition());
                        mListBeans.setServiceLevel(data.getServiceLevel());
                        b.putSerializable("EMPLOYEE_GUEST_LIST_ALL_DATA", mListBeans);
                        startActivity(CusGuestListRecordActivity.class, b);
                        break;
                    case R.id.llItemReward:
                        // The reward, withdraw and penalty cases differ only in the CURRENT_TYPE
                        // they pass to the order details screen (0, 2 and 1).
                        b.putInt("USER_FLAG", 1);//负责人
                        b.putInt("CURRENT_TYPE", 0);//0：奖励，1：惩罚，2：提现
                        b.putString("USER_ID", data.getId());
                        startActivity(OrderDetailsActivity.class, b);
                        break;
                    case R.id.llItemWithdraw:
                        b.putInt("USER_FLAG", 1);//负责人
                        b.putInt("CURRENT_TYPE", 2);//0：奖励，1：惩罚，2：提现
                        b.putString("USER_ID", data.getId());
                        startActivity(OrderDetailsActivity.class, b);
                        break;
                    case R.id.llItemPenalty:
                        b.putInt("USER_FLAG", 1);//负责人
                        b.putInt("CURRENT_TYPE", 1);//0：奖励，1：惩罚，2：提现
                        b.putString("USER_ID", data.getId());
                        startActivity(OrderDetailsActivity.class, b);
                        break;
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setToolBar() {
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbarLayout.setTitleEnabled(false);//去除标题
        toolbarLayout.setExpandedTitleGravity(Gravity.CENTER);//展开后收缩地方位置
        toolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);//收缩后展开收缩地方位置
        toolbarLayout.setExpandedTitleColor(Color.WHITE);//展开后文字的颜色
        toolbarLayout.setCollapsedTitleTextColor(Color.WHITE);//收缩后文字的颜色
        // As the bar collapses, the toolbar first fades out and then fades back in over the header
        // image. With a scroll range of 400, half is 200 (integer division). An offset of 100
        // gives alpha (200-100)/200 = 0.5, and an offset of 300 gives (300-200)/200 = 0.5 with the
        // image background. At exactly 200 neither branch runs, so the previous alpha stays.
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int Offset = Math.abs(verticalOffset);
            // The background color's alpha is the offset over the full range, for example 100/400
            // = 0.25. Past the halfway point, the image background set below replaces this color.
            toolbar.setBackgroundColor(presenter.changeAlpha(getResources().getColor(R.color.black), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            if (Offset < appBarLayout.getTotalScrollRange() / 2) {
                float alpha = (appBarLayout.getTotalScrollRange() / 2 - Offset * 1.0f) / (appBarLayout.getTotalScrollRange() / 2);
                toolbar.setAlpha(alpha);
            } else if (Offset > appBarLayout.getTotalScrollRange() / 2) {
                float alpha = (Offset - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2);
                toolbar.setAlpha(alpha);
                toolbar.setBackgroundResource(R.mipmap.head_bg);
            }
        });
    }

    @OnClick({R.id.linear_back, R.id.llDateTime, R.id.tvRecord, R.id.rlTargetLines})
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            Bundle b = new Bundle();
            switch (view.getId()) {
                case R.id.llDateTime:
                    // Sends the current selection so the picker opens on it. Request code 1001 is
                    // the one matched in onActivityResult.
                    b.putInt("SELECT_DATE_TIME_TYPE_FLAG", tabType);//默认月
                    b.putInt("SELECT_DATE_TIME_YEAR_FLAG", Integer.parseInt(currentYear));
                    b.putInt("SELECT_DATE_TIME_MONTH_FLAG", Integer.parseInt(currentMonth));
                    b.putInt("SELECT_DATE_TIME_SEASON_FLAG", currentSeason);
                    startActivityForResult(SelectTimeActivity.class, b, 1001);
                    break;
                case R.id.tvRecord:
                    b.putInt("USER_TYPE_FLAG", 0);//0 负责人
                    startActivity(GuestListRecordActivity.class, b);
                    break;
                case R.id.rlTargetLines:
                    // Opened with request code 3003. onActivityResult refreshes the data only when
                    // the page also returns result code 3003.
                    b.putInt("WEB_VIEW_LOAD_TYPE", 6666);//负责人设置目标额
                    b.putString("WEB_VIEW_LOAD_URL", Constants.H5.SET_TARGET_URL);
                    startActivityForResult(H5CommonActivity.class, b, 3003);
                    break;
                case R.id.linear_back:
                    finish();
                    break;
            }
        }
    }


    @Override
    public void achievementListData(AchievementListBean achievementListBean) {
        // Sales text is the raw value's string, except exactly "0", which shows as "0.00". A zero
        // target quota likewise shows "0.00"; any other value goes through getDecimalNum.
        tvTotalMonty.setText("0".equals(achievementListBean.getTotalSales().toString()) ? "0.00" : achievementListBean.getTotalSales().toString());
        tvTargetLines.setText((achievementListBean.getTargetQuota() == 0) ? "0.00" : (StringUtils.getDecimalNum(String.valueOf(achievementListBean.getTargetQuota()))));
        tvTotalSingle.setText(StringUtils.getDecimalNum(String.valueOf(achievementListBean.getTotalCount())));
        // The completion degree is converted through its string form into a float for the ring.
        mCirCleProgressView.setmPercent(Float.parseFloat(String.valueOf(achievementListBean.getTotalCompletionDegree())));
        // Replaces the whole list instead of appending to it.
        workManageAdapter.setNewData(achievementListBean.getUserDtoList());
    }

    @Override
    public void achievementListDataFail() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIn) {
        super.onActivityResult(requestCode, resultCode, dataIn);
        // Both codes must match. For 3003 the period is unchanged, so the same request is
        // repeated: the season is sent as text when tabType is 2, and the month otherwise.
        if (resultCode == 3003 && requestCode == 3003) {
            presenter.getAchievementListData(presenter.mAchievementMap(tabType, currentYear, tabType == 2 ? currentSeason + "" : currentMonth));
        }
        if (resultCode == 1001 && requestCode == 1001) {//时间选择器
            tabType = dataIn.getIntExtra("TAB_TYPE", 3);
            currentYear = dataIn.getStringExtra("CURRENT_YEAR");
            // Empty or missing month and season extras leave the previous values. So after
            // switching to year mode, the last month and season are kept for later use.
            if (!TextUtils.isEmpty(dataIn.getStringExtra("CURRENT_MONTH")))
                currentMonth = dataIn.getStringExtra("CURRENT_MONTH");
            if (!TextUtils.isEmpty(dataIn.getStringExtra("CURRENT_SEASON")))
                currentSeason = Integer.parseInt(dataIn.getStringExtra("CURRENT_SEASON"));
            // Sets the header label. Season mode shows Q1 to Q4, and any other season number
            // leaves the old label. Year mode shows only the year and hides the year suffix. Month
            // mode shows the padded month.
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
            // Set in every mode, even when the view is hidden in year mode, so it is already
            // current if a later choice shows it again.
            tvYear.setText(" / " + currentYear);
            // For example, season 3 sends tabType 2 with "3" in the month position.
            presenter.getAchievementListData(presenter.mAchievementMap(tabType, currentYear, tabType == 2 ? currentSeason + "" : currentMonth));
        }
    }
}
