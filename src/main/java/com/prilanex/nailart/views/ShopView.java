/*
 * Four success callbacks feed a shop screen: banner beans, category beans, recommended goods beans
 * and the cart count as a string. No failure callback is declared.
 */
package com.prilanex.nailart.views;

import com.jalvonor.common_lib.base.BaseView;
import com.prilanex.nailart.model.BannerBean;
import com.prilanex.nailart.model.CategoryBean;
import com.prilanex.nailart.model.GoodsBean;

import java.util.List;

public interface ShopView extends BaseView {
    void onBannerSuccess(List<BannerBean> bannerBeanList);

    void onCategorySuccess(List<CategoryBean> categoryBeanList);

    void onRecommendGoodsSuccess(List<GoodsBean> goodsBeanList);

    void onCountUserCartSuccess(String countUserCartStr);
}
