/*
 * Loads the province list without parameters and delivers it to AreaListView, reporting failures
 * through areaListDataFail. getAreaListData is the only request here, and its result arrives later
 * in the observer.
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
import com.prilanex.nailart.h5.bean.ShopProvinceBean;
import com.prilanex.nailart.views.AreaListView;

import java.util.List;

public class AreaListPresenter extends BasePresenter<AreaListView> {

    public AreaListPresenter(Context context, AreaListView view) {
        super(context, view);
    }

    /**
     * Takes no arguments because the areaList call needs no query map, and each call sends a new
     * request.
     */
    public void getAreaListData(){
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).areaList(),
                new BaseObserver<List<ShopProvinceBean>>(context, false, true) {
                    @Override
                    protected void onSuccess(List<ShopProvinceBean> data) {
                        view.areaListData(data);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        if ("1004".equals(e.getErrorCode())){
                            MyApp.toLogins();
                        }
                        // Runs after the MyApp.toLogins() call that happens only for code "1004",
                        // so the view is told of every failure, including that code.
                        view.areaListDataFail();
                        Log.e("TAG", ""+e.msg);
                    }
                });
    }
}
