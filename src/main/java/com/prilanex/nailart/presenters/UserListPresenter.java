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
import com.prilanex.nailart.model.UserListBean;
import com.prilanex.nailart.views.UserListView;

import java.util.List;

/**
 * Presenter for searching users by keyword.
 */
public class UserListPresenter extends BasePresenter<UserListView> {
    /**
     * Number of the latest request. An older request that answers late (an earlier keyword) is
     * dropped, so the view shows only what it asked for last.
     */
    private int latest;

    public UserListPresenter(Context context, UserListView base) {
        super(context, base);
    }

    /**
     * The keyword is sent unchanged. isLoading controls the BaseObserver loading indicator for
     * this call.
     */
    public void getUserList(String keyWord,boolean isLoading) {
        int request = ++latest;
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).userList(keyWord),
                new BaseObserver<List<UserListBean>>(context, isLoading, true) {
                    @Override
                    protected void onSuccess(List<UserListBean> obj) {
                        if (request == latest) {
                            view.onUserListSuccess(obj);
                        }
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        if ("1004".equals(e.getErrorCode())) {
                            MyApp.toLogins();
                        }
                        Log.e("TAG", "" + e.msg);
                        // onUserListFail is called on every error of the latest request so the view
                        // can end its loading state, in addition to the login redirect for code "1004".
                        if (request == latest) {
                            view.onUserListFail();
                        }
                    }
                });
    }
}
