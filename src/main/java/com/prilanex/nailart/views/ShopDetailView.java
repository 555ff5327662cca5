/*
 * Delivers shop-detail category beans and, on a separate callback, the user's cart count as a
 * string.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.CategoryBean;

import java.util.List;

public interface ShopDetailView extends BaseView {
    void onShopDetailSuccess(List<CategoryBean> categoryBeanList);

    void onCountUserCartSuccess(String countUserCartStr);
}
