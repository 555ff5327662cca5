/*
 * Callback contract handing the implementing view an achievement-list bean on success, or a
 * failure without data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.AchievementListBean;

public interface AchievementListView extends BaseView {
    void achievementListData(AchievementListBean bean);
    void achievementListDataFail();
}
