/*
 * Binds each goods record to a grid cell. The image is loaded through ImageLoaderUtils, the name
 * is set as the title, and the price is formatted by StringUtils.getDecimalNum and prefixed with
 * the yuan sign.
 */
package com.prilanex.nailart.shop.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.jalvonor.common_lib.base.utils.StringUtils;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.GoodsPageBean;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsPageBean.RecordsBean, BaseViewHolder> {

    public GoodsAdapter(int layoutResId, @Nullable List<GoodsPageBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsPageBean.RecordsBean item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        ImageView ivImg = helper.getView(R.id.ivImg);

        ImageLoaderUtils.displayImage(item.getImage(), ivImg);
        tvTitle.setText(item.getName());
        // String.valueOf turns the price into the text that getDecimalNum formats. The sign is
        // added after formatting, so a price of 12.5 shows as "￥" followed by the formatted
        // number.
        tvPrice.setText("￥" + StringUtils.getDecimalNum(String.valueOf(item.getPrice())));
    }
}
