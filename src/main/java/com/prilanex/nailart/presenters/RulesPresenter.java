package com.prilanex.nailart.presenters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import com.prilanex.nailart.model.CommonBean;
import com.prilanex.nailart.office.activity.GoodVideoActivity;
import com.prilanex.nailart.views.RulesView;

import java.util.List;

/**
 * 员工办公页：规则列表，以及扫码/看视频弹窗
 */
public class RulesPresenter extends BasePresenter<RulesView> {

    public RulesPresenter(Context context, RulesView view) {
        super(context, view);
    }

    public void getRulesList() {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).ruleList(), new BaseObserver<List<CommonBean>>(context, false, true) {
            @Override
            protected void onSuccess(List<CommonBean> data) {
                view.onRulesListSuccess(data);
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

    /**
     * 与老板首页相同的弹窗：扫码看视频 / 看视频
     */
    public void showSelectPopupWindow(Context activity, View rootView) {
        PopupWindow popupWindow = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        final View mView = inflater.inflate(R.layout.popwindow_home, null);
        popupWindow.setContentView(mView);
        TextView mA = mView.findViewById(R.id.tvA);
        TextView mB = mView.findViewById(R.id.tvB);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00));
        // 点在菜单上方的空白处时关闭
        mView.setOnTouchListener((v, event) -> {
            int height = mView.findViewById(R.id.ll_pop).getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    popupWindow.dismiss();
                }
            }
            return true;
        });
        //扫码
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
        popupWindow.showAsDropDown(rootView);
    }
}
