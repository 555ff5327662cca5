/*
 * Subscribes a BaseObserver to a Retrofit Observable with the network call on the io scheduler and
 * every callback on the Android main thread, where BaseObserver shows dialogs and toasts.
 */
package com.jalvonor.common_lib.base.net;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 发起请求：网络在 io 线程，回调在主线程
 */
public class RequestManager {

    private static final RequestManager instance = new RequestManager();

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return instance;
    }

    public <T> void execute(BasePresenter presenter, Observable<BaseResponse<T>> observable, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
