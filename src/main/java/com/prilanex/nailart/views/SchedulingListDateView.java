/*
 * Delivers scheduling dates as a list of common beans, or a failure signal that carries no data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.CommonBean;

import java.util.List;

public interface SchedulingListDateView extends BaseView {
    void onSchedulingListSuccess(List<CommonBean> bean);
    void onSchedulingListFail();
}
