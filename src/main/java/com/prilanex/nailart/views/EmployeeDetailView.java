/*
 * Delivers an employee-detail bean or a failure; an added award reports the position it applies to
 * and an order number.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.EmployeeDetailBean;

public interface EmployeeDetailView extends BaseView {
    void onEmployeeDetailSuccess(EmployeeDetailBean bean);

    void onEmployeeDetailFail();

    void onAddAwardSuccess(int addPosition, String orderNo);
}
