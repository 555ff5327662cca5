/*
 * Collects appeal text for the record whose id arrives in the launching intent as APPEAL_ID, and
 * submits it through AppealPresenter. init stores the id, the click handler checks that text was
 * entered and hands the map built by mAppealMap to the presenter, and onAppealSuccess posts an
 * event and closes the screen with result code 2004.
 */
package com.prilanex.nailart.employee.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.EventTypeBean;
import com.prilanex.nailart.presenters.AppealPresenter;
import com.prilanex.nailart.views.AppealView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AppealActivity extends BaseMvpActivity<AppealPresenter> implements AppealView {

    @BindView(R.id.edtContent)
    EditText edtContent;
    
    
    /**
     * Read once in init with getIntent().getExtras(), so starting this screen without extras
     * throws a NullPointerException there.
     */
    private String appealId;

    @Override
    protected AppealPresenter initPresenter() {
        return new AppealPresenter(context, this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_appeal;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("申请上诉");
        appealId = getIntent().getExtras().getString("APPEAL_ID");
    }
    
    /**
     * Built at click time so the content is the field's current text; readed and type are always
     * sent as 1.
     */
    private Map<String, Object> mAppealMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("bonusPenaltyId", appealId);
        map.put("content", edtContent.getText().toString());
        map.put("readed", 1);
        map.put("type", 1);
        return map;
    }

    @OnClick({R.id.btnNext})
    public void onClick(View view) {
        // Returns early when FastClickUtil reports a fast click, so a double tap does not submit
        // the appeal twice.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.btnNext:
                if (TextUtils.isEmpty(edtContent.getText().toString())) {
                    showToast("请输入申诉内容");
                } else {
                    presenter.getAppealData(mAppealMap());
                }
                break;
        }
    }

    @Override
    public void onAppealSuccess(String data) {
        EventBus.getDefault().post(new EventTypeBean("GET_UNREAD_MSG_NUM"));
        showToast("申诉成功");
        Intent intent = new Intent();
        // The caller tells this outcome apart by result code 2004; the returned intent carries no
        // extras.
        setResult(2004, intent);
        finish();
    }

}
