/*
 * Lists members for selection, with a select-all checkbox and a type filter picker. loadData
 * requests the list with an empty type, and onMemberListSuccess puts each result into
 * SelectMemberAdapter. The picker offers three customer types, and its change listener records the
 * index and updates both labels. The finish button in the picker's custom layout reloads the list
 * by the recorded type name. A tap on a row opens SmsDetailActivity.
 */
package com.prilanex.nailart.store.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.MemberListBean;
import com.prilanex.nailart.presenters.MemberListPresenter;
import com.prilanex.nailart.store.adapter.SelectMemberAdapter;
import com.prilanex.nailart.views.MemberListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：选择会员
 */
public class SelectMemberActivity extends BaseMvpActivity<MemberListPresenter> implements MemberListView {
    @BindView(R.id.mRightTxt)
    TextView mRightTxt;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tvScreen)
    TextView tvScreen;
    @BindView(R.id.rvMember)
    RecyclerView rvMember;
    private SelectMemberAdapter selectMemberAdapter;
    private OptionsPickerView pvCustomOptions;
    /**
     * Type names shown in the picker; their order is the index that selectedOption stores.
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    /**
     * Stays 0 until the wheel moves, so finishing without scrolling filters by the first entry.
     */
    private int selectedOption = 0;
    /**
     * Assigned when the picker layout is inflated, before the change listener can use it.
     */
    private TextView tvTypeTitle;

    @Override
    protected MemberListPresenter initPresenter() {
        return new MemberListPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // The initial request passes an empty type; the picker later passes a type name in its
        // place.
        presenter.getMemberList("");
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_select_member;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("选择会员");
        setRightTxt("确定");

        // Must run before any tap on tvScreen, since onClick calls show on this picker.
        initCustomOptionPicker();//类型条件筛选器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMember.setLayoutManager(layoutManager);
        selectMemberAdapter = new SelectMemberAdapter(R.layout.item_select_member, null);
        rvMember.setAdapter(selectMemberAdapter);
        // A tap on a row opens the SMS detail screen without passing the row's data.
        selectMemberAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(SmsDetailActivity.class));

        // Toggling selects or clears every row in the adapter and swaps the label between
        // select-all and select-none text.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectMemberAdapter.selectAll(isChecked);
            if (isChecked)
                checkbox.setText("全不选");
            else
                checkbox.setText("全选");
        });
    }


    @OnClick({R.id.mRightTxt, R.id.checkbox, R.id.tvScreen})
    public void onClick(View view) {
        // Rapid repeat taps are ignored.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.mRightTxt://点击确定
                break;
            case R.id.tvScreen:
                pvCustomOptions.show();
                break;
        }
    }

    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        cardItem.add("会员");
        cardItem.add("预约");
        cardItem.add("散客");

        // The builder's own select callback is left empty; the chosen type is applied by the
        // finish button in the custom layout instead.
        pvCustomOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {//自定义布局
                    tvTypeTitle = (TextView) v.findViewById(R.id.tvTitle);
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    tvFinish.setOnClickListener(v1 -> {
                        // Reloads the list using the row index, which the change listener
                        // keeps in step with the wheel.
                        presenter.getMemberList(cardItem.get(selectedOption));
                        pvCustomOptions.dismiss();
                    });
                }).setContentTextSize(16).setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true).setOutSideCancelable(false).setLineSpacingMultiplier(2)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {//联动效果
                    // Keeps the index and both labels in step with the wheel as it turns.
                    selectedOption = options1;
                    tvTypeTitle.setText(cardItem.get(options1));
                    tvScreen.setText(cardItem.get(options1));
                })
                .build();
        // Loads the three names into the built picker's single wheel.
        pvCustomOptions.setPicker(cardItem);
    }

    @Override
    public void onMemberListSuccess(List<MemberListBean> data) {
        // Replaces the list with the new result.
        selectMemberAdapter.setNewData(data);
    }

    @Override
    public void onMemberListFail() {

    }
}
