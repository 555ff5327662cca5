/*
 * One success callback delivering a member guest-list bean; no failure callback is declared.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.MemberGuestListBean;

public interface MemberGuestListView extends BaseView {
    void onMemberGuestListSuccess(MemberGuestListBean memberGuestListBean);
}
