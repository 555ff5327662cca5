/*
 * Hands over only the nested return-object bean of a process list, or signals failure without
 * data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.ProcessListBean;

public interface ProcessListView extends BaseView {
    void onProcessListSuccess(ProcessListBean.ReturnObjectBean returnObjectBean);

    void onProcessListFail();
}
