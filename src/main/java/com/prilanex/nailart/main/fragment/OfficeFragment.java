/*
 * Drives an office dashboard screen. It shows the signed-in user's name, avatar and position
 * marker, plus a period label and six counters. A grid of four shortcuts and a set of tappable
 * views open other screens. A period is chosen as a month, quarter or year, either from the
 * current date or from SelectTimeActivity's result. It is kept in tabType, currentYear,
 * currentMonth and currentSeason, and every BossIndexPresenter request is built from these fields.
 * The presenter answers through IndexData, which writes the counters. userInfo is only filled by
 * setUserInfo in onResume, so the click handlers that read it rely on a resume having happened
 * first.
 */
package com.prilanex.nailart.main.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.fragment.BaseMvpFragment;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.jalvonor.common_lib.base.utils.StringUtils;
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.jalvonor.common_lib.common.Constants;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.luck.picture.lib.tools.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.activity.H5StatisticsActivity;
import com.prilanex.nailart.main.adapter.CommonlyFunctionsAdapter;
import com.prilanex.nailart.main.bean.CommonlyFunctionsBean;
import com.prilanex.nailart.model.BossIndexBean;
import com.prilanex.nailart.office.activity.ApplyApprovalActivity;
import com.prilanex.nailart.office.activity.LookLogActivity;
import com.prilanex.nailart.office.activity.MineApplyActivity;
import com.prilanex.nailart.office.activity.PerformanceManageActivity;
import com.prilanex.nailart.office.activity.SelectTimeActivity;
import com.prilanex.nailart.office.activity.SettingActivity;
import com.prilanex.nailart.office.activity.SignClockActivity;
import com.prilanex.nailart.office.activity.StatisticalActivity;
import com.prilanex.nailart.office.activity.WorkManageActivity;
import com.prilanex.nailart.presenters.BossIndexPresenter;
import com.prilanex.nailart.views.BossIndexView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BossIndexView so the presenter can hand back index figures through IndexData or
 * report failure through IndexDataFail.
 */
