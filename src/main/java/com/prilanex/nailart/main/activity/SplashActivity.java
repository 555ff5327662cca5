/*
 * Shows a splash screen for three seconds, then routes by stored login state. With no stored user
 * it opens the login screen. A user with position 1 or 2 goes to MainActivity, and any other
 * position goes to HomeActivity. Each route finishes the splash so Back cannot return to it.
 */
package com.prilanex.nailart.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;

import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.jalvonor.common_lib.common.UserInfoInstance;

public class SplashActivity extends AppCompatActivity {

    private final Handler mHandler = new Handler();
    private Runnable mJumpRunnable;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        // User info is read once, before the delay, so a login change during the wait is not seen.
        CommonLoginBean commonLoginBean = UserInfoInstance.instance.getUserInfo();
        super.onCreate(savedInstanceState);
        // 延时后根据登录状态跳转
        mJumpRunnable = () -> {
            if (commonLoginBean != null) {
                enterHomeActivity(commonLoginBean.getPosition());
            } else {
                enterLoginActivity();
            }
        };
        mHandler.postDelayed(mJumpRunnable, 3000);
    }

    private void enterHomeActivity(int position) {
        if (position == 1 || position == 2) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    private void enterLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops navigation from firing after the splash has been
        // destroyed, for example when the user leaves during the wait.
        mHandler.removeCallbacks(mJumpRunnable);
        super.onDestroy();
    }
}
