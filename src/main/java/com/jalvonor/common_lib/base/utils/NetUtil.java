/*
 * Reports connectivity through the ConnectivityManager obtained when the class loads from
 * App.getContext(). getNetWorkState maps the active network to one of three int codes, and
 * isNetworkAvailable turns that code into a boolean.
 */
package com.jalvonor.common_lib.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalvonor.common_lib.App;

public class NetUtil {
    /**
     * 移动网络
     */
    public static final int NETWORK_MOBILE = 0;
    /**
     * 无连接
     */
    public static final int NETWORK_NONE = -1;
    /**
     * wifi网络
     */
    public static final int NETWORK_WIFI = 1;

    /**
     * The manager is read once when the class loads; the network info is read again on each state
     * check.
     */
    private static ConnectivityManager connectivityManager =
            (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    private static NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

    /**
     * 获取网络状态
     */
    public static int getNetWorkState() {
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Every branch below overwrites this starting value.
        int stateCode = NETWORK_WIFI;
        // The network must be both connected and in the CONNECTED state; a null active network
        // (nothing active) counts as no connection.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()
                && activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
            switch (activeNetworkInfo.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    stateCode = NETWORK_WIFI;
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    stateCode = NETWORK_MOBILE;
                    break;
                // A connected network of any type other than Wi-Fi or mobile is still reported as
                // NETWORK_NONE.
                default:
                    stateCode = NETWORK_NONE;
                    break;

            }
        } else {
            stateCode = NETWORK_NONE;
        }

        return stateCode;
    }

    /**
     * 根据网络状态判断网络是否连接
     */
    public static boolean isNetworkAvailable() {
        boolean result = false;
        // getNetWorkState returns only these three codes, so the result is true exactly for Wi-Fi
        // and mobile.
        switch (NetUtil.getNetWorkState()) {
            case NetUtil.NETWORK_WIFI:
            case NetUtil.NETWORK_MOBILE:
                result = true;
                break;
            case NetUtil.NETWORK_NONE:
                result = false;
                break;
            default:
                break;
        }
        return result;
    }
}
