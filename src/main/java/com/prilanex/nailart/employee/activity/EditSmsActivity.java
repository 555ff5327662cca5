/*
 * Shows the text of a pushed message in an edit field and lets the user unlock the field or open
 * member selection. loadData reads the message id from USER_PUSH_MESSAGE_ID_FLAG and asks
 * MsgDetailPresenter for the detail only when the id is non-empty. onMsgDetailSuccess puts the
 * returned content into the field.
 */
package com.prilanex.nailart.employee.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.MsgDetailBean;
import com.prilanex.nailart.presenters.MsgDetailPresenter;
import com.prilanex.nailart.store.activity.SelectMemberActivity;
import com.prilanex.nailart.views.MsgDetailView;

/**
 * @description: 编辑短信
 */

public class EditSmsActivity extends BaseMvpActivity<MsgDetailPresenter> implements MsgDetailView {

    @BindView(R.id.tvSelectMember)
    TextView tvSelectMember;
    @BindView(R.id.edtEditSms)
    EditText edtEditSms;
    
    @BindView(R.id.mRightTxt)
    TextView mRightTxt;
    

    @Override
    protected MsgDetailPresenter initPresenter() {
        return new MsgDetailPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // getExtras() must be non-null here, or this line throws a NullPointerException before the
        // empty check.
        String msgId = getIntent().getExtras().getString("USER_PUSH_MESSAGE_ID_FLAG");
        if (!TextUtils.isEmpty(msgId)) {
            presenter.getMsgDetailData(msgId);
        }
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_edit_sms;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("短信编辑");
        // The right-hand title text works as the edit button handled in onClick.
        setRightTxt("编辑");
    }


    @OnClick({R.id.mRightTxt, R.id.tvSelectMember})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mRightTxt:
                // Hides the edit button and enables the field. It applies a minimum height and
                // padding in raw pixels, both of which take pixel values, moves the cursor to the
                // end of the text and adds a gray border.
                mRightTxt.setVisibility(View.INVISIBLE);
                edtEditSms.setEnabled(true);
                edtEditSms.setMinHeight(400);
                edtEditSms.setPadding(32, 25, 32, 25);
                edtEditSms.setSelection(edtEditSms.getText().toString().length());
                edtEditSms.setBackgroundResource(R.drawable.shape_code_border_gray);
                break;
            case R.id.tvSelectMember:
                // Starts member selection without extras and without waiting for a result.
                startActivity(SelectMemberActivity.class);
                break;
        }
    }

    @Override
    public void onMsgDetailSuccess(MsgDetailBean data) {
        edtEditSms.setText(data.getContent());
    }

    @Override
    public void onMsgDetailFail() {

    }
    
    
}
