/*
 * Shows an address-picking web page in a WebView. It requests camera, storage and install-package
 * permissions and sends the cached login token as an Authorization header. The page calls native
 * code through the "android" bridge. getAddress hands the chosen address JSON back to the caller
 * under "RESULT_DATA" with result 1001 and closes. toEditAddress and toNewAdd open
 * H5EditAddressActivity with request code 1007, and a 1007 result reloads the page so the changes
 * appear. Links go through WebViewUtils.openLink, JS alerts and confirms become native dialogs,
 * and main-frame failures with two error codes show the no-network view.
 */
package com.prilanex.nailart.h5.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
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
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.utils.WebViewUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 地址选择
 */
public class H5SelectAddressActivity extends BaseMvpActivity {

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    @BindView(R.id.llWeb)
    RelativeLayout llWeb;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        // The title is set once here; onReceivedTitle below logs page titles without replacing it.
        setTitleTxt("选择地址");

        Bundle extras = getIntent().getExtras();
        assert extras != null;
        // The start URL is read from the "WEB_VIEW_LOAD_URL" extra.
        String url = extras.getString("WEB_VIEW_LOAD_URL");

        //添加权限
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES}, 1);

        // The bridge is added before loadUrl so the first page can already call window.android.
        WebViewUtils.initWebView(webview);
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(), "android");

        // The token is taken from the login JSON cached under "loginData" and sent as the
        // Authorization header of the initial request.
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
     * Toolbar back steps through WebView history first; otherwise the screen finishes without
     * setting a result, so the caller gets no address.
     */
    @OnClick({R.id.linear_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1007 is the request code used by toEditAddress and toNewAdd and the result code expected
        // back. "TAB_TYPE" defaults to 1, and both branches reload, so the page refreshes whatever
        // type comes back. data must be non-null when this branch runs.
        if(resultCode == 1007 && requestCode == 1007){
            int mType = data.getIntExtra("TAB_TYPE",1);
            if(mType == 1){
                webview.reload();
            }else{
                webview.reload();
            }
        }

    }

    public void initView() {
        // Back on key-down goes back in WebView history and consumes the event when possible.
        // Otherwise it returns false, leaving back to the Activity without setting any result.
        webview.setOnKeyListener((view, i, keyEvent) -> {
            boolean returnValue = false;
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                webview.goBack();
                returnValue = true;
            } else {
                returnValue = false;
            }
            return returnValue;
        });
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page title is logged, not shown, so the toolbar keeps "选择地址".
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                //will not show title
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("ANDROID_LAB", "Progress=" + newProgress);
            }

            // JS alert() becomes a native dialog that cannot be cancelled. OK confirms the
            // JsResult so the page's script can continue, and returning true marks it handled.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5SelectAddressActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setCancelable(false);
                b.create().show();
                return true;
            }

            // OK confirms and Cancel or dismissal cancels, so each way out of the dialog settles
            // the JsResult and JS confirm() gets true or false.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5SelectAddressActivity.this);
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
                // Only logs the finished URL; no page state is recorded here.
                super.onPageFinished(view, url);
                Log.e("WYQ", ("PageLoadingFinished>>" + url));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("http://") || url.contains("https://")) {
                    WebViewUtils.openLink(view, url);
                }
                return true;
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("", "");
                // Only main-frame failures with these two error codes replace the web container
                // with tvNoNet; other errors leave the page shown.
                if (request.isForMainFrame() && (error.getErrorCode() == -2 || error.getErrorCode() == -5)) {
                    llWeb.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);
                }
            }
        };
        webview.setWebViewClient(wvc);
    }

    /**
     * Bridge exposed to page JavaScript as window.android. Its methods run off the UI thread, so
     * UI work is posted to the main thread.
     */
    public class TheJavaScriptInterfaceOfBackHome {

        TheJavaScriptInterfaceOfBackHome() {

        }

        /**
         * The address JSON is passed through unparsed. Work is posted through the WebView to the
         * UI thread, where result 1001 carries the JSON under "RESULT_DATA" and the screen closes.
         */
        @JavascriptInterface
        public void getAddress(String json) {
            Log.e("notifyCamera",json);
            webview.post(() -> {
                Intent intent = new Intent();
                intent.putExtra("RESULT_DATA",json);
                setResult(1001,intent);
                finish();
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
         * Builds the edit URL by appending "?id=" and the raw id, so id "15" gives
         * EDIT_ADDRESS_URL + "?id=15". It passes WEB_VIEW_LOAD_TYPE 1, while toNewAdd passes 2,
         * and uses request code 1007 so the page reloads when the editor returns.
         */
        @JavascriptInterface
        public void toEditAddress(String id) {
            runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                bundle.putInt("WEB_VIEW_LOAD_TYPE",1);
                bundle.putString("WEB_VIEW_LOAD_URL",
                        Constants.H5.EDIT_ADDRESS_URL + "?id=" + id);
                startActivityForResult(H5EditAddressActivity.class, bundle,1007);
            });
        }

        /**
         * Opens H5EditAddressActivity on NEW_ADD_ADDRESS_URL with WEB_VIEW_LOAD_TYPE 2 and request
         * code 1007, so a 1007 result reloads the address page.
         */
        @JavascriptInterface
        public void toNewAdd() {
            runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                bundle.putInt("WEB_VIEW_LOAD_TYPE",2);
                bundle.putString("WEB_VIEW_LOAD_URL",
                        Constants.H5.NEW_ADD_ADDRESS_URL);
                startActivityForResult(H5EditAddressActivity.class, bundle,1007);
            });
        }



    }

}
