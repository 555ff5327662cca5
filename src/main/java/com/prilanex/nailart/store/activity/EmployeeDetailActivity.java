/*
 * Shows one store employee's detail page: header, role, service-level tags, income and order
 * totals, and reward, penalty and withdrawal counts for a chosen year, quarter or month. The
 * employee id arrives in the launching Intent and is sent with tabType, currentYear and
 * currentMonth or currentSeason through presenter.mIndexMap to getEmployeeDetail.
 * onEmployeeDetailSuccess stores the result in mData and fills the views. Most taps need mData and
 * open sub-pages with its id. Returns from the target-setting page, the period picker and a
 * created reward or penalty each rebuild the same query and reload the page.
 */
package com.prilanex.nailart.store.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.base.utils.StringUtils;
import com.jalvonor.common_lib.common.Constants;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanex.nailart.R;
import com.prilanex.nailart.employee.activity.CusGuestListRecordActivity;
import com.prilanex.nailart.employee.activity.OrderDetailsActivity;
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.model.EmployeeDetailBean;
import com.prilanex.nailart.model.EventTypeBean;
import com.prilanex.nailart.office.activity.SelectTimeActivity;
import com.prilanex.nailart.presenters.EmployeeDetailPresenter;
import com.prilanex.nailart.views.EmployeeDetailView;

import org.greenrobot.eventbus.EventBus;

/**
 * description：员工详情页面
 */

