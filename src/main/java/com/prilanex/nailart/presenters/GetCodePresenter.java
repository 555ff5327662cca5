/*
 * Requests a verification code for a mobile number and checks a code the user entered, passing
 * each success to the GetCodeView.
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
import com.prilanex.nailart.views.GetCodeView;

import java.util.HashMap;
import java.util.Map;

public class GetCodePresenter extends BasePresenter<GetCodeView> {


    public GetCodePresenter(Context context, GetCodeView view) {
        super(context, view);
    }

    //获取验证码
    public void getCode(String mobile) {
        // The mobile number is sent under the "username" key, and success carries no data to the
        // view. Error code "1004" calls MyApp.toLogins(); otherwise errors are only logged.
        Map<String, Object> condition = new HashMap<>();
        condition.put("username", mobile);
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).getCode(condition), new BaseObserver<String>(context, true, true) {

            @Override
            protected void onSuccess(String data) {
                view.onGetCodeSuccess();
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

    //验证码校验
    public void codeValid(Map<String, Object> condition) {

        // Sends the caller's map unchanged and hands the reply string to onCodeValidSuccess.
        // Unlike getCode, it does not check for "1004", and a failure reaches the view through no
        // callback.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).codeValid(condition), new BaseObserver<String>(context, true, true) {

            @Override
            protected void onSuccess(String data) {
                view.onCodeValidSuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                Log.e("TAG", "" + e.msg);
            }
        });
    }


}
