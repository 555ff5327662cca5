/*
 * Sends scanned QR text to the server to look up a video, and reports back after a video finishes
 * playing. A failed lookup reaches the view through onQrCodeFail, while a failed play report is
 * only logged.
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
import com.prilanex.nailart.model.QrCodeBean;
import com.prilanex.nailart.views.QrCodeView;

/**
 * 扫码看视频
 */
public class QrCodePresenter extends BasePresenter<QrCodeView> {

    public QrCodePresenter(Context context, QrCodeView view) {
        super(context, view);
    }

    /**
     * 用扫到的二维码内容查询视频
     */
    public void getQrCodeResult(String text) {
        // The scanned text goes to toView unchanged; the resulting QrCodeBean is forwarded to
        // onQrCodeSuccess.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).toView(text), new BaseObserver<QrCodeBean>(context, true, true) {
            @Override
            protected void onSuccess(QrCodeBean data) {
                view.onQrCodeSuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
                // Runs after the login check and the log on every error, so the view hears about
                // each failed lookup.
                view.onQrCodeFail();
            }
        });
    }

    /**
     * 视频播放完成后上报
     */
    public void getVideoResult(int goodsId) {
        // goodsId is forwarded as is; the server's string reply goes to onVideoPlaySuccess without
        // parsing.
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).play(goodsId), new BaseObserver<String>(context, false, true) {
            @Override
            protected void onSuccess(String data) {
                view.onVideoPlaySuccess(data);
            }

            @Override
            protected void onError(ResponseException e) {
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                // No view callback on this path, so a failed report leaves the view unaware.
                Log.e("TAG", "" + e.msg);
            }
        });
    }
}
