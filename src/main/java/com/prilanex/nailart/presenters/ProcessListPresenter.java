/*
 * Fetches a fixed first page of flow templates for one type and reports the result to
 * ProcessListView. getProcessList builds a form map from constant paging values plus the stored
 * user's token and uid. It converts that map with RetrofitManager.generateRequestBody and posts it
 * to processList.
 */
package com.prilanex.nailart.presenters;

import android.content.Context;
import android.graphics.Color;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.model.ProcessListBean;
import com.prilanex.nailart.views.ProcessListView;

import java.util.HashMap;
import java.util.Map;

public class ProcessListPresenter extends BasePresenter<ProcessListView> {
    /**
     * The constant query values are page "1", "10" rows and typeID "511". They are static, so
     * every instance sends the same values.
     */
    private static String page = "1";
    private static String rows = "10";
    private static String typeID = "511";

    public ProcessListPresenter(Context context, ProcessListView view) {
        super(context, view);
    }

    public void getProcessList() {
        Map<String, String> map = new HashMap<>();
        // A stored user must exist before this call; a null from getUserInfo() throws
        // NullPointerException at getAuthToken.
        CommonLoginBean userInfo = UserInfoInstance.instance.getUserInfo();
        map.put("page", page);
        map.put("rows", rows);
        map.put("typeID", typeID);
        map.put("token", userInfo.getAuthToken());
        map.put("uid", String.valueOf(userInfo.getUid()));
        map.put("cmd", "GetStartFlowTemplatesByTypeID");
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).processList(RetrofitManager.generateRequestBody(map)), new BaseObserver<ProcessListBean.ReturnObjectBean>(context, false, true) {
            @Override
            protected void onSuccess(ProcessListBean.ReturnObjectBean data) {
                view.onProcessListSuccess(data);
            }

            // Every error goes to onProcessListFail, with no login redirect and no logging.
            @Override
            protected void onError(ResponseException e) {
                view.onProcessListFail();
            }
        });

    }

    /**
     * Keeps only the scaled alpha of color and joins it to RGB 44,44,44. For example, alpha 200
     * with fraction 0.25 gives argb(50, 44, 44, 44).
     */
    public int changeAlpha(int color, float fraction) {
        //获取透明度 进行换算
        int alpha = (int) (Color.alpha(color) * fraction);
        //重新组装 获取ARGB  对透明度进行设置
        return Color.argb(alpha, 44, 44, 44);
    }

}
