/*
 * Delivers a look-log list bean, or a failure signal without data, to the view.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.LookLogListBean;

public interface LookLogView extends BaseView {
    void onLookLogListSuccess(LookLogListBean lookLogListBean);
    void onLookLogListFail();
}
