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
import com.prilanex.nailart.model.GoodsPageBean;
import com.prilanex.nailart.shop.param.GoodsListParam;
import com.prilanex.nailart.views.GoodsPageView;

public class GoodsPagePresenter extends BasePresenter<GoodsPageView> {
    /**
     * Number of the latest request. An older request that answers late (an earlier keyword or
     * page) is dropped, so the view shows only what it asked for last.
     */
    private int latest;

    public GoodsPagePresenter(Context context, GoodsPageView view) {
        super(context, view);
    }

    /**
     * flag is passed to BaseObserver as its first boolean, so each caller chooses that behaviour
     * per request. type is not sent to the server; it is passed back unchanged with the result so
     * the view can tell which load it requested.
     */
    public void getGoodsPage(GoodsListParam map,boolean flag,int type) {
        int request = ++latest;
        RequestManager.getInstance()
                .execute(this, RetrofitManager.getInstance()
                                .getServiceApi(ServiceApi.class)
                                .goodsPageList(map), new BaseObserver<GoodsPageBean>(context, flag, true) {
                            @Override
                            protected void onSuccess(GoodsPageBean data) {
                                if (request == latest) {
                                    view.onGoodsPageSuccess(data, type);
                                }
                            }

                            @Override
                            protected void onError(ResponseException e) {
                                if (("1004").equals(e.getErrorCode())) {
                                    MyApp.toLogins();
                                }
                                Log.e("TAG", "" + e.msg);
                                // The view is told about the failure of its latest request even after
                                // a 1004 redirect to login, so any list loading state can be cleared.
                                if (request == latest) {
                                    view.onGoodsPageFail();
                                }
                            }
                        }
                );
    }
}
