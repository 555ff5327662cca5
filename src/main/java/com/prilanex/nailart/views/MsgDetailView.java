/*
 * Delivers one message-detail bean, or a failure signal carrying no data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.MsgDetailBean;

public interface MsgDetailView extends BaseView {
    void onMsgDetailSuccess(MsgDetailBean msgDetailBean);
    void onMsgDetailFail();
}
