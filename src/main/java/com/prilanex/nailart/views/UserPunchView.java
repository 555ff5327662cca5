/*
 * Signals a successful punch, and separately delivers today's punch beans as a list.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.UserPunchBean;

import java.util.List;

public interface UserPunchView extends BaseView {
    void onUserPunchSuccess();
    void onGetTodayData(List<UserPunchBean> bean);
}
