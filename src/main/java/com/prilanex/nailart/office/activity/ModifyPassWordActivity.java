/*
 * Password settings screen. init sets up the immersive header with a back action and a fixed title
 * and stores this instance in a static field, and tapping the rlModifyPwd row opens
 * IdentityAuthActivity.
 */
package com.prilanex.nailart.office.activity;

import android.view.View;

import butterknife.OnClick;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;

public class ModifyPassWordActivity extends BaseMvpActivity {

    /**
     * Assigned in init to the most recently created instance, so other code can reach it through
     * the class. Nothing in this class clears it.
     */
    public static ModifyPassWordActivity modifyPassWordActivity ;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0,0,0);
        setHideLines();
        setBackClick();
        setTitleTxt("修改密码");
        modifyPassWordActivity = this;
    }

    @OnClick({R.id.rlModifyPwd })
    public void onClick(View view) {
        // FastClickUtil ignores a rapid second tap, so only one IdentityAuthActivity is started.
        if (!FastClickUtil.isFastClick()) {
           switch (view.getId()){
               case R.id.rlModifyPwd:
                   startActivity(IdentityAuthActivity.class);
                   break;
           }
        }
    }
}
