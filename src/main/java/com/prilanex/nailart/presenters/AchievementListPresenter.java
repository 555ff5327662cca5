/*
 * Builds time-filter query maps for achievement requests, sends the achievement-list request
 * through the shared RequestManager, and passes the outcome back to AchievementListView. A caller
 * first turns a period selector (type 1, 2 or 3) plus year and month strings into a parameter map
 * with one of the map builders. It then passes that map to getAchievementListData, and the result
 * arrives later in the observer's callbacks. All requests use the context and view held by
 * BasePresenter. changeAlpha is a separate helper that derives a dark gray whose opacity scales
 * with a fraction.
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
import com.prilanex.nailart.model.AchievementListBean;
import com.prilanex.nailart.views.AchievementListView;

import java.util.HashMap;
import java.util.Map;

public class AchievementListPresenter extends BasePresenter<AchievementListView> {

    public AchievementListPresenter(Context context, AchievementListView view) {
        super(context, view);
    }

    /**
     * Type 1 puts year and timeType "Year"; type 2 maps month 1–4 to "Spr", "Sum", "Fal" or "Win"
     * with timeType "Season"; type 3 puts month as an integer with timeType "Month"; any other
     * type returns an empty map. year, and month for types 2 and 3, must parse as decimal integers
     * or Integer.parseInt throws NumberFormatException; for type 1 month is never read.
     */
    public Map<String, Object> mAchievementMap(int type, String year, String month){
        Map<String, Object> map = new HashMap<>();
        if (type == 1){
            map.put("year",Integer.parseInt(year));
            map.put("timeType","Year");
        }
        if (type == 2){
            String season = "";
            // In this branch month is a quarter index rather than a calendar month: "1" gives
            // "Spr" and "3" gives "Fal". A value outside 1–4 leaves season at its initial value,
            // yet the year, season and timeType keys are still added.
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
     * Produces the same keys and values as mAchievementMap for the same arguments, e.g. type 2
     * with month "4" gives season "Win" and timeType "Season".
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
     * Builds the same time keys as the three-argument overload and then adds userType for every
     * type value, so even an unknown type returns a map holding only userType.
     */
    public Map<String, Object> mIndexMap(int type, String year, String month,int userType){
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
        map.put("userType",userType);
        return map;
    }

    /**
     * Sends mMap unchanged to the achievement-list endpoint through RequestManager, with this
     * presenter passed as the request's owner. The result is delivered later to onSuccess or
     * onError of the anonymous observer, which read the inherited view field.
     */
    public void getAchievementListData(Map<String,Object> mMap){
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).getAchievementList(mMap),
                new BaseObserver<AchievementListBean>(context, true, true) {
                    @Override
                    protected void onSuccess(AchievementListBean data) {
                        view.achievementListData(data);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        // Only error code "1004" also calls MyApp.toLogins(); the view callback
                        // and the log below still run afterwards.
                        if ("1004".equals(e.getErrorCode())){
                            MyApp.toLogins();
                        }
                        // Runs for every error, including code "1004", so the view is told about
                        // each failed load.
                        view.achievementListDataFail();
                        Log.e("TAG", ""+e.msg);
                    }
                });
    }

    /**
     * Keeps only the input's alpha channel, scaled by fraction and truncated toward zero, and
     * always uses RGB 44, 44, 44. Example: alpha 255 with fraction 0.5 gives 127 (127.5
     * truncated), so the result is argb(127, 44, 44, 44). A fraction from 0 to 1 keeps alpha
     * within 0–255.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, 44, 44, 44);

    }
}
