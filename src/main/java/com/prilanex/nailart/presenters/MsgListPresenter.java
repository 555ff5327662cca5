/*
 * Requests a page of messages described by a MsgListParam and reports success or failure to
 * MsgListView. getMsgList hands the parameter object to the messageList endpoint, and a
 * MsgListBean goes to onMsgListSuccess.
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
import com.prilanex.nailart.model.MsgListBean;
import com.prilanex.nailart.store.param.MsgListParam;
import com.prilanex.nailart.views.MsgListView;

public class MsgListPresenter extends BasePresenter<MsgListView> {
    public MsgListPresenter(Context context, MsgListView view) {
        super(context, view);
    }

    public void getMsgList(MsgListParam map) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).messageList(map), new BaseObserver<MsgListBean>(context, false, true) {
            @Override
            protected void onSuccess(MsgListBean data) {
                view.onMsgListSuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                // Every error ends in onMsgListFail, after MyApp.toLogins() for code 1004 and
                // after logging, so a screen waiting on this call always gets a result.
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
                view.onMsgListFail();
            }
        });
    }


}
