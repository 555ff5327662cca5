/*
 * Keeps the application Context in a static field when the process starts, so code without its own
 * Context, such as SharePCach and BaseUtil, can reach it.
 */
package com.jalvonor.common_lib;

import android.app.Application;
import android.content.Context;

/**
 * 公共Application，保存全局Context
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
