/*
 * Lets the user pick people from a list fetched by the presenter, then returns the whole list,
 * with each entry's flag, to the caller. On init it reads the last confirmed list from a
 * shared-preference cache, sets the select-all checkbox from it and creates an empty adapter.
 * loadData asks the presenter for the fresh list, and onSelectPersonListSuccess copies the saved
 * flags onto it by userId before showing it. The checkbox and the adapter keep each other in step,
 * and confirming writes the list back to the cache.
 */
package com.prilanex.nailart.h5.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.adapter.H5SelectPersonAdapter;
import com.prilanex.nailart.model.ProcessUserListBean;
import com.prilanex.nailart.presenters.SelectPersonPresenter;
import com.prilanex.nailart.views.SelectPersonView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class H5SelectPersonActivity extends BaseMvpActivity<SelectPersonPresenter> implements SelectPersonView, H5SelectPersonAdapter.isAllSelectState {

    @BindView(R.id.rvEmployee)
    RecyclerView rvEmployee;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    private H5SelectPersonAdapter myAdapter;
    private ProcessUserListBean.ReturnObjectBean.ListBean userBean;
    /**
     * Entries from the cached list of the last confirmation. Stays null when nothing usable is
     * cached.
     */
    private List<ProcessUserListBean.ReturnObjectBean.ListBean> mData;

    @Override
    protected SelectPersonPresenter initPresenter() {
        return new SelectPersonPresenter(context,this);
    }

    @Override
    protected void loadData() {
        presenter.getPersonList();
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
        setTitleTxt("人员选择");
        setRightTxt("确定");

        // Skips both an empty cache and the literal text "null", which is what Gson writes for a
        // null list.
        if(!TextUtils.isEmpty(SharePCach.loadStringCach("PROCESS_USER_DATA")) &&!"null".equals(SharePCach.loadStringCach("PROCESS_USER_DATA"))){
            mData = new ArrayList<>();
            JsonParser parser = new JsonParser();
            String s = SharePCach.loadStringCach("PROCESS_USER_DATA");
            Gson gson = new Gson();
            JsonArray jsonArray = parser.parse(s).getAsJsonArray();
            for (JsonElement user : jsonArray) {
                userBean = gson.fromJson(user, ProcessUserListBean.ReturnObjectBean.ListBean.class);
                mData.add(userBean);
            }

        }

        initDefaultCheckBox();

        initAdapter();
    }

    private void initDefaultCheckBox() {
        // Counts flagged entries from the start and stops at the first unflagged one. For flags
        // [true, true, false], num ends at 2 against a size of 3, so the box is left unchecked.
        int num = 0;
        // With no cached data the checkbox keeps its layout state.
        if(mData != null && mData.size() > 0){
            for (int i = 0; i < mData.size(); i++) {
                if(mData.get(i).isFlag()){
                    num++;
                }else if(!mData.get(i).isFlag()){
                    break;
                }
            }
            if(mData.size() == num){
                checkBox.setText("全不选");
                checkBox.setChecked(true);
            }else {
                checkBox.setText("全选");
                checkBox.setChecked(false);
            }

        }

    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        rvEmployee.setLayoutManager(layoutManager);
        // Starts with no rows. onSelectPersonListSuccess fills them once the presenter answers.
        myAdapter = new H5SelectPersonAdapter(R.layout.item_select_employee, null);
        rvEmployee.setAdapter(myAdapter);
        // The adapter calls back here as rows are toggled, so the checkbox follows whether every
        // row is selected.
        myAdapter.setListener(this::isAllSelect);

        checkBox.setOnClickListener(v->{
            // By the time this listener runs, the click has already toggled the box, so isChecked
            // is the new state applied to every row.
            myAdapter.selectAll(checkBox.isChecked());
            if(checkBox.isChecked()){
                checkBox.setText("全不选");
            }else {
                checkBox.setText("全选");
            }
        });
    }

    @OnClick({R.id.linear_right, R.id.checkBox})
    public void onClick(View view) {
        // Drops a click that comes too soon after the last one.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.linear_right:
                // Sends back every row, selected or not, with its flag, and caches the same list
                // as JSON so the next opening restores these choices.
                List<ProcessUserListBean.ReturnObjectBean.ListBean> data = myAdapter.getData();
                Intent intent = new Intent();
                intent.putExtra("SubmitUserIds", (Serializable) data);
                setResult(4006,intent);
                SharePCach.saveStringCach("PROCESS_USER_DATA",new Gson().toJson(data));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSelectPersonListSuccess(ProcessUserListBean.ReturnObjectBean data) {
        List<ProcessUserListBean.ReturnObjectBean.ListBean> mList = data.getList();
        // Only true flags are copied across. Saved users missing from the fresh list are dropped,
        // and new users keep the flag they arrived with. For each flagged saved entry, every fresh
        // row is scanned for a matching userId.
        if(mData != null && mData.size() > 0){
            // restore the previously saved selection onto the fresh list
            for (int i = 0; i < mData.size(); i++) {
                if(mData.get(i).isFlag()){
                    String id = mData.get(i).getUserId();
                    for (int i1 = 0; i1 < mList.size(); i1++) {
                        if(id.equals(mList.get(i1).getUserId())){
                            mList.get(i1).setFlag(true);
                        }
                    }
                }
            }
            myAdapter.setNewData(mList);
        }else{
            myAdapter.setNewData(data.getList());
        }

    }

    @Override
    public void onSelectPersonListFail() {

    }

    @Override
    public void isAllSelect(boolean isAll) {
        if(isAll){
            checkBox.setText("全不选");
            checkBox.setChecked(true);
        }else {
            checkBox.setText("全选");
            checkBox.setChecked(false);
        }
    }
}
