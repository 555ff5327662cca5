/*
 * Scans QR codes with the camera, passes each decoded string to the presenter, and on a successful
 * lookup opens the video player for the returned item. The camera preview runs from onStart to
 * onStop, and the scanner view is released in onDestroy. Two shared-preference flags are cleared
 * before the player opens and read back when it returns with code 3000. The presenter is asked for
 * the video result, using the id saved at launch, only when both flags are set.
 */
package com.prilanex.nailart.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.QrCodeBean;
import com.prilanex.nailart.presenters.QrCodePresenter;
import com.prilanex.nailart.views.QrCodeView;

public class ScanQRCodeActivity extends BaseMvpActivity<QrCodePresenter> implements QrCodeView, QRCodeView.Delegate {

    private static final String TAG = "WYQ";
    /**
     * Id of the item last sent to the player, kept so onActivityResult can report it once the
     * player returns.
     */
    private int id;

    @BindView(R.id.zxingview)
    ZXingView zxingview;


    @Override
    protected QrCodePresenter initPresenter() {
        return new QrCodePresenter(context, this);
    }

    @Override
    protected void loadData() {

    }


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_qrcode_scan;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setBackClick();
        setHideLines();
        setTitleTxt("扫一扫");
        // Without this delegate, scan results and camera errors would not reach this activity.
        zxingview.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        zxingview.startCamera(); // 打开摄像头预览
        // Starts recognition and draws the scan frame over the preview.
        zxingview.startSpotAndShowRect();
    }

    // 关闭摄像头预览
    @Override
    protected void onStop() {
        super.onStop();
        zxingview.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (zxingview != null) {
            zxingview.onDestroy();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e(TAG, "result:" + result);
        // The presenter answers through onQrCodeSuccess or onQrCodeFail.
        presenter.getQrCodeResult(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    public void onQrCodeSuccess(QrCodeBean bean) {
        // Clearing both flags first means values left by an earlier playback cannot trigger
        // getVideoResult for this item.
        SharePCach.removeShareCach("IS_PLAY_STATE");
        SharePCach.removeShareCach("IS_PLAY_BACK");
        id = bean.getId();
        Bundle bundle = new Bundle();
        bundle.putSerializable("GOODS_DATA", bean);
        startActivityForResult(VideoPlayActivity.class, bundle, 3000);
    }

    @Override
    public void onQrCodeFail() {

    }

    @Override
    public void onVideoPlaySuccess(String url) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // VideoPlayActivity sets result code 3000 on any key press and on its back button, and
        // 3000 is also the request code used in onQrCodeSuccess.
        if (resultCode == 3000 && requestCode == 3000) {
            boolean isPlayState = SharePCach.loadBooleanCach("IS_PLAY_STATE");
            boolean isPlayBack = SharePCach.loadBooleanCach("IS_PLAY_BACK");
            if (isPlayBack && isPlayState) {
                presenter.getVideoResult(id);
            }
        }
    }
}
