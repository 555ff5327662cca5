/*
 * Lists the store's employees and links each one to its detail page. loadData asks
 * UserListPresenter for the full list with an empty keyword, and onUserListSuccess replaces the
 * adapter's data. Tapping a row opens EmployeeDetailActivity with that row's id. The header
 * buttons open search and an add-employee web page, and a return from the add page with code 1009
 * reloads the list.
 */
package com.prilanex.nailart.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.activity.H5UserEntryActivity;
import com.prilanex.nailart.main.activity.SearchActivity;
import com.prilanex.nailart.model.UserListBean;
import com.prilanex.nailart.office.adapter.StatisticalAdapter;
import com.prilanex.nailart.presenters.UserListPresenter;
import com.prilanex.nailart.views.UserListView;

import java.util.List;

/**
 * description：店员管理
 */

public class EmployeeManageActivity extends BaseMvpActivity<UserListPresenter> implements UserListView {


    @BindView(R.id.mRightImg)
    ImageView mRightImg;
    @BindView(R.id.mRightImgA)
    ImageView mRightImgA;
    @BindView(R.id.rvEmployeeManage)
    RecyclerView rvEmployeeManage;
    private StatisticalAdapter statisticalAdapter;

    @Override
    protected UserListPresenter initPresenter() {
        return new UserListPresenter(context, this);
    }

    @Override
    protected void loadData() {
        presenter.getUserList("", true);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_employee_manage;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("店员管理");
        setRightImg(R.mipmap.icon_search);
        setRightImgA(R.mipmap.icon_add);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvEmployeeManage.setLayoutManager(linearLayoutManager);
        rvEmployeeManage.setFocusable(false);
        // The adapter starts with no data and is filled only when onUserListSuccess delivers the
        // list.
        statisticalAdapter = new StatisticalAdapter(R.layout.item_statistical, null, 2);
        rvEmployeeManage.setAdapter(statisticalAdapter);
        statisticalAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!FastClickUtil.isFastClick()) {
                List<UserListBean> data = statisticalAdapter.getData();
                Bundle bundle = new Bundle();
                // The key must match what EmployeeDetailActivity reads in init, or the detail page
                // loads with a null id.
                bundle.putString("STORE_DETAIL_USER_ID_FLAG", data.get(position).getId());
                startActivity(EmployeeDetailActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.mRightImg, R.id.mRightImgA})
    public void onClick(View view) {
        if (FastClickUtil.isFastClick())
            return;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.mRightImg:
                Intent intent = new Intent(context, SearchActivity.class);
                startActivity(intent);
                // Applies the app's slide animation to the search screen; the add page below opens
                // without it.
                overridePendingTransition(R.anim.common_activity_in, R.anim.common_activity_out);
                break;
            case R.id.mRightImgA:
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.USER_ADD_URL);
                // Request code 1009 pairs with the reload check in onActivityResult.
                startActivityForResult(H5UserEntryActivity.class, bundle, 1009);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUserListSuccess(List<UserListBean> userListBeans) {
        // Replaces the whole list rather than appending, so each reload shows only the latest
        // result.
        statisticalAdapter.setNewData(userListBeans);
    }

    @Override
    public void onUserListFail() {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add page finishes with result code 1009; the second argument is
        // false here, while the first load passes true.
        if (resultCode == 1009 && requestCode == 1009){
            presenter.getUserList("", false);
        }
    }
}