public class OfficeFragment extends BaseMvpFragment<BossIndexPresenter> implements BossIndexView {
    @BindView(R.id.title)
    ImageView title;
    @BindView(R.id.ivHeaderBg)
    ImageView ivHeaderBg;
    @BindView(R.id.ivSet)
    ImageView ivSet;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.llGuestList)
    LinearLayout llGuestList;
    @BindView(R.id.llMembers)
    LinearLayout llMembers;
    @BindView(R.id.llScale)
    LinearLayout llScale;
    @BindView(R.id.tvGuestListNum)
    TextView tvGuestListNum;
    @BindView(R.id.tvMembersNum)
    TextView tvMembersNum;
    @BindView(R.id.tvSalesNum)
    TextView tvSalesNum;
    @BindView(R.id.tvAuditing)
    TextView tvAuditing;
    @BindView(R.id.tvStatistical)
    TextView tvStatistical;
    @BindView(R.id.tvLog)
    TextView tvLog;
    @BindView(R.id.rvCommonlyFunctions)
    RecyclerView rvCommonlyFunctions;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.rivHead)
    RoundedImageView rivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.ivBoss)
    ImageView ivBoss;
    @BindView(R.id.title_store)
    TextView titleStore;
    @BindView(R.id.title_personnel)
    TextView titlePersonnel;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvAuditingTxt)
    TextView tvAuditingTxt;
    @BindView(R.id.tvStatisticalTxt)
    TextView tvStatisticalTxt;
    @BindView(R.id.tvLogTxt)
    TextView tvLogTxt;
    @BindView(R.id.tvSales)
    TextView tvSales;
    @BindView(R.id.tvGuestList)
    TextView tvGuestList;
    @BindView(R.id.tvMembers)
    TextView tvMembers;
    // 当前年份、月份、季度
    private String currentYear;
    /**
     * Kept as the raw string from DateUtil or the selector; the label pads it to two digits when
     * shown, and Integer.parseInt is applied to it, so it must stay numeric.
     */
    private String currentMonth;
    /**
     * Quarter number; the label code maps only the values 1 to 4 to "Q1" to "Q4".
     */
    private int currentSeason;
    //1是年，2等于季，3等于月，
    private int tabType = 3;
    /**
     * Null until setUserInfo first runs in onResume, and reloaded from UserInfoInstance on every
     * resume.
     */
    private CommonLoginBean userInfo;

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_office;
    }

    @Override
    protected void init() {
        // Sizes the header to a 750:305 width-to-height ratio of the screen; a 1080 px wide screen
        // gives 1080 * 305 / 750 = 439 px after integer division.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int top_h = screenWidth * 305 / 750;
        rlTop.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, top_h));

        RelativeLayout.LayoutParams lp;
        lp = (RelativeLayout.LayoutParams) title.getLayoutParams();
        // Pushes the title down by the status bar height plus 12 dp; the settings icon below gets
        // the status bar height plus 7 dp and a 10 dp right margin.
        lp.setMargins(0, getStatusBarHeight() + BaseUtil.dip2px(context, 12), 0, 0);
        title.setLayoutParams(lp);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivSet.getLayoutParams();
        layoutParams.setMargins(0, getStatusBarHeight() + BaseUtil.dip2px(context, 7), BaseUtil.dip2px(context, 10), 0);
        ivSet.setLayoutParams(layoutParams);

        // Starts on the month view (tabType 3) for today's year, month and quarter, matching the
        // request that onResume sends.
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentSeason = DateUtil.getSeason();
        // Pads single-digit months, so "7" is shown as "07" while "11" is shown unchanged.
        tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
        tvYear.setText("/" + currentYear);
        //英文字体
        Typeface typeFaceEX = Typeface.createFromAsset(context.getAssets(), "fonts/helveticaneueltstd-thex.otf");
        //中文字体
        Typeface typeFaceCN = Typeface.createFromAsset(context.getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        // Both typefaces are loaded from the app's assets on every init; the year and month label
        // get one and the six counters get the other, and the counters are also drawn fake-bold.
        tvYear.setTypeface(typeFaceEX);
        tvMonth.setTypeface(typeFaceEX);
        tvSalesNum.setTypeface(typeFaceCN);
        tvMembersNum.setTypeface(typeFaceCN);
        tvGuestListNum.setTypeface(typeFaceCN);
        tvAuditing.setTypeface(typeFaceCN);
        tvStatistical.setTypeface(typeFaceCN);
        tvLog.setTypeface(typeFaceCN);
        //加粗
        tvGuestListNum.getPaint().setFakeBoldText(true);
        tvMembersNum.getPaint().setFakeBoldText(true);
        tvSalesNum.getPaint().setFakeBoldText(true);
        tvAuditing.getPaint().setFakeBoldText(true);
        tvStatistical.getPaint().setFakeBoldText(true);
        tvLog.getPaint().setFakeBoldText(true);
        initAdapter();
    }

    /**
     * Builds the four-entry shortcut grid. The click listener switches on the adapter position, so
     * the order of the list entries must match the cases below.
     */
    private void initAdapter() {
        List<CommonlyFunctionsBean> strings = new ArrayList<>();
        strings.add(new CommonlyFunctionsBean(R.mipmap.icon_sign_clock, "签到打卡"));
        strings.add(new CommonlyFunctionsBean(R.mipmap.icon_apply_approval, "申请审批"));
        strings.add(new CommonlyFunctionsBean(R.mipmap.icon_performance_manage, "业绩管理"));
        strings.add(new CommonlyFunctionsBean(R.mipmap.icon_work_manage, "工作管理"));
        // Four columns, so all four shortcuts sit in a single row. Nested scrolling and focus are
        // turned off on the grid.
        rvCommonlyFunctions.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvCommonlyFunctions.setNestedScrollingEnabled(false);
        rvCommonlyFunctions.setFocusable(false);
        CommonlyFunctionsAdapter mAdapter = new CommonlyFunctionsAdapter(R.layout.item_office_fragment, strings);
        rvCommonlyFunctions.setAdapter(mAdapter);
        // Sets the same list again after the constructor already received it.
        mAdapter.setNewData(strings);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps that FastClickUtil treats as too quick after the previous one.
            if (!FastClickUtil.isFastClick()) {
                Bundle bundle = new Bundle();
                switch (position) {
                    case 0:// 签到打卡
                        startActivity(SignClockActivity.class);
                        break;
                    case 1:// 申请审批
                        // Position 1 opens MineApplyActivity with a page address that carries the
                        // user's uid and auth token as query parameters. Any other position opens
                        // ApplyApprovalActivity with USER_TYPE 1.
                        if (userInfo.getPosition() == 1) {
                            bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.APPROVAL_CHECK_LIST_URL + "?uid=" + userInfo.getUid() + "&token=" + userInfo.getAuthToken());
                            //老板进入我提交的申请
                            startActivity(MineApplyActivity.class, bundle);
                        } else {
                            //非老板 进入待我审批的申请
                            bundle.putInt("USER_TYPE", 1);
                            startActivity(ApplyApprovalActivity.class, bundle);
                        }
                        break;
                    case 2:// 业绩管理
                        startActivity(PerformanceManageActivity.class);
                        break;
                    case 3:// 工作管理
                        // The work screen always receives USER_TYPE 1 from here, whatever the
                        // user's position.
                        bundle.putInt("USER_TYPE", 1);
                        startActivity(WorkManageActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * Refreshes the header from the shared user record. Position 2 shows the type text, position 1
     * shows the boss icon, and any other value leaves both visibilities as they were.
     */
    private void setUserInfo() {
        userInfo = UserInfoInstance.instance.getUserInfo();
        tvName.setText(userInfo.getName());
        // The same avatar address fills both the round head image and the header background.
        ImageLoaderUtils.displayImage(userInfo.getAvater(), rivHead);
        ImageLoaderUtils.displayImage(userInfo.getAvater(), ivHeaderBg);
        //职位
        if (userInfo.getPosition() == 2) {
            tvType.setVisibility(View.VISIBLE);
            ivBoss.setVisibility(View.GONE);
        } else if (userInfo.getPosition() == 1) {
            tvType.setVisibility(View.GONE);
            ivBoss.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from SelectTimeActivity, and builds the
        // request from tabType and currentYear with the season (quarter view) or currentMonth.
        presenter.getIndexData(presenter.mIndexMap(tabType, currentYear, tabType == 2 ? "" + currentSeason : currentMonth));
        // Runs after the request has been sent, so the header and userInfo are refreshed on every
        // resume, independently of the reply.
        setUserInfo();
    }


    @Override
    protected boolean isNeedReload() {
        return true;
    }

    @OnClick({R.id.ivQrCode, R.id.ivSet, R.id.tvAuditing,
            R.id.tvStatistical, R.id.tvLog, R.id.llGuestList,
            R.id.llMembers, R.id.llScale, R.id.rivHead, R.id.llDateTime
    })
    public void onClick(View view) {
        // Skips the tap when FastClickUtil reports it as too quick. Otherwise it builds a fresh
        // Bundle for whichever screen the view id selects.
        if (!FastClickUtil.isFastClick()) {
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.ivQrCode:// 二维码
                    presenter.showSelectPopupWindow(getActivity(), ivQrCode);
                    break;
                case R.id.ivSet:// 设置
                // The settings icon and the avatar both open SettingActivity.
                case R.id.rivHead:// 设置
                    startActivity(SettingActivity.class);
                    break;
                case R.id.tvAuditing:// 申请审批
                    // Unlike grid position 1, this counter always opens MineApplyActivity,
                    // whatever the user's position.
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.APPROVAL_CHECK_LIST_URL + "?uid=" + userInfo.getUid() + "&token=" + userInfo.getAuthToken());
                    startActivity(MineApplyActivity.class, bundle);
                    break;
                case R.id.tvStatistical:// 打卡记录
                    startActivity(StatisticalActivity.class);
                    break;
                case R.id.tvLog:// 查看日志
                    startActivity(LookLogActivity.class);
                    break;
                case R.id.llDateTime:// 日期
                    // Passes the current selection so SelectTimeActivity can open on it; year and
                    // month go as ints, so both strings must parse as numbers.
                    bundle.putInt("SELECT_DATE_TIME_TYPE_FLAG", tabType);
                    bundle.putInt("SELECT_DATE_TIME_YEAR_FLAG", Integer.parseInt(currentYear));
                    bundle.putInt("SELECT_DATE_TIME_MONTH_FLAG", Integer.parseInt(currentMonth));
                    bundle.putInt("SELECT_DATE_TIME_SEASON_FLAG", currentSeason);
                    // Request code 1001 is the one onActivityResult checks, together with a result
                    // code of 1001.
                    startActivityForResult(SelectTimeActivity.class, bundle, 1001);
                    break;
                case R.id.llGuestList:// 客单统计
                    // The three statistics tiles open the same H5StatisticsActivity and differ
                    // only in the page constant they pass.
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.GUEST_STATISTICS_URL);
                    startActivity(H5StatisticsActivity.class, bundle);
                    break;
                case R.id.llMembers:// 会员统计
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.MEMBER_STATISTICS_URL);
                    startActivity(H5StatisticsActivity.class, bundle);
                    break;
                case R.id.llScale:// 销售额统计
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.SALE_STATISTICS_URL);
                    startActivity(H5StatisticsActivity.class, bundle);
                    break;
            }
        }

    }

    /**
     * Plain factory that returns a new instance with no arguments set.
     */
    public static OfficeFragment getFragment() {
        OfficeFragment officeFragment = new OfficeFragment();
        return officeFragment;
    }

    @Override
    protected BossIndexPresenter initPresenter() {
        // Hands this fragment to the presenter as its view, which is how IndexData and
        // IndexDataFail get called.
        return new BossIndexPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // Builds the same period request as onResume, from the current tab and date fields.
        presenter.getIndexData(presenter.mIndexMap(tabType, currentYear, tabType == 2 ? "" + currentSeason : currentMonth));
    }

    @Override
    public void IndexData(BossIndexBean indexBean) {
        // A null reply is ignored and the counters keep their previous text.
        if (indexBean != null) {
            // 待我审批
            tvAuditing.setText(String.valueOf(indexBean.getApprovalNum()));
            // 打卡记录
            tvStatistical.setText(String.valueOf(indexBean.getPunchNum()));
            // 查看日志
            tvLog.setText(String.valueOf(indexBean.getUnReadNum()));
            // 客单量
            tvGuestListNum.setText(String.valueOf(indexBean.getGuestListNum()));
            // 会员数
            tvMembersNum.setText(String.valueOf(indexBean.getMemberNum()));
            // 销售额
            tvSalesNum.setText(StringUtils.getDecimalNum("" + indexBean.getSalesVolume().intValue()));
        }
    }

    /**
     * On failure nothing is reset, so the counters keep whatever the last successful reply wrote.
     */
    @Override
    public void IndexDataFail() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only acts when both the request code and the result code are 1001; any other result,
        // including a cancel, leaves the period unchanged.
        if (resultCode == 1001 && requestCode == 1001) {
            //日月季切换的类型
            tabType = data.getIntExtra("TAB_TYPE", 3);
            //年月日
            currentYear = data.getStringExtra("CURRENT_YEAR");//当前年份
            //月季切换的日期
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_MONTH"))) {
                currentMonth = data.getStringExtra("CURRENT_MONTH");//当前月份
            }

            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_SEASON"))) {
                //当前季度
                currentSeason = Integer.parseInt(data.getStringExtra("CURRENT_SEASON"));
            }
            // The quarter view shows "Qn" in the main label with "/year" beside it. The year view
            // hides the year label and shows the year in the main label. The month view shows the
            // padded month, e.g. "03/" plus the year.
            if (tabType == 2) {//季度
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
            } else if (tabType == 1) {//年
                tvYear.setVisibility(View.GONE);
                tvMonth.setText(currentYear);
            } else {
                tvYear.setVisibility(View.VISIBLE);
                tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
            }
            // The year label text is updated even when the year view has hidden it, so it is
            // already correct when another view shows it again.
            tvYear.setText("/" + currentYear);
            // The third period argument depends on the tab: for quarter view (tabType 2) the
            // season number is sent as a string, e.g. "3" for Q3; for year and month views
            // currentMonth is sent. loadData and onResume send the same.
            presenter.getIndexData(presenter.mIndexMap(tabType, currentYear, tabType == 2 ? "" + currentSeason : currentMonth));
        }
    }
}
