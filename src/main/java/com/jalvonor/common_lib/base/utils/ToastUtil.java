/*
 * Shows toasts built from app layouts, caching one Toast per style in a static field. Each toast
 * is built on first use from the Context passed in, and later calls reuse it and only change its
 * text, so a new message replaces the one on screen.
 */
package com.jalvonor.common_lib.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvonor.common_lib.R;

public class ToastUtil {
    private static Toast toastShort;
    private static Toast toastLong;
    private static Toast toastHint;

    /**
     * 短Toast重复使用
     */
    public static void customMsgToastShort(Context context, String msg) {
        if (context == null) {
            return;
        }
        // Built once from the first non-null context; contexts passed later are not used to create
        // it.
        if (toastShort == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout1 = inflater.inflate(R.layout.toast_layout, null);

            toastShort = new Toast(context);
            // Placed full width at the bottom, raised 320 pixels.
            toastShort.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 320);
            toastShort.setDuration(Toast.LENGTH_SHORT);
            toastShort.setView(layout1);
            toastShort.getView().setAlpha(0.7f);
        }
        // Toast.setText needs the layout to hold a TextView with id android.R.id.message;
        // otherwise it throws.
        toastShort.setText(msg);
        toastShort.show();
    }

    /**
     * Toast重复使用
     */
    public static void customToastLong(Context context, String msg) {
        if (context == null) {
            return;
        }
        if (toastLong == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout1 = inflater.inflate(R.layout.toast_layout, null);

            toastLong = new Toast(context);
            // Centered, with no offset.
            toastLong.setGravity(Gravity.CENTER, 0, 0);
            toastLong.setDuration(Toast.LENGTH_LONG);
            toastLong.setView(layout1);
            toastLong.getView().setAlpha(0.7f);
        }

        toastLong.setText(msg);
        toastLong.show();

    }


    /**
     * 短Toast重复使用（确认框）
     */
    public static void hintToastShort(Context context, String msg) {
        if (context == null) {
            return;
        }
        // Uses its own toast, so its layout does not depend on customMsgToastShort. The message
        // is set on every call.
        if (toastHint == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout1 = inflater.inflate(R.layout.alert_reply_prompt, null);
            // Text is set here for the first call; later calls update the same TextView below.
            TextView alertTv = layout1.findViewById(R.id.alert_tv_cancel);
            alertTv.setText(msg);

            toastHint = new Toast(context);
            toastHint.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
            toastHint.setDuration(Toast.LENGTH_SHORT);
            toastHint.setView(layout1);
            toastHint.getView().setAlpha(0.7f);
        }
        ((TextView) toastHint.getView().findViewById(R.id.alert_tv_cancel)).setText(msg);

        toastHint.show();
    }
}
