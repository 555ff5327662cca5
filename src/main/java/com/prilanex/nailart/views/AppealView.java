/*
 * One callback reporting a successful appeal, passing back an id string.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;

public interface AppealView extends BaseView {
    void onAppealSuccess(String id);
}
