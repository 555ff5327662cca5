/*
 * Shows a message detail web page in a WebView and links it to native code through a JavaScript
 * bridge named "android". The first request carries the cached login token as an Authorization
 * header. The page can open an appeal screen with request code 2004, report a login timeout, or
 * close the screen. When the appeal screen returns 2004, the last message-detail URL seen by
 * onPageFinished is reloaded with a freshly read token. Leaving through the toolbar back button or
 * closeActivity sets result code 2002 for the caller, and so does a hardware back key that finds
 * no WebView history.
 */
package com.prilanex.nailart.h5.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.result.LoginResult;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.base.utils.ToastUtil;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.employee.activity.AppealActivity;
import com.prilanex.nailart.h5.utils.WebViewUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息中心
 */
public class H5MessageDetailActivity extends BaseMvpActivity {

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    @BindView(R.id.llWeb)
    RelativeLayout llWeb;
    @BindView(R.id.mRightTxt)
    TextView mRightTxt;
    /**
     * Last finished URL that contains "route/msgDetails", recorded in onPageFinished and reloaded
     * by onActivityResult after an appeal; it stays null until such a page has finished loading.
     */
    private String mUrl;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        // The launching Intent must carry extras with the start URL under "WEB_VIEW_LOAD_URL".
        String url = getIntent().getExtras().getString("WEB_VIEW_LOAD_URL");

        // The WebView is configured and the bridge is added before loadUrl, so the first page can
        // already see window.android.
        WebViewUtils.initWebView(webview);
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(), "android");

        // The token comes from the login JSON cached under "loginData" and is attached as the
        // Authorization header of this initial request.
        String json = SharePCach.loadStringCach("loginData");
        LoginResult loginResult = new Gson().fromJson(json, LoginResult.class);

        Map<String, String> map = new HashMap<>();
        map.put("Authorization", loginResult.getToken());
        webview.loadUrl(url, map);
        initView();
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Toolbar back steps through WebView history first; with no history left it sets result 2002
     * and closes the screen.
     */
    @OnClick({R.id.linear_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    Intent intent = new Intent();
                    setResult(2002, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2004 is both the request code used by setAwardId and the result code expected back from
        // AppealActivity. On a match, the token is read again and the recorded detail URL is
        // reloaded so the page reflects the appeal.
        if(resultCode == 2004 && requestCode == 2004){
            String json = SharePCach.loadStringCach("loginData");
            LoginResult loginResult = new Gson().fromJson(json, LoginResult.class);
            Map<String, String> map = new HashMap<>();
            map.put("Authorization", loginResult.getToken());
            webview.loadUrl(mUrl, map);
        }
    }

    public void initView() {
        // On key-down of back with history, it goes back and consumes the event. Every other event
        // sets result 2002 and returns false, so the Activity's own back handling can still run.
        webview.setOnKeyListener((view, i, keyEvent) -> {
            boolean returnValue = false;
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                webview.goBack();
                returnValue = true;
            } else {
                Intent intent = new Intent();
                setResult(2002, intent);
                returnValue = false;
            }
            return returnValue;
        });
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                // The page's document title becomes the toolbar title.
                setTitleTxt(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("ANDROID_LAB", "Progress=" + newProgress);
            }

            // JS alert() becomes a native dialog. It cannot be cancelled, so its OK button is the
            // way to confirm the JsResult and let the page's script continue. Returning true tells
            // the WebView the dialog is handled here.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5MessageDetailActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setCancelable(false);
                b.create().show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5MessageDetailActivity.this);
                b.setTitle("Confirm");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel());
                b.setOnCancelListener(dialog -> result.cancel());
                b.create().show();
                return true;
            }
        };

        webview.setWebChromeClient(wvcc);

        WebViewClient wvc = new WebViewClient() {

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("WYQ", ("PageLoadingFinished>>" + url));
                // URLs are recorded only for message detail routes, so a reload after an appeal
                // returns to the detail page rather than to another route.
                if(url.contains("route/msgDetails")){
                    mUrl = url;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns true for every URL, so the WebView never navigates by itself. http and
                // https links go to WebViewUtils.openLink, and other schemes are ignored.
                if (url.contains("http://") || url.contains("https://")) {
                    WebViewUtils.openLink(view, url);
                }
                return true;
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("WYQ", error.toString());
                // Only main-frame failures with these two error codes hide the web container and
                // show tvNoNet. Subresource errors and other codes leave the page in place.
                if (request.isForMainFrame() && (error.getErrorCode() == -2 || error.getErrorCode() == -5)) {
                    llWeb.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);
                }
            }
        };
        webview.setWebViewClient(wvc);
    }

    /**
     * Bridge exposed to page JavaScript as window.android. Its methods are called off the UI
     * thread, so each one posts its UI work with runOnUiThread.
     */
    public class TheJavaScriptInterfaceOfBackHome {

        TheJavaScriptInterfaceOfBackHome() {

        }

        /**
         * Opens AppealActivity with the id under "APPEAL_ID" and request code 2004, so
         * onActivityResult reloads the detail page when the appeal screen returns.
         */
        @JavascriptInterface
        public void setAwardId(String awardId) {
            Log.e("WYQ", ">>>>>>>>" + awardId);
            runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("APPEAL_ID", awardId);
                startActivityForResult(AppealActivity.class, bundle, 2004);
            });
        }

        /**
         * 登录超时
         */
        @JavascriptInterface
        public void toLogin() {
            // Called by the page on login timeout. The WebView is destroyed before
            // MyApp.toLogins() runs, then a timeout toast is shown.
            runOnUiThread(() -> {
                if (webview != null) {
                    webview.destroy();
                }
                MyApp.toLogins();
                showToast("登录超时，请重新登录");
            });
        }

        /**
         * flag chooses the toast: 1 for approval passed, 2 for rejection done, 0 for submitted,
         * and no toast for other values. In every case the screen sets result 2002 and finishes.
         */
        @JavascriptInterface
        public void closeActivity(int flag) {
            runOnUiThread(() -> {
                if (flag == 1) {
                    ToastUtil.customMsgToastShort(context, "通过审批");
                } else if (flag == 2) {
                    ToastUtil.customMsgToastShort(context, "驳回成功");
                } else if (flag == 0) {
                    ToastUtil.customMsgToastShort(context, "提交成功");
                }
                Intent intent = new Intent();
                setResult(2002, intent);
                finish();
            });
        }
    }

}
