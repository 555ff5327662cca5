/*
 * Single callback delivering an achievement-user bean to the implementing view; no failure
 * callback is declared.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.AchievementUserBean;

public interface AchievementUserView extends BaseView {
    void onAchievementUserSuccess(AchievementUserBean bean);
}
