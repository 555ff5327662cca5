/*
 * Hosts the member-management web pages in a WebView. The start URL is loaded with the saved login
 * token as an Authorization header, and the page title is shown in the native header. A
 * WebViewClient intercepts page-initiated navigations. Member-detail URLs record the page URL and
 * member id and swap the search/add icons for an edit text button, while both back paths (header
 * button or back key) restore the icons. Header buttons open member search or the add/edit form
 * for result 1006, after which onActivityResult reloads either the list or the remembered detail
 * page. Page scripts can end the session through the "android" bridge.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.result.LoginResult;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.utils.WebViewUtils;
import com.prilanex.nailart.store.activity.MemberSearchActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员管理
 */
public class H5MemberManageActivity extends BaseMvpActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.mRightImg)
    ImageView mRightImg;
    @BindView(R.id.mRightImgA)
    ImageView mRightImgA;
    @BindView(R.id.mRightTxt)
    TextView mRightTxt;
    @BindView(R.id.llWeb)
    LinearLayout llWeb;
    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    /**
     * Both are set only in shouldOverrideUrlLoading when a member-detail URL is intercepted. mUrl
     * is reloaded after an edit returns, and memberId is appended to the edit-form URL.
     */
    private String mUrl;
    private String memberId;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_webview_new;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0,0,0);
        setHideLines();
        // The default header shows search and add icons; the detail page replaces them, and both
        // back paths put them back.
        setRightImg(R.mipmap.icon_search);
        setRightImgA(R.mipmap.icon_add);


        // Requires launch extras carrying WEB_VIEW_LOAD_URL, and the next lines need a stored
        // loginData JSON to read the token from.
        String url = getIntent().getExtras().getString("WEB_VIEW_LOAD_URL");

        WebViewUtils.initWebView(webview);
        // Registered before the first load so the loaded page can call window.android.toLogin().
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(), "android");
        String json = SharePCach.loadStringCach("loginData");
        LoginResult loginResult = new Gson().fromJson(json, LoginResult.class);

        Map<String, String> map = new HashMap<>();
        String token = loginResult.getToken();
        // The token goes only with this initial request; the later loadUrl calls in
        // onActivityResult pass no header map.
        map.put("Authorization", token);
        webview.loadUrl(url, map);

        initView();
    }

    /**
     * Rapid repeat taps are ignored. The shared bundle is filled only by the add and edit cases,
     * which both start H5AddMemberActivity with request code 1006 and differ by WEB_VIEW_LOAD_TYPE
     * (1 add, 2 edit).
     */
    @OnClick({R.id.linear_back,R.id.mRightImg,R.id.mRightImgA,R.id.mRightTxt})
    public void onClick(View v) {
        // 防止快速连击
        if (FastClickUtil.isFastClick()) return;
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.linear_back:
                // Going back from a detail page must undo the header swap made in
                // shouldOverrideUrlLoading, so the text button is hidden and the icons are
                // restored before goBack. With no history, the activity closes instead.
                if (webview.canGoBack()) {
                    mRightImg.setVisibility(View.VISIBLE);
                    mRightImgA.setVisibility(View.VISIBLE);
                    mRightTxt.setVisibility(View.GONE);
                    setRightImg(R.mipmap.icon_search);
                    setRightImgA(R.mipmap.icon_add);
                    webview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.mRightImg:
                Intent intent = new Intent(context, MemberSearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.common_activity_in, R.anim.common_activity_out);
                break;
            case  R.id.mRightImgA:
                bundle.putInt("WEB_VIEW_LOAD_TYPE", 1);
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.MEMBER_ADD_URL);
                startActivityForResult(H5AddMemberActivity.class,bundle,1006);
                break;
            case R.id.mRightTxt:
                bundle.putInt("WEB_VIEW_LOAD_TYPE", 2);
                // For an intercepted detail URL ending in /42, this opens the update form with
                // ?id=42.
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.MEMBER_INFO_UPDATE_URL+"?id="+memberId);
                startActivityForResult(H5AddMemberActivity.class,bundle,1006);
                break;
        }
    }

    public void initView(){
        // Mirrors the header back button for the hardware key. Returning true only when history
        // was popped leaves other keys, and the no-history case, to the activity's default back
        // handling.
        webview.setOnKeyListener((v, keyCode, event) -> {
            boolean goBack = false;
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {// 表示按返回键时的操作
                if (webview.canGoBack()) {
                    mRightImg.setVisibility(View.VISIBLE);
                    mRightImgA.setVisibility(View.VISIBLE);
                    mRightTxt.setVisibility(View.GONE);
                    setRightImg(R.mipmap.icon_search);
                    setRightImgA(R.mipmap.icon_add);
                    webview.goBack();// 后退
                    goBack = true;
                }
            }
            return goBack;
        });

        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                // The page's document title becomes the native header title.
                setTitleTxt(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("ANDROID_LAB", "Progress=" + newProgress);
            }

            // Returning true means the app shows the dialog itself. The page script stays blocked
            // until result is confirmed, and the dialog is non-cancelable, so OK is the only way
            // out.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5MemberManageActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setCancelable(false);
                b.create().show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5MemberManageActivity.this);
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

            // Always returns true, so the WebView never follows a page link on its own. Only
            // http/https links are handed to WebViewUtils.openLink; other schemes are dropped.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.contains("route/member/vipDetail")){
                    mUrl = url;
                    // Takes the text after the last slash, e.g. .../route/member/vipDetail/42
                    // gives 42; a URL with no slash would be taken whole.
                    memberId = url.substring(url.lastIndexOf("/")+1,url.length());
                    // Clears both header icons and shows the edit text button that opens the
                    // update form for memberId.
                    setRightImg(0);
                    setRightImgA(0);
                    setRightTxt("修改");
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
                // Only a main-frame failure with one of these two error codes swaps the page
                // container for the no-network text; subresource errors are just logged.
                if (request.isForMainFrame() && (error.getErrorCode() == -2 || error.getErrorCode() == -5)) {
                    llWeb.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);
                }
            }
        };
        webview.setWebViewClient(wvc);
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
        // Both codes must be 1006, the request code used for the add and edit forms. TAB_TYPE 1,
        // which is also the default when absent, reloads the member list; 2 reloads the remembered
        // detail page so the edit shows.
        if (resultCode == 1006 && requestCode == 1006) {
            int mType = data.getIntExtra("TAB_TYPE",1);
            if(mType==1){
                webview.loadUrl(RetrofitManager.BASE_UTL+RetrofitManager.BASE_HEADER+"route/vipManage");
            }
            if(mType==2){
                webview.loadUrl(mUrl);
            }
        }
    }

    // APP交互
    public class TheJavaScriptInterfaceOfBackHome {
        TheJavaScriptInterfaceOfBackHome() {}

        @JavascriptInterface
        public void toLogin() {
            // Bridge calls arrive off the UI thread, so the WebView teardown, login redirect and
            // toast are posted to it.
            runOnUiThread(() -> {
                if (webview != null) {
                    webview.destroy();
                }
                MyApp.toLogins();
                showToast("登录超时，请重新登录");
            });
        }
    }
}
