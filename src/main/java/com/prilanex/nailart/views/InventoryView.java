/*
 * Three independent success callbacks: category beans from a shop-detail result, category beans
 * from a category result, and a list of goods beans. No failure callback is declared.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.CategoryBean;
import com.prilanex.nailart.model.GoodsBean;

import java.util.List;

public interface InventoryView extends BaseView {
    void onShopDetailSuccess(List<CategoryBean> categoryBeanList);

    void onCategorySuccess(List<CategoryBean> categoryBeanList);

    void onGoodsListSuccess(List<GoodsBean> goodsBeanList);
}
