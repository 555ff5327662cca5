/*
 * Shows the logged-in user's achievement summary. A collapsing header holds the avatar, name,
 * position and service levels, above totals for income, sales, target and orders and counts of
 * rewards, penalties, withdrawn orders and customers. init styles the screen, and setHeaderData
 * fills the header and sets the period to today's month. loadData and onActivityResult pass that
 * period to AchievementUserPresenter, which answers through onAchievementUserSuccess. The response
 * is kept in mData and feeds the taps that open the customer list or OrderDetailsActivity on a
 * chosen tab.
 */
package com.prilanex.nailart.employee.activity;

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
import android.view.ViewGroup;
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
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.AchievementUserBean;
import com.prilanex.nailart.model.EmployeeDetailBean;
import com.prilanex.nailart.office.activity.SelectTimeActivity;
import com.prilanex.nailart.presenters.AchievementUserPresenter;
import com.prilanex.nailart.views.AchievementUserView;

public class ResultManageActivity extends BaseMvpActivity<AchievementUserPresenter> implements AchievementUserView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.rlCenterContent)
    RelativeLayout rlCenterContent;
    @BindView(R.id.iv_Header)
    ImageView ivHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rivHead)
    RoundedImageView rivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvEmployeeInfo)
    TextView tvEmployeeInfo;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.llDateTime)
    RelativeLayout llDateTime;
    @BindView(R.id.llTotalSingle)
    LinearLayout llTotalSingle;
    @BindView(R.id.tvTotalSingle)
    TextView tvTotalSingle;
    @BindView(R.id.ivUnit)
    TextView ivUnit;
    @BindView(R.id.llTotalMonty)
    LinearLayout llTotalMonty;
    @BindView(R.id.tvTotalMonty)
    TextView tvTotalMonty;
    @BindView(R.id.llTargetLines)
    LinearLayout llTargetLines;
    @BindView(R.id.tvTargetLines)
    TextView tvTargetLines;
    @BindView(R.id.llPlan)
    LinearLayout llPlan;
    @BindView(R.id.tvPlan)
    TextView tvPlan;
    @BindView(R.id.ivPlan)
    TextView ivPlan;
    @BindView(R.id.llReward)
    LinearLayout llReward;
    @BindView(R.id.tvRewardNum)
    TextView tvRewardNum;
    @BindView(R.id.llPunishment)
    LinearLayout llPunishment;
    @BindView(R.id.tvPunishmentNum)
    TextView tvPunishmentNum;
    @BindView(R.id.llCustomer)
    LinearLayout llCustomer;
    @BindView(R.id.tvCustomerNum)
    TextView tvCustomerNum;
    @BindView(R.id.llWithdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.tvWithdrawNum)
    TextView tvWithdrawNum;


    /**
     * Period granularity: 1 year, 2 quarter, anything else (3 by default) month, as in
     * OrderDetailsActivity.
     */
    private int tabType = 3;
    private String currentYear;
    private String currentMonth;
    private int currentSeason;
    /**
     * Starts as an empty bean so taps before the first response read blank fields instead of null;
     * it is replaced on each successful load.
     */
    private AchievementUserBean mData = new AchievementUserBean();

    @Override
    protected AchievementUserPresenter initPresenter() {
        return new AchievementUserPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // Requests data for tabType and the year and month that setHeaderData set. Reloads after a
        // new period is picked go through onActivityResult instead.
        presenter.getAchievementUserData(presenter.mIndexMap(tabType, currentYear, currentMonth));
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_employee_detail;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setToolBar();
        // The cast requires rlTop's parent to be the Toolbar. Its top margin is the status-bar
        // height plus 1dp, so the header clears the immersive status bar drawn over the content.
        Toolbar.LayoutParams rlTopParams = (Toolbar.LayoutParams) rlTop.getLayoutParams();
        rlTopParams.setMargins(0, getStatusBarHeight() + BaseUtil.dip2px(context, 1.0f), 0, 0);
        rlTop.setLayoutParams(rlTopParams);
        // Three weights are loaded from assets: the thin face for the date label, bold for the
        // money and order totals, and light for the four counts.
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
        // The header shows the stored login user, not a user passed in the intent.
        CommonLoginBean userInfoBean = UserInfoInstance.instance.getUserInfo();
        setHeaderData(userInfoBean);
    }

    private void setHeaderData(CommonLoginBean userInfoBean) {
        ImageLoaderUtils.displayImage(userInfoBean.getAvater(), rivHead);
        ImageLoaderUtils.displayImage(userInfoBean.getAvater(), ivHeader);
        tvName.setText(userInfoBean.getName());
        // Position codes 1, 2 and 3 map to boss, store manager and employee labels; any other code
        // leaves the layout's own text.
        if (userInfoBean.getPosition() == 1) {
            tvType.setText("老板");
        } else if (userInfoBean.getPosition() == 2) {
            tvType.setText("店长");
        } else if (userInfoBean.getPosition() == 3) {
            tvType.setText("员工");
        }
        tvType.setTextColor(context.getResources().getColor(R.color.white));
        // serviceLevel is a comma-separated list, and each entry becomes a white 12sp label with a
        // 12dp right margin and 2dp vertical padding, so "a,b" gives two labels. The container is
        // cleared on both branches, so a repeated call never stacks old labels.
        if (!TextUtils.isEmpty(userInfoBean.getServiceLevel())) {
            llContainer.removeAllViews();
            String[] services = userInfoBean.getServiceLevel().split(",");
            for (int i = 0; i < services.length; i++) {
                TextView textView = new TextView(context);
                textView.setText(services[i]);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, BaseUtil.dip2px(context, 12.0f), 0);
                textView.setLayoutParams(layoutParams);
                textView.setPadding(0, BaseUtil.dip2px(context, 2.0f), 0, BaseUtil.dip2px(context, 2.0f));
                textView.setTextColor(context.getResources().getColor(R.color.white));
                textView.setTextSize(12);
                llContainer.addView(textView);
            }
        } else {
            llContainer.removeAllViews();
        }
        // The period starts at today's month; these fields must be set before loadData builds its
        // request and before the date picker parses them.
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentSeason = DateUtil.getSeason();
        tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? '0' + currentMonth : currentMonth);
        tvYear.setText(" / " + currentYear);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setToolBar() {
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbarLayout.setTitleEnabled(false);
        toolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
        toolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        toolbarLayout.setExpandedTitleColor(Color.WHITE);
        toolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses,
        // down to minus getTotalScrollRange.
        appBar.addOnOffsetChangedListener((app, verticalOffset) -> {
            //获取垂直偏移量
            int Offset = Math.abs(verticalOffset);
            // The background is black with an alpha equal to the collapsed fraction, the offset
            // divided by the scroll range.
            toolbar.setBackgroundColor(presenter.changeAlpha(getResources().getColor(R.color.black), Math.abs(verticalOffset * 1.0f) / app.getTotalScrollRange()));
            // With range R and half H = R/2 (integer division), the toolbar fades out over the
            // first half and back in over the second. For R = 400, an offset of 50 gives
            // (200-50)/200 = 0.75, and 300 gives (300-200)/200 = 0.5 over the head_bg image. At
            // exactly H neither branch runs and the last alpha stays.
            if (Offset < app.getTotalScrollRange() / 2) {
                toolbar.setAlpha((app.getTotalScrollRange() / 2 - Offset * 1.0f) / (app.getTotalScrollRange() / 2));
            } else if (Offset > app.getTotalScrollRange() / 2) {
                float alpha = (Offset - app.getTotalScrollRange() / 2) * 1.0f / (app.getTotalScrollRange() / 2);
                toolbar.setAlpha(alpha);
                // Past halfway, the image background replaces the tinted color set above on every
                // callback.
                toolbar.setBackgroundResource(R.mipmap.head_bg);
            }
        });
    }


    @OnClick({R.id.linear_back, R.id.llCustomer, R.id.llPunishment, R.id.llWithdraw, R.id.llReward, R.id.llDateTime})
    public void onClick(View view) {
        // Taps inside the debounce window are ignored so no screen opens twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.linear_back:
                finish();
                break;
            case R.id.llCustomer:
                // Copies the fields the guest-list screen needs from the last response; before any
                // response these are the empty bean's values.
                EmployeeDetailBean detailBean = new EmployeeDetailBean();
                detailBean.setId(mData.getId());
                detailBean.setName(mData.getName());
                detailBean.setAvater(mData.getAvater());
                detailBean.setPosition(mData.getPosition());
                detailBean.setServiceLevel(mData.getServiceLevel());
                bundle.putSerializable("EMPLOYEE_GUEST_LIST_ALL_DATA", detailBean);
                startActivity(CusGuestListRecordActivity.class, bundle);
                break;
            case R.id.llPunishment:
                // USER_FLAG 1 and this user's id are forwarded to the order fragments, and
                // CURRENT_TYPE is the page index there: 0 rewards, 1 penalties, 2 withdrawn.
                bundle.putInt("USER_FLAG", 1);
                bundle.putInt("CURRENT_TYPE", 1);
                bundle.putString("USER_ID", mData.getId());
                startActivity(OrderDetailsActivity.class, bundle);
                break;
            case R.id.llReward:
                bundle.putInt("USER_FLAG", 1);
                bundle.putInt("CURRENT_TYPE", 0);
                bundle.putString("USER_ID", mData.getId());
                startActivity(OrderDetailsActivity.class, bundle);
                break;
            case R.id.llWithdraw:
                bundle.putInt("USER_FLAG", 1);
                bundle.putInt("CURRENT_TYPE", 2);
                bundle.putString("USER_ID", mData.getId());
                startActivity(OrderDetailsActivity.class, bundle);
                break;
            case R.id.llDateTime:
                //获取当前日期
                bundle.putInt("SELECT_DATE_TIME_TYPE_FLAG", tabType);
                // The picker is seeded with the current period; year and month are numeric strings
                // set in setHeaderData or by a previous pick.
                bundle.putInt("SELECT_DATE_TIME_YEAR_FLAG", Integer.parseInt(currentYear));
                bundle.putInt("SELECT_DATE_TIME_MONTH_FLAG", Integer.parseInt(currentMonth));
                bundle.putInt("SELECT_DATE_TIME_SEASON_FLAG", currentSeason);
                startActivityForResult(SelectTimeActivity.class, bundle, 1001);
                break;
        }
    }

    @Override
    public void onAchievementUserSuccess(AchievementUserBean data) {
        mData = data;
        // Income, sales and target show "0.00" when the value's text is exactly "0", and otherwise
        // go through getDecimalNum. totalOrder is formatted for the target-lines figure and shown
        // raw as the customer count.
        tvTotalMonty.setText("0".equals(data.getTotalIncome().toString()) ? "0.00" : StringUtils.getDecimalNum(data.getTotalIncome().toString()));
        tvTargetLines.setText(StringUtils.getDecimalNum(String.valueOf(data.getTotalOrder())));
        tvTotalSingle.setText("0".equals(data.getTotalSales().toString()) ? "0.00" : StringUtils.getDecimalNum(data.getTotalSales().toString()));
        tvPlan.setText("0".equals(data.getTargetQuota().toString()) ? "0.00" : StringUtils.getDecimalNum(data.getTargetQuota().toString()));
        tvRewardNum.setText(String.valueOf(data.getBonusNumber()));
        tvPunishmentNum.setText(String.valueOf(data.getPenaltyNumber()));
        tvWithdrawNum.setText(String.valueOf(data.getCancelOrderNumber()));
        tvCustomerNum.setText(String.valueOf(data.getTotalOrder()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled only when the picker replies with result code 1001 to request 1001; the year is
        // always taken from the reply.
        if (resultCode == 1001 && requestCode == 1001) {
            tabType = data.getIntExtra("TAB_TYPE", 3);
            currentYear = data.getStringExtra("CURRENT_YEAR");
            // Month and season change only when the reply carries them, so the previous month
            // survives a quarter or year pick.
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_MONTH"))) {
                currentMonth = data.getStringExtra("CURRENT_MONTH");
            }
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_SEASON"))) {
                currentSeason = Integer.parseInt(data.getStringExtra("CURRENT_SEASON"));
            }
            // 2 is quarter view (Q1 to Q4), and 1 is year view with the suffix hidden and the year
            // as the main text. Anything else is month view, zero-padded below 10.
            if (tabType == 2) {
                tvYear.setVisibility(View.VISIBLE);
                if (currentSeason == 1) {
                    tvMonth.setText("Q1");
                } else if (currentSeason == 2) {
                    tvMonth.setText("Q2");
                } else if (currentSeason == 3) {
                    tvMonth.setText("Q3");
                } else if (currentSeason == 4) {
                    tvMonth.setText("Q4");
                }
            } else if (tabType == 1) {
                tvYear.setVisibility(View.GONE);
                tvMonth.setText(currentYear);
            } else {
                tvYear.setVisibility(View.VISIBLE);
                tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? '0' + currentMonth : currentMonth);
            }
            tvYear.setText(" / " + currentYear);
            // In quarter view the season number fills the month slot, e.g. Q2 sends "2"; year view
            // still sends the kept month.
            presenter.getAchievementUserData(presenter.mIndexMap(tabType, currentYear, tabType == 2 ? currentSeason + "" : currentMonth));
        }
    }

}
