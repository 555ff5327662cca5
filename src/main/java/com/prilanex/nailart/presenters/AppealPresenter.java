/*
 * Submits an appeal built by the caller as a parameter map and forwards the server's String result
 * to AppealView.onAppealSuccess. Errors are only logged, and code "1004" also calls
 * MyApp.toLogins().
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
import com.prilanex.nailart.views.AppealView;

import java.util.Map;

public class AppealPresenter extends BasePresenter<AppealView> {
    public AppealPresenter(Context context, AppealView view) {
        super(context, view);
    }

    /**
     * Passes mMap as-is to appealAward; this presenter neither adds nor checks any keys, so the
     * caller decides what it contains. The observer's type is String, so the success payload
     * reaches the view as a plain string.
     */
    public void getAppealData(Map<String,Object> mMap){
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).appealAward(mMap),
                new BaseObserver<String>(context, true, true) {
                    @Override
                    protected void onSuccess(String data) {
                        view.onAppealSuccess(data);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        if ("1004".equals(e.getErrorCode())){
                            MyApp.toLogins();
                        }
                        Log.e("TAG", ""+e.msg);
                    }
                });
    }
}
