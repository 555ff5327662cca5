/*
 * Fetches the detail of one message by id and reports the outcome to MsgDetailView.
 * getMsgDetailData sends a messageDetail request and forwards either the MsgDetailBean or a
 * failure callback.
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
import com.prilanex.nailart.model.MsgDetailBean;
import com.prilanex.nailart.views.MsgDetailView;

public class MsgDetailPresenter extends BasePresenter<MsgDetailView> {
    public MsgDetailPresenter(Context context, MsgDetailView view) {
        super(context, view);
    }
    public void getMsgDetailData(String id) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).messageDetail(id), new BaseObserver<MsgDetailBean>(context, false, true) {
            @Override
            protected void onSuccess(MsgDetailBean data) {
                view.onMsgDetailSuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                // A 1004 code calls MyApp.toLogins() first, but onMsgDetailFail still runs
                // afterwards for every error, so the view always learns that the request has
                // ended.
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
                view.onMsgDetailFail();
            }
        });
    }
}
