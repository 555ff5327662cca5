/*
 * Delivers an upload token, an image path and an avatar image id.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;

public interface UpdatePicView extends BaseView {
    void onGetTokenSuccess(String token);

    void getQiNiuPic(String path);

    void getAvaterPic(String imageId);
}
