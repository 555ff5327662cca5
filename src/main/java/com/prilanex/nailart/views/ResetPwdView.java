/*
 * One argument-free callback confirming that a password reset succeeded.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;

public interface ResetPwdView extends BaseView {
    void onResetPwdSuccess();
}
