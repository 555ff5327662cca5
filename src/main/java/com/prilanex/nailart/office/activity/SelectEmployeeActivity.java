/*
 * Lets the user pick employees for one scheduling date. init reads the result code, the date and
 * the employee list from the intent extras and hands the list to SelectEmployeeAdapter. The
 * select-all checkbox is kept in sync both ways: clicking it calls adapter.selectAll, and the
 * adapter reports back through isAllSelect. Confirm builds one SchedulingsBean per adapter row and
 * sends them through the presenter, and only the success callback sets the result and finishes.
 */
package com.prilanex.nailart.office.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.prilanex.nailart.R;
import com.prilanex.nailart.office.adapter.SelectEmployeeAdapter;
import com.prilanex.nailart.office.param.SchedulingParam;
import com.prilanex.nailart.presenters.SchedulingEditPresenter;
import com.prilanex.nailart.views.SchedulingEditView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe : 选择排班的员工
 */
public class SelectEmployeeActivity extends BaseMvpActivity<SchedulingEditPresenter> implements SchedulingEditView, SelectEmployeeAdapter.isAllSelectState {

    @BindView(R.id.rvEmployee)
    RecyclerView rvEmployee;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    private SelectEmployeeAdapter selectEmployeeAdapter;
    private List<CommonLoginBean> mData;
    /**
     * From RESULT_TIME; used both as each bean's date and as the request's date.
     */
    private String dateTime;
    /**
     * Supplied by the caller, passed to the adapter and to selectAll, and returned as the result
     * code on success.
     */
    private int resultCode;
    /**
     * Set only on confirm, from the adapter's current data.
     */
    private List<CommonLoginBean> newData;

    @Override
    protected SchedulingEditPresenter initPresenter() {
        return new SchedulingEditPresenter(context, this);
    }

    /**
     * Nothing is fetched here; the employee list arrives through the intent.
     */
    @Override
    protected void loadData() {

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
        setTitleTxt("选择人员");
        setRightTxt("确定");
        Bundle bundle = getIntent().getExtras();
        // getExtras must not be null here, and a missing RESULT_CODE reads as 0.
        resultCode = bundle.getInt("RESULT_CODE");
        dateTime = bundle.getString("RESULT_TIME");
        mData = (List<CommonLoginBean>) bundle.getSerializable("SCHEDULING_DATA");
        // Runs before initAdapter because it reads only mData.
        initDefaultCheckBox();
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEmployee.setLayoutManager(layoutManager);
        // Created with no data, then filled by setNewData below.
        selectEmployeeAdapter = new SelectEmployeeAdapter(R.layout.item_select_employee, null, resultCode);
        rvEmployee.setAdapter(selectEmployeeAdapter);
        selectEmployeeAdapter.setListener(this::isAllSelect);
        selectEmployeeAdapter.setNewData(mData);
        // By the time this listener runs, isChecked already holds the new state, so the label
        // offers the opposite action.
        checkBox.setOnClickListener(v -> {
            selectEmployeeAdapter.selectAll(checkBox.isChecked(), resultCode);
            if (checkBox.isChecked()) {
                checkBox.setText("全不选");
            } else {
                checkBox.setText("全选");
            }
        });
    }

    /**
     * Counts flagged rows until the first unflagged one, so num equals the size only when every
     * row is flagged. With flags [true, true, false, true], num is 2 and the box is left
     * unchecked. A null or empty list leaves the checkbox untouched.
     */
    private void initDefaultCheckBox() {
        int num = 0;
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isFlag()) {
                    num++;
                } else if (!mData.get(i).isFlag()) {
                    break;
                }
            }
            if (mData.size() == num) {
                checkBox.setText("全不选");
                checkBox.setChecked(true);
            } else {
                checkBox.setText("全选");
                checkBox.setChecked(false);
            }
        }
    }

    @OnClick({R.id.linear_right, R.id.checkBox})
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.linear_right:
                newData = selectEmployeeAdapter.getData();
                List<SchedulingParam.SchedulingsBean> list = new ArrayList<>();
                // Builds one bean for every row the adapter holds, each with the date, the store
                // user id and the row's type.
                for (int i = 0; i < newData.size(); i++) {
                    SchedulingParam.SchedulingsBean bean = new SchedulingParam.SchedulingsBean();
                    bean.setScheduDate(dateTime);
                    bean.setStoreUserId(newData.get(i).getStoreUserId());
                    bean.setType(newData.get(i).getType());
                    list.add(bean);
                }
                presenter.getSchedulingEditDate(new SchedulingParam(dateTime, list));
                break;
            default:
                break;
        }
    }

    //选择排班成功后返回
    @Override
    public void onSchedulingEditSuccess(String str) {
        // The caller receives the same code it passed as RESULT_CODE, together with the "SUCCESS"
        // extra.
        Intent intent = new Intent();
        intent.putExtra("extra_result_media", "SUCCESS");
        setResult(resultCode, intent);
        showToast("排班成功");
        finish();
    }

    /**
     * On failure nothing happens and the screen stays open.
     */
    @Override
    public void onSchedulingEditFail() {

    }

    //全选全不选
    @Override
    public void isAllSelect(boolean isSelect) {
        // Called by the adapter, so the checkbox mirrors the rows' selection without triggering
        // selectAll again.
        if (isSelect) {
            checkBox.setText("全不选");
            checkBox.setChecked(true);
        } else {
            checkBox.setText("全选");
            checkBox.setChecked(false);
        }
    }
}
