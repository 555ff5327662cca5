/*
 * Approval hub screen. init reads the logged-in user once, then shows or hides the "my apply" and
 * "my initiate" entries based on a USER_TYPE intent extra and the user's position. It also fills a
 * three-column grid with the process list, which the presenter fetches and delivers through
 * onProcessListSuccess into the adapter. Tapping a grid cell, or either text entry, builds a URL
 * carrying uid and token and opens an H5 screen. An app bar offset listener fades the toolbar as
 * the header collapses.
 */
package com.prilanex.nailart.office.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.jalvonor.common_lib.common.Constants;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.activity.H5ApplyProgressActivity;
import com.prilanex.nailart.model.ProcessListBean;
import com.prilanex.nailart.office.adapter.ApplyApprovalAdapter;
import com.prilanex.nailart.presenters.ProcessListPresenter;
import com.prilanex.nailart.views.ProcessListView;
import com.prilanex.nailart.widget.GridViewItemDecoration;

import java.util.List;

/**
 * 申请审批
 */

public class ApplyApprovalActivity  extends BaseMvpActivity<ProcessListPresenter> implements ProcessListView {

    @BindView(R.id.llMineApply)
    LinearLayout llMineApply;
    @BindView(R.id.llMineInitiate)
    LinearLayout llMineInitiate;

    @BindView(R.id.rvRecord)
    RecyclerView rvRecord;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    /**
     * Starts with no data; items arrive only through onProcessListSuccess.
     */
    private ApplyApprovalAdapter mAdapter;
    /**
     * Set in init and read by loadData, the click handlers and URL building, so all of those
     * assume init has already run.
     */
    private CommonLoginBean userInfo;
    private int userType;

    @Override
    protected ProcessListPresenter initPresenter() {
        return new ProcessListPresenter(context,this);
    }

    @Override
    protected void loadData() {
        // Users with position 1 never request the list, so their grid stays empty; init hides the
        // initiate entry for the same position.
        if (userInfo.getPosition() != 1) {
            presenter.getProcessList();
        }
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_apply_approval;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setToolBar();
        userInfo = UserInfoInstance.instance.getUserInfo();

        // getExtras() must be non-null here; a missing USER_TYPE key reads as 0, which takes the
        // else branch and hides the apply entry.
        userType = getIntent().getExtras().getInt("USER_TYPE");

        if(userType == 1){
            llMineApply.setVisibility(View.VISIBLE);
        }else{
            llMineApply.setVisibility(View.GONE);
        }
        if (userInfo.getPosition() == 1) {
            llMineInitiate.setVisibility(View.GONE);
        } else {
            llMineInitiate.setVisibility(View.VISIBLE);
        }
        initAdapter();
    }
    private void initAdapter() {
        GridLayoutManager mgr = new GridLayoutManager(context, 3);
        rvRecord.setLayoutManager(mgr);
        // Created with null data; setNewData later supplies the list.
        mAdapter = new ApplyApprovalAdapter(R.layout.item_apply_approval,null);
        GridViewItemDecoration gridViewItemDecoration = new GridViewItemDecoration(context,1,R.color.color_CECCCC);
        rvRecord.addItemDecoration(gridViewItemDecoration);
        rvRecord.setAdapter(mAdapter);

        /**
         * RecyclerView 中的item点击事件
         */
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!FastClickUtil.isFastClick()) {

                // position indexes the adapter's current data, so it refers to the list from the
                // most recent setNewData call.
                List<ProcessListBean.ReturnObjectBean.ListBean> data = mAdapter.getData();

                Bundle bundle = new Bundle();
                // fileId is appended with no value, so the query reads ...&fileId=&uid=...; tempId
                // and formId come from the tapped item, and uid and token come from the user read
                // in init.
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.APPLY_APPROVAL_URL
                        + "?tempId=" +data.get(position).getTempId()
                        + "&formId=" + data.get(position).getFormId()
                        + "&fileId=" + "&uid=" + userInfo.getUid()
                        + "&token=" + userInfo.getAuthToken()
                );
                startActivity(H5ApplyProgressActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.linear_back,R.id.tvMineApproval,R.id.tvMineInitiate})
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            Bundle bundle = new Bundle();
            // The Bundle is built before the switch and filled only in the two URL cases; the back
            // case ignores it.
            switch (view.getId()) {

                case R.id.linear_back:      //返回
                    finish();
                    break;
                case R.id.tvMineApproval:   //我的审批
                    // Both entries send the same uid and token pair and differ only in the base
                    // URL and the activity they open.
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.APPROVAL_CHECK_LIST_URL
                            + "?uid=" + userInfo.getUid()
                            + "&token=" + userInfo.getAuthToken()
                    );
                    startActivity(MineApplyActivity.class, bundle);
                    break;

                case R.id.tvMineInitiate:   //我的发起
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.APPROVAL_INITIATED_URL
                            + "?uid=" + userInfo.getUid()
                            + "&token=" + userInfo.getAuthToken()
                    );
                    startActivity(MineInitiateActivity.class, bundle);

                    break;
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setToolBar() {
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbarLayout.setTitleEnabled(false);   //隐藏标题

        //设置标题位置，全部居中
        toolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
        toolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        //设置文字颜色，全部白色
        toolbarLayout.setExpandedTitleColor(Color.WHITE);
        toolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Offset is the absolute scroll distance. The background passes offset/range to
            // presenter.changeAlpha as a fraction: 0 at rest and 1 when fully collapsed.
            int Offset = Math.abs(verticalOffset);

            //设置Toolbar透明度渐变
            toolbar.setBackgroundColor(presenter.changeAlpha(getResources().getColor(R.color.black), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));

            //滑动不足一半时透明度随之减小，超过一半时透明度随之增大并换成头部背景图
            if (Offset < appBarLayout.getTotalScrollRange() / 2) {

                // With totalScrollRange 400 the midpoint is 200, and offset 100 gives alpha
                // (200-100)/200 = 0.5. At exactly 200 neither branch runs, so the previous alpha
                // stays.
                toolbar.setAlpha(((appBarLayout.getTotalScrollRange() / 2 - Offset * 1.0f) / (appBarLayout.getTotalScrollRange() / 2)));

            } else if (Offset > appBarLayout.getTotalScrollRange() / 2) {

                // Offset 300 with range 400 gives (300-200)/200 = 0.5 and switches the background
                // to head_bg. Halving the range is integer division, so an odd range such as 401
                // uses 200 as the midpoint.
                float alpha = ((Offset - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2));
                toolbar.setAlpha(alpha);
                toolbar.setBackgroundResource(R.mipmap.head_bg);
            }
        });
    }

    /**
     * 审批列表 - 成功
     */
    @Override
    public void onProcessListSuccess(ProcessListBean.ReturnObjectBean data) {

        // Replaces any earlier list rather than appending to it.
        mAdapter.setNewData(data.getList());
    }

    @Override
    public void onProcessListFail() {

    }
}
