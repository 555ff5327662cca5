/*
 * Small helpers for unit conversion, phone-number checks and reading the app version code.
 */
package com.jalvonor.common_lib.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jalvonor.common_lib.App;

import java.util.regex.Pattern;

public class BaseUtil {

    /**
     * 大陆手机号：1 开头的 11 位数字
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, plus 0.5 is 28.0, so the result is 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static boolean isPhone(String phone) {
        // Null gives false. Only "1" followed by exactly ten digits passes, so an 11-digit number
        // starting with 2 fails, and so does a 10-digit one.
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 当前应用的 versionCode，取不到时为 0
     */
    public static int getAppVersionCode() {
        // App.getContext is null until App.onCreate runs, so this needs the application to have
        // started.
        Context context = App.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
