/*
 * Acts as the RxJava Observer for one request. onSubscribe may show a ProgressDialog, and onNext,
 * onError and onComplete close it. Each reply or failure is handed to one of the subclass
 * callbacks, onSuccess or onError(ResponseException). Throwables from the stream are sorted into
 * local codes in onError(Throwable), and fail adds an optional toast before forwarding.
 */
package com.jalvonor.common_lib.base.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.jalvonor.common_lib.base.BaseResponse;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.jalvonor.common_lib.base.utils.ToastUtil;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Unwraps the {"code","msg","data"} envelope: code "200" goes to onSuccess(data), any other code to
 * onError with the server's code and msg. Local failures use CODE_NETWORK (no connection / timeout),
 * "HTTP_" + status (non-2xx answer), CODE_PARSE (unreadable answer) and CODE_UNKNOWN (anything else).
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    public static final String CODE_SUCCESS = "200";
    public static final String CODE_NETWORK = "-1";
    public static final String CODE_PARSE = "-2";
    public static final String CODE_UNKNOWN = "-3";

    private static final String TAG = "BaseObserver";

    private final Context context;
    private final boolean showLoading;
    private final boolean showErrorMsg;
    /**
     * Created only in onSubscribe when its conditions hold, and set back to null by
     * dismissLoading, so whichever closing callback runs later does nothing.
     */
    private ProgressDialog loadingDialog;

    public BaseObserver(Context context, boolean showLoading, boolean showErrorMsg) {
        this.context = context;
        this.showLoading = showLoading;
        this.showErrorMsg = showErrorMsg;
    }

    protected abstract void onSuccess(T data);

    protected abstract void onError(ResponseException e);

    @Override
    public void onSubscribe(Disposable d) {
        // 只在未结束的 Activity 上显示加载框
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        dismissLoading();
        // Comparing from the constant side means a null code counts as a failure instead of
        // throwing.
        if (CODE_SUCCESS.equals(response.getCode())) {
            onSuccess(response.getData());
        } else {
            fail(new ResponseException(response.getCode(), response.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        Log.e(TAG, "request failed", e);
        ResponseException exception;
        // Order matters: MalformedJsonException is an IOException, so the parse test must come
        // before the IOException test or a broken answer would be shown as a network failure.
        // Example: a 500 reply becomes code "HTTP_500".
        if (e instanceof HttpException) {
            exception = new ResponseException("HTTP_" + ((HttpException) e).code(), "服务器异常，请稍后重试");
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            exception = new ResponseException(CODE_PARSE, "数据解析错误");
        } else if (e instanceof IOException) {
            exception = new ResponseException(CODE_NETWORK, "网络连接失败，请检查网络");
        } else {
            exception = new ResponseException(CODE_UNKNOWN, "请求失败");
        }
        fail(exception);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void fail(ResponseException e) {
        if (showErrorMsg && context != null) {
            ToastUtil.customMsgToastShort(context.getApplicationContext(), e.msg);
        }
        // With a ResponseException argument this call resolves to the abstract
        // onError(ResponseException), not back to onError(Throwable), so it does not loop.
        onError(e);
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            // 页面已销毁时窗口已不在，不再 dismiss
            if (loadingDialog.isShowing() && !((Activity) context).isDestroyed()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
