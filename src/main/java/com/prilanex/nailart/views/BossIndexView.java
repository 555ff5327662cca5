/*
 * Delivers the index bean to the view, or a failure signal without data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.BossIndexBean;

public interface BossIndexView extends BaseView {
    void IndexData(BossIndexBean bean);
    void IndexDataFail();
}
