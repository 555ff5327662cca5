/*
 * Checks the signed-in user with an SMS code before a password reset. initData shows the stored
 * username with its middle digits masked and enables Next only while the code field has non-blank
 * text. Tapping the get-code label asks the presenter to send a code, and on success timerStart
 * runs a 59-second countdown that disables the label. Next sends the username and trimmed code for
 * checking, and a valid code opens ResetPassWordActivity with the code returned in the callback.
 */
package com.prilanex.nailart.office.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.prilanex.nailart.R;
import com.prilanex.nailart.presenters.GetCodePresenter;
import com.prilanex.nailart.views.GetCodeView;

import java.util.HashMap;
import java.util.Map;

/**
 *    desc   : 身份认证
 */
public class IdentityAuthActivity extends BaseMvpActivity<GetCodePresenter> implements GetCodeView {
    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.tvDescPhone)
    TextView tvDescPhone;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.btnNext)
    TextView btnNext;
    /**
     * Created once on the first successful code send and started again on each later send.
     */
    private CountDownTimer countDownTimer;
    private String mobile;
    /**
     * Holds this instance once init has run; it is public and static, so any class can read it.
     */
    public static IdentityAuthActivity identityAuthActivity;

    @Override
    protected GetCodePresenter initPresenter() {
        return new GetCodePresenter(context,this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_identity_authentication;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0,0,0);
        setHideLines();
        setBackClick();
        setTitleTxt("身份认证");
        identityAuthActivity=this;
        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-ltcn.otf");
        edtCode.setTypeface(typeFaceCN);
        initData();
    }

    private void initData() {
        mobile = UserInfoInstance.instance.getUserInfo().getUsername();
        // Keeps the first three characters and everything from index 7, e.g. "12345678901" becomes
        // "123****8901"; a username shorter than 7 characters makes substring throw.
        String unummber = mobile.substring(0, 3)+"****"+ mobile.substring(7, mobile.length());
        tvDescPhone.setText("请输入"+unummber+"收到的短信验证码");

        edtCode.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                // Trimmed, so a field holding only spaces still keeps Next disabled and dimmed to
                // 0.4 alpha.
                if (TextUtils.isEmpty(edtCode.getText().toString().trim())) {
                    btnNext.setEnabled(false);
                    btnNext.setAlpha(0.4f);
                } else{
                    btnNext.setEnabled(true);
                    btnNext.setAlpha(1f);
                }
            }
        });
    }
    /**
     * @description 拼接检测验证码参数
     **/
    private Map<String, Object> mCodeValidMap() {
        Map<String, Object> mapCodeValid = new HashMap<>();
        mapCodeValid.put("username", mobile);
        // Trimmed the same way as the check that enables Next.
        mapCodeValid.put("code", edtCode.getText().toString().trim());
        return mapCodeValid;
    }


    @OnClick({R.id.tvGetCode, R.id.btnNext})
    public void onClick(View view){
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()){
                case R.id.tvGetCode:
                    presenter.getCode(mobile);
                    break;
                case R.id.btnNext:
                    presenter.codeValid(mCodeValidMap());
                    break;
            }
        }
    }

    @Override
    public void onGetCodeSuccess() {
        timerStart();
        showToast("已发送，请注意查收");
    }

    @Override
    public void onCodeValidSuccess(String code) {
        Bundle bundle = new Bundle();
        // Forwards the code from the validation callback, not the typed text, under
        // CODE_VALID_SUCCESS_FLAG.
        bundle.putString("CODE_VALID_SUCCESS_FLAG",code);
        startActivity(ResetPassWordActivity.class,bundle);
    }

    /**
     * 开始定时器
     */
    private void timerStart() {
        if (countDownTimer == null) {
            // Runs 59 seconds with one tick per second; each tick shows whole seconds left, e.g.
            // 42000 ms left shows "42s".
            countDownTimer = new CountDownTimer(59 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvGetCode.setText(millisUntilFinished / 1000 + "s");
                    tvGetCode.setTextColor(ContextCompat.getColor(context,R.color.color_90000));
                    // Disabled during the countdown, so no new code can be requested until
                    // onFinish.
                    tvGetCode.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    // Re-enables sending. The timer is kept, and a later successful send starts
                    // it again.
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setTextColor(ContextCompat.getColor(context,R.color.black));
                    tvGetCode.setEnabled(true);
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown so no tick or finish call updates this screen after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
