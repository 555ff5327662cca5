/*
 * Loads a paged list of completed orders as a VideoBean and reports success or failure to the
 * attached VideoView. mGuestListParam builds the paging request that getVideoPlayData sends.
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
import com.prilanex.nailart.model.VideoBean;
import com.prilanex.nailart.office.param.StoreGuestListParam;
import com.prilanex.nailart.views.VideoView;

public class VideoPresenter extends BasePresenter<VideoView> {
    public VideoPresenter(Context context, VideoView iView) {
        super(context, iView);
    }

    /**
     * Fetches one page through listOrderCompleted. On error it goes to login for code 1004, logs,
     * and always calls view.onVideoListFail.
     */
    public void getVideoPlayData(StoreGuestListParam guestListParam) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).listOrderCompleted(guestListParam), new BaseObserver<VideoBean>(context, false, true) {
            @Override
            protected void onSuccess(VideoBean response) {
                view.onVideoListSuccess(response);
            }

            @Override
            protected void onError(ResponseException e) {
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", e.msg + "");
                view.onVideoListFail();
            }
        });
    }

    /**
     * Uses a ConditionBean from its no-argument constructor, so this sets no filter fields. Page
     * and size pass straight through; for example, (2, 10) gives page 2 and size 10.
     */
    public StoreGuestListParam mGuestListParam(int page, int pageSize) {
        StoreGuestListParam.ConditionBean conditionBean = new StoreGuestListParam.ConditionBean();

        StoreGuestListParam guestListParam = new StoreGuestListParam(conditionBean, page, pageSize);

        return guestListParam;
    }
}
