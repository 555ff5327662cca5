/*
 * Builds a fragment's view and presenter in onCreateView and waits to call loadData until the
 * fragment is actually on screen. onResume, onHiddenChanged and setUserVisibleHint all lead into
 * loadIfShown. loadIfShown checks the view, the hidden state and the user-visible hint, and uses
 * the loaded flag to load once per view. The flag is cleared in onDestroyView, so a recreated view
 * loads again.
 */
package com.jalvonor.common_lib.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP Fragment。onCreateView：布局、ButterKnife、initPresenter、init、initData；
 * 第一次可见时（onResume / show / ViewPager 选中）调 loadData，isNeedReload 为 true 时之后每次可见都再调。
 * enableEventBus 为 true 时在 onCreate 注册、onDestroy 注销，所在页面停在后台时也能收到事件。
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment {

    protected P presenter;
    protected Activity context;
    private Unbinder unbinder;
    private boolean loaded;

    protected abstract int initLayoutResID();

    protected abstract void init();

    protected abstract void initData();

    protected abstract P initPresenter();

    protected abstract void loadData();

    /**
     * 每次可见是否重新 loadData
     */
    protected boolean isNeedReload() {
        return false;
    }

    /**
     * 是否接收 EventBus 事件（子类需有 @Subscribe 方法）
     */
    protected boolean enableEventBus() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context stays null before onAttach, so showToast and the startActivity helpers need the
        // fragment attached.
        this.context = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(initLayoutResID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter is created after binding and before init, so init and initData can use
        // both the bound views and the presenter.
        presenter = initPresenter();
        init();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A show() that happens before the fragment is resumed is left to onResume, which calls
        // loadIfShown itself.
        if (!hidden && isResumed()) {
            loadIfShown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; loadIfShown then returns early and the later
        // onResume does the load. Example: an unselected ViewPager page resumes with a false hint
        // and loads nothing, selecting it sends true and it loads once, and selecting it again
        // loads only if isNeedReload returns true.
        if (isVisibleToUser && isResumed()) {
            loadIfShown();
        }
    }

    private void loadIfShown() {
        // All three must hold: a view exists, the fragment is not hidden, and the user-visible
        // hint (true by default outside a ViewPager) is set.
        if (getView() == null || isHidden() || !getUserVisibleHint()) {
            return;
        }
        if (!loaded) {
            loaded = true;
            loadData();
        } else if (isNeedReload()) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图重建后按第一次显示重新加载
        loaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling unbinder makes a repeated onDestroyView skip the unbind.
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters whenever the fragment is registered, whatever enableEventBus returns now.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public void showToast(String msg) {
        ToastUtil.customMsgToastShort(context.getApplicationContext(), msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 结果回到本 Fragment 的 onActivityResult
     */
    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(context, cls), requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
