/*
 * Shows a message detail screen that has no presenter and loads nothing. Tapping the appeal text
 * starts AppealActivity and forwards this screen's own intent extras unchanged.
 */
package com.prilanex.nailart.employee.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;

public class NewsDetailsActivity extends BaseMvpActivity {

    @BindView(R.id.appeal_tv)
    TextView mAppealTv;
    @Override
    protected BasePresenter initPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_news_details;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("消息详情");
        // AppealActivity reads the APPEAL_ID this screen was started with.
        mAppealTv.setOnClickListener((v)-> startActivity(AppealActivity.class, getIntent().getExtras()));
    }

    
    
}
