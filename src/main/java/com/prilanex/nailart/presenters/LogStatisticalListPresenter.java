/*
 * Builds the period condition for the staff work-log statistics and runs the paged query,
 * reporting success or failure to the view. The caller first builds a StoreGuestListParam with
 * mGuestListParam, then passes it to getLogStatisticalListData.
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
import com.prilanex.nailart.model.LogStatisticalListBean;
import com.prilanex.nailart.office.param.StoreGuestListParam;
import com.prilanex.nailart.views.LogStatisticalListView;

public class LogStatisticalListPresenter extends BasePresenter<LogStatisticalListView> {

    public LogStatisticalListPresenter(Context context, LogStatisticalListView view) {
        super(context, view);
    }


    //forward 员工日志查询 统计条件查询
    public StoreGuestListParam mGuestListParam(int tabType, String year , String month , String userName,int page,int pageSize) {
        // tabType 1, 2 and 3 select year, season and month; other values set no period. For
        // season, month holds a quarter number from 1 to 4. For example, "2" gives "Sum", and any
        // other number gives an empty season. Non-numeric year or month throws
        // NumberFormatException.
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
        conditionBean.setUserName("");
        return new StoreGuestListParam(conditionBean,page,pageSize);
    }

    //forward  员工日志查询 查询
    public void getLogStatisticalListData(StoreGuestListParam map) {
        // Uses the same parameter type as the customer list but calls the jobLogStatList endpoint.
        RequestManager.getInstance()
                .execute(this, RetrofitManager.getInstance()
                                .getServiceApi(ServiceApi.class)
                                .jobLogStatList(map), new BaseObserver<LogStatisticalListBean>(context, false, true) {
                            @Override
                            protected void onSuccess(LogStatisticalListBean data) {
                                view.onLogStatisticalListSuccess(data);
                            }

                            @Override
                            protected void onError(ResponseException e) {
                                if (("1004").equals(e.getErrorCode())) {
                                    MyApp.toLogins();
                                }
                                Log.e("TAG", "" + e.msg);
                                // The view hears about every failure, even after the "1004" login
                                // redirect, so it can clear its loading state.
                                view.onLogStatisticalListFail();
                            }
                        }
                );
    }
}
