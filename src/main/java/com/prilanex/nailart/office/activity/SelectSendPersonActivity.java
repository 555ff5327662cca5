/*
 * Lets the user pick contacts from a list fetched through the presenter. Contacts the caller
 * already chose arrive in NORMAL_CHECKED_DATA and are flagged by id before the list reaches
 * SelectSendPersonAdapter. The select-all checkbox and the adapter update each other as in the
 * employee screen, and confirm returns the adapter's data with result code 4005.
 */
package com.prilanex.nailart.office.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.SendLogListBean;
import com.prilanex.nailart.office.adapter.SelectSendPersonAdapter;
import com.prilanex.nailart.presenters.SendLogPresenter;
import com.prilanex.nailart.views.SendLogListView;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe : 选择联系人
 */
public class SelectSendPersonActivity extends BaseMvpActivity<SendLogPresenter> implements SendLogListView, SelectSendPersonAdapter.isAllSelectState {

    @BindView(R.id.rvEmployee)
    RecyclerView rvEmployee;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    /**
     * The caller's earlier picks; this may be null.
     */
    private List<SendLogListBean> mData;
    private SelectSendPersonAdapter selectEmployeeAdapter;

    @Override
    protected SendLogPresenter initPresenter() {
        return new SendLogPresenter(context, this);
    }

    @Override
    protected void loadData() {
        presenter.getSendLogList();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_select_employee;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("添加人员");
        setRightTxt("确定");
        // getExtras must not be null here.
        mData = (List<SendLogListBean>) getIntent().getExtras().getSerializable("NORMAL_CHECKED_DATA");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEmployee.setLayoutManager(layoutManager);
        // Stays empty until onSendLogListSuccess supplies the list.
        selectEmployeeAdapter = new SelectSendPersonAdapter(R.layout.item_select_employee, null);
        rvEmployee.setAdapter(selectEmployeeAdapter);
        selectEmployeeAdapter.setListener(this::isAllSelect);
        checkBox.setOnClickListener(v -> {
            // The new checked state is passed, and the label offers the opposite action.
            selectEmployeeAdapter.selectAll(checkBox.isChecked());
            if (checkBox.isChecked()) {
                checkBox.setText("全不选");
            } else {
                checkBox.setText("全选");
            }
        });
    }

    @OnClick({R.id.linear_right})
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.linear_right:
                // Every row is returned, each carrying its flag, not only the checked ones.
                List<SendLogListBean> data = selectEmployeeAdapter.getData();
                Intent intent = new Intent();
                // The cast works only if the adapter's list object is itself Serializable.
                intent.putExtra("extra_result_media", (Serializable) data);
                setResult(4005, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSendLogListSuccess(List<SendLogListBean> list) {
        if (mData != null && mData.size() > 0) {
            // The checkbox is judged by count alone: 3 earlier picks against 3 fetched rows checks
            // it, and ids are not compared here.
            if (mData.size() == list.size()) {
                checkBox.setText("全不选");
                checkBox.setChecked(true);
            } else {
                checkBox.setText("全选");
                checkBox.setChecked(false);
            }
            // Flags each fetched row whose id equals an earlier pick's id, before the adapter
            // receives the list. Each earlier pick's id must be non-null.
            for (int j = 0; j < mData.size(); j++) {
                for (int i = 0; i < list.size(); i++) {
                    if (mData.get(j).getId().equals(list.get(i).getId())) {
                        list.get(i).setFlag(true);
                    }
                }
            }
        }
        // Runs even without earlier picks, so the list is always shown.
        selectEmployeeAdapter.setNewData(list);
    }

    /**
     * On failure the adapter keeps its empty list.
     */
    @Override
    public void onSendLogListFail() {

    }

    @Override
    public void isAllSelect(boolean isSelect) {
        // Called by the adapter, so the checkbox reflects the rows without calling selectAll.
        if (isSelect) {
            checkBox.setText("全不选");
            checkBox.setChecked(true);
        } else {
            checkBox.setText("全选");
            checkBox.setChecked(false);
        }
    }
}
