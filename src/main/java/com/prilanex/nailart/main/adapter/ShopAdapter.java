/*
 * Binds each GoodsBean to a product row: image, name and a "￥"-prefixed price. It also toggles a
 * line view by position.
 */
package com.prilanex.nailart.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.jalvonor.common_lib.base.utils.StringUtils;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.GoodsBean;

import java.util.List;

/**
 * 个人中心商品adapter
 */

public class ShopAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public ShopAdapter(int layoutResId, @Nullable List<GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // The branch is written for both cases because holders are recycled; a row bound at
        // position 2 would otherwise pass its lines_tv state to rows reused later.
        if (helper.getAdapterPosition() == 2) {
            helper.setGone(R.id.lines_tv, true);
        } else {
            helper.setGone(R.id.lines_tv, false);
        }
        ImageLoaderUtils.displayImage(item.getImage(), ((ImageView) helper.getView(R.id.item_shop_img)));
        helper.setText(R.id.item_shop_name_tv, item.getName());
        // The price is turned into a String first because the helper takes text, and its result is
        // shown after the yen sign.
        helper.setText(R.id.item_shop_price_tv, "￥" + StringUtils.getDecimalNum(String.valueOf(item.getPrice())));
    }
}
