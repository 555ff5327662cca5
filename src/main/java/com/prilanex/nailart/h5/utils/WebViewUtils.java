/*
 * Configures WebViews for the app's H5 pages and routes the links followed in them. initWebView
 * sets JavaScript, DOM storage, viewport and mixed-content options on a view. openLink loads a
 * link in the same view only when its host matches the host of RetrofitManager.BASE_UTL; it hands
 * any other link to another app through an ACTION_VIEW intent.
 */
package com.prilanex.nailart.h5.utils;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalvonor.common_lib.base.net.RetrofitManager;

/**
 * H5 页面 WebView 的通用设置
 */
public class WebViewUtils {

    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        // 页面通过 "android" 对象调用原生方法，必须打开 JS
        settings.setJavaScriptEnabled(true);
        // Lets page scripts open new windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // Together with overview mode, the layout width comes from the page's viewport tag and the
        // page is zoomed out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // http 图片出现在 https 页面时也加载
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    /**
     * 页面里点开的 http(s) 链接：后台自己的页面在 WebView 里打开（页面可调用 "android" 对象），
     * 其他网站交给外部浏览器
     */
    public static void openLink(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        // Only the hosts are compared, ignoring case, so an http or https link to the backend host
        // loads here whatever its path. A link with no host is not equal and goes to the intent
        // branch.
        if (Uri.parse(RetrofitManager.BASE_UTL).getHost().equalsIgnoreCase(uri.getHost())) {
            webView.loadUrl(url);
        } else {
            try {
                webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                // When no app can view the link, the failure is only logged and nothing opens.
                Log.e("WYQ", e.toString());
            }
        }
    }
}
