/*
 * Drives the clock-in screen: it turns a punch record's early-leave or late flag into a status
 * label and text colour, fetches a day's punch records and submits a punch, handing each result to
 * the attached UserPunchView. Network calls go through the shared RequestManager with a
 * BaseObserver whose onSuccess forwards the response to the view and whose onError logs the
 * message. A separate static routine starts Baidu location updates, and its listener writes each
 * fix's latitude and longitude as strings into static fields on MyApp. Within this class, only the
 * dated today query sends the user back to login on error code 1004.
 */
package com.prilanex.nailart.presenters;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.model.UserPunchBean;
import com.prilanex.nailart.views.UserPunchView;

import java.util.List;
import java.util.Map;

//打卡
public class UserPunchPresenter extends BasePresenter<UserPunchView> {

    /**
     * Log tag used by showLocation; the network callbacks log under the literal "TAG" instead.
     */
    private static final String TAG = "WYQ";

    public UserPunchPresenter(Context context, UserPunchView iView) {
        super(context, iView);
    }

    /**
     * Maps the isEarly flag of the record at position to a leave-time label and colours the
     * TextView to match: 0 gives the normal label in black, 1 gives early leave and 2 gives more
     * than an hour early, both in color_BE2A2A. For example, isEarly 1 returns "   早退" and turns
     * the text red. Any other value returns str exactly as passed and leaves the colour untouched.
     * position must be a valid index into list.
     */
    public String getAfterString(Context context, List<UserPunchBean> list, int position, TextView textView, String str) {
        if (list.get(position).getIsEarly() == 0) {
            str = "   正常";
            textView.setTextColor(context.getResources().getColor(R.color.black));
        } else if (list.get(position).getIsEarly() == 1) {
            str = "   早退";
            textView.setTextColor(context.getResources().getColor(R.color.color_BE2A2A));
        } else if (list.get(position).getIsEarly() == 2) {
            str = "   早退时间大于1小时";
            textView.setTextColor(context.getResources().getColor(R.color.color_BE2A2A));
        }

        return str;
    }

    /**
     * Same mapping as getAfterString but for the isLate flag: 0 gives normal in black, 1 late and
     * 2 more than an hour late, both red. Other values return the caller's str unchanged.
     */
    public String getMorString(Context context, List<UserPunchBean> list, int position, TextView textView, String str) {
        if (list.get(position).getIsLate() == 0) {
            str = "   正常";
            textView.setTextColor(context.getResources().getColor(R.color.black));
        } else if (list.get(position).getIsLate() == 1) {
            str = "   迟到";
            textView.setTextColor(context.getResources().getColor(R.color.color_BE2A2A));
        } else if (list.get(position).getIsLate() == 2) {
            str = "   迟到时间大于1小时";
            textView.setTextColor(context.getResources().getColor(R.color.color_BE2A2A));
        }

        return str;
    }


    /**
     * Requests the punch records for the given date and passes the list unchanged to
     * view.onGetTodayData. On error code 1004 it calls MyApp.toLogins before logging.
     */
    public void getToday(String date) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).getToday(date), new BaseObserver<List<UserPunchBean>>(context, false, true) {
            @Override
            protected void onSuccess(List<UserPunchBean> response) {
                view.onGetTodayData(response);
            }

            @Override
            protected void onError(ResponseException e) {
                // Writing the constant first means a null error code just fails the test instead
                // of throwing.
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", e.msg + "");
            }
        });
    }
    /**
     * Undated variant of the same request; its error path only logs, so a 1004 here does not
     * redirect to login.
     */
    public void getToday() {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).getToday(), new BaseObserver<List<UserPunchBean>>(context, false, true) {
            @Override
            protected void onSuccess(List<UserPunchBean> response) {
                view.onGetTodayData(response);
            }

            @Override
            protected void onError(ResponseException e) {
                Log.e("TAG", e.msg + "");
            }
        });
    }

    /**
     * Submits a punch with the caller's parameter map. The String body of a success is ignored and
     * only view.onUserPunchSuccess is called; failures are only logged, so the view gets no
     * failure callback.
     */
    public void setUserPunchParam(Map<String,Object> param){
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).getUserPunch(param), new BaseObserver<String>(context, false, true) {
            @Override
            protected void onSuccess(String response) {
                view.onUserPunchSuccess();
            }

            @Override
            protected void onError(ResponseException e) {
                Log.e("TAG", e.msg + "");
            }
        });
    }

    /**
     * 初始化百度定位
     */

    public static void initLocationOption() {
        //声明LocationClient类
        LocationClient locationClient = new LocationClient(MyApp.getContext());
        // Each call builds a new LocationClient on the application context and starts it, so two
        // calls run two clients writing the same MyApp fields. The options below ask for high
        // accuracy, GCJ-02 coordinates, address, description and POI data, with GPS on.
        LocationClientOption option = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听函数
        locationClient.registerLocationListener(myLocationListener);
        //设置定位模式
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //设置返回经纬度坐标类型
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        option.setCoorType("gcj02");

        //设置发起定位请求的间隔，单位ms
        option.setScanSpan(1000);

        //设置是否需要地址信息
        option.setIsNeedAddress(true);
        //设置是否需要地址描述
        option.setIsNeedLocationDescribe(true);
        //设置是否需要设备方向结果
        option.setNeedDeviceDirect(false);
        //设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);

        //设置是否在stop的时候杀死定位进程
        option.setIgnoreKillProcess(true);

        option.setIsNeedLocationDescribe(true);
        //设置是否需要POI结果
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        //设置是否使用gps
        option.setOpenGps(true);
        //设置定位同时是否需要返回海拔高度信息
        option.setIsNeedAltitude(false);
        // 开启自动回调定位模式
        option.setOpenAutoNotifyMode();
        // 开启自动回调定位模式，并设置扫描间隔
        option.setOpenAutoNotifyMode(3000, 1, 1);
        //需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
        locationClient.setLocOption(option);
        // setLocOption must come before start, as above, for these options to apply to the updates
        // MyLocationListener receives.
        locationClient.start();
    }

    //实现BDAbstractLocationListener接口
    public static class MyLocationListener extends BDAbstractLocationListener {
        /**
         * The client calls this for each fix; showLocation is what records it in MyApp.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，
            //通过它的各种get方法可获取定位相关的全部结果
            //以下只列举部分获取经纬度相关（常用）的结果信息

            // 记录经纬度
            showLocation(location);

            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            double radius = location.getRadius();
            String coorType = location.getCoorType();
            int errorCode = location.getLocType();
        }
    }

    /**
     * Logs the fix under TAG and overwrites MyApp.latitude and MyApp.longitude with their
     * String.valueOf forms, for example 30.5 becomes "30.5". Each new fix replaces the previous
     * one, in the GCJ-02 type requested above.
     */
    private static void showLocation(BDLocation location) {
        StringBuilder currentPosition = new StringBuilder();
        currentPosition.append("纬度：").append(location.getLatitude()).append("经度：")
                .append(location.getLongitude());
        Log.e(TAG, currentPosition.toString());
        MyApp.latitude = String.valueOf(location.getLatitude());
        MyApp.longitude = String.valueOf(location.getLongitude());
    }
}
