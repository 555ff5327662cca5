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
import com.prilanex.nailart.model.MemberListBean;
import com.prilanex.nailart.views.MemberListView;

import java.util.List;

public class MemberListPresenter extends BasePresenter<MemberListView> {
    /**
     * Number of the latest request. An older request that answers late (an earlier keyword) is
     * dropped, so the view shows only what it asked for last.
     */
    private int latest;

    public MemberListPresenter(Context context, MemberListView view) {
        super(context, view);

    }
    /**
     * 会员列表
     */
    public void getMemberList(String key) {
        int request = ++latest;
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).memberList(key), new BaseObserver<List<MemberListBean>>(context, false, true) {
            @Override
            protected void onSuccess(List<MemberListBean> data) {
                if (request == latest) {
                    view.onMemberListSuccess(data);
                }
            }

            @Override
            protected void onError(ResponseException e) {
                // On 1004 the login screen is opened, but onMemberListFail still runs for the
                // latest request so the view can leave its loading state.
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
                if (request == latest) {
                    view.onMemberListFail();
                }
            }
        });
    }


}
