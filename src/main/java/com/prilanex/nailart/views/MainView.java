/*
 * Single callback handing the view a version bean once it has loaded.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.main.bean.VersionBean;

public interface MainView extends BaseView {
    void onLoadVersionSuccess(VersionBean versionBean);
}
