/*
 * Hands the view the shared login bean after login, or a failure that carries no data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.jalvonor.common_lib.common.CommonLoginBean;

public interface LoginView extends BaseView {
    void LoginData(CommonLoginBean bean);
    void LoginDataFail();
}
