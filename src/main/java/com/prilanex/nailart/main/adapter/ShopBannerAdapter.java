/*
 * Feeds banner pages from a list of BannerBean: each page is an ImageView showing the banner's
 * picture, and tapping it opens H5NormalActivity with the banner's URL. The list and context are
 * held in fields, can be replaced through the setters, and are read again when a view is built or
 * a tap happens.
 */
package com.prilanex.nailart.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.jalvonor.common_lib.weight.banner.BannerAdapter;
import com.prilanex.nailart.h5.activity.H5NormalActivity;
import com.prilanex.nailart.model.BannerBean;

import java.util.List;

public class ShopBannerAdapter extends BannerAdapter {
    private List<BannerBean> bannerList;
    private Context context;


    public ShopBannerAdapter(Context context, List<BannerBean> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
    }

    /**
     * Views built after this call, and taps on existing pages, use the new context, since the
     * click handler reads the field when it runs.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * A new ImageView is built on every call and convertView is not reused.
     */
    @Override
    public View getView(final int position, View convertView) {
        ImageView imageView = new ImageView(context);
        ImageLoaderUtils.displayImage(bannerList.get(position).getPic(), imageView);
        imageView.setOnClickListener(v -> {
            //跳转h5页面
            Intent intent = new Intent(context, H5NormalActivity.class);
            Bundle bundle = new Bundle();
            // The list is read at tap time, so after setBannerList the tap opens the new list's
            // URL at this position.
            bundle.putString("WEB_VIEW_LOAD_URL",bannerList.get(position).getUrl());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        return imageView;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the banner can be created before any data arrives.
        return bannerList !=null? bannerList.size():0;
    }
}
