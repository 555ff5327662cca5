/*
 * Delivers a guest-list bean or a failure; the count arrives separately as a plain Object.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.GuestListBean;

public interface UserGuestListView extends BaseView {
    void onUserGuestListSuccess(GuestListBean guestListBean);

    void onUserGuestListFail();

    void onGuestListCountSuccess(Object object);
}
