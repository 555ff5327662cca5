/*
 * Builds the query for one store user's statistics over a year, a season or a month, fetches them
 * and passes the UserListBean to OneStatisticalView. The map from mIndexMap is the input that
 * getStatisticsData sends. changeAlpha is a separate color helper that uses no other member.
 */
package com.prilanex.nailart.presenters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.model.UserListBean;
import com.prilanex.nailart.views.OneStatisticalView;

import java.util.HashMap;
import java.util.Map;

public class OneStatisticalPresenter extends BasePresenter<OneStatisticalView> {


    public OneStatisticalPresenter(Context context, OneStatisticalView view) {
        super(context, view);

    }

    /**
     * This uses the same keys as the guest-list query but has no memberId. storeUserId is set from
     * u_id for every tabType, and tabType values outside 1 to 3 add nothing else. year and month
     * must parse as integers for the chosen tab.
     */
    public Map<String, Object> mIndexMap(int tabType, String year, String month, int u_id) {
        Map<String, Object> map = new HashMap<>();
        if (tabType == 1) {
            map.put("year", Integer.parseInt(year));
            map.put("timeType", "Year");
        }
        if (tabType == 2) {
            String season = "";
            // Quarter index 1 to 4 becomes Spr, Sum, Fal or Win, and any other number leaves
            // season empty.
            if (Integer.parseInt(month) == 1) {
                season = "Spr";
            }else if(Integer.parseInt(month) == 2){
                season = "Sum";
            }else if (Integer.parseInt(month) == 3){
                season = "Fal";
            }else if (Integer.parseInt(month) == 4){
                season = "Win";
            }
            map.put("year", Integer.parseInt(year));
            map.put("season", season);
            map.put("timeType", "Season");
        }
        if (tabType == 3) {
            map.put("year", Integer.parseInt(year));
            map.put("month", Integer.parseInt(month));
            map.put("timeType", "Month");
        }
        map.put("storeUserId",u_id);
        return map;
    }



    /**
     * 个人统计数据接口
     */
    public void getStatisticsData(Map<String, Object> map) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).oneStatistics(map), new BaseObserver<UserListBean>(context, false, true) {
            @Override
            protected void onSuccess(UserListBean data) {
                view.oneStatisticalListData(data);
            }

            @Override
            protected void onError(ResponseException e) {
                // Only a success reaches the view; errors call MyApp.toLogins() on code 1004 and
                // are logged.
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
            }
        });
    }

    /**
     * Only the alpha of color is used. It is scaled by fraction and truncated, then joined to the
     * fixed gray RGB 44,44,44. For example, alpha 255 with fraction 0.5 gives 127, so the result
     * is argb(127, 44, 44, 44).
     */
    public int changeAlpha(int color, float fraction) {
        //获取透明度 进行换算
        int alpha = (int) (Color.alpha(color) * fraction);
        //重新组装 获取ARGB  对透明度进行设置
        return Color.argb(alpha, 44, 44, 44);
    }
}
