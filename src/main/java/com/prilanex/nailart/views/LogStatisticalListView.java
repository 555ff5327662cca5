/*
 * Delivers the log statistics bean on success, or a failure signal carrying no data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.LogStatisticalListBean;

public interface LogStatisticalListView extends BaseView {
    void onLogStatisticalListSuccess(LogStatisticalListBean bean);
    void onLogStatisticalListFail();
}
