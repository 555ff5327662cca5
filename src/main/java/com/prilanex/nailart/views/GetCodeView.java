/*
 * Signals that a code was sent, and passes back the reset-password token once the code validates.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;

public interface GetCodeView extends BaseView {
    void onGetCodeSuccess();

    void onCodeValidSuccess(String resetPwdToken);
}
