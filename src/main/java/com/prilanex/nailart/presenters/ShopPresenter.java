package com.prilanex.nailart.presenters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.h5.activity.H5ScaleActivity;
import com.prilanex.nailart.h5.activity.H5SelectAddressActivity;
import com.prilanex.nailart.model.BannerBean;
import com.prilanex.nailart.model.CategoryBean;
import com.prilanex.nailart.model.GoodsBean;
import com.prilanex.nailart.views.ShopView;

import java.util.List;

/**
 * Presenter for the shop screen: each request hands its result to the ShopView callback, and
 * errors are only logged, except that banner errors with code "1004" also redirect to login.
 */
public class ShopPresenter extends BasePresenter<ShopView> {

    public ShopPresenter(Context context, ShopView base) {
        super(context, base);
    }

    public void getBanner() {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).banner(),
                new BaseObserver<List<BannerBean>>(context, false, true) {
                    @Override
                    protected void onSuccess(List<BannerBean> obj) {
                        view.onBannerSuccess(obj);
                    }

                    @Override
                    protected void onError(ResponseException error) {
                        // "1004" is compared as a string, with the constant on the left, so a null
                        // error code simply fails the match. That code sends the user to the login
                        // flow.
                        if ("1004".equals(error.getErrorCode())) {
                            MyApp.toLogins();
                        }
                        // Prefixing "" keeps Log.e from receiving a null message when error.msg is
                        // null.
                        Log.e("TAG", "" + error.msg);
                    }
                });
    }

    /**
     * The type value is passed to the category request as it stands; no range is checked here.
     */
    public void getCategory(int type) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).category(type),
                new BaseObserver<List<CategoryBean>>(context, false, true) {
                    @Override
                    protected void onSuccess(List<CategoryBean> obj) {
                        view.onCategorySuccess(obj);
                    }

                    @Override
                    protected void onError(ResponseException error) {
                        Log.e("TAG", "" + error.msg);
                    }
                });
    }

    public void getRecommendGoods() {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).recommendGoods(),
                new BaseObserver<List<GoodsBean>>(context, false, true) {
                    @Override
                    protected void onSuccess(List<GoodsBean> obj) {
                        view.onRecommendGoodsSuccess(obj);
                    }

                    @Override
                    protected void onError(ResponseException error) {
                        Log.e("TAG", "" + error.msg);
                    }
                });
    }

    /**
     * The cart count arrives as a String and is handed to the view unparsed, so the view does any
     * number conversion.
     */
    public void getCountUserCart() {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).countUserCart(),
                new BaseObserver<String>(context, false, true) {
                    @Override
                    protected void onSuccess(String obj) {
                        view.onCountUserCartSuccess(obj);
                    }

                    @Override
                    protected void onError(ResponseException error) {
                        Log.e("TAG", "" + error.msg);
                    }
                });
    }

    /**
     * Builds the service dropdown anchored under contentView. Each of the three entries opens an
     * H5 page, passing its URL under the "WEB_VIEW_LOAD_URL" extra, and then closes the popup.
     */
    public void showSelectPopupWindow(Context activity, View contentView){
        // The popup and inflater use the presenter's context, but the activities are started with
        // the activity argument.
        PopupWindow popupWindow = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        View mView = inflater.inflate(R.layout.popwindow_mine_service, null);
        popupWindow.setContentView(mView);

        LinearLayout layout = mView.findViewById(R.id.ll_pop);
        TextView tvA = mView.findViewById(R.id.tvA);
        TextView tvB = mView.findViewById(R.id.tvB);
        TextView tvC = mView.findViewById(R.id.tvC);

        popupWindow.setFocusable(true);
        // A transparent background drawable is set so that outside touches and the back key can
        // dismiss the popup while it is focusable.
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);

        // A touch released above the top of ll_pop counts as a tap on the dimmed area and closes
        // the popup. Returning true consumes every touch on the root view.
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

        tvA.setOnClickListener(view -> {
            Intent intent = new Intent(context, H5ScaleActivity.class);
            Bundle b = new Bundle();
            b.putString("WEB_VIEW_LOAD_URL", Constants.H5.SHOP_ORDER_LIST_URL);
            intent.putExtras(b);
            activity.startActivity(intent);
            popupWindow.dismiss();
        });
        tvB.setOnClickListener(view -> {
            Intent intent = new Intent(context, H5SelectAddressActivity.class); // 地址列表
            Bundle b = new Bundle();
            b.putString("WEB_VIEW_LOAD_URL", Constants.H5.SELECT_ADDRESS_URL);
            intent.putExtras(b);
            activity.startActivity(intent);
            popupWindow.dismiss();
        });
        tvC.setOnClickListener(view -> {
            Intent intent = new Intent(context, H5CommonActivity.class);
            Bundle b = new Bundle();
            b.putString("WEB_VIEW_LOAD_URL", Constants.H5.AFTER_SALE_ADD_URL);
            intent.putExtras(b);
            activity.startActivity(intent);
            popupWindow.dismiss();
        });

        // measure(0, 0) uses UNSPECIFIED specs, so the measured width is the popup content's
        // natural width.
        popupWindow.getContentView().measure(0, 0);
        int menuWidth = contentView.getWidth();
        int distance = popupWindow.getContentView().getMeasuredWidth();

        popupWindow.showAsDropDown(contentView);
    }
}
