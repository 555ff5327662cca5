/*
 * Binds each CommonlyFunctionsBean to one list row, putting its text in tvTxt and loading its
 * image into ivImg with Glide, center-cropped and without the fade animation.
 */
package com.prilanex.nailart.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilanex.nailart.R;
import com.prilanex.nailart.main.bean.CommonlyFunctionsBean;

import java.util.List;

/**
 * 常用功能adapter
 */

public class CommonlyFunctionsAdapter extends BaseQuickAdapter<CommonlyFunctionsBean, BaseViewHolder> {
    public CommonlyFunctionsAdapter(int layoutResId, @Nullable List<CommonlyFunctionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonlyFunctionsBean item) {
        // BaseQuickAdapter calls convert once per bind, so a recycled row is fully overwritten
        // here by this row's text and image.
        helper.setText(R.id.tvTxt,item.getTxt());
        // The same icon stands in while loading and on failure, so a row never shows the previous
        // row's image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.icon_apply_approval)//异常时候显示的图片
                .placeholder(R.mipmap.icon_apply_approval)//加载成功前显示的图片
                .dontAnimate();
        Glide.with(mContext).load(item.getImg()).apply(options).into((ImageView) helper.getView(R.id.ivImg));
    }
}
