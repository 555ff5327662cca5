/*
 * Hands the view an upload token string and, on its own callback, an image key.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;

public interface GetTokenView extends BaseView {
    void onGetTokenSuccess(String token);

    void getQiNiuPic(String key);
}
