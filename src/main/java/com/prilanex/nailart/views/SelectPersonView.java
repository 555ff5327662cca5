/*
 * Hands over only the nested return-object bean of a process user list, or a failure signal.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.ProcessUserListBean;

public interface SelectPersonView extends BaseView {
    void onSelectPersonListSuccess(ProcessUserListBean.ReturnObjectBean returnObjectBean);

    void onSelectPersonListFail();
}
