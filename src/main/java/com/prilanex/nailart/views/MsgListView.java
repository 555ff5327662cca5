/*
 * Delivers a message-list bean, or a failure signal carrying no data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.MsgListBean;

public interface MsgListView extends BaseView {
    void onMsgListSuccess(MsgListBean msgListBean);
    void onMsgListFail();
}
