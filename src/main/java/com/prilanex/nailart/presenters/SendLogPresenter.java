/*
 * Loads the list of people a log can be sent to and reports either the list or a failure to the
 * view.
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
import com.prilanex.nailart.model.SendLogListBean;
import com.prilanex.nailart.views.SendLogListView;

import java.util.List;

/**
 * 发送日志的人员名单
 */
public class SendLogPresenter extends BasePresenter<SendLogListView> {

    public SendLogPresenter(Context context, SendLogListView view) {
        super(context, view);
    }

    public void getSendLogList() {
        // The request takes no arguments; the reply is read as a list of SendLogListBean and
        // forwarded unchanged.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).sendLogList(), new BaseObserver<List<SendLogListBean>>(context, false, true) {
            @Override
            protected void onSuccess(List<SendLogListBean> data) {
                view.onSendLogListSuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
                // Called for any error after the login check and log, so the view gets one
                // callback per request either way.
                view.onSendLogListFail();
            }
        });
    }
}
