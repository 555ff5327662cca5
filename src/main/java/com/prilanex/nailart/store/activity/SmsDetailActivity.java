/*
 * Shows an SMS detail screen built entirely in init: a header view above a list of ten identical
 * recipient rows. initPresenter returns null and loadData does nothing, so no request is made. The
 * title bar carries a back action, a title and a send label.
 */
package com.prilanex.nailart.store.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.store.adapter.SmsDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：短信详情
 */
public class SmsDetailActivity extends BaseMvpActivity {
    @BindView(R.id.mRightTxt)
    TextView mRightTxt;
    @BindView(R.id.rvSmsDetail)
    RecyclerView rvSmsDetail;

    @Override
    protected BasePresenter initPresenter() {
        // No presenter: the base class receives null.
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_sms_detail;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("短信详情");
        setRightTxt("发送");

        // Ten identical entries fill the recipient list.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            strings.add("张三");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSmsDetail.setLayoutManager(layoutManager);

        // Inflated without a parent so the adapter can attach it as a header.
        View mHeadView = LayoutInflater.from(context).inflate(R.layout.layout_sms_detail_header, null, false);
        //接收人数组装器
        SmsDetailAdapter smsDetailAdapter = new SmsDetailAdapter(R.layout.item_sms_detail, strings);
        rvSmsDetail.setAdapter(smsDetailAdapter);
        // The header sits above the rows; the adapter counts it separately from the data
        // positions.
        smsDetailAdapter.addHeaderView(mHeadView);
        // Sets the same list that was already passed to the constructor.
        smsDetailAdapter.setNewData(strings);

        smsDetailAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @OnClick(R.id.mRightTxt)
    public void onClick(View view) {
        // The send label is routed here by the view binding.
        switch (view.getId()) {
            case R.id.mRightTxt://发送短信
                break;
        }
    }
}
