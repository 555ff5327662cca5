/*
 * Reports a scheduling edit's status string, or a failure.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;

public interface SchedulingEditView extends BaseView {
    void onSchedulingEditSuccess(String status);
    void onSchedulingEditFail();
}
