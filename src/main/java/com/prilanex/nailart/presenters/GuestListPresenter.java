/*
 * Builds query parameters for store customer statistics and runs two requests: a paged customer
 * ranking and a customer count. tabType picks the period: 1 means year, 2 means season, 3 means
 * month. mIndexMap builds a plain map for the count request, and mGuestListParam builds a paged
 * condition object for the ranking request. changeAlpha is a separate color helper that fades a
 * fixed dark gray.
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
import com.prilanex.nailart.model.GuestListBean;
import com.prilanex.nailart.office.param.StoreGuestListParam;
import com.prilanex.nailart.views.GuestListView;

import java.util.HashMap;
import java.util.Map;

public class GuestListPresenter extends BasePresenter<GuestListView> {
    public GuestListPresenter(Context context, GuestListView view) {
        super(context, view);
    }
    //forward  个人排行榜 参数
    public Map<String, Object> mIndexMap(int tabType, String year , String month) {
        // For tabType 2, month carries a quarter number from 1 to 4 that maps to a season code.
        // For example, "3" gives "Fal", and any other number leaves the season as an empty string.
        // Any tabType other than 1, 2 or 3 adds no period keys. Integer.parseInt throws
        // NumberFormatException when year or month is not numeric, and the year is parsed only
        // when a period is chosen.
        Map<String, Object> map = new HashMap<>();
        if(tabType == 1){
            //年
            map.put("year", Integer.parseInt(year));
            map.put("timeType", "Year");
        }
        if(tabType == 2){
            //季度
            String season = "";
            if(Integer.parseInt(month) == 1){
                season = "Spr";
            }else if(Integer.parseInt(month) == 2){
                season ="Sum";
            }else if(Integer.parseInt(month) == 3){
                season ="Fal";
            }else if(Integer.parseInt(month) == 4){
                season ="Win";
            }
            map.put("year", Integer.parseInt(year));
            map.put("season", season);
            map.put("timeType", "Season");
        }
        if(tabType ==3){
            //月
            map.put("year", Integer.parseInt(year));
            map.put("month", Integer.parseInt(month));
            map.put("timeType", "Month");
        }
        // userType is 0 in every case, whatever the tab.
        map.put("userType", 0);
        return map;
    }

    //forward 顾客数量查询 参数
    public StoreGuestListParam mGuestListParam(int tabType, String year , String month ,int page,int pageSize) {
        // Same period mapping as mIndexMap, but written into a ConditionBean. page and pageSize
        // are passed straight to the StoreGuestListParam constructor.
        StoreGuestListParam.ConditionBean conditionBean = new StoreGuestListParam.ConditionBean();
        if(tabType == 1){
            //年
            conditionBean.setYear(Integer.parseInt(year));
            conditionBean.setTimeType("Year");
        }
        if(tabType == 2){
            //季度
            String season = "";
            if(Integer.parseInt(month) == 1){
                season = "Spr";
            }else if(Integer.parseInt(month) == 2){
                season ="Sum";
            }else if(Integer.parseInt(month) == 3){
                season ="Fal";
            }else if(Integer.parseInt(month) == 4){
                season ="Win";
            }
            conditionBean.setYear(Integer.parseInt(year));
            conditionBean.setSeason(season);
            conditionBean.setTimeType("Season");
        }
        if(tabType ==3){
            //月
            conditionBean.setYear(Integer.parseInt(year));
            conditionBean.setMonth(Integer.parseInt(month));
            conditionBean.setTimeType("Month");
        }
        conditionBean.setUserType(0);
        return new StoreGuestListParam(conditionBean,page,pageSize);
    }

    //forward 顾客数量排行榜
    public void getGuestList(StoreGuestListParam map) {
        RequestManager.getInstance()
                .execute(this, RetrofitManager.getInstance()
                                .getServiceApi(ServiceApi.class)
                                .storeGuestList(map), new BaseObserver<GuestListBean>(context, false, true) {
                            @Override
                            protected void onSuccess(GuestListBean data) {
                                view.onGuestListSuccess(data);
                            }

                            @Override
                            protected void onError(ResponseException e) {
                                if (("1004").equals(e.getErrorCode())) {
                                    MyApp.toLogins();
                                }
                                Log.e("TAG", "" + e.msg);
                                // The failure callback runs for every error, including after a
                                // "1004" login redirect.
                                view.onGuestListFail();
                            }
                        }
                );
    }
    //forward 获取个人顾客数
    public void getGuestListCount(Map<String, Object> map) {
        // The response is read as an untyped Object. On error nothing but a log happens: there is
        // no "1004" login redirect and no view callback.
        RequestManager.getInstance()
                .execute(this, RetrofitManager.getInstance()
                                .getServiceApi(ServiceApi.class)
                                .storeGuestListCount(map), new BaseObserver<Object>(context, true, true) {
                            @Override
                            protected void onSuccess(Object data) {
                                // Only a non-null result is logged, but the view receives the
                                // result even when it is null.
                                if(data!=null){
                                    Log.e("WWW", ">>"+data.toString() );
                                }
                                view.onGuestListCountSuccess(data);
                            }

                            @Override
                            protected void onError(ResponseException e) {
                                Log.e("TAG", "" + e.msg);
                            }
                        }
                );
    }

     //透明渐变
    public int changeAlpha(int color, float fraction) {
        // Scales the alpha of color by fraction and ignores the color's RGB, always returning gray
        // 44,44,44. Example: alpha 255 and fraction 0.5 give (int) 127.5 = 127.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, 44, 44, 44);
    }




}