public class EmployeeDetailActivity extends BaseMvpActivity<EmployeeDetailPresenter> implements EmployeeDetailView {
    @BindView(R.id.iv_Header)
    ImageView ivHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rivHead)
    RoundedImageView rivHead;
    @BindView(R.id.tvReward)
    TextView tvReward;
    @BindView(R.id.tvPunishment)
    TextView tvPunishment;
    @BindView(R.id.tvPlan)
    TextView tvPlan;
    @BindView(R.id.tvTotalMonty)
    TextView tvTotalMonty;
    @BindView(R.id.tvTargetLines)
    TextView tvTargetLines;
    @BindView(R.id.tvTotalSingle)
    TextView tvTotalSingle;
    @BindView(R.id.tvRewardNum)
    TextView tvRewardNum;
    @BindView(R.id.tvPunishmentNum)
    TextView tvPunishmentNum;
    @BindView(R.id.tvCustomerNum)
    TextView tvCustomerNum;
    @BindView(R.id.tvWithdrawNum)
    TextView tvWithdrawNum;
    @BindView(R.id.ivUnit)
    TextView ivUnit;
    @BindView(R.id.ivPlan)
    TextView ivPlan;
    @BindView(R.id.llReward)
    LinearLayout llReward;
    @BindView(R.id.llPunishment)
    LinearLayout llPunishment;
    @BindView(R.id.llCustomer)
    LinearLayout llCustomer;
    @BindView(R.id.llWithdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.tvEmployeeInfo)
    TextView tvEmployeeInfo;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.rlCenterContent)
    RelativeLayout rlCenterContent;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.llTotalMonty)
    LinearLayout llTotalMonty;
    @BindView(R.id.llTargetLines)
    LinearLayout llTargetLines;
    @BindView(R.id.llTotalSingle)
    LinearLayout llTotalSingle;
    @BindView(R.id.llPlan)
    LinearLayout llPlan;
    @BindView(R.id.llDateTime)
    RelativeLayout llDateTime;
    /**
     * Employee id read from the "STORE_DETAIL_USER_ID_FLAG" extra, the key EmployeeManageActivity
     * puts in its Intent; it is sent with every detail request.
     */
    private String id;
    /**
     * Period mode sent with each request: 2 shows a quarter, 1 shows a whole year, and any other
     * value, including the default 3, shows a month.
     */
    private int tabType = 3;
    /**
     * Last non-null detail result; it stays null until the first successful load, and most tap
     * handlers return early while it is null.
     */
    private EmployeeDetailBean mData;
    /**
     * Quarter number 1 to 4; it is sent in place of currentMonth whenever tabType is 2.
     */
    private int currentSeason;
    private String currentMonth;
    private String currentYear;

    @Override
    protected EmployeeDetailPresenter initPresenter() {
        return new EmployeeDetailPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // Sends the month even when tabType is 2; the other reload paths send the season string in
        // that case.
        presenter.getEmployeeDetail(presenter.mIndexMap(tabType, currentYear, currentMonth, id));
    }


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_employee_detail_boss;
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setToolBar();
        // The cast assumes rlTop's parent is a Toolbar, or its layout params would be a different
        // type; the top margin of status-bar height plus 1dp keeps rlTop below the status bar
        // drawn over by immersive mode.
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) rlTop.getLayoutParams();
        layoutParams.setMargins(0, getStatusBarHeight() + BaseUtil.dip2px(context, 1), 0, 0);
        rlTop.setLayoutParams(layoutParams);
        Bundle bundle = getIntent().getExtras();
        assert bundle != null;
        id = bundle.getString("STORE_DETAIL_USER_ID_FLAG");
        // Light, bold and medium-light font faces are loaded from assets: the date labels use the
        // light face, the four headline figures use bold, and the four counters use medium-light.
        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        Typeface typeFaceBD = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-bdcn.otf");
        Typeface typeFaceLT = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-ltcn.otf");
        tvMonth.setTypeface(typeFaceCN);
        tvYear.setTypeface(typeFaceCN);
        tvPlan.setTypeface(typeFaceBD);
        tvTotalMonty.setTypeface(typeFaceBD);
        tvTargetLines.setTypeface(typeFaceBD);
        tvTotalSingle.setTypeface(typeFaceBD);
        tvRewardNum.setTypeface(typeFaceLT);
        tvPunishmentNum.setTypeface(typeFaceLT);
        tvCustomerNum.setTypeface(typeFaceLT);
        tvWithdrawNum.setTypeface(typeFaceLT);
        // Must run after the views are bound, because it writes the current date into tvMonth and
        // tvYear.
        setTimeData();
    }

    /**
     * 设置时间数据
     */
    private void setTimeData() {
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentSeason = DateUtil.getSeason();
        // Pads single-digit months: "3" becomes "03" and "11" stays "11"; parseInt throws if
        // DateUtil returns a non-numeric month.
        tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
        tvYear.setText(" / " + currentYear);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setToolBar() {
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // The collapsing layout's own title is turned off, so the gravity and color settings below
        // only take effect if it is turned back on.
        toolbarLayout.setTitleEnabled(false);
        //折叠的时候在主页面中显示的位置，居中方式显示
        toolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
        toolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        //伸展与折叠的时候标题的颜色
        toolbarLayout.setExpandedTitleColor(Color.WHITE);
        toolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            //verticalOffset代表下拉的距离
            int Offset = Math.abs(verticalOffset);
            // Background alpha fraction is |offset| / totalScrollRange, so it runs from 0 when
            // fully expanded to 1 when fully collapsed; presenter.changeAlpha applies it to black.
            toolbar.setBackgroundColor(presenter.changeAlpha(
                    getResources().getColor(R.color.black), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            // The half range uses integer division, for example a range of 401 gives 200. With a
            // range of 400, offset 100 gives alpha (200 - 100) / 200 = 0.5, fading out as the bar
            // collapses. Offset 300 gives (300 - 200) / 200 = 0.5, fading back in over the header
            // image background.
            if (Offset < appBarLayout.getTotalScrollRange() / 2) {
                toolbar.setAlpha((appBarLayout.getTotalScrollRange() / 2 - Offset * 1.0f) / (appBarLayout.getTotalScrollRange() / 2));
            } else if (Offset > (appBarLayout.getTotalScrollRange() / 2)) {
                float alpha = (Offset - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2);
                toolbar.setAlpha(alpha);
                toolbar.setBackgroundResource(R.mipmap.head_bg);
            }
        });
    }

    @OnClick({R.id.tvEmployeeInfo, R.id.linear_back, R.id.llWithdraw, R.id.llCustomer, R.id.llPunishment, R.id.llReward, R.id.tvPunishment, R.id.tvReward, R.id.llDateTime, R.id.tvPlan})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any check on mData.
        if (FastClickUtil.isFastClick())
            return;
        Bundle bundle = new Bundle();
        // Back, set target and date picker work before any data has loaded; every other target
        // reads mData and is ignored until the first load succeeds.
        if (mData == null && view.getId() != R.id.linear_back && view.getId() != R.id.tvPlan && view.getId() != R.id.llDateTime)
            return;
        switch (view.getId()) {
            case R.id.linear_back:
                finish();
                break;
            case R.id.tvPlan:
                // Request code 2001 pairs with the check in onActivityResult, which reloads the
                // detail when the page returns result code 2001.
                bundle.putInt("WEB_VIEW_LOAD_TYPE", 8888);
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.SET_TARGET_URL);
                startActivityForResult(H5CommonActivity.class, bundle, 2001);
                break;
            case R.id.tvEmployeeInfo:
                // mData is only set after a successful detail load, so taps on these entries
                // before then are ignored above.
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.USER_INFO_URL + "/" + mData.getId());
                startActivity(H5CommonActivity.class, bundle);
                break;
            case R.id.tvReward:
                // Type 1 opens the reward dialog and type 2 opens the penalty dialog; a successful
                // creation comes back through onAddAwardSuccess with that type.
                presenter.showRewardPunishDialog(context, 1, mData);
                break;
            case R.id.tvPunishment:
                presenter.showRewardPunishDialog(context, 2, mData);
                break;
            case R.id.llReward:
                // The three order lists share USER_FLAG 1 and differ only in CURRENT_TYPE: 0 for
                // rewards, 1 for penalties and 2 for withdrawals.
                bundle.putInt("USER_FLAG", 1);
                bundle.putInt("CURRENT_TYPE", 0);
                bundle.putString("USER_ID", mData.getId());
                startActivity(OrderDetailsActivity.class, bundle);
                break;
            case R.id.llPunishment:
                bundle.putInt("USER_FLAG", 1);
                bundle.putInt("CURRENT_TYPE", 1);
                bundle.putString("USER_ID", mData.getId());
                startActivity(OrderDetailsActivity.class, bundle);
                break;
            case R.id.llCustomer:
                // Passes the whole detail object rather than just the id, so EmployeeDetailBean
                // must stay Serializable.
                bundle.putSerializable("EMPLOYEE_GUEST_LIST_ALL_DATA", mData);
                startActivity(CusGuestListRecordActivity.class, bundle);
                break;
            case R.id.llWithdraw:
                bundle.putInt("USER_FLAG", 1);
                bundle.putInt("CURRENT_TYPE", 2);
                bundle.putString("USER_ID", mData.getId());
                startActivity(OrderDetailsActivity.class, bundle);
                break;
            case R.id.llDateTime:
                // Hands the current mode, year, month and season to the picker so it can open on
                // the period being shown; its reply is handled in onActivityResult under 1001.
                bundle.putInt("SELECT_DATE_TIME_TYPE_FLAG", tabType);
                bundle.putInt("SELECT_DATE_TIME_YEAR_FLAG", Integer.parseInt(currentYear));
                bundle.putInt("SELECT_DATE_TIME_MONTH_FLAG", Integer.parseInt(currentMonth));
                bundle.putInt("SELECT_DATE_TIME_SEASON_FLAG", currentSeason);
                startActivityForResult(SelectTimeActivity.class, bundle, 1001);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAddAwardSuccess(int type, String id) {
        // Type 1 shows the reward-created toast; any other type shows the penalty-created toast.
        if (type == 1) {
            showToast("奖励创建成功");
        } else {
            showToast("惩罚创建成功");
        }
        // Posts a "GET_UNREAD_MSG_NUM" event so subscribers elsewhere can refresh their unread
        // count, then reloads the detail so the reward and penalty counters change.
        EventTypeBean eventTypeBean = new EventTypeBean("GET_UNREAD_MSG_NUM");
        EventBus.getDefault().post(eventTypeBean);
        presenter.getEmployeeDetail(presenter.mIndexMap(tabType, currentYear, tabType == 2 ? currentSeason + "" : currentMonth, this.id));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: the target page has to finish with result code 2001 for the
        // reload to run.
        if (resultCode == 2001 && requestCode == 2001) {
            presenter.getEmployeeDetail(presenter.mIndexMap(tabType, currentYear, tabType == 2 ? currentSeason + "" : currentMonth, id));
        }
        if (resultCode == 1001 && requestCode == 1001) {
            // A missing TAB_TYPE falls back to 3, month mode; an empty month or season extra keeps
            // the previous value, so switching modes preserves the other field.
            tabType = data.getIntExtra("TAB_TYPE", 3);
            currentYear = data.getStringExtra("CURRENT_YEAR");
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_MONTH"))) {
                currentMonth = data.getStringExtra("CURRENT_MONTH");
            }
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_SEASON"))) {
                currentSeason = Integer.parseInt(data.getStringExtra("CURRENT_SEASON"));
            }
            if (tabType == 2) {
                tvYear.setVisibility(View.VISIBLE);
                // Season values outside 1 to 4 leave tvMonth showing its previous text.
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
                // Year mode hides the " / year" suffix, because tvMonth already shows the year.
                tvYear.setVisibility(View.GONE);
                tvMonth.setText(currentYear);
            } else {
                tvYear.setVisibility(View.VISIBLE);
                // Month mode pads as in setTimeData, for example "7" becomes "07".
                tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
            }
            tvYear.setText(" / " + currentYear);
            presenter.getEmployeeDetail(presenter.mIndexMap(tabType, currentYear, tabType == 2 ? currentSeason + "" : currentMonth, id));
        }
    }

    @Override
    public void onEmployeeDetailSuccess(EmployeeDetailBean data) {
        // A null result keeps the earlier mData and leaves the views unchanged.
        if (data != null) {
            mData = data;
            setData(data);
        }
    }

    private void setData(EmployeeDetailBean data) {
        ImageLoaderUtils.displayImage(data.getAvater(), rivHead);
        ImageLoaderUtils.displayImage(data.getAvater(), ivHeader);
        tvName.setText(data.getName());
        // Position 1, 2 and 3 map to the boss, store manager and employee labels; any other value
        // leaves the label text unchanged.
        if (data.getPosition() == 1) {
            tvType.setText("老板");
        } else if (data.getPosition() == 2) {
            tvType.setText("店长");
        } else if (data.getPosition() == 3) {
            tvType.setText("员工");
        }
        tvType.setTextColor(context.getResources().getColor(R.color.white));
        if (!TextUtils.isEmpty(data.getServiceLevel())) {
            // Old tags are cleared before rebuilding, so reloads do not stack duplicates. A
            // service level of "A,B" yields two white 12sp labels, each with a 12dp right gap.
            llContainer.removeAllViews();
            String[] ss = data.getServiceLevel().split(",");
            for (int i = 0; i < ss.length; i++) {
                TextView textView = new TextView(context);
                textView.setText(ss[i]);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, BaseUtil.dip2px(context, 12), 0);
                textView.setLayoutParams(layoutParams);
                textView.setPadding(0, BaseUtil.dip2px(context, 2), 0, BaseUtil.dip2px(context, 2));
                textView.setTextColor(context.getResources().getColor(R.color.white));
                textView.setTextSize(12);
                llContainer.addView(textView);
            }
        } else {
            llContainer.removeAllViews();
        }
        // Only a value whose text is exactly "0" is replaced with "0.00"; other values go through
        // StringUtils.getDecimalNum. getTotalIncome and getTotalSales must be non-null, or
        // toString throws.
        tvTotalMonty.setText("0".equals(data.getTotalIncome().toString()) ? "0.00" : StringUtils.getDecimalNum(data.getTotalIncome().toString()));
        tvTargetLines.setText(String.valueOf(data.getTotalOrder()));
        tvTotalSingle.setText("0".equals(data.getTotalSales().toString()) ? "0.00" : data.getTotalSales().toString());
        // A zero target quota shows "0.00"; otherwise the number is formatted by getDecimalNum.
        tvPlan.setText(data.getTargetQuota() == 0 ? "0.00" : StringUtils.getDecimalNum(String.valueOf(data.getTargetQuota())));
        tvRewardNum.setText(String.valueOf(data.getBonusNumber()));
        tvPunishmentNum.setText(String.valueOf(data.getPenaltyNumber()));
        tvWithdrawNum.setText(String.valueOf(data.getCancelOrderNumber()));
        // The customer counter shows the same getTotalOrder value as tvTargetLines.
        tvCustomerNum.setText(String.valueOf(data.getTotalOrder()));
    }

    @Override
    public void onEmployeeDetailFail() {

    }

}
