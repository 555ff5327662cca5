/*
 * Asks the server for version information and hands the result to the MainView. getVersion sends
 * one request through the shared RequestManager, using the ServiceApi proxy from RetrofitManager,
 * and the observer forwards a successful VersionBean to the view.
 */
package com.prilanex.nailart.presenters;

import android.content.Context;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.main.bean.VersionBean;
import com.prilanex.nailart.views.MainView;

public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(Context context, MainView view) {
        super(context, view);
    }

    public void getVersion() {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).getVersions(), new BaseObserver<VersionBean>(context,false,false) {
            @Override
            protected void onSuccess(VersionBean data) {
                view.onLoadVersionSuccess(data);
            }
            // Failures are dropped here: the view receives no callback and nothing is logged.
            @Override
            protected void onError(ResponseException e) {
            }
        });
    }
}
