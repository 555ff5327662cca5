/*
 * Adds a presenter to BaseActivity's start-up: initPresenter runs before super.onCreate so the
 * presenter already exists inside init, and loadData runs only after layout, binding and init have
 * finished.
 */
package com.jalvonor.common_lib.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalvonor.common_lib.base.BasePresenter;

/**
 * MVP Activity：initPresenter（可返回 null）→ 布局绑定与 init → loadData
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P presenter;

    protected abstract P initPresenter();

    protected abstract void loadData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // presenter 在 init 之前建好，context 先指向本页
        context = this;
        presenter = initPresenter();
        super.onCreate(savedInstanceState);
        loadData();
    }
}
