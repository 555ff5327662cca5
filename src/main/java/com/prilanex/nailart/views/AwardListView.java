/*
 * Single success callback handing the implementing view a list of award beans.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.AwardListBean;

import java.util.List;

public interface AwardListView extends BaseView {
    void onAwardListSuccess(List<AwardListBean> bean);
}
