// Stand-in for Android-PickerView 4.1.x com.bigkoo.pickerview.view.BasePickerView: builds the picker's
// content (the custom layout of setLayoutRes, or a plain cancel/submit bar built in code), places the
// wheel row into the layout's picker container (looked up by id name) and shows it all in a Dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    /** 自定义布局(或默认布局)的根 View */
    protected final View layoutRoot;
    /** 放滚轮的横向容器 */
    protected final LinearLayout wheels;
    private final ViewGroup contentContainer;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options, String containerIdName) {
        this.options = options;
        this.context = options.context;
        contentContainer = new FrameLayout(context);
        if (options.layoutRes != 0) {
            layoutRoot = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            if (layoutRoot.getBackground() == null) {
                layoutRoot.setBackgroundColor(0xFFFFFFFF);
            }
        } else {
            layoutRoot = defaultLayout();
        }
        contentContainer.addView(layoutRoot);

        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        int id = context.getResources().getIdentifier(containerIdName, "id", context.getPackageName());
        View host = id != 0 ? layoutRoot.findViewById(id) : null;
        ViewGroup parent = host instanceof ViewGroup ? (ViewGroup) host
                : layoutRoot instanceof ViewGroup ? (ViewGroup) layoutRoot : contentContainer;
        parent.addView(wheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (options.layoutRes != 0 && options.customListener != null) {
            options.customListener.customLayout(layoutRoot);
        }

        // This stub always shows the picker in a Dialog. Android-PickerView does that only when
        // isDialog is set. Otherwise it adds the picker to the activity's decor view with slide
        // animations, and getDialog then returns null.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout rootView = new FrameLayout(context);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, options.isDialog ? Gravity.CENTER : Gravity.BOTTOM));
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
    }

    /** 没有 setLayoutRes 时的布局：取消 / 确定 一栏 */
    private View defaultLayout() {
        // Android-PickerView's built-in layout also shows a title text between the cancel and
        // submit buttons. This default bar has only the two buttons and a spacer.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        TextView cancel = barButton(options.cancelText, options.cancelColor, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = barButton(options.submitText, options.submitColor, pad);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView barButton(String text, int color, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.subCalSize);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    /** idName: the app's id of that name, if it has one, so a wheel can be found by name */
    protected WheelView addWheel(String idName) {
        WheelView wheel = new WheelView(context);
        wheel.setId(context.getResources().getIdentifier(idName, "id", context.getPackageName()));
        wheel.setTextStyle(options.contentTextSize, options.lineSpacingMultiplier);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** 按当前选中项回调选择监听 */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
