/*
 * Single callback handing the view a list of punch beans.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.PunchListBean;

import java.util.List;

public interface PunchListView extends BaseView {
    void onPunchListData(List<PunchListBean> bean);
}
