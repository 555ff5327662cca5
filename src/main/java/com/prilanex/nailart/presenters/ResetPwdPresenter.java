/*
 * Submits a password change built by the caller as a map of fields and tells the view on success;
 * the response body itself is not used.
 */
package com.prilanex.nailart.presenters;

import android.content.Context;
import android.util.Log;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.views.ResetPwdView;

import java.util.Map;

/**
 * 重置密码
 */
public class ResetPwdPresenter extends BasePresenter<ResetPwdView> {

    public ResetPwdPresenter(Context context, ResetPwdView view) {
        super(context, view);
    }

    /**
     * The map goes to changePwd unchanged, so the caller decides every field name and value. On
     * error only the login check and a log run; the view gets no failure callback and must not
     * wait for one.
     */
    public void changePwd(Map<String, Object> map) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).changePwd(map), new BaseObserver<String>(context, true, true) {
            @Override
            protected void onSuccess(String data) {
                view.onResetPwdSuccess();
            }

            @Override
            protected void onError(ResponseException e) {
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
            }
        });
    }
}
