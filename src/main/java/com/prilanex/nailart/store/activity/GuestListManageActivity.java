/*
 * Shows a paged list of guest records and two summary totals for a chosen period, with a header
 * that collapses as the list scrolls. init sets up the toolbar, fonts, default period and adapter,
 * and loadData then starts both the list request and the totals request through the presenter,
 * which answers through the GuestListView callbacks. The fields page, totalCount, tabType and the
 * current year, month and season are shared state: refresh, load-more, the period picker result
 * and the list callbacks all read or change them. When tabType is 2, every list request sends the
 * season in place of the month.
 */
package com.prilanex.nailart.store.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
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

import com.google.gson.Gson;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.base.utils.StringUtils;
import com.jalvonor.common_lib.common.Constants;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.model.GuestListBean;
import com.prilanex.nailart.office.activity.SelectTimeActivity;
import com.prilanex.nailart.office.adapter.EmployeeGuestListRecordAdapter;
import com.prilanex.nailart.presenters.GuestListPresenter;
import com.prilanex.nailart.views.GuestListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 门店经理查看列表界面
 */

public class GuestListManageActivity extends BaseMvpActivity<GuestListPresenter> implements GuestListView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_Header)
    ImageView ivHeader;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.llDateTime)
    RelativeLayout llDateTime;
    @BindView(R.id.tvTotalMontyTxt)
    TextView tvTotalMontyTxt;
    @BindView(R.id.llTotalMonty)
    LinearLayout llTotalMonty;
    @BindView(R.id.ivUnit)
    TextView ivUnit;
    @BindView(R.id.tvTotalMonty)
    TextView tvTotalMonty;
    @BindView(R.id.tvTotalSingleTxt)
    TextView tvTotalSingleTxt;
    @BindView(R.id.llTotalSingle)
    LinearLayout llTotalSingle;
    @BindView(R.id.tvTotalSingle)
    TextView tvTotalSingle;
    @BindView(R.id.rlCenterContent)
    RelativeLayout rlCenterContent;
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRightTxt)
    TextView mRightTxt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rvRecord)
    RecyclerView rvRecord;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private EmployeeGuestListRecordAdapter mAdapter;
    /**
     * Year and month come from DateUtil as strings; the month may be one digit, since the header
     * pads it, e.g. "3" is shown as "03".
     */
    private String currentYear, currentMonth;
    private int currentSeason;
    /**
     * Total number of records reported by the last successful list response; onLoadMore stops
     * asking for pages once the adapter holds this many.
     */
    private int totalCount;
    /**
     * One-based page index: reset to 1 by refresh and by a new period, raised by load-more, and
     * lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * Period kind sent to the picker and the presenter: 2 queries by season and shows Q1 to Q4, 1
     * shows only the year, and any other value shows month / year; it starts at 3.
     */
    private int tabType = 3;
    private int pageSize = 10;

    @Override
    protected GuestListPresenter initPresenter() {
        return new GuestListPresenter(context, this);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_guest_list_manger;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setToolBar();
        Toolbar.LayoutParams layoutParams = (android.support.v7.widget.Toolbar.LayoutParams) rlTop.getLayoutParams();
        layoutParams.setMargins(0, getStatusBarHeight() + BaseUtil.dip2px(context, 1), 0, 0);
        rlTop.setLayoutParams(layoutParams);
        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        Typeface typeFaceBD = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-bdcn.otf");
        tvMonth.setTypeface(typeFaceCN);
        tvYear.setTypeface(typeFaceCN);
        tvTotalMonty.setTypeface(typeFaceBD);
        tvTotalSingle.setTypeface(typeFaceBD);
        setTimeDate();
        initAdapter();
    }

    @Override
    protected void loadData() {
        // autoRefresh starts the refresh animation and calls onRefresh, which loads page 1; the
        // totals are requested separately for the default month.
        mRefresh.autoRefresh();
        presenter.getGuestListCount(presenter.mIndexMap(tabType, currentYear, currentMonth));
    }

    private void setTimeDate() {
        String image = UserInfoInstance.instance.getUserInfo().getAvater();
        ImageLoaderUtils.displayImage(image, ivHeader);
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentSeason = DateUtil.getSeason();
        // Only the text is padded; currentMonth keeps its unpadded form for the requests and the
        // picker.
        tvMonth.setText((Integer.parseInt(currentMonth) < 10) ? ("0" + currentMonth) : (currentMonth));
        tvYear.setText(" / " + currentYear);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvRecord.setLayoutManager(layoutManager);
        mAdapter = new EmployeeGuestListRecordAdapter(R.layout.item_guest_list_record_employee, null);
        rvRecord.setAdapter(mAdapter);
        // Load-more is not offered while the list is too short to fill the screen, so a short
        // first page cannot trigger a second request.
        mRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        // A tap opens the detail screen with the tapped record passed as a Serializable; taps that
        // FastClickUtil reports as fast are ignored, so repeated taps do not open it twice.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!FastClickUtil.isFastClick()) {
                GuestListBean.RecordsBean data = (GuestListBean.RecordsBean) mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("GUEST_LIST_MEMBER_DATA_FLAG", data);
                startActivity(GuestSingleTableActivity.class, bundle);
            }
        });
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
        // The toolbar background darkens with the collapse ratio |offset| / totalScrollRange, e.g.
        // an offset of -100 with a range of 400 gives alpha 0.25.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int Offset = Math.abs(verticalOffset);
            toolbar.setBackgroundColor(presenter.changeAlpha(getResources().getColor(R.color.black), Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange()));
            // Pull-to-refresh is allowed only while the app bar is fully expanded, so the refresh
            // gesture does not compete with collapsing the header.
            if (Offset == 0) {
                mRefresh.setEnableRefresh(true);
            } else {
                mRefresh.setEnableRefresh(false);
            }
            // Half the range is an integer division. With a range of 400 the half is 200: offset
            // 50 gives alpha (200-50)/200 = 0.75, and offset 300 gives (300-200)/200 = 0.5 on the
            // head_bg background. At exactly 200 neither branch runs, and the alpha stays as it
            // was.
            if (Offset < appBarLayout.getTotalScrollRange() / 2) { //开始滑动显示Header info
                float mFloat = (appBarLayout.getTotalScrollRange() / 2 - Offset * 1.0f) / (appBarLayout.getTotalScrollRange() / 2);
                toolbar.setAlpha(mFloat);
            } else if (Offset > appBarLayout.getTotalScrollRange() / 2) {  //完全滑倒后  隐藏Header info
                float mFloat = (Offset - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2);
                toolbar.setAlpha(mFloat);
                toolbar.setBackgroundResource(R.mipmap.head_bg);
            }
        });

    }

    @OnClick({R.id.linear_back, R.id.mRightTxt, R.id.llDateTime})
    public void onClick(View view) {
        // One Bundle serves every case; the back button ignores it. The two screens opened here
        // return through onActivityResult with request codes 1001 and 1004.
        if (!FastClickUtil.isFastClick()) {
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.linear_back: {
                    finish();
                    break;
                }

                case R.id.llDateTime: {
                    bundle.putInt("SELECT_DATE_TIME_TYPE_FLAG", tabType);
                    bundle.putInt("SELECT_DATE_TIME_YEAR_FLAG", Integer.parseInt(currentYear));
                    bundle.putInt("SELECT_DATE_TIME_MONTH_FLAG", Integer.parseInt(currentMonth));
                    bundle.putInt("SELECT_DATE_TIME_SEASON_FLAG", currentSeason);
                    startActivityForResult(SelectTimeActivity.class, bundle, 1001);
                    break;
                }
                case R.id.mRightTxt: {
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.CUSTOMER_IDENTIFY_URL);
                    startActivityForResult(H5CommonActivity.class, bundle, 1004);
                    break;
                }
            }
        }
    }

    @Override
    public void onGuestListSuccess(GuestListBean data) {
        // Both indicators are stopped because this response may come from either a refresh or a
        // load-more.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        if(data == null){
            mRefresh.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }else if(data != null && data.getRecords().size() <= 0 && page == 1){
            mRefresh.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }else{
            mRefresh.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            totalCount = Integer.parseInt(data.getTotal());
            // Pages after the first are appended, and page 1 replaces the list, which clears old
            // rows after a refresh or a period change.
            if (page > 1) {
                mAdapter.addData(data.getRecords());
            } else {
                mAdapter.setNewData(data.getRecords());
            }
        }
    }

    @Override
    public void onGuestListFail() {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // Undoing the increment makes the next load-more ask for the same page again, e.g. a
        // failed page 3 sets page to 2, and the next swipe requests 3 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onGuestListCountSuccess(Object data) {
        // A plain "success" payload is shown as zero totals; any other payload is parsed as
        // GuestListBean JSON. An amount of "0" is shown as "0.00".
        if ("success".equals(data.toString())) {
            tvTotalMonty.setText("0.00");
            tvTotalSingle.setText("0");
        } else {
            GuestListBean bean = new Gson().fromJson(data.toString(), GuestListBean.class);
            tvTotalMonty.setText("0".equals(bean.getTotalAmount().toString()) ? "0.00" : bean.getTotalAmount().toString());
            tvTotalSingle.setText(StringUtils.getDecimalNum(String.valueOf(bean.getTotalCount())));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // A refresh always restarts at page 1, so onGuestListSuccess replaces the list instead of
        // appending to it.
        presenter.getGuestList(presenter.mGuestListParam(tabType, currentYear, tabType == 2 ? ("" + currentSeason) : currentMonth, page, pageSize));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        List<GuestListBean.RecordsBean> items = mAdapter.getData();
        // The page is raised before the check. For example, with totalCount 25 and 20 items
        // loaded, page 3 is requested; once 25 items are loaded, only the indicator is stopped.
        page++;
        if (items.size() < totalCount) {
            presenter.getGuestList(presenter.mGuestListParam(tabType, currentYear, tabType == 2 ? ("" + currentSeason) : currentMonth, page, pageSize));
        } else {
            mRefresh.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the customer page returns, the list is reloaded from page one with the same filters.
        if (resultCode == 1004 && requestCode == 1004) {
            page = 1;
            presenter.getGuestList(presenter.mGuestListParam(tabType, currentYear, tabType == 2 ? ("" + currentSeason) : currentMonth, page, pageSize));
        }
        if (resultCode == 1001 && requestCode == 1001) {
            // This branch reads the Intent, so it needs the picker to return one with result code
            // 1001; a missing TAB_TYPE falls back to 3.
            tabType = data.getIntExtra("TAB_TYPE", 3);
            currentYear = data.getStringExtra("CURRENT_YEAR");
            // Month and season are replaced only when they are non-empty, so a result without them
            // keeps the previous values for later requests.
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_MONTH"))) {
                currentMonth = data.getStringExtra("CURRENT_MONTH");

            }

            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_SEASON"))) {
                currentSeason = Integer.parseInt(data.getStringExtra("CURRENT_SEASON"));

            }
            if (tabType == 2) {
                tvYear.setVisibility(View.VISIBLE);
                // A season outside 1 to 4 leaves the earlier month text in place.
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
                tvMonth.setText((Integer.parseInt(currentMonth) < 10) ? ("0" + currentMonth) : (currentMonth));
            }
            tvYear.setText(" / " + currentYear);

            // A new period starts again from page one, so its result replaces the list.
            page = 1;
            presenter.getGuestList(presenter.mGuestListParam(tabType, currentYear, tabType == 2 ? ("" + currentSeason) : currentMonth, page, pageSize));
            // The totals here use the same period argument as the list, so a season choice updates
            // both the list and the totals.
            presenter.getGuestListCount(presenter.mIndexMap(tabType, currentYear, tabType == 2 ? ("" + currentSeason) : currentMonth));
        }
    }

}
