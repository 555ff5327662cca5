/*
 * Fetches the dates that have schedules within one month, given as yyyy-MM, and passes them to the
 * view, or calls its fail callback.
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
import com.prilanex.nailart.model.CommonBean;
import com.prilanex.nailart.views.SchedulingListDateView;

import java.util.List;

/**
 * 某月（yyyy-MM）的排班日期
 */
public class SchedulingListDatePresenter extends BasePresenter<SchedulingListDateView> {

    public SchedulingListDatePresenter(Context context, SchedulingListDateView view) {
        super(context, view);
    }

    public void getSchedulingListDate(String yearMonth) {
        // yearMonth is not checked here; the string goes to the server unchanged, and the
        // CommonBean list comes back to onSchedulingListSuccess.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).schedulingListDate(yearMonth), new BaseObserver<List<CommonBean>>(context, false, true) {
            @Override
            protected void onSuccess(List<CommonBean> data) {
                view.onSchedulingListSuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
                // Called on every error after the login check and log, so the view can stop
                // waiting for the month's data.
                view.onSchedulingListFail();
            }
        });
    }
}
