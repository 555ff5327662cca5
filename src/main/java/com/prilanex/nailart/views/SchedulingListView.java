/*
 * Delivers schedules as a list of shared login beans or a failure; a delete result carries a
 * status, a delete flag and the list position.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.jalvonor.common_lib.common.CommonLoginBean;

import java.util.List;

public interface SchedulingListView extends BaseView {
    void onSchedulingListSuccess(List<CommonLoginBean> bean);
    void onSchedulingListFail();
    void onSchedulingDeleteSuccess(String status, int isDelete, int position);
}
