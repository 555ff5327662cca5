/*
 * Wraps one private SharedPreferences file for string and boolean values, reached through App's
 * Context, so every call needs App.onCreate to have run.
 */
package com.jalvonor.common_lib.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvonor.common_lib.App;

/**
 * 本地缓存（SharedPreferences），保存 null 即删除该键
 */
public class SharePCach {

    private static final String FILE_NAME = "nailart_cache";

    private static SharedPreferences getSp() {
        // Fetching by name each time is cheap because the platform caches the SharedPreferences
        // object per file name.
        return App.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveStringCach(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a load right after
        // already sees the value.
        getSp().edit().putString(key, value).apply();
    }

    /**
     * 没有时返回 ""
     */
    public static String loadStringCach(String key) {
        return getSp().getString(key, "");
    }

    public static String loadStringCach(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void saveBooleanCach(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    /**
     * 没有时返回 false
     */
    public static boolean loadBooleanCach(String key) {
        return getSp().getBoolean(key, false);
    }

    public static void removeShareCach(String key) {
        getSp().edit().remove(key).apply();
    }
}
