/*
 * Delivers a list of member beans, or a failure notice that carries no data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.MemberListBean;

import java.util.List;

public interface MemberListView extends BaseView {
    void onMemberListSuccess(List<MemberListBean> memberListBeanList);

    void onMemberListFail();
}
