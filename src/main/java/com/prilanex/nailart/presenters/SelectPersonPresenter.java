/*
 * Requests the store's staff list for picking people in an approval flow. It builds its own
 * request body from the logged-in user's token and uid plus a command name, rather than passing
 * typed parameters.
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
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.prilanex.nailart.model.ProcessUserListBean;
import com.prilanex.nailart.views.SelectPersonView;

import java.util.HashMap;
import java.util.Map;

/**
 * 审批流程选人：门店人员名单
 */
public class SelectPersonPresenter extends BasePresenter<SelectPersonView> {

    public SelectPersonPresenter(Context context, SelectPersonView view) {
        super(context, view);
    }

    public void getPersonList() {
        Map<String, String> map = new HashMap<>();
        // The result of getUserInfo is used at once, so this call needs user info to be present in
        // UserInfoInstance.
        CommonLoginBean userInfo = UserInfoInstance.instance.getUserInfo();
        map.put("token", userInfo.getAuthToken());
        // uid is turned to text so every map value is a String.
        map.put("uid", String.valueOf(userInfo.getUid()));
        map.put("cmd", "GetStoreUsers");
        // The map becomes the request body through RetrofitManager.generateRequestBody; the reply
        // is read as ProcessUserListBean.ReturnObjectBean and handed to the view whole.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).storeUserList(RetrofitManager.generateRequestBody(map)), new BaseObserver<ProcessUserListBean.ReturnObjectBean>(context, false, true) {
            @Override
            protected void onSuccess(ProcessUserListBean.ReturnObjectBean data) {
                view.onSelectPersonListSuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
                // Every error ends here after the login check and log, so the view always learns
                // of a failed load.
                view.onSelectPersonListFail();
            }
        });
    }
}
