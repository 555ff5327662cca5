/*
 * Loads the rule list for the view and offers the same scan or watch-video popup as the boss home
 * page by delegating to BossIndexPresenter.
 */
package com.prilanex.nailart.presenters;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.model.CommonBean;
import com.prilanex.nailart.views.RulesView;

import java.util.List;

/**
 * 员工办公页：规则列表，以及扫码/看视频弹窗
 */
public class RulesPresenter extends BasePresenter<RulesView> {

    public RulesPresenter(Context context, RulesView view) {
        super(context, view);
    }

    public void getRulesList() {
        // Success forwards the list as received; errors only run the code 1004 check and log, so
        // the view keeps whatever it already shows.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).ruleList(), new BaseObserver<List<CommonBean>>(context, false, true) {
            @Override
            protected void onSuccess(List<CommonBean> data) {
                view.onRulesListSuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
            }
        });
    }

    /**
     * 与老板首页相同的弹窗：扫码看视频 / 看视频
     */
    public void showSelectPopupWindow(Context activity, View rootView) {
        // Each call builds a fresh BossIndexPresenter from this presenter's context with a null
        // view and uses only its popup method; both arguments are passed through unchanged.
        new BossIndexPresenter(context, null).showSelectPopupWindow(activity, rootView);
    }
}
