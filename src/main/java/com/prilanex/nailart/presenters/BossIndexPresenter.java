/*
 * Drives the boss home screen by building period filters, loading BossIndexBean into BossIndexView
 * through RequestManager, and showing a drop-down popup with two entries. Data calls go from
 * mIndexMap to getIndexData, whose result arrives later as IndexData or IndexDataFail. The popup
 * works independently of the data calls. Its two entries start ScanQRCodeActivity or
 * GoodVideoActivity from the given Context and then dismiss the popup.
 */
package com.prilanex.nailart.presenters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.main.activity.ScanQRCodeActivity;
import com.prilanex.nailart.model.BossIndexBean;
import com.prilanex.nailart.office.activity.GoodVideoActivity;
import com.prilanex.nailart.views.BossIndexView;

import java.util.HashMap;
import java.util.Map;

public class BossIndexPresenter extends BasePresenter<BossIndexView> {

    public BossIndexPresenter(Context context, BossIndexView view) {
        super(context, view);
    }

    /**
     * Uses the same period encoding as the other presenters. Type 2 needs month "1"–"4" to get a
     * season code, and year, plus month when it is read, must be integer strings.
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

    public void getIndexData(Map<String,Object> map){
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).getBossIndex(map),
                new BaseObserver<BossIndexBean>(context, false, true) {
                    @Override
                    protected void onSuccess(BossIndexBean data) {
                        view.IndexData(data);
                    }

                    @Override
                    protected void onError(ResponseException e) {
                        if ("1004".equals(e.getErrorCode())){
                            MyApp.toLogins();
                        }
                        // Called for every error, after the MyApp.toLogins() call that runs only
                        // for code "1004".
                        view.IndexDataFail();
                        Log.e("TAG", ""+e.msg);
                    }
                });
    }


    /**
     * The popup, the inflation and the Intents use the presenter's context, while startActivity is
     * called on activity, so activity must be able to start activities.
     */
    public void showSelectPopupWindow(Context activity, View rootView) {
        PopupWindow popupWindow = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        final View mView = inflater.inflate(R.layout.popwindow_home, null);
        popupWindow.setContentView(mView);
        @SuppressWarnings("unused") LinearLayout ly_pop = (LinearLayout) mView.findViewById(R.id.ll_pop);
        TextView mA=mView.findViewById(R.id.tvA);
        TextView mB=mView.findViewById(R.id.tvB);
        popupWindow.setFocusable(true);
        // A value of 0x00 gives a fully transparent background, so only the inflated layout is
        // visible.
        ColorDrawable dw = new ColorDrawable(0x00);
        popupWindow.setBackgroundDrawable(dw);
        // A release above the top of ll_pop dismisses the popup. For example, if ll_pop's top is
        // 300, a release at y 120 closes it and one at 350 does not. Returning true consumes every
        // touch the content view receives.
        mView.setOnTouchListener((v, event) -> {

            // getTop is measured in ll_pop's parent while event.getY is relative to mView, so the
            // comparison lines up when ll_pop's parent is mView itself.
            int height = mView.findViewById(R.id.ll_pop).getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    popupWindow.dismiss();
                }
            }
            return true;
        });
        // Each entry starts its activity and then dismisses the popup.
        mA.setOnClickListener(view -> {
            Intent intent = new Intent(context, ScanQRCodeActivity.class);
            activity.startActivity(intent);
            popupWindow.dismiss();
        });
        //请看视频
        mB.setOnClickListener(view -> {
            Intent intent = new Intent(context, GoodVideoActivity.class);
            activity.startActivity(intent);
            popupWindow.dismiss();
        });
        // measure(0, 0) passes an unspecified measure spec, so the content view reports its
        // natural size before the popup is shown.
        popupWindow.getContentView().measure(0, 0);
        @SuppressWarnings("unused") int left = rootView.getWidth() - popupWindow.getContentView().getMeasuredWidth();
        // Shows the popup anchored below rootView, aligned with its left edge.
        popupWindow.showAsDropDown(rootView);
    }
}
