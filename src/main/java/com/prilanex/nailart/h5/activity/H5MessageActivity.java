/*
 * Shows message pages in a WebView loaded from the intent's URL, sending the saved login token as
 * an Authorization header and titling the native header from the page. Page-initiated navigations
 * are intercepted. Message-detail URLs are remembered in mUrl and reloaded on every resume, and
 * http/https links go to WebViewUtils.openLink. The "android" bridge lets the page open an appeal
 * screen, a message-detail screen started for result 2002, or the login flow; that result clears
 * history and reloads. Leaving the page posts a GET_UNREAD_MSG_NUM event on the default EventBus.
 */
package com.prilanex.nailart.h5.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.result.LoginResult;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.employee.activity.AppealActivity;
import com.prilanex.nailart.h5.utils.WebViewUtils;
import com.prilanex.nailart.model.CommonBean;
import com.prilanex.nailart.model.EventTypeBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息
 */
public class H5MessageActivity extends BaseMvpActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.mRightTxt)
    TextView mRightTxt;
    /**
     * Holds the last intercepted msgDetails URL; it stays empty until one is seen, so onResume
     * does nothing before that.
     */
    private String mUrl;
    @BindView(R.id.llWeb)
    LinearLayout llWeb;
    @BindView(R.id.tvNoNet)
    TextView tvNoNet;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_webview_new;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0,0,0);
        setHideLines();

        // Requires launch extras with WEB_VIEW_LOAD_URL, plus a stored loginData JSON for the
        // token read below.
        String url = getIntent().getExtras().getString("WEB_VIEW_LOAD_URL");

        WebViewUtils.initWebView(webview);
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(), "android");
        String json = SharePCach.loadStringCach("loginData");
        LoginResult loginResult = new Gson().fromJson(json, LoginResult.class);

        Map<String, String> map = new HashMap<>();
        String token = loginResult.getToken();
        map.put("Authorization", token);
        webview.loadUrl(url, map);

        initView();
    }

    /**
     * Four views are bound, but only the back control has a case; clicks on the other three fall
     * through without effect.
     */
    @OnClick({R.id.linear_back, R.id.mRightImg, R.id.mRightImgA, R.id.mRightTxt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_back:
                // History is popped one page at a time. Only once it is empty does the screen post
                // GET_UNREAD_MSG_NUM and close.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    EventBus.getDefault().post(new EventTypeBean("GET_UNREAD_MSG_NUM"));
                    finish();
                }
                break;
        }
    }

    public void initView() {
        // Every key event except a back-key ACTION_DOWN reaches the else branch and posts
        // GET_UNREAD_MSG_NUM, including each key's ACTION_UP. So one press can post the event more
        // than once; true is returned only when history was popped.
        webview.setOnKeyListener((v, keyCode, event) -> {
            boolean goBack ;
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {// 表示按返回键时的操作
                if (webview.canGoBack()) {
                    webview.goBack();// 后退
                    goBack = true;
                } else {
                    EventBus.getDefault().post(new EventTypeBean("GET_UNREAD_MSG_NUM"));
                    goBack = false;
                }
            } else {
                EventBus.getDefault().post(new EventTypeBean("GET_UNREAD_MSG_NUM"));
                goBack = false;
            }
            return goBack;
        });

        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                // The page's document title is copied into the native header.
                setTitleTxt(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("ANDROID_LAB", "Progress=" + newProgress);
            }

            // Handled natively by returning true; the script waits for result.confirm(), the only
            // exit since the dialog cannot be cancelled.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5MessageActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setCancelable(false);
                b.create().show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5MessageActivity.this);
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
                Log.e("WYQ", "PageLoadingFinished>>" + url);
            }

            // Returns true unconditionally, so the WebView never navigates on its own and only
            // http/https links reach WebViewUtils.openLink. A route/msgDetails URL is stored
            // whether or not it is then opened.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.contains("route/msgDetails")){
                    mUrl = url;
                }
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
                // Only a main-frame load failing with one of these two codes replaces the page
                // with the no-network text.
                if (request.isForMainFrame() && (error.getErrorCode() == -2 || error.getErrorCode() == -5)) {
                    llWeb.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);
                }
            }
        };
        webview.setWebViewClient(wvc);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on return from any launched screen, so the remembered detail page is reloaded
        // each time. The inner check always holds, since only msgDetails URLs are ever stored.
        if(!TextUtils.isEmpty(mUrl)){
            if(mUrl.contains("route/msgDetails")){
                webview.loadUrl(mUrl);
            }
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }


    @Override
    protected void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Comes back from the detail screen started in toMessageDetail. Clearing history before
        // the reload leaves canGoBack false, so the next back press closes this screen and posts
        // the unread-count event.
        if (resultCode == 2002 && requestCode == 2002) {
            webview.clearHistory();
            webview.reload();
        }
    }

    // APP交互
    public class TheJavaScriptInterfaceOfBackHome {
        TheJavaScriptInterfaceOfBackHome() {}

        @JavascriptInterface
        public void setAwardId(String id) {
            Log.e("WYQ", ">>>>>>>>" + id);
            // Opens AppealActivity on the UI thread, passing the page-supplied id as APPEAL_ID.
            runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("APPEAL_ID", id);
                startActivity(AppealActivity.class,bundle);
            });
        }

        @JavascriptInterface
        public void toLogin() {
            // Destroys the WebView and starts the login flow on the UI thread, since bridge
            // methods run on a background thread.
            runOnUiThread(() -> {
                if (webview != null) {
                    webview.destroy();
                }
                MyApp.toLogins();
                showToast("登录超时，请重新登录");
            });
        }

        @JavascriptInterface
        public void toMessageDetail(String str) {
            Log.e("notifyCamera", str);
            // The JSON is parsed on the bridge thread before anything is posted, so a malformed
            // string throws here and no screen opens. If getId() gives 7 and getType() gives 2,
            // the detail URL ends in ?msgId=7&type=2.
            CommonBean commonBean = new Gson().fromJson(str, CommonBean.class);
            runOnUiThread(() -> {
                //?msgId=??&type=??
                Bundle bundle = new Bundle();
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.MSG_DETAILS_URL + "?msgId=" + commonBean.getId() + "&type=" + commonBean.getType());
                startActivityForResult(H5MessageDetailActivity.class, bundle, 2002);
            });
        }
    }
}
