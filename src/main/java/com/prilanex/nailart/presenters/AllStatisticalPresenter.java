/*
 * Fetches overall statistics as a list of UserListBean for a chosen period and hands the list to
 * AllStatisticalView together with a number supplied by the caller. The caller builds the query
 * with mIndexMap and then calls getStatisticsList. Failures are only logged, and code "1004" also
 * calls MyApp.toLogins().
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
import com.prilanex.nailart.model.UserListBean;
import com.prilanex.nailart.views.AllStatisticalView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllStatisticalPresenter extends BasePresenter<AllStatisticalView> {
    public AllStatisticalPresenter(Context context, AllStatisticalView view) {
        super(context, view);
    }

    /**
     * Uses the same period encoding as the other presenters and adds no userType key. For example,
     * type 3 with month "12" gives month 12 and timeType "Month".
     */
    public Map<String, Object> mIndexMap(int type, String year, String month){
        Map<String, Object> map = new HashMap<>();
        if (type == 1){
            map.put("year",Integer.parseInt(year));
            map.put("timeType","Year");
        }
        if (type == 2){
            String season = "";
            if(Integer.parseInt(month)==1){
                season = "Spr";
            }else if(Integer.parseInt(month)==2){
                season = "Sum";
            }else if(Integer.parseInt(month)==3){
                season = "Fal";
            }else if(Integer.parseInt(month)==4){
                season = "Win";
            }
            map.put("year",Integer.parseInt(year));
            map.put("season",season);
            map.put("timeType","Season");
        }
        if (type==3){
            map.put("year",Integer.parseInt(year));
            map.put("month",Integer.parseInt(month));
            map.put("timeType","Month");
        }
        return map;
    }

    /**
     * num is not sent to the server. The anonymous observer captures it and passes it unchanged to
     * allStatisticalListData alongside the data, so several calls with different num values can
     * share one view callback.
     */
    public void getStatisticsList(Map<String,Object> mMap,int num) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).allStatistics(mMap),
                new BaseObserver<List<UserListBean>>(context, false, true) {
                    @Override
                    protected void onSuccess(List<UserListBean> data) {
                        view.allStatisticalListData(data,num);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        // Only code "1004" calls MyApp.toLogins(). Every error is logged, and the
                        // view gets no failure callback.
                        if ("1004".equals(e.getErrorCode())){
                            MyApp.toLogins();
                        }
                        Log.e("TAG", ""+e.msg);
                    }
                });
    }
}
