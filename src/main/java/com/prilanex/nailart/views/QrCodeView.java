/*
 * Delivers a QR-code bean or a failure, and on its own callback a URL string for video playback.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.QrCodeBean;

public interface QrCodeView extends BaseView {
    void onQrCodeSuccess(QrCodeBean qrCodeBean);

    void onQrCodeFail();

    void onVideoPlaySuccess(String url);
}
