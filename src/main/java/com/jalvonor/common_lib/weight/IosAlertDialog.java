/*
 * Chained builder around an Android Dialog. builder inflates the layout and caches its icon,
 * title, message and button views; the setters fill and reveal those views; show displays the
 * dialog. builder must run first, because every other method uses fields that stay null until it
 * has run. Each setter returns this, so calls can be chained in any order before show.
 */
package com.jalvonor.common_lib.weight;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvonor.common_lib.R;

/**
 * 仿 iOS 提示框：图标、标题、内容、取消/确定按钮。
 * 用法：new IosAlertDialog(context).builder(1).setGone().setTitle(..).setMsg(..)
 * .setNegativeButton(..).setPositiveButton(..).show(1)；只有设置过的部分会显示。
 * 点按钮先执行监听（可为 null）再关闭。
 */
public class IosAlertDialog {

    private final Context context;
    /**
     * Created only in builder; setCancelable, show and the button clicks all use it.
     */
    private Dialog dialog;
    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvMsg;
    private Button btnNeg;
    private Button btnPos;

    public IosAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * 创建对话框；type 目前只有一种样式（居中对话框）
     */
    public IosAlertDialog builder(int type) {
        // No parent is passed, so the root's layout params from the XML are not applied and the
        // dialog window sizes the content.
        View view = LayoutInflater.from(context).inflate(R.layout.common_ios_alert_dialog, null);
        ivIcon = view.findViewById(R.id.ios_alert_icon);
        tvTitle = view.findViewById(R.id.ios_alert_title);
        tvMsg = view.findViewById(R.id.ios_alert_msg);
        btnNeg = view.findViewById(R.id.ios_alert_negative);
        btnPos = view.findViewById(R.id.ios_alert_positive);
        // The content view is set right after creation, so the cached child views are the ones the
        // dialog shows.
        dialog = new Dialog(context, R.style.common_ios_alert_dialog);
        dialog.setContentView(view);
        return this;
    }

    /**
     * 先隐藏图标、标题、内容和按钮，之后 set 的部分才显示
     */
    public IosAlertDialog setGone() {
        ivIcon.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        tvMsg.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        return this;
    }

    public IosAlertDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public IosAlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        tvMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public IosAlertDialog setIcon(int resId) {
        ivIcon.setImageResource(resId);
        ivIcon.setVisibility(View.VISIBLE);
        return this;
    }

    public IosAlertDialog setCancelable(boolean cancel) {
        // With false, the back key no longer closes the dialog, so the buttons become the way to
        // close it.
        dialog.setCancelable(cancel);
        return this;
    }

    public IosAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        // Uses the shared default button text color; the three-argument overload lets callers pick
        // another color resource.
        return setButton(btnNeg, text, R.color.common_alert_btn_text, listener);
    }

    /**
     * colorRes：按钮文字颜色
     */
    public IosAlertDialog setNegativeButton(String text, int colorRes, View.OnClickListener listener) {
        return setButton(btnNeg, text, colorRes, listener);
    }

    public IosAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(btnPos, text, R.color.common_alert_btn_text, listener);
    }

    public IosAlertDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        return setButton(btnPos, text, colorRes, listener);
    }

    /**
     * type 目前不区分样式
     */
    public IosAlertDialog show(int type) {
        dialog.show();
        return this;
    }

    private IosAlertDialog setButton(Button button, String text, int colorRes, View.OnClickListener listener) {
        button.setText(text);
        // colorRes must be a color resource id; it is resolved against the dialog's context.
        button.setTextColor(ContextCompat.getColor(context, colorRes));
        button.setVisibility(View.VISIBLE);
        // The click listener is replaced on every call, so setting the same button twice keeps
        // only the last listener.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }
}
