/*
 * Sends an edited schedule to the server and reports the outcome to the view through a success or
 * a fail callback.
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
import com.prilanex.nailart.office.param.SchedulingParam;
import com.prilanex.nailart.views.SchedulingEditView;

/**
 * 编辑排班
 */
public class SchedulingEditPresenter extends BasePresenter<SchedulingEditView> {

    public SchedulingEditPresenter(Context context, SchedulingEditView view) {
        super(context, view);
    }

    public void getSchedulingEditDate(SchedulingParam param) {
        // The SchedulingParam is passed to schedulingEdit as is; the server's string reply is
        // forwarded to onSchedulingEditSuccess.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).schedulingEdit(param), new BaseObserver<String>(context, true, true) {
            @Override
            protected void onSuccess(String data) {
                view.onSchedulingEditSuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
                // Runs after the login check and log on every error, so the view gets an outcome
                // for each request.
                view.onSchedulingEditFail();
            }
        });
    }
}
