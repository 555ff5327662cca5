/*
 * Shows one staff member's attendance summary for a chosen year, season or month: leave days,
 * absences, early leaves, late arrivals, missed punches and field work, along with avatar, name,
 * role and service-level tags. init reads storeUserId from the launching intent, and every request
 * combines it with tabType, the year and the month or season. Results arrive in
 * oneStatisticalListData, which fills the screen and keeps the record in mData for the monthly
 * clock record screen. The time picker result in onActivityResult updates the period fields and
 * requests again.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.UserListBean;
import com.prilanex.nailart.presenters.OneStatisticalPresenter;
import com.prilanex.nailart.views.OneStatisticalView;

/*
 * 个人统计信息
 * */
public class PersonalStatisticsActivity extends BaseMvpActivity<OneStatisticalPresenter> implements OneStatisticalView {
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.rivHead)
    RoundedImageView rivHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.iv_Header)
    ImageView ivHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.mRightTxt)
    TextView mRightTxt;
    @BindView(R.id.tvLeaveDayNum)
    TextView tvLeaveDayNum;
    @BindView(R.id.tvBreakOffNum)
    TextView tvBreakOffNum;
    @BindView(R.id.tvEarlyNum)
    TextView tvEarlyNum;
    @BindView(R.id.tvLateNum)
    TextView tvLateNum;
    @BindView(R.id.tvMissPunchNum)
    TextView tvMissPunchNum;
    @BindView(R.id.tvOutWorkerNum)
    TextView tvOutWorkerNum;
    @BindView(R.id.rlCenterContent)
    RelativeLayout rlCenterContent;
    @BindView(R.id.rlMorning)
    RelativeLayout rlMorning;


    /**
     * Strings taken from today's date and replaced only by the time picker result. They are parsed
     * to int when sent to the picker.
     */
    private String currentYear;
    private String currentMonth;
    private int tabType = 3;//1 年 、2 季 、3 月
    private int currentSeason;//季

    /**
     * Stays 0 until init reads it. Bundle.getInt also returns 0 when the key is absent.
     */
    private int storeUserId = 0;

    @Override
    protected OneStatisticalPresenter initPresenter() {
        return new OneStatisticalPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // Sends the month even though other modes exist, but tabType starts at 3 (month), so the
        // first request matches the header.
        presenter.getStatisticsData(presenter.mIndexMap(tabType, currentYear, currentMonth, storeUserId));

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_personal_statistics;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setToolBar();
        // The cast requires Toolbar.LayoutParams. The status bar height plus 1dp keeps this row
        // clear of the immersive status bar.
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) rlTop.getLayoutParams();
        layoutParams.setMargins(0, getStatusBarHeight() + BaseUtil.dip2px(context, 1), 0, 0);
        rlTop.setLayoutParams(layoutParams);

        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        tvMonth.setTypeface(typeFaceCN);
        tvYear.setTypeface(typeFaceCN);

        // The member id read from the launching intent's extras goes into every statistics
        // request.
        Bundle b = getIntent().getExtras();
        assert b != null;
        storeUserId = b.getInt("STORE_USER_ID_FLAG");//负责人id

        setTimeData();
    }

    private void setTimeData() {
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentSeason = DateUtil.getSeason();
        // A month of "7" shows as "07".
        tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
        tvYear.setText(" / " + currentYear);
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
        // Same fade as on the performance screen. With a range of 600, half is 300: an offset of
        // 150 gives alpha 0.5, and an offset of 450 gives 0.5 over the image background. An offset
        // of exactly 300 changes nothing.
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int offset = Math.abs(verticalOffset);
            // The color's alpha is the offset over the range, for example 150/600 = 0.25. Once
            // past half, the image background replaces it.
            toolbar.setBackgroundColor(presenter.changeAlpha(getResources().getColor(R.color.black), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            if (offset < appBarLayout.getTotalScrollRange() / 2) {
                float alpha = (appBarLayout.getTotalScrollRange() / 2 - offset * 1.0f) / (appBarLayout.getTotalScrollRange() / 2);
                toolbar.setAlpha(alpha);
            } else if (offset > appBarLayout.getTotalScrollRange() / 2) {
                float alpha = (offset - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2);
                toolbar.setAlpha(alpha);
                toolbar.setBackgroundResource(R.mipmap.head_bg);
            }
        });
    }

    @OnClick({R.id.linear_back, R.id.mRightTxt, R.id.viewTime})
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            Bundle b = new Bundle();
            switch (view.getId()) {
                case R.id.viewTime:
                    // The current selection goes to the picker so it opens on it. 1001 is the
                    // request code that onActivityResult checks.
                    b.putInt("SELECT_DATE_TIME_TYPE_FLAG", tabType);//默认月
                    b.putInt("SELECT_DATE_TIME_YEAR_FLAG", Integer.parseInt(currentYear));
                    b.putInt("SELECT_DATE_TIME_MONTH_FLAG", Integer.parseInt(currentMonth));
                    b.putInt("SELECT_DATE_TIME_SEASON_FLAG", currentSeason);
                    startActivityForResult(SelectTimeActivity.class, b, 1001);
                    break;
                case R.id.mRightTxt:
                    // Passes the last loaded record. Before the first callback this is still null,
                    // and null is what gets passed.
                    b.putSerializable("USER_STATISTICS_DATA_FLAG", mData);
                    startActivity(MonthClockRecordActivity.class, b);
                    break;
                case R.id.linear_back:
                    finish();
                    break;
            }
        }
    }

    /**
     * Set only when a non-null result arrives, so a later null result keeps the earlier record.
     */
    private UserListBean mData;

    @Override
    public void oneStatisticalListData(UserListBean userListBean) {
        // A null result leaves everything on screen as it was.
        if (null != userListBean) {
            mData = userListBean;
            tvBreakOffNum.setText(userListBean.getBreakeOff() + "");//旷工次数
            tvEarlyNum.setText(userListBean.getEarly() + "");//早退次数
            tvLateNum.setText(userListBean.getLate() + "");//迟到次数
            tvLeaveDayNum.setText(userListBean.getLeaveDay() + "");//休假天数
            tvMissPunchNum.setText(userListBean.getMissingPunch() + "");//漏打卡次数
            tvOutWorkerNum.setText(userListBean.getOutWorker() + "");//外勤次数
            //头像
            ImageLoaderUtils.displayImage(userListBean.getAvater(), rivHead);
            ImageLoaderUtils.displayImage(userListBean.getAvater(), ivHeader);
            //姓名
            tvName.setText(userListBean.getName());
            //职位
            if (userListBean.getPosition() == 1) {
                // Positions 1, 2 and 3 map to boss, store manager and staff. Any other value
                // leaves the previous label.
                tvType.setText("老板");
            } else if (userListBean.getPosition() == 2) {
                tvType.setText("店长");
            } else if (userListBean.getPosition() == 3) {
                tvType.setText("员工");
            }

            tvType.setTextColor(context.getResources().getColor(R.color.white));
            if (!TextUtils.isEmpty(userListBean.getServiceLevel())) {
                // Cleared first so that a repeated callback does not stack tags.
                llContainer.removeAllViews();
                String serviceLevels = userListBean.getServiceLevel();
                // One tag per comma piece: "A,B" makes two tags. split drops trailing empty
                // pieces, so "A,B," also makes two, while "A,,B" makes an empty middle tag.
                String[] serviceStr = serviceLevels.split(",");
                for (int i = 0; i < serviceStr.length; i++) {
                    TextView textView = new TextView(context);
                    textView.setText(serviceStr[i]);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    //控制控件的上下左右间距--------------------------------------------------------------
                    params.setMargins(0, 0, BaseUtil.dip2px(context, 12), 0);
                    // Each tag gets a 12dp right gap, 2dp of vertical padding and white 12sp text.
                    textView.setLayoutParams(params);
                    textView.setPadding(0, BaseUtil.dip2px(context, 2), 0, BaseUtil.dip2px(context, 2));
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                    textView.setTextSize(12);
                    llContainer.addView(textView);
                }
            } else {
                // An empty or missing service level removes the old tags.
                llContainer.removeAllViews();
            }
        }
    }

    @Override
    public void oneStatisticalDataFail() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIn) {
        super.onActivityResult(requestCode, resultCode, dataIn);
        // Only the picker result is handled here, and both codes must be 1001.
        if (resultCode == 1001 && requestCode == 1001) {//时间选择器
            tabType = dataIn.getIntExtra("TAB_TYPE", 3);
            currentYear = dataIn.getStringExtra("CURRENT_YEAR");
            // Empty or missing month and season extras keep the previous values.
            if (!TextUtils.isEmpty(dataIn.getStringExtra("CURRENT_MONTH")))
                currentMonth = dataIn.getStringExtra("CURRENT_MONTH");
            if (!TextUtils.isEmpty(dataIn.getStringExtra("CURRENT_SEASON")))
                currentSeason = Integer.parseInt(dataIn.getStringExtra("CURRENT_SEASON"));
            // Season mode shows Q1 to Q4, and other season numbers leave the label as it was. Year
            // mode hides the suffix and shows the year. Month mode shows the padded month.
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
            tvYear.setText(" / " + currentYear);
            // Sends the season number as text in the month position when tabType is 2, and the
            // month otherwise, always together with storeUserId.
            presenter.getStatisticsData(presenter.mIndexMap(tabType, currentYear, tabType == 2 ? currentSeason + "" : currentMonth, storeUserId));
        }
    }
}
