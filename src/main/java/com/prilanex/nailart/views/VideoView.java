/*
 * Delivers a video bean on success, or a failure signal carrying no data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.VideoBean;

public interface VideoView extends BaseView {
    void onVideoListSuccess(VideoBean videoBean);
    void onVideoListFail();
}
