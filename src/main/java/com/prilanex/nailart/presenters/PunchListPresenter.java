/*
 * Fetches one employee's punch records for a month and hands them to the view, and turns a
 * record's late or early flag into a status label while coloring the given TextView. The two label
 * methods are independent of the request; each reads only the record at position.
 */
package com.prilanex.nailart.presenters;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.PunchListBean;
import com.prilanex.nailart.views.PunchListView;

import java.util.List;

/**
 * 月度打卡记录
 */
public class PunchListPresenter extends BasePresenter<PunchListView> {

    public PunchListPresenter(Context context, PunchListView view) {
        super(context, view);
    }

    /**
     * 下班状态：isEarly 0 正常，1 早退，2 早退时间大于1小时；其他值原样返回 str
     */
    public String getAfterString(Context context, List<PunchListBean> list, int position, TextView textView, String str) {
        // Reads the record at position, so an index outside the list throws
        // IndexOutOfBoundsException. The str argument is the fallback: for an isEarly value such
        // as 3 it comes back unchanged and the TextView keeps its current color.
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
     * 上班状态：isLate 0 正常，1 迟到，2 迟到时间大于1小时；其他值原样返回 str
     */
    public String getMorString(Context context, List<PunchListBean> list, int position, TextView textView, String str) {
        // Same scheme as getAfterString but on isLate: 0 sets black, 1 and 2 set the red color,
        // and any other value leaves both str and the color untouched.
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
     * 获取某员工某月（yyyy-MM）的打卡记录
     */
    public void getPunchList(String yearMonth, String storeUserId) {
        // The presenter itself is handed to RequestManager with the call. On success the list goes
        // straight to the view; on failure the view gets no callback and only the log records the
        // message.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).getPunchList(yearMonth, storeUserId), new BaseObserver<List<PunchListBean>>(context, false, true) {
            @Override
            protected void onSuccess(List<PunchListBean> data) {
                view.onPunchListData(data);
            }

            @Override
            protected void onError(ResponseException e) {
                // The error code is compared as a string, so a null code simply fails the check;
                // the log line runs in every error case.
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
            }
        });
    }
}
