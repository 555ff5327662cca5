/*
 * Delivers a list of user beans together with a separate count, or a failure signal that carries
 * no data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.UserListBean;

import java.util.List;

public interface AllStatisticalView extends BaseView {
    void allStatisticalListData(List<UserListBean> bean, int count);
    void allStatisticalDataFail();
}
