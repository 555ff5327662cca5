package com.prilanex.nailart.presenters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.model.EmployeeDetailBean;
import com.prilanex.nailart.model.GuestListBean;
import com.prilanex.nailart.office.param.StoreGuestListParam;
import com.prilanex.nailart.views.UserGuestListView;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for one employee's guest list. It builds the request filter by year, season or month,
 * and fetches the guest list and its count.
 */
public class UserGuestListPresenter extends BasePresenter<UserGuestListView> {

    public UserGuestListPresenter(Context context, UserGuestListView base) {
        super(context, base);
    }

    /**
     * indexPosition 1 filters by year, 2 by season and 3 by month. For season, monthStr holds 1 to
     * 4, mapped to Spr, Sum, Fal and Win; any other value leaves season as "". Any other
     * indexPosition adds only the employee and user type. Integer.parseInt throws on non-numeric
     * input.
     */
    public Map<String, Object> mIndexMap(int indexPosition, String yearStr, String monthStr, EmployeeDetailBean mData) {
        Map<String, Object> map = new HashMap<>();
        if (indexPosition == 1)  { //年
            map.put("year", Integer.parseInt(yearStr));
            map.put("timeType", "Year");
        }
        if (indexPosition == 2) { //季度的
            String jiDu = "";
            if (Integer.parseInt(monthStr) == 1) {
                jiDu = "Spr";
            } else if (Integer.parseInt(monthStr) == 2) {
                jiDu = "Sum";
            } else if (Integer.parseInt(monthStr) == 3) {
                jiDu = "Fal";
            } else if (Integer.parseInt(monthStr) == 4) {
                jiDu = "Win";
            }
            map.put("year", Integer.parseInt(yearStr));
            map.put("season", jiDu);
            map.put("timeType", "Season");
        }
        if (indexPosition == 3) { //月份
            map.put("year", Integer.parseInt(yearStr));
            map.put("month", Integer.parseInt(monthStr));
            map.put("timeType", "Month");
        }
        map.put("storeUserId", mData.getId()); // 员工编号
        map.put("userType", 1);
        return map;
    }

    /**
     * Same period rules as mIndexMap, but typed for the list request. For example, indexPosition 2
     * with monthStr "3" gives season "Fal" and timeType "Season". index and pageSize are passed
     * through for paging.
     */
    public StoreGuestListParam mGuestListParam(int indexPosition, String yearStr, String monthStr, EmployeeDetailBean mData, int index, int pageSize) {
        StoreGuestListParam.ConditionBean conditionBean = new StoreGuestListParam.ConditionBean();
        if (indexPosition == 1) {  //年
            conditionBean.setYear(Integer.parseInt(yearStr));
            conditionBean.setTimeType("Year");
        }
        if (indexPosition == 2) { //季度的
            String jiDu = "";
            if (Integer.parseInt(monthStr) == 1) {
                jiDu = "Spr";
            } else if (Integer.parseInt(monthStr) == 2) {
                jiDu = "Sum";
            } else if (Integer.parseInt(monthStr) == 3) {
                jiDu = "Fal";
            } else if (Integer.parseInt(monthStr) == 4) {
                jiDu = "Win";
            }
            conditionBean.setYear(Integer.parseInt(yearStr));
            conditionBean.setSeason(jiDu);
            conditionBean.setTimeType("Season");
        }
        if (indexPosition == 3) { //月份
            conditionBean.setYear(Integer.parseInt(yearStr));
            conditionBean.setMonth(Integer.parseInt(monthStr));
            conditionBean.setTimeType("Month");
        }
        // An empty employee id becomes 0 instead of making parseInt throw; a non-numeric id still
        // throws.
        conditionBean.setStoreUserId(TextUtils.isEmpty(mData.getId()) ? 0 : Integer.parseInt(mData.getId()));  // 员工编号
        conditionBean.setUserType(1);

        StoreGuestListParam storeGuestListParam = new StoreGuestListParam(conditionBean, index, pageSize);
        return storeGuestListParam;
    }


    public void getUserGuestListData(StoreGuestListParam map) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).userGuestList(map),
                new BaseObserver<GuestListBean>(context, false, true) {
                    @Override
                    protected void onSuccess(GuestListBean obj) {
                        view.onUserGuestListSuccess(obj);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        if ("1004".equals(e.getErrorCode())) {
                            MyApp.toLogins();
                        }
                        Log.e("TAG", "" + e.msg);
                        // The view is always told about the failure, so it can stop refreshing,
                        // even after the login redirect.
                        view.onUserGuestListFail();
                    }
                });
    }

    public void getGuestListCount(Map<String, Object> map) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).userGuestListCount(map),
                new BaseObserver<Object>(context, false, true) {
                    @Override
                    protected void onSuccess(Object obj) {
                        if (obj != null) Log.e("WWW", ">>" + obj.toString());
                        view.onGuestListCountSuccess(obj);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        Log.e("TAG", "" + e.msg);
                    }
                });
    }

    /**
     * Keeps the fixed RGB value (44, 44, 44) and scales only the alpha of color. For example,
     * alpha 255 with fraction 0.5 gives 127; the result is truncated, not rounded.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, 44, 44, 44);
    }
}
