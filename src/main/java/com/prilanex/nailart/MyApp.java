/*
 * Application class that swaps in a custom default font at startup. It also provides a static
 * logout path, which wipes the cached login, closes every tracked activity and reopens the login
 * screen.
 */
package com.prilanex.nailart;

import android.content.Intent;

import com.jalvonor.common_lib.App;
import com.jalvonor.common_lib.base.utils.ActivityManager;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.TypefaceUtil;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.prilanex.nailart.main.activity.LoginActivity;

public class MyApp extends App {

    @Override
    public void onCreate() {
        super.onCreate();
        TypefaceUtil.replaceSystemDefaultFont(this, "fonts/MSYHL.TTC");
    }
    public static String latitude;//纬度
    public static String longitude;//经度

    public static void toLogins() {
        clearData();

        ActivityManager.getInstance().finishAllActivity();
        // NEW_TASK is required because this starts an activity from the application context, not
        // from an activity.
        App.getContext().startActivity(new Intent(App.getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void clearData() {
        // Resets the login flag and stored login data, then clears the in-memory user, so a
        // restart does not restore the session.
        SharePCach.saveBooleanCach("isLogin", false);
        SharePCach.saveStringCach("loginData", null);
        UserInfoInstance.instance.updateUserInfo(null);
    }
}
