/*
 * Reports an unread-message status string and, on its own callback, a list of appointment beans.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.AppointListBean;

import java.util.List;

public interface UnReadMsgView extends BaseView {
    void onUnReadMsgSuccess(String status);

    void onAppointListSuccess(List<AppointListBean> appointListBean);
}
