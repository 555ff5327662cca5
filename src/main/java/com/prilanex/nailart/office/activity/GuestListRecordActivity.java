/*
 * Shows the total sales and order count for one period, with a per-employee list below, and lets
 * the user change the period or open one employee's record. init reads the user type, sets the
 * period to the current month through setTimeDate, and wires up the list. loadData asks the
 * presenter for data built from tabType, currentYear, currentMonth and userType, and
 * achievementListData fills in the totals and the list. Tapping the date tile opens
 * SelectTimeActivity with the current selection. Its result in onActivityResult updates the shared
 * period fields and the header text, then requests the data again.
 */
package com.prilanex.nailart.office.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.base.utils.StringUtils;
import com.prilanex.nailart.R;
import com.prilanex.nailart.employee.activity.CusGuestListRecordActivity;
import com.prilanex.nailart.model.AchievementListBean;
import com.prilanex.nailart.model.EmployeeDetailBean;
import com.prilanex.nailart.office.adapter.GuestListRecordAdapter;
import com.prilanex.nailart.presenters.AchievementListPresenter;
import com.prilanex.nailart.views.AchievementListView;

/**
 * 员工业绩统计列表（展示所有员工当前时间的总业绩）
 */
public class GuestListRecordActivity extends BaseMvpActivity<AchievementListPresenter> implements AchievementListView {

    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.llDateTime)
    RelativeLayout llDateTime;
    @BindView(R.id.tvTotalMonty)
    TextView tvTotalMonty;
    @BindView(R.id.tvTotalSingle)
    TextView tvTotalSingle;
    @BindView(R.id.rvStatistical)
    RecyclerView rvStatistical;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvYear)
    TextView tvYear;
    private GuestListRecordAdapter guestListRecordAdapter;
    /**
     * Starts at 3, so the first request and the first header show the current month;
     * onActivityResult replaces it with the picked TAB_TYPE.
     */
    private int tabType = 3;//如果是1-年 2-季 3-月
    private int userType = 0;
    private String currentYear;
    private String currentMonth;
    private int currentSeason;

    @Override
    protected AchievementListPresenter initPresenter() {
        return new AchievementListPresenter(context, this);
    }

    @Override
    protected void loadData() {
        presenter.getAchievementListData(presenter.mIndexMap(tabType, currentYear, currentMonth, userType));
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_guest_list_record;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        // getExtras() returns null when the launching Intent has no extras, so callers must put
        // USER_TYPE_FLAG in a Bundle.
        userType = getIntent().getExtras().getInt("USER_TYPE_FLAG");
        //导入自定义字体
        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        Typeface typeFaceBD = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-bdcn.otf");
        tvMonth.setTypeface(typeFaceCN);
        tvTotalMonty.setTypeface(typeFaceBD);
        tvTotalSingle.setTypeface(typeFaceBD);
        // Fills currentYear, currentMonth and currentSeason, which the data request and the date
        // picker both read.
        setTimeDate();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStatistical.setLayoutManager(layoutManager);
        // Starts with no rows; achievementListData later replaces the data with the employee list.
        guestListRecordAdapter = new GuestListRecordAdapter(R.layout.item_guest_list_record, null);
        rvStatistical.setAdapter(guestListRecordAdapter);
        // Copies the tapped row's id, avatar, name, position and service level into a new
        // EmployeeDetailBean and passes it under EMPLOYEE_GUEST_LIST_ALL_DATA, so the next screen
        // gets only these fields.
        guestListRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only acts when isFastClick returns false, which skips rapid repeat taps.
            if (!FastClickUtil.isFastClick()) {
                AchievementListBean.UserDtoListBean userDtoListBean = (AchievementListBean.UserDtoListBean) guestListRecordAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                EmployeeDetailBean employeeDetailBean = new EmployeeDetailBean();
                employeeDetailBean.setId(userDtoListBean.getId());
                employeeDetailBean.setAvater(userDtoListBean.getAvater());
                employeeDetailBean.setName(userDtoListBean.getName());
                employeeDetailBean.setPosition(userDtoListBean.getPosition());
                employeeDetailBean.setServiceLevel(userDtoListBean.getServiceLevel());
                bundle.putSerializable("EMPLOYEE_GUEST_LIST_ALL_DATA", employeeDetailBean);
                startActivity(CusGuestListRecordActivity.class, bundle);
            }
        });
    }

    //时间数据
    private void setTimeDate() {
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentSeason = DateUtil.getSeason();
        //数字月份前面显示 0
        tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
        tvYear.setText("/" + currentYear);
    }

    @OnClick({R.id.linear_back, R.id.llDateTime})
    public void onClick(View view) {
        Bundle bundle;
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.linear_back:
                    finish();
                    break;
                case R.id.llDateTime:
                    bundle = new Bundle();
                    // Hands the current period to the picker so it opens on what is shown; year
                    // and month are sent as ints, so both strings must parse.
                    bundle.putInt("SELECT_DATE_TIME_TYPE_FLAG", tabType);
                    bundle.putInt("SELECT_DATE_TIME_YEAR_FLAG", Integer.parseInt(currentYear));
                    bundle.putInt("SELECT_DATE_TIME_MONTH_FLAG", Integer.parseInt(currentMonth));
                    bundle.putInt("SELECT_DATE_TIME_SEASON_FLAG", currentSeason);
                    startActivityForResult(SelectTimeActivity.class, bundle, 1001);
                    break;
            }
        }
    }

    @Override
    public void achievementListData(AchievementListBean achievementListBean) {
        // Only the exact text "0" becomes "0.00"; any other value, such as "128.5", is shown as
        // its own toString.
        tvTotalMonty.setText("0".equals(achievementListBean.getTotalSales().toString()) ? "0.00" : achievementListBean.getTotalSales().toString());
        tvTotalSingle.setText(StringUtils.getDecimalNum(String.valueOf(achievementListBean.getTotalCount())));
        // Replaces the whole list rather than appending, so each period change shows only the new
        // period's employees.
        guestListRecordAdapter.setNewData(achievementListBean.getUserDtoList());
    }

    @Override
    public void achievementListDataFail() {

    }

    //回调选择的时间（包括年月季度）
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1001; any other result leaves the
        // period and header unchanged.
        if (resultCode == 1001 && requestCode == 1001) {
            // Falls back to the month view (3) when the picker sends no TAB_TYPE.
            tabType = data.getIntExtra("TAB_TYPE", 3);
            currentYear = data.getStringExtra("CURRENT_YEAR");
            // Month and season are only overwritten when the picker sends a non-empty value, so
            // picking a year keeps the previous month and season.
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_MONTH"))) {
                currentMonth = data.getStringExtra("CURRENT_MONTH");
            }
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_SEASON"))) {
                currentSeason = Integer.parseInt(data.getStringExtra("CURRENT_SEASON"));
            }
            if (tabType == 2) {
                tvYear.setVisibility(View.VISIBLE);
                //季度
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
                // A year view shows the year in the large field and hides the "/year" suffix.
                tvYear.setVisibility(View.GONE);
                tvMonth.setText(currentYear);
            } else {
                tvYear.setVisibility(View.VISIBLE);
                tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
            }
            tvYear.setText("/" + currentYear);
            // In the quarter view the season number takes the month slot, so season 3 is sent as
            // "3"; other views send currentMonth, even for a year selection.
            presenter.getAchievementListData(presenter.mIndexMap(tabType, currentYear, tabType == 2 ? "" + currentSeason : currentMonth, userType));
        }
    }
}
