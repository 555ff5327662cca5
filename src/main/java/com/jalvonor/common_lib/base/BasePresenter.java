package com.jalvonor.common_lib.base;

import android.content.Context;

/**
 * MVP presenter base: keeps the screen's context and its view.
 */
public class BasePresenter<V extends BaseView> {

    protected Context context;
    protected V view;

    /**
     * context and view are stored exactly as given; neither is checked for null.
     */
    public BasePresenter(Context context, V view) {
        this.context = context;
        this.view = view;
    }
}
