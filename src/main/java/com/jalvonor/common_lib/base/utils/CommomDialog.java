/*
 * Shows a fixed layout with a caller-supplied title text and a confirm button that reports to
 * OnCloseListener.
 */
package com.jalvonor.common_lib.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.jalvonor.common_lib.R;

/**
 * 打卡成功提示框：大字标题（时间）、"打卡成功"、确定按钮
 */
public class CommomDialog extends Dialog {

    private String title;
    private final OnCloseListener listener;

    public CommomDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    /**
     * Returns this for chaining. Call it before show, because the text is copied into the view
     * only in onCreate.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_ding);
        TextView tvTitle = findViewById(R.id.common_dialog_title);
        TextView tvSubmit = findViewById(R.id.common_dialog_submit);
        tvTitle.setText(title);
        // The button only calls the listener with confirm true; closing the dialog is left to the
        // listener.
        tvSubmit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, true);
            }
        });
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
