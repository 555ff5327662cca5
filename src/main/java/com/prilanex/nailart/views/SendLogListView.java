/*
 * Delivers a list of send-log beans, or a failure signal that carries no data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.SendLogListBean;

import java.util.List;

public interface SendLogListView extends BaseView {
    void onSendLogListSuccess(List<SendLogListBean> sendLogListBean);
    void onSendLogListFail();
}
