/*
 * Sends the login body and passes the returned CommonLoginBean to the view through LoginData, or
 * calls LoginDataFail on any error.
 */
package com.prilanex.nailart.presenters;

import android.content.Context;
import android.util.Log;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.views.LoginView;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(Context context, LoginView view) {
        super(context, view);
    }

    /**
     * 登录
     */
    public void getLoginData(Map<String, Object> body) {
        RequestManager.getInstance()
                .execute(this, RetrofitManager.getInstance()
                        .getServiceApi(ServiceApi.class)
                        .getLogin(body), new BaseObserver<CommonLoginBean>(context, true, true) {
                    @Override
                    protected void onSuccess(CommonLoginBean data) {
                        view.LoginData(data);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        // Every error, whatever its code, goes to LoginDataFail, and the exception
                        // itself is not passed on. There is no "1004" redirect here, unlike the
                        // other presenters.
                        view.LoginDataFail();
                        Log.e("TAG", "" + e.msg);
                    }
                });
    }
}
