/*
 * Gives every screen the same start-up: an immersive status bar, the subclass layout, ButterKnife
 * binding, registration in ActivityManager, and then the subclass init. The title-bar helpers look
 * up fixed view ids from layout_title and return quietly when a view is absent, so a layout may
 * contain any subset of them. setStatus and setStatusBarPadding pair with the immersive mode:
 * content draws under the status bar, so the title bar is pushed down by the bar height. The
 * navigation helpers wrap a class and an optional Bundle into an Intent.
 */
package com.jalvonor.common_lib.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvonor.common_lib.R;
import com.jalvonor.common_lib.base.utils.ActivityManager;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.base.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity 基类：沉浸状态栏、ButterKnife 绑定、加入 ActivityManager，
 * 以及 layout_title 标题栏的辅助方法（布局里没有标题栏时这些方法什么也不做）。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Points at this from the first step of onCreate; BaseMvpActivity sets it even earlier, before
     * the presenter is built.
     */
    protected Activity context;
    /**
     * Null until onCreate binds, which is why onDestroy checks it before unbinding.
     */
    private Unbinder unbinder;

    protected abstract int initLayoutResID();

    protected abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        StatusBarUtil.immersive(this);
        setContentView(initLayoutResID());
        // Binding must follow setContentView, because ButterKnife looks up the annotated views in
        // the inflated layout; init runs last so it can already use them.
        unbinder = ButterKnife.bind(this);
        ActivityManager.getInstance().addActivity(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing this screen here keeps finishAllActivity from reaching screens that are already
        // destroyed.
        ActivityManager.getInstance().removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /*********************************标题栏*************************************/

    public void setTitleTxt(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * 返回键关闭页面
     */
    public void setBackClick() {
        View back = findViewById(R.id.linear_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    public void setRightTxt(String txt) {
        TextView tvRight = findViewById(R.id.mRightTxt);
        if (tvRight != null) {
            tvRight.setText(txt);
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 右侧图标，0 隐藏
     */
    public void setRightImg(int resId) {
        setImage(R.id.mRightImg, resId);
    }

    /**
     * 右侧第二个图标（在 mRightImg 左边），0 隐藏
     */
    public void setRightImgA(int resId) {
        setImage(R.id.mRightImgA, resId);
    }

    /**
     * 隐藏标题栏底部分割线
     */
    public void setHideLines() {
        View line = findViewById(R.id.title_line);
        if (line != null) {
            line.setVisibility(View.GONE);
        }
    }

    /**
     * 标题栏让出状态栏高度：上内边距 = 状态栏高度 + top
     */
    public void setStatusBarPadding(int left, int top, int right) {
        View title = findViewById(R.id.rl_title);
        if (title != null) {
            // Only the top padding changes and the bottom padding is kept. Example: a 72 px status
            // bar with top 10 gives a top padding of 82 px. Calling it twice does not add up,
            // because the value is recomputed, not added to the current padding.
            title.setPadding(left, getStatusBarHeight() + top, right, title.getPaddingBottom());
        }
    }

    /**
     * 沉浸状态栏并让标题栏让出状态栏高度
     */
    public void setStatus() {
        StatusBarUtil.immersive(this);
        // Zero offsets make the top padding exactly the status bar height and also clear any left
        // and right padding from the layout.
        setStatusBarPadding(0, 0, 0);
    }

    public int getStatusBarHeight() {
        // getIdentifier returns 0 when the platform has no such dimen, and the method then reports
        // 0 instead of throwing.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public void showToast(String msg) {
        ToastUtil.customMsgToastShort(getApplicationContext(), msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Shared by both right-icon setters: resId 0 hides the view and any other id shows it with
     * that image. For example, setRightImg(0) makes mRightImg GONE so it no longer takes space.
     */
    private void setImage(int viewId, int resId) {
        ImageView imageView = findViewById(viewId);
        if (imageView == null) {
            return;
        }
        if (resId == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
