/*
 * Reports a log edit's status string or its failure, plus an upload token and an image key.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;

public interface EditLogListView extends BaseView {
    void onEditLogSuccess(String status);

    void onEditLogFail();

    void getToken(String token);

    void getQiNiuPic(String key);
}
