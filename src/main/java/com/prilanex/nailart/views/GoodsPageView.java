/*
 * Delivers one goods-page bean with the total item count, or a failure signal without data.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.GoodsPageBean;

public interface GoodsPageView extends BaseView {
    void onGoodsPageSuccess(GoodsPageBean goodsPageBean, int totalCount);

    void onGoodsPageFail();
}
