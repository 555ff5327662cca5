// Stand-in for NiceDialog's com.shehuan.nicedialog.BaseNiceDialog: a support DialogFragment that
// shows a given layout; only the members this app calls.
package com.shehuan.nicedialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 显示 setLayoutId 给出的布局；宽高以 dp 计（0 = 包裹内容），setOutCancel(false) 时点外部和返回键都不关闭。
 */
public abstract class BaseNiceDialog extends DialogFragment {

    private static final String LAYOUT = "nice_layout";
    private static final String WIDTH = "nice_width";
    private static final String HEIGHT = "nice_height";
    private static final String OUT_CANCEL = "nice_out_cancel";
    private static final String DIM = "nice_dim";

    private int layoutId;
    private int width;
    private int height;
    private boolean outCancel = true;
    private float dimAmount = 0.5f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt(LAYOUT);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            outCancel = savedInstanceState.getBoolean(OUT_CANCEL);
            dimAmount = savedInstanceState.getFloat(DIM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is returned as is; the library first hands it to convertView, where a
        // subclass or its convert listener sets up the views, and no such step exists here.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(outCancel);
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            lp.width = width > 0 ? dp2px(width) : WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = height > 0 ? dp2px(height) : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(LAYOUT, layoutId);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putBoolean(OUT_CANCEL, outCancel);
        outState.putFloat(DIM, dimAmount);
    }

    private int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public BaseNiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /** 即使宿主已保存状态也能显示（commitAllowingStateLoss） */
    public BaseNiceDialog show(FragmentManager manager) {
        manager.beginTransaction().add(this, String.valueOf(System.currentTimeMillis())).commitAllowingStateLoss();
        return this;
    }
}
