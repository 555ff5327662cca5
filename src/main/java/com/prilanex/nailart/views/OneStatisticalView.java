/*
 * Delivers a single user bean of statistics, or a failure without data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.UserListBean;

public interface OneStatisticalView extends BaseView {
    void oneStatisticalListData(UserListBean bean);
    void oneStatisticalDataFail();
}
