/*
 * Changes the window's status-bar flags. immersive makes the bar transparent and lets content draw
 * beneath it. The dark-mode methods switch the bar's icons between dark and light, either through
 * the standard flag on Android 6.0+ or through window fields reached by reflection on one vendor
 * system.
 */
package com.jalvonor.common_lib.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 状态栏：透明沉浸、深色图标
 */
public class StatusBarUtil {

    /**
     * 透明状态栏，内容延伸到状态栏下（标题栏用 BaseActivity.setStatusBarPadding 让出高度）
     */
    public static void immersive(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect,
            // and the translucent flag is cleared so its own tint does not cover the transparent
            // color.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            View decorView = window.getDecorView();
            // OR-ing keeps flags set elsewhere; LAYOUT_FULLSCREEN lets content start under the
            // bar, and LAYOUT_STABLE keeps the insets from changing when the bars toggle.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 状态栏深色图标
     */
    public static void darkMode(Activity activity) {
        // The boolean result is dropped, so below Android 6.0 this does nothing and gives no sign
        // of it.
        darkModeForM(activity.getWindow(), true);
    }

    /**
     * Android 6.0+ 深色/浅色状态栏图标，低版本返回 false
     */
    public static boolean darkModeForM(Window window, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        return true;
    }

    /**
     * Flyme4 系统的深色状态栏图标（窗口属性 meizuFlags），其它系统返回 false
     */
    public static boolean darkModeForFlyme4(Window window, boolean dark) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag is a static field, hence getInt(null); the window picks up the changed
            // value only after setAttributes.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            value = dark ? (value | bit) : (value & ~bit);
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            // On systems without these fields, getDeclaredField throws NoSuchFieldException, which
            // ends here.
            return false;
        }
    }
}
