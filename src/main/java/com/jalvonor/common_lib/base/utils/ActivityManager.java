/*
 * Tracks open screens in creation order so finishAllActivity can close them together.
 */
package com.jalvonor.common_lib.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的 Activity 栈（BaseActivity 创建时加入，销毁时移除）
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // There is no duplicate check: adding the same Activity twice lists it twice, and each
        // removeActivity drops one entry.
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束所有 Activity
     */
    public void finishAllActivity() {
        // Iterating over a copy keeps removeActivity calls made during the loop from breaking the
        // iteration.
        List<Activity> copy = new ArrayList<>(activities);
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
