/*
 * Collects a phone number and password, styles the login button as enabled only while both fields
 * hold text, and on click validates the input before passing a username and password map to
 * LoginPresenter. Focus listeners keep each field's label visible while the field is focused or
 * non-empty. Text watchers refresh the hint under each field and the button look. On success the
 * presenter calls LoginData, which picks the next screen from the user's position, caches a login
 * flag and the whole response as JSON, updates the shared user info and closes this activity.
 */
package com.prilanex.nailart.main.activity;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.prilanex.nailart.R;
import com.prilanex.nailart.presenters.LoginPresenter;
import com.prilanex.nailart.views.LoginView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.v_account_line)
    View vAccountLine;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.v_pwd_line)
    View vPwdLine;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tvAccountHint)
    TextView tvAccountHint;
    @BindView(R.id.tvPwdHint)
    TextView tvPwdHint;

    /**
     * Fields that haveEmpty checks to decide the button state.
     */
    private ArrayList<EditText> editTexts;

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(context, this);
    }

    /**
     * Reads the fields again, untrimmed, under the keys username and password.
     */
    private Map<String, Object> mLoginMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("username", etAccount.getText().toString());
        map.put("password", etPassword.getText().toString());
        return map;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        editTexts = new ArrayList<>();
        editTexts.add(etAccount);
        editTexts.add(etPassword);
        Typeface typeFaceYH = Typeface.createFromAsset(getAssets(), "fonts/MSYH.TTC");
        Typeface typeFaceTH = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-th.otf");
        etAccount.setTypeface(typeFaceTH);
        etPassword.setTypeface(typeFaceTH);
        btnLogin.setTypeface(typeFaceYH);

        // On focus loss the label hides only if the field is empty, so a filled field keeps its
        // label.
        etAccount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 显示提示
                tvAccount.setVisibility(View.VISIBLE);
            } else {
                // 隐藏提示
                String strAccount = etAccount.getText().toString();
                if (TextUtils.isEmpty(strAccount)) {
                    tvAccount.setVisibility(View.INVISIBLE);
                }
            }
        });
        etPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 显示提示
                tvPassword.setVisibility(View.VISIBLE);
            } else {
                // 隐藏提示
                String strPassword = etPassword.getText().toString();
                if (TextUtils.isEmpty(strPassword)) {
                    tvPassword.setVisibility(View.INVISIBLE);
                }
            }
        });

        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The hint under the field shows text only while the field is empty.
                if (TextUtils.isEmpty(etAccount.getText().toString())) {
                    tvAccountHint.setText("请输入手机号码");
                } else {
                    tvAccountHint.setText("");
                }
                editTexts.add(etAccount);
                // haveEmpty returns true only when no field is empty, and buttonChange treats true
                // as the enabled state.
                buttonChange(btnLogin, haveEmpty(editTexts));
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    tvPwdHint.setText("请输入登录密码");
                } else {
                    tvPwdHint.setText("");
                }
                editTexts.add(etPassword);
                buttonChange(btnLogin, haveEmpty(editTexts));
            }
        });
    }

    /**
     * Returns false at the first empty field and true when every field has text; an empty list
     * also gives true.
     */
    private boolean haveEmpty(ArrayList<EditText> editTexts) {
        boolean result = true;
        for (int i = 0; i < editTexts.size(); i++) {
            if (TextUtils.isEmpty(editTexts.get(i).getText())) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * true gives the enabled background and colour and makes the button clickable and focusable;
     * false gives the disabled look and makes it ignore clicks.
     */
    public void buttonChange(TextView button, Boolean type) {
        if (type) {
            button.setBackgroundResource(R.mipmap.btn_yes_login);
            button.setClickable(true);
            button.setFocusable(true);
            button.setTextColor(getResources().getColor(R.color.color_40FFF));
        } else {
            button.setBackgroundResource(R.mipmap.btn_no_login);
            button.setClickable(false);
            button.setFocusable(false);
            button.setTextColor(getResources().getColor(R.color.color_30FFF));
        }
    }


    @OnClick(R.id.btn_login)
    public void onClick(View view) {
        // Taps that FastClickUtil reports as fast are ignored.
        if (!FastClickUtil.isFastClick()) {
            String phone = etAccount.getText().toString().trim();
            String pwd = etPassword.getText().toString().trim();
            switch (view.getId()) {
                case R.id.btn_login:
                    // rexPhone returns true when something is wrong, so the request is sent only
                    // when it returns false.
                    if (!rexPhone(phone, pwd)) {
                        presenter.getLoginData(mLoginMap());
                    }

                    break;
            }
        }
    }

    /**
     * 登录接口数据的接收
     */
    @Override
    public void LoginData(CommonLoginBean loginBean) {
        // A position of 3 opens HomeActivity; any other value opens MainActivity.
        if (loginBean.getPosition() == 3) {
            startActivity(HomeActivity.class);
        } else {
            startActivity(MainActivity.class);
        }
        // Persists the login flag and the full response as JSON through SharePCach, then refreshes
        // the in-memory user info from the same bean.
        SharePCach.saveBooleanCach("isLogin", true);
        SharePCach.saveStringCach("loginData", new Gson().toJson(loginBean));
        UserInfoInstance.instance.updateUserInfo(loginBean);
        // Finishing removes the login screen, so going back from the next screen does not return
        // here.
        finish();
    }

    /**
     * 登录接口失败
     */
    @Override
    public void LoginDataFail() {

    }


    /**
     * 校验手机号和密码，有误时返回true
     */
    private boolean rexPhone(String phone, String pwd) {
        // Checks run in order and stop at the first failure, so only one toast shows; for example,
        // an empty phone and an empty password show only the phone message, and phone "123" with a
        // password fails the isPhone check.
        boolean result = true;
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号");
        } else if (TextUtils.isEmpty(pwd)) {
            showToast("请填写密码");
        } else if (!BaseUtil.isPhone(phone)) {
            showToast("请填写正确的手机号");
        } else {
            result = false;
        }
        return result;
    }


}
