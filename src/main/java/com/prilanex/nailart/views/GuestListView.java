/*
 * Delivers a guest-list bean or a failure; the count arrives on its own callback typed as a plain
 * Object.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.GuestListBean;

public interface GuestListView extends BaseView {
    void onGuestListSuccess(GuestListBean guestListBean);

    void onGuestListFail();

    void onGuestListCountSuccess(Object object);
}
