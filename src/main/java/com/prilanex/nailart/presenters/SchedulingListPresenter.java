/*
 * Lists the people scheduled on one day and deletes a single schedule entry. The list call reports
 * both outcomes to the view; the delete call reports only success, passing back the caller's
 * resultCode and position so the page knows which row to drop.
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
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.prilanex.nailart.views.SchedulingListView;

import java.util.List;

/**
 * 某天（yyyy-MM-dd）的排班人员，及删除排班
 */
public class SchedulingListPresenter extends BasePresenter<SchedulingListView> {

    public SchedulingListPresenter(Context context, SchedulingListView view) {
        super(context, view);
    }

    public void getSchedulingListDate(String date) {
        // date, expected as yyyy-MM-dd, is passed through unchanged; results arrive as
        // CommonLoginBean entries.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).schedulingList(date), new BaseObserver<List<CommonLoginBean>>(context, false, true) {
            @Override
            protected void onSuccess(List<CommonLoginBean> data) {
                view.onSchedulingListSuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
                // Every failed list load reaches the view after the login check and log.
                view.onSchedulingListFail();
            }
        });
    }

    /**
     * resultCode 与 position 原样带回，供页面删除对应班次列表中的那一行
     */
    public void getSchedulingDelete(String id, int resultCode, int position) {
        // resultCode and position are captured by the anonymous observer and returned untouched,
        // so they must still point at the right row when the reply arrives.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).schedulingDelete(id), new BaseObserver<String>(context, true, true) {
            @Override
            protected void onSuccess(String data) {
                view.onSchedulingDeleteSuccess(data, resultCode, position);
            }

            @Override
            protected void onError(ResponseException e) {
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                // A failed delete gives the view no callback, so the row stays in place.
                Log.e("TAG", "" + e.msg);
            }
        });
    }
}
