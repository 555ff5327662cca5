/*
 * Requests the award list for a parameter map built by the caller and hands the resulting
 * List<AwardListBean> to AwardListView.onAwardListSuccess. The view gets no failure callback:
 * errors are logged, and code "1004" also calls MyApp.toLogins().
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
import com.prilanex.nailart.model.AwardListBean;
import com.prilanex.nailart.views.AwardListView;

import java.util.List;
import java.util.Map;

public class AwardListPresenter extends BasePresenter<AwardListView> {


    public AwardListPresenter(Context context, AwardListView view) {
        super(context, view);
    }

    /**
     * Passes mMap unchanged to awardList. The observer's generic type is List<AwardListBean>, so
     * the endpoint's response must have that list shape for data to reach the view.
     */
    public void getAwardList(Map<String,Object> mMap){
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).awardList(mMap),
                new BaseObserver<List<AwardListBean>>(context, false, true) {
                    @Override
                    protected void onSuccess(List<AwardListBean> data) {
                        view.onAwardListSuccess(data);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        if ("1004".equals(e.getErrorCode())){
                            MyApp.toLogins();
                        }
                        Log.e("TAG", ""+e.msg);
                    }
                });
    }
}
