/*
 * Lists one employee's guest-list records for a chosen period, with the period's total amount and
 * count in a collapsing header. The employee arrives as an EmployeeDetailBean extra. init fills
 * the header, sets the period to the current month and wires the list. loadData starts the refresh
 * and the totals request. The fields tabType, currentYear, currentMonth and currentSeason are
 * shared by every request. Returning from SelectTimeActivity (1001) changes the period and
 * reloads. Returning from the detail page (1002) reloads the same period.
 */
package com.prilanex.nailart.employee.activity;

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
import android.support.v7.widget.RecyclerView;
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

import com.google.gson.Gson;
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
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.model.EmployeeDetailBean;
import com.prilanex.nailart.model.GuestListBean;
import com.prilanex.nailart.office.activity.SelectTimeActivity;
import com.prilanex.nailart.office.adapter.EmployeeGuestListRecordAdapter;
import com.prilanex.nailart.presenters.UserGuestListPresenter;
import com.prilanex.nailart.views.UserGuestListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CusGuestListRecordActivity extends BaseMvpActivity<UserGuestListPresenter> implements UserGuestListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvTotalMonty)
    TextView tvTotalMonty;
    @BindView(R.id.tvTotalSingle)
    TextView tvTotalSingle;
    @BindView(R.id.rvRecord)
    RecyclerView rvRecord;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.iv_Header)
    ImageView ivHeader;
    @BindView(R.id.rivHead)
    RoundedImageView rivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llDateTime)
    RelativeLayout llDateTime;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.tvType)
    TextView tvType;
    
    
    /**
     * One-based page index. onLoadMore raises it before requesting, and onUserGuestListFail lowers
     * it again when a page above 1 fails.
     */
    private int page = 1;
    private String currentYear;
    private String currentMonth;
    private EmployeeGuestListRecordAdapter mAdapter;
    /**
     * Sent in place of the month when tabType is 2.
     */
    private int currentSeason;
    /**
     * Defaults to 3. onActivityResult shows type 2 as a quarter, type 1 as a bare year and any
     * other value as a month.
     */
    private int tabType = 3;
    private EmployeeDetailBean mData;
    private int pageSize = 10;
    /**
     * Taken from the total of the last non-empty response. onLoadMore stops requesting once the
     * adapter holds this many items.
     */
    private int totalCount;

    @Override
    protected UserGuestListPresenter initPresenter() {
        return new UserGuestListPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // autoRefresh runs the refresh listener set in initAdapter, which lands in onRefresh and
        // loads page 1, so the list and the totals load side by side.
        mRefresh.autoRefresh();
        presenter.getGuestListCount(presenter.mIndexMap(tabType, currentYear, currentMonth, mData));
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_guest_list_record_employee;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setToolBar();
        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) rlTop.getLayoutParams();
        // The status bar is drawn over in immersive mode, so rlTop is pushed down by its height
        // plus 1dp.
        layoutParams.setMargins(0, getStatusBarHeight() + BaseUtil.dip2px(context,1), 0, 0);
        rlTop.setLayoutParams(layoutParams);
        // Must be present: setUserInfoData and every request built later dereference or pass this
        // bean.
        mData = ((EmployeeDetailBean) getIntent().getExtras().getSerializable("EMPLOYEE_GUEST_LIST_ALL_DATA"));
        //设置自定义字体
        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        Typeface typeFaceBD = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-bdcn.otf");
        //设置字体
        tvMonth.setTypeface(typeFaceCN);
        tvYear.setTypeface(typeFaceCN);
        tvTotalMonty.setTypeface(typeFaceBD);
        tvTotalSingle.setTypeface(typeFaceBD);
        setUserInfoData(mData);
        setTimeDate();
        initAdapter();
    }

    private void setUserInfoData(EmployeeDetailBean userInfo) {
        ImageLoaderUtils.displayImage(userInfo.getAvater(), rivHead);
        ImageLoaderUtils.displayImage(userInfo.getAvater(), ivHeader);
        tvName.setText(TextUtils.isEmpty(userInfo.getName()) ? "" : userInfo.getName());
        // Maps position 1, 2 and 3 to three role labels. Any other value leaves tvType with its
        // layout text.
        if (userInfo.getPosition() == 1) {
            tvType.setText("老板");
        } else if (userInfo.getPosition() == 2) {
            tvType.setText("店长");
        } else if (userInfo.getPosition() == 3) {
            tvType.setText("员工");
        }

        tvType.setTextColor(context.getResources().getColor(R.color.white));
        //可以专长
        if (!TextUtils.isEmpty(userInfo.getServiceLevel())) {
            llContainer.removeAllViews();
            String[] split = userInfo.getServiceLevel().split(",");
            for (int i = 0; i < split.length; i++) {
                TextView tv = new TextView(context);
                tv.setText(split[i]);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, BaseUtil.dip2px(context, 12), 0);
                tv.setLayoutParams(layoutParams);
                tv.setPadding(0, BaseUtil.dip2px(context, 2), 0, BaseUtil.dip2px(context, 2));
                tv.setTextColor(context.getResources().getColor(R.color.white));
                tv.setTextSize(12);
                llContainer.addView(tv);
            }
        } else {
            llContainer.removeAllViews();
        }
        
    }

    private void setTimeDate() {
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentSeason = DateUtil.getSeason();
        // Zero-pads the month, so "3" shows as "03". currentMonth must parse as an integer.
        tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
        tvYear.setText("/" + currentYear);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecord.setLayoutManager(layoutManager);
        mAdapter = new EmployeeGuestListRecordAdapter(R.layout.item_guest_list_record_employee, null);
        rvRecord.setAdapter(mAdapter);
        // Load-more stays off while the list does not fill the screen.
        mRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        // Opens the record's H5 detail page with request code 1002. onActivityResult reloads when
        // that page answers with 1002.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (FastClickUtil.isFastClick()) return;
            GuestListBean.RecordsBean bean = ((GuestListBean.RecordsBean) mAdapter.getData().get(position));
            Bundle bundle = new Bundle();
            bundle.putInt("WEB_VIEW_LOAD_TYPE", 2222);
            bundle.putString("GUEST_LIST_ID", bean.getId());
            bundle.putInt("GUEST_LIST_STATE", bean.getState());
            bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.GUEST_LIST_DETAIL_URL + "?guestId=" + bean.getId());
            startActivityForResult(H5CommonActivity.class, bundle, 1002);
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
        // The toolbar background tracks collapse: it is black at alpha offset/totalScrollRange,
        // and pull-to-refresh works only when the bar is fully expanded. With a range of 400 (half
        // 200), offset 50 gives alpha (200-50)/200 = 0.75. Offset 300 gives (300-200)/200 = 0.5
        // and switches the background to head_bg. At exactly 200 neither branch runs. For an odd
        // range the half is truncated by integer division.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int Offset = Math.abs(verticalOffset);
            toolbar.setBackgroundColor(presenter.changeAlpha(getResources().getColor(R.color.black), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            if (Offset == 0) {
                // 完全展开
                mRefresh.setEnableRefresh(true);
            } else {
                mRefresh.setEnableRefresh(false);
            }
            if (Offset < appBarLayout.getTotalScrollRange() / 2) {
                //展开时，透明度渐变
                float mFloat = ((appBarLayout.getTotalScrollRange() / 2) - Offset * 1.0f) / (appBarLayout.getTotalScrollRange() / 2);
                toolbar.setAlpha(mFloat);
            } else if (Offset > appBarLayout.getTotalScrollRange() / 2) {
                //折叠时，透明度渐变
                float mFloat = (Offset - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2);
                toolbar.setAlpha(mFloat);
                toolbar.setBackgroundResource(R.mipmap.head_bg);
            }
        });
    }

    @OnClick({R.id.linear_back, R.id.llDateTime})
    public void onClick(View view) {
        if (FastClickUtil.isFastClick())return;
        switch (view.getId()) {
            case R.id.llDateTime:
                Bundle bundle = new Bundle();
                // Passes the current period so the selector opens on it; the choice comes back
                // through request code 1001.
                bundle.putInt("SELECT_DATE_TIME_TYPE_FLAG", tabType);
                bundle.putInt("SELECT_DATE_TIME_YEAR_FLAG", Integer.parseInt(currentYear));
                bundle.putInt("SELECT_DATE_TIME_MONTH_FLAG", Integer.parseInt(currentMonth));
                bundle.putInt("SELECT_DATE_TIME_SEASON_FLAG", currentSeason);
                startActivityForResult(SelectTimeActivity.class, bundle, 1001);
                break;
            case R.id.linear_back:
                finish();
                break;
        }
    }

    @Override
    public void onUserGuestListSuccess(GuestListBean data) {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // A null body, or an empty list on page 1, shows the empty view. Otherwise page 1 replaces
        // the adapter data and later pages are appended.
        if (data == null) {
            mRefresh.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else if (data != null && data.getRecords().size() <= 0 && page == 1) {
            mRefresh.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            mRefresh.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // getTotal is a string and must parse as an integer.
            totalCount = Integer.parseInt(data.getTotal());
            if (page > 1) {
                mAdapter.addData(data.getRecords());
            } else {
                mAdapter.setNewData(data.getRecords());
            }
        }
    }

    @Override
    public void onUserGuestListFail() {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // Rolls the page back after a failed load-more. If page 3 fails, page returns to 2, so the
        // next pull asks for 3 again.
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void onGuestListCountSuccess(Object data) {
        // A bare "success" body carries no totals and is ignored. Any other body is parsed as JSON
        // into GuestListBean, and an amount of "0" is shown as "0.00".
        if (!"success".equals(data.toString())) {
            GuestListBean bean = new Gson().fromJson(data.toString(), GuestListBean.class);
            tvTotalMonty.setText("0".equals(bean.getTotalAmount().toString()) ? "0.00" : bean.getTotalAmount().toString());
            tvTotalSingle.setText(StringUtils.getDecimalNum(String.valueOf(bean.getTotalCount())));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The period value is the season number as text when tabType is 2 (season 3 is sent as
        // "3"), and the month otherwise.
        presenter.getUserGuestListData(presenter.mGuestListParam(tabType, currentYear, tabType==2?currentSeason+"":currentMonth, mData, page, pageSize));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        List<GuestListBean.RecordsBean> items = mAdapter.getData();
        page += 1;
        // Requests only while fewer items are shown than totalCount. With 20 of 25 items loaded
        // and page at 2, page 3 is requested.
        if (items.size() < totalCount) {
            presenter.getUserGuestListData(presenter.mGuestListParam(tabType, currentYear, tabType==2?currentSeason+"":currentMonth, mData, page, pageSize));
        } else {
            mRefresh.finishLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from the first page after the detail screen reports a change.
        if (resultCode == 1002 && requestCode == 1002) {
            page = 1;
            presenter.getGuestListCount(presenter.mIndexMap(tabType, currentYear, tabType==2?currentSeason+"":currentMonth, mData));
            presenter.getUserGuestListData(presenter.mGuestListParam(tabType, currentYear, tabType==2?currentSeason+"":currentMonth, mData, page, pageSize));
        }

        if (resultCode == 1001 && requestCode == 1001) {
            // TAB_TYPE falls back to 3. Month and season are replaced only when non-empty, so a
            // year-only choice keeps the previous month and season.
            tabType = data.getIntExtra("TAB_TYPE", 3);
            currentYear = data.getStringExtra("CURRENT_YEAR");
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_MONTH"))) {
                currentMonth = data.getStringExtra("CURRENT_MONTH");
            }
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_SEASON"))) {
                currentSeason = Integer.parseInt(data.getStringExtra("CURRENT_SEASON"));
            }
            // Quarter mode shows "Q1" to "Q4" in tvMonth. Year mode hides tvYear and shows the
            // year in tvMonth. Month mode shows the zero-padded month.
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
            // a new period starts again from its first page
            page = 1;
            // Totals and page 1 are requested directly, not through onRefresh, so the refresh
            // header is not shown.
            presenter.getGuestListCount(presenter.mIndexMap(tabType, currentYear, tabType==2?currentSeason+"":currentMonth, mData));
            presenter.getUserGuestListData(presenter.mGuestListParam(tabType, currentYear, tabType==2?currentSeason+"":currentMonth, mData, page, pageSize));
        }
    }
}
