/*
 * Lets the signed-in user set a new password. init applies the screen chrome, reads a verification
 * result string from the intent extras and gives both password fields a font from assets. A
 * confirm tap that is not filtered as a fast click builds a request map from the stored user's
 * username, both trimmed inputs and that result, then passes it to the presenter. When the
 * presenter reports success, the screen closes two earlier screens through their static
 * references, opens the login flow and finishes itself.
 */
package com.prilanex.nailart.office.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.presenters.ResetPwdPresenter;
import com.prilanex.nailart.views.ResetPwdView;

import java.util.HashMap;
import java.util.Map;

public class ResetPassWordActivity extends BaseMvpActivity<ResetPwdPresenter> implements ResetPwdView {

    @BindView(R.id.edtSetPwd)
    EditText edtSetPwd;
    @BindView(R.id.edtResetPwd)
    EditText edtResetPwd;
    /**
     * Read once in init and sent unchanged as the "result" field of every reset request.
     */
    private String results;

    @Override
    protected ResetPwdPresenter initPresenter() {
        return new ResetPwdPresenter(context, this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("重置密码");
        // The starting intent must carry extras, because getExtras() is dereferenced directly.
        results = getIntent().getExtras().getString("CODE_VALID_SUCCESS_FLAG");

        Typeface typeFaceTH = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-th.otf");
        edtSetPwd.setTypeface(typeFaceTH);
        edtResetPwd.setTypeface(typeFaceTH);
    }

    @Override
    public void onResetPwdSuccess() {
        showToast("密码重置成功，请重新登陆");
        // Both static references must already point at live screens when success arrives, or these
        // calls throw.
        ModifyPassWordActivity.modifyPassWordActivity.finish();
        IdentityAuthActivity.identityAuthActivity.finish();
        MyApp.toLogins();
        finish();
    }

    private Map<String, Object> mChangePwdMap(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", mobile);
        // Both entries are sent after trimming; this screen does not compare them.
        map.put("password", edtSetPwd.getText().toString().trim());
        map.put("rePassword", edtResetPwd.getText().toString().trim());
        map.put("result", results);
        return map;
    }

    @OnClick({R.id.btnConfirm})
    public void onClick(View view) {
        // A tap that FastClickUtil reports as too fast is dropped without sending anything.
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.btnConfirm:
                    String mobile = UserInfoInstance.instance.getUserInfo().getUsername();
                    presenter.changePwd(mChangePwdMap(mobile));
                    break;
            }
        }
    }
}
