/*
 * Loads a font file from the app's assets and writes it by reflection into the static default
 * typeface fields of Typeface, so views that fall back to those fields draw with the new font. Any
 * failure is logged and the system font stays.
 */
package com.jalvonor.common_lib.base.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * 全局字体替换
 */
public class TypefaceUtil {

    private static final String TAG = "TypefaceUtil";

    /**
     * 用 assets 中的字体替换系统默认字体（Typeface 的 DEFAULT、SANS_SERIF 静态字段）；
     * 字体缺失或系统不允许替换时保持原字体
     */
    public static void replaceSystemDefaultFont(Context context, String fontPath) {
        try {
            // Throws if the asset is missing or unreadable; the catch below turns that into a
            // warning and nothing is replaced.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            replaceField("DEFAULT", typeface);
            // Runs after DEFAULT, so if this call throws, DEFAULT keeps the new font while
            // SANS_SERIF keeps the old one.
            replaceField("SANS_SERIF", typeface);
        } catch (Exception e) {
            Log.w(TAG, "font not replaced: " + fontPath, e);
        }
    }

    private static void replaceField(String fieldName, Typeface typeface) throws Exception {
        Field field = Typeface.class.getDeclaredField(fieldName);
        // The fields are not public, so access must be forced before writing; null is passed as
        // the target because the fields are static.
        field.setAccessible(true);
        field.set(null, typeface);
    }
}
