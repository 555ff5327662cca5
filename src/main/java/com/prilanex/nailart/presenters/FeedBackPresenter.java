/*
 * Sends the user's feedback text to the server and tells the view when the server accepts it.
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
import com.prilanex.nailart.views.FeedBackView;

import java.util.HashMap;
import java.util.Map;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    public FeedBackPresenter(Context context, FeedBackView view) {
        super(context, view);
    }

    //反馈提交
    public void submitFeedBack(String mContent) {
        // The text is sent under the "content" key, and the reply string is ignored on success. On
        // error, code "1004" calls MyApp.toLogins(). Failures are only logged, so the view gets no
        // failure callback.
        Map<String, Object> condition = new HashMap<>();
        condition.put("content", mContent);
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).getFallBack(condition), new BaseObserver<String>(context, true, true) {

            @Override
            protected void onSuccess(String data) {
                view.onAddFeedBackSuccess();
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
}
