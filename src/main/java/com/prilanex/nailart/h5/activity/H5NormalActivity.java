/*
 * Full-screen WebView page. init reads the target address from the intent extra, sets up the
 * WebView through the shared helper, wires back navigation, title and error handling, then loads
 * the address. Back presses step through page history before closing the activity. A failed
 * main-page connection swaps the web area for a no-network message. No presenter is used and
 * loadData fetches nothing.
 */
package com.prilanex.nailart.h5.activity;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.utils.WebViewUtils;

/**
 * 普通网页（如轮播图链接），标题取网页标题
 */
public class H5NormalActivity extends BaseMvpActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    @BindView(R.id.llWeb)
    View llWeb;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        // Read from the extra named WEB_VIEW_LOAD_URL, which the caller must supply.
        String url = getIntent().getExtras().getString("WEB_VIEW_LOAD_URL");
        // Shared settings are applied before the clients are installed and before loadUrl, so the
        // first load already uses them.
        WebViewUtils.initWebView(webview);
        initView();
        webview.loadUrl(url);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.linear_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                // Same rule as the hardware back key below: go back one page while history exists,
                // otherwise close.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void initView() {
        webview.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_DOWN is handled, so one press steps back once; returning false when
            // there is no history lets the activity handle the back key as usual.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                webview.goBack();
                return true;
            }
            return false;
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each page's own title replaces the screen title as soon as it arrives.
                setTitleTxt(title);
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https addresses are loaded, in this same WebView; returning true
                // for every address means any other scheme is dropped and the page stays.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                }
                return true;
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("TAG", "" + error.getDescription());
                // 无网络 / 找不到主机
                if (request.isForMainFrame() && (error.getErrorCode() == ERROR_HOST_LOOKUP || error.getErrorCode() == ERROR_CONNECT)) {
                    llWeb.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            // Destroyed before super, while the activity is still tearing down.
            webview.destroy();
        }
        super.onDestroy();
    }
}
