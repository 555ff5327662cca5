/*
 * Builds query maps for a member's guest list over a year, a season or a month, sends them to the
 * server and passes the results to MemberGuestListView. The map built by mIndexMap is the input
 * that getMemberGuestData sends. Only a success reaches the view, and an error code of 1004 calls
 * MyApp.toLogins().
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
import com.prilanex.nailart.model.GuestListBean;
import com.prilanex.nailart.model.MemberGuestListBean;
import com.prilanex.nailart.views.MemberGuestListView;

import java.util.HashMap;
import java.util.Map;

public class MemberGuestListPresenter extends BasePresenter<MemberGuestListView> {


    public MemberGuestListPresenter(Context context, MemberGuestListView view) {
        super(context, view);

    }

    /**
     * tabType 1, 2 and 3 add year-based, season-based and month-based keys, and any other tabType
     * leaves only memberId and storeUserId. For the chosen tab, year and month must parse as
     * integers or Integer.parseInt throws NumberFormatException, and mData must be non-null.
     */
    public Map<String, Object> mIndexMap(int tabType, String year, String month, GuestListBean.RecordsBean mData) {
        Map<String, Object> map = new HashMap<>();
        if (tabType == 1) {
            map.put("year", Integer.parseInt(year));
            map.put("timeType", "Year");
        }
        if (tabType == 2) {
            String season = "";
            // In the season tab, month holds a quarter index: 1 to 4 map to Spr, Sum, Fal and Win,
            // so "3" gives "Fal". Any other number leaves season as an empty string.
            if (Integer.parseInt(month) == 1) {
                season = "Spr";
            } else if (Integer.parseInt(month) == 2) {
                season = "Sum";
            } else if (Integer.parseInt(month) == 3) {
                season = "Fal";
            } else if (Integer.parseInt(month) == 4) {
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
        map.put("memberId", mData.getMemberId());
        map.put("storeUserId", mData.getId());
        return map;
    }


    /**
     * 会员客户列表
     */
    public void getMemberGuestData(Map<String, Object> map) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).memberGuestList(map), new BaseObserver<MemberGuestListBean>(context, false, true) {
            @Override
            protected void onSuccess(MemberGuestListBean data) {
                view.onMemberGuestListSuccess(data);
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
