/*
 * Single callback delivering the rules as a list of common beans.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.CommonBean;

import java.util.List;

public interface RulesView extends BaseView {
    void onRulesListSuccess(List<CommonBean> bean);
}
