/*
 * Shows a paged list of log statistics for one period: a month by default, or a quarter or a year
 * picked on SelectTimeActivity. The period is held in tabType, currentYear, currentMonth and
 * currentSeason. Each request passes the season when tabType is 2 and the month otherwise,
 * together with the user's name, page and pageSize. Pull-to-refresh and a new period start again
 * from page 1; load-more bumps page and asks only while fewer rows are shown than the server
 * total. The presenter answers through onLogStatisticalListSuccess, which replaces or appends
 * rows, or through onLogStatisticalListFail, which undoes a load-more bump.
 */
package com.prilanex.nailart.office.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.LogStatisticalListBean;
import com.prilanex.nailart.office.adapter.LogStatisticalAdapter;
import com.prilanex.nailart.presenters.LogStatisticalListPresenter;
import com.prilanex.nailart.views.LogStatisticalListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class LogStatisticalActivity extends BaseMvpActivity<LogStatisticalListPresenter> implements BaseQuickAdapter.OnItemClickListener, LogStatisticalListView, OnRefreshListener, OnLoadMoreListener {
	@BindView(R.id.tvMonth)
	TextView tvMonth;
	@BindView(R.id.tvYear)
	TextView tvYear;
	@BindView(R.id.rcGoods)
	RecyclerView rcGoods;
	@BindView(R.id.mRefresh)
	SmartRefreshLayout mRefresh;
	@BindView(R.id.tvNoData)
	TextView tvNoData;
	@BindView(R.id.llDateTime)
	RelativeLayout llDateTime;
	private LogStatisticalAdapter mAdapter;
	private String currentYear;
	private String currentMonth;
	/**
	 * Quarter 1 to 4, sent only when tabType is 2.
	 */
	private int currentSeason;
	/**
	 * One-based page of the last request.
	 */
	private int page = 1;
	/**
	 * Period kind: 1 is a year, 2 a quarter, anything else (3 by default) a month.
	 */
	private int tabType = 3;
	private int pageSize = 10;
	/**
	 * Row total reported by the server; load-more stops once this many rows are shown.
	 */
	private int totalCount;


	@Override
	protected LogStatisticalListPresenter initPresenter() {
		return new LogStatisticalListPresenter(context,this);
	}

	@Override
	protected void loadData() {
		// autoRefresh runs the refresh listener, so onRefresh loads the first page.
		mRefresh.autoRefresh();
	}

	@Override
	protected int initLayoutResID() {
		return R.layout.activity_log_statistical;
	}

	@Override
	protected void init() {
		StatusBarUtil.immersive(this);
		setStatusBarPadding(0,0,0);
		setHideLines();
		setBackClick();
		setTitleTxt("日志统计");
		Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");
		tvMonth.setTypeface(typeFaceCN);
		tvYear.setTypeface(typeFaceCN);
		setDateTime();
		intiAdapter();
	}

	private void setDateTime() {
		currentYear = DateUtil.getYear();
		currentMonth = DateUtil.getMonth();
		currentSeason = DateUtil.getSeason();
		// Single-digit months get a leading zero: "7" shows as "07".
		tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
		tvYear.setText(" / " + currentYear);
	}


	private void intiAdapter() {
		rcGoods.setLayoutManager(new LinearLayoutManager(context));
		mAdapter = new LogStatisticalAdapter(R.layout.item_log_statistical, null);
		rcGoods.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(this);
		// When the rows do not fill the screen, load-more does not start, so a short first page
		// never asks for page 2.
		mRefresh.setEnableLoadMoreWhenContentNotFull(false);
		mRefresh.setRefreshFooter(new ClassicsFooter(context));
		mRefresh.setOnRefreshListener(this);
		mRefresh.setOnLoadMoreListener(this);
		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			if (FastClickUtil.isFastClick()){
			}
		});
	}

	@OnClick({R.id.llDateTime, R.id.linear_right})
	public void onClick(View view) {
		if (!FastClickUtil.isFastClick()){
			Bundle bundle = new Bundle();
			switch (view.getId()){
				case R.id.llDateTime:
					// The current selection is passed so the picker opens on it; the reply comes
					// back to onActivityResult under request code 1001.
					bundle.putInt("SELECT_DATE_TIME_TYPE_FLAG",tabType);
					bundle.putInt("SELECT_DATE_TIME_YEAR_FLAG",Integer.parseInt(currentYear));
					bundle.putInt("SELECT_DATE_TIME_MONTH_FLAG",Integer.parseInt(currentMonth));
					bundle.putInt("SELECT_DATE_TIME_SEASON_FLAG",currentSeason);
					startActivityForResult(SelectTimeActivity.class,bundle,1001);
					break;
			}
		}

	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		List<LogStatisticalListBean.RecordsBean> items = mAdapter.getData();
		// page is raised before the check; e.g. 10 rows shown with a total of 25 asks for page 2.
		page++;
		if (items.size() < totalCount) {
			String name = UserInfoInstance.instance.getUserInfo().getName();
			presenter.getLogStatisticalListData(presenter.mGuestListParam(tabType,currentYear,tabType == 2 ? "" + currentSeason : currentMonth,name,page,pageSize));
		} else {
			mRefresh.finishLoadMore();
		}
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		page = 1;
		String name = UserInfoInstance.instance.getUserInfo().getName();
		presenter.getLogStatisticalListData(presenter.mGuestListParam(tabType,currentYear,tabType == 2 ? "" + currentSeason : currentMonth,name,page,pageSize));
	}

	@Override
	public void onLogStatisticalListSuccess(LogStatisticalListBean data) {
		mRefresh.finishRefresh();
		mRefresh.finishLoadMore();
		// With no data or an empty first page the list is hidden and the empty label shown, and
		// totalCount keeps its old value.
		if (data == null){
			mRefresh.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
			return;
		}else if (data != null && data.getRecords().size() <= 0 && page == 1){
			mRefresh.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
			return;
		}else {
			mRefresh.setVisibility(View.VISIBLE);
			tvNoData.setVisibility(View.GONE);
		}
		// getTotal returns a string that must parse as an integer.
		totalCount = Integer.parseInt(data.getTotal());
		// Page 1 replaces the rows, so a refresh or a new period drops what was loaded before;
		// later pages append.
		if (page > 1) {
			mAdapter.addData(data.getRecords());
		} else {
			mAdapter.setNewData(data.getRecords());
		}
	}

	@Override
	public void onLogStatisticalListFail() {
		mRefresh.finishRefresh();
		mRefresh.finishLoadMore();
		// Only a failed load-more rolls page back, so the next attempt asks for the same page
		// again.
		if (page > 1) {
			page--;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must be 1001; any other result leaves the period unchanged.
		if (resultCode == 1001 && requestCode == 1001 ){
			tabType = data.getIntExtra("TAB_TYPE",3);
			currentYear = data.getStringExtra("CURRENT_YEAR");
			// Month and season are replaced only when the picker returns non-empty values, so the
			// one not returned keeps its earlier value.
			if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_MONTH"))){
				currentMonth = data.getStringExtra("CURRENT_MONTH");
			}
			if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_SEASON"))){
				currentSeason = Integer.parseInt(data.getStringExtra("CURRENT_SEASON"));
			}

			// Quarter mode shows Q1 to Q4 beside the year, year mode shows the year alone in
			// tvMonth, and month mode shows the padded month beside the year.
			if (tabType == 2){
				tvYear.setVisibility(View.VISIBLE);
				if (currentSeason == 1){
					tvMonth.setText("Q1");
				}
				if (currentSeason == 2){
					tvMonth.setText("Q2");
				}
				if (currentSeason == 3){
					tvMonth.setText("Q3");
				}
				if (currentSeason == 4){
					tvMonth.setText("Q4");
				}
			} else if (tabType == 1){
				tvYear.setVisibility(View.GONE);
				tvMonth.setText(currentYear);
			}else {
				tvYear.setVisibility(View.VISIBLE);
				tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
			}
			tvYear.setText(" / " + currentYear);
			// a new period starts again from the first page
			page = 1;
			String name = UserInfoInstance.instance.getUserInfo().getName();
			// Reloads right away for the new period; with page at 1 the success callback replaces
			// the old rows.
			presenter.getLogStatisticalListData(presenter.mGuestListParam(tabType,currentYear,tabType == 2 ? "" + currentSeason : currentMonth,name,page,pageSize));
		}
	}
}
