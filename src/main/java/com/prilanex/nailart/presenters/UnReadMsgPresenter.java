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
import com.prilanex.nailart.model.AppointListBean;
import com.prilanex.nailart.views.UnReadMsgView;

import java.util.List;

/**
 * Presenter for unread message counts and the appointment list. Error code "1004" on either
 * request sends the user to login.
 */
public class UnReadMsgPresenter extends BasePresenter<UnReadMsgView> {
    public UnReadMsgPresenter(Context context, UnReadMsgView base) {
        super(context, base);
    }

    // 获取未读消息
    public void getUnReadMsgNum(boolean isLoading){
        // isLoading is passed to BaseObserver, so callers decide per call whether a loading
        // indicator is shown.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).unReadNum(),
                new BaseObserver<String>(context, isLoading, true) {
                    @Override
                    protected void onSuccess(String obj) {
                        view.onUnReadMsgSuccess(obj);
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

    // 获取预约列表
    public void getAppointmentList(String date){
        // The date string is forwarded as given; its format is whatever the appointmentList
        // endpoint expects.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).appointmentList(date),
                new BaseObserver<List<AppointListBean>>(context, false, true) {
                    @Override
                    protected void onSuccess(List<AppointListBean> obj) {
                        view.onAppointListSuccess(obj);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        if ("1004".equals(e.getErrorCode())) {
                            MyApp.toLogins();
                        }
                        // Errors are only logged, so the view receives no failure callback and
                        // keeps its previous list.
                        Log.e("TAG", "" + e.msg);
                    }
                });
    }
}
