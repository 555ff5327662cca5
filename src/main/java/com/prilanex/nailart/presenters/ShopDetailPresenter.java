/*
 * Loads second-level categories under a parent category and the count of items in the user's cart,
 * each through its own request and view callback. Neither request tells the view about a failure.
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
import com.prilanex.nailart.model.CategoryBean;
import com.prilanex.nailart.views.ShopDetailView;

import java.util.List;

/**
 * 商品分类详情：二级分类及购物车数量
 */
public class ShopDetailPresenter extends BasePresenter<ShopDetailView> {

    public ShopDetailPresenter(Context context, ShopDetailView view) {
        super(context, view);
    }

    /**
     * 获取二级列表
     */
    public void getTwoLevelList(String parentId) {
        // parentId is passed through unchanged; the CategoryBean list goes to onShopDetailSuccess.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).twoLevelList(parentId), new BaseObserver<List<CategoryBean>>(context, false, true) {
            @Override
            protected void onSuccess(List<CategoryBean> data) {
                view.onShopDetailSuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                // Only the login check and the log run here; the view keeps its previous content.
                Log.e("TAG", "" + e.msg);
            }
        });
    }

    /**
     * 购物车数量，原样交给页面
     */
    public void getCountUserCart() {
        // The count arrives as a String and is not parsed, so the view receives whatever text the
        // server sends.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).countUserCart(), new BaseObserver<String>(context, false, true) {
            @Override
            protected void onSuccess(String data) {
                view.onCountUserCartSuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                // This error path does not compare the error code; it only writes the log.
                Log.e("TAG", "" + e.msg);
            }
        });
    }
}
