package com.jalvonor.common_lib.weight.banner;

import android.view.View;

/**
 * BannerView 的页面来源
 */
public abstract class BannerAdapter {

    /**
     * 第 position 页的 View；convertView 恒为 null（每页新建）
     */
    public abstract View getView(int position, View convertView);

    /**
     * A count of 0 or 1 keeps BannerView from auto-advancing.
     */
    public abstract int getCount();
}
