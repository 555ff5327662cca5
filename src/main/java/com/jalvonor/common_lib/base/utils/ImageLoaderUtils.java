/*
 * Loads images into an ImageView with Glide, center-cropped and without animation; the error image
 * is a fixed color resource or one the caller passes.
 */
package com.jalvonor.common_lib.base.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvonor.common_lib.R;

public class ImageLoaderUtils {
    public static void displayImage(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.color.color_F5F5F5)
                .dontAnimate();
        // An empty or null URL is replaced by the literal "img", so a request is still made and
        // the color_F5F5F5 error resource is shown if it fails.
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(url) ? "img" : url)
                .apply(options)
                .into(imageView);
    }

    /**
     * err serves as both placeholder and error image, and the URL is passed through as given, even
     * when empty.
     */
    public static void displayImage(String url, ImageView imageView, Integer err) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(err)
                .placeholder(err)
                .dontAnimate();
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
