/*
 * Debounces clicks against one shared lastClickTime; both methods are synchronized on the class
 * and read and write that same timestamp, so calling one affects the other.
 */
package com.jalvonor.common_lib.base.utils;

import android.util.Log;

/**
 * desc   :避免快速点击
 */
public class FastClickUtil {

    private static long lastClickTime;


    /**
     * 是否快速点击（短）
     */
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A fast click does not move the stamp, so taps at 0, 300 and 600 ms give false, true,
        // false.
        if (time - lastClickTime < 500) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    /**
     * 是否快速点击（长）
     */
    public synchronized static boolean isFastClickLong() {
        long time = System.currentTimeMillis();
        Log.i("---", "" + (time - lastClickTime));
        // Here the stamp moves on fast clicks too, so steady taps every 800 ms keep returning
        // true.
        if (time - lastClickTime < 1000) {
            Log.i("快速点击", "-------");
            lastClickTime = time;
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

}
