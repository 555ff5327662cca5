/*
 * Loads a three-level inventory tree: first-level categories, second-level categories under an id,
 * and the goods under an id. Each level has an ordinary request and a stock-in ("入库") variant that
 * calls a different endpoint. Both variants report to the same view callbacks: onCategorySuccess,
 * onShopDetailSuccess and onGoodsListSuccess. So the view has to know for itself which variant it
 * asked for. No request has a failure callback; errors are logged, and the second- and third-level
 * requests also send code "1004" to the login screen.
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
import com.prilanex.nailart.model.GoodsBean;
import com.prilanex.nailart.views.InventoryView;

import java.util.List;

public class InventoryPresenter extends BasePresenter<InventoryView> {
    public InventoryPresenter(Context context, InventoryView view) {
        super(context, view);
    }

    /**
     * 获取一级列表
     */
    public void getCategory(int id) {
        // The ordinary first-level request takes an int id, while getInCategory takes none. Errors
        // are only logged here, without the "1004" login redirect.
        RequestManager.getInstance()
                .execute(this, RetrofitManager.getInstance()
                        .getServiceApi(ServiceApi.class).category(id), new BaseObserver<List<CategoryBean>>(context, false, true) {
                    @Override
                    protected void onSuccess(List<CategoryBean> data) {
                        view.onCategorySuccess(data);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        Log.e("TAG", "" + e.msg);
                    }
                });
    }

    /**
     * 获取二级列表
     */
    public void getTwoLevelList(String id) {
        // Second-level results reach the view through onShopDetailSuccess, not through
        // onCategorySuccess.
        RequestManager.getInstance()
                .execute(this, RetrofitManager.getInstance()
                                .getServiceApi(ServiceApi.class)
                                .twoLevelList(id), new BaseObserver<List<CategoryBean>>(context, false, true) {
                            @Override
                            protected void onSuccess(List<CategoryBean> data) {
                                view.onShopDetailSuccess(data);
                            }

                            @Override
                            protected void onError(ResponseException e) {
                                // "1004" leads to login and every code is logged. The view is not
                                // told about the failure.
                                if (("1004").equals(e.getErrorCode())) {
                                    MyApp.toLogins();
                                }
                                Log.e("TAG", "" + e.msg);
                            }
                        }
                );
    }

    /**
     * 获取列表
     */
    public void getGoodsList(String id) {
        // Returns goods (GoodsBean), not categories, for the given id.
        RequestManager.getInstance()
                .execute(this, RetrofitManager.getInstance()
                                .getServiceApi(ServiceApi.class)
                                .goodsList(id), new BaseObserver<List<GoodsBean>>(context, false, true) {
                            @Override
                            protected void onSuccess(List<GoodsBean> data) {
                                view.onGoodsListSuccess(data);
                            }

                            @Override
                            protected void onError(ResponseException e) {
                                if (("1004").equals(e.getErrorCode())) {
                                    MyApp.toLogins();
                                }
                                Log.e("TAG", "" + e.msg);
                            }
                        }
                );
    }

    /**
     * 获取一级列表 入库
     */
    public void getInCategory() {
        // The stock-in form of getCategory. Its results also go to onCategorySuccess, and errors
        // are only logged.
        RequestManager.getInstance()
                .execute(this, RetrofitManager.getInstance()
                        .getServiceApi(ServiceApi.class).inCategory(), new BaseObserver<List<CategoryBean>>(context, false, true) {
                    @Override
                    protected void onSuccess(List<CategoryBean> data) {
                        view.onCategorySuccess(data);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        Log.e("TAG", "" + e.msg);
                    }
                });
    }

    /**
     * 获取二级列表 入库
     */
    public void getInTwoLevelList(String id) {
        // Same flow and callback as getTwoLevelList, against the stock-in endpoint.
        RequestManager.getInstance()
                .execute(this, RetrofitManager.getInstance()
                                .getServiceApi(ServiceApi.class)
                                .inTwoLevelList(id), new BaseObserver<List<CategoryBean>>(context, false, true) {
                            @Override
                            protected void onSuccess(List<CategoryBean> data) {
                                view.onShopDetailSuccess(data);
                            }

                            @Override
                            protected void onError(ResponseException e) {
                                if (("1004").equals(e.getErrorCode())) {
                                    MyApp.toLogins();
                                }
                                Log.e("TAG", "" + e.msg);
                            }
                        }
                );
    }

    /**
     * 获取列表 入库
     */
    public void getInGoodsList(String id) {
        // Same flow and callback as getGoodsList, against the stock-in endpoint.
        RequestManager.getInstance()
                .execute(this, RetrofitManager.getInstance()
                                .getServiceApi(ServiceApi.class)
                                .inGoodsList(id), new BaseObserver<List<GoodsBean>>(context, false, true) {
                            @Override
                            protected void onSuccess(List<GoodsBean> data) {
                                view.onGoodsListSuccess(data);
                            }

                            @Override
                            protected void onError(ResponseException e) {
                                if (("1004").equals(e.getErrorCode())) {
                                    MyApp.toLogins();
                                }
                                Log.e("TAG", "" + e.msg);
                            }
                        }
                );
    }

}
