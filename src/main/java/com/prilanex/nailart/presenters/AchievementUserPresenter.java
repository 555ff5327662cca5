/*
 * Builds a time-filter map for per-user achievement data, requests that data through
 * RequestManager and forwards a successful result to AchievementUserView. mIndexMap produces the
 * map that getAchievementUserData then sends. On failure the view gets no callback: the error is
 * logged, and code "1004" also calls MyApp.toLogins(). changeAlpha is an independent color helper.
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
import com.prilanex.nailart.model.AchievementUserBean;
import com.prilanex.nailart.views.AchievementUserView;

import java.util.HashMap;
import java.util.Map;

public class AchievementUserPresenter extends BasePresenter<AchievementUserView> {
    public AchievementUserPresenter(Context context, AchievementUserView view) {
        super(context, view);
    }


    /**
     * Uses the same period encoding as the other presenters: type 1 puts year only, type 2 maps
     * month "1"–"4" to a season code, and type 3 puts the numeric month. Other types add no time
     * keys.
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
        // userType is fixed at 1 here and is added for every type value.
        // AchievementListPresenter's four-argument overload instead takes it as a parameter.
        map.put("userType",1);
        return map;
    }

    public void getAchievementUserData(Map<String,Object> mMap){
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).achievementUser(mMap),
                new BaseObserver<AchievementUserBean>(context, false, true) {
                    @Override
                    protected void onSuccess(AchievementUserBean data) {
                        view.onAchievementUserSuccess(data);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        // MyApp.toLogins() runs only for code "1004". AchievementUserView has no
                        // failure method called here, so the view only hears about success.
                        if ("1004".equals(e.getErrorCode())){
                            MyApp.toLogins();
                        }
                        Log.e("TAG", ""+e.msg);
                    }
                });
    }

    /**
     * Works the same way as AchievementListPresenter.changeAlpha and discards the input's RGB.
     * Example: alpha 200 with fraction 0.25 gives argb(50, 44, 44, 44).
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, 44, 44, 44);

    }
}
