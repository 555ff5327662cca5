/*
 * Hosts a web page for adding or editing a meal package and bridges it to native features through
 * a JavaScript object named "android". init requests storage and camera permissions, then loads
 * the URL from the extras with the stored login token as an Authorization header. loadData fetches
 * an upload token. When the page calls uploadImg, the presenter shows a picture picker.
 * onActivityResult uploads the chosen file, and getQiNiuPic returns the result to the page through
 * backImg. Each bridge call runs only while the current page's host matches the host of the
 * initial URL.
 */
package com.prilanex.nailart.h5.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.result.LoginResult;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.base.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.utils.WebViewUtils;
import com.prilanex.nailart.presenters.GetTokenPresenter;
import com.prilanex.nailart.views.GetTokenView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc  : 商家添加套餐
 * </pre>
 */

public class H5AddMealActivity extends BaseMvpActivity<GetTokenPresenter> implements GetTokenView {

    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    @BindView(R.id.llWeb)
    RelativeLayout llWeb;

    /**
     * Load type from the extras: 5555 fixes the title to the edit text, and the value is returned
     * as TAB_TYPE when the page closes the activity.
     */
    private int type = 0;

    /**
     * Null until onGetTokenSuccess runs; an upload started before then is passed a null token.
     */
    private String qiniuToken;                                  //七牛输出
    List<LocalMedia> imageList;
    String headImagePath;
    /**
     * Set asynchronously by requestPermissions; it stays false until the permission result
     * arrives.
     */
    private boolean isPermission;
    /**
     * Null when no URL was passed, which makes isLoadHostPage false so every bridge call is
     * ignored.
     */
    private String loadHost;


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        // 加载动态权限
        requestPermissions();

        Bundle bundle = getIntent().getExtras();
        // getExtras() must not be null; a missing WEB_VIEW_LOAD_TYPE reads as 0.
        type = bundle.getInt("WEB_VIEW_LOAD_TYPE");
        String url = bundle.getString("WEB_VIEW_LOAD_URL");
        loadHost = url == null ? null : Uri.parse(url).getHost();

        WebViewUtils.initWebView(webview);
        // Registered before loadUrl so the first page load can already reach the bridge.
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(), "android");
        String objstr = SharePCach.loadStringCach("loginData");
        // Requires stored login data; the token is sent only with this first request, because
        // later navigations go through shouldOverrideUrlLoading without extra headers.
        LoginResult loginResult = new Gson().fromJson(objstr, LoginResult.class);
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Authorization", loginResult.getToken());
        webview.loadUrl(url, extraHeaders);
        initView();
    }

    @OnClick({R.id.linear_back})
    public void onClick(View view) {
        // Steps back through the web history first and only closes the activity when there is none
        // left.
        switch (view.getId()) {
            case R.id.linear_back:
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
        }
    }


    public void initView() {
        // 监听返回键
        webview.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                webview.goBack();
                return true;
            }
            return false;
        });

        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                if (type == 5555) {
                    setTitleTxt("编辑套餐");
                } else {
                    setTitleTxt(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("ANDROID_LAB", "Progress=" + newProgress);
            }

            // Returning true replaces the WebView's own alert; the dialog cannot be cancelled, so
            // OK always confirms the JavaScript alert.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5AddMealActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setCancelable(false);
                b.create().show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5AddMealActivity.this);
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

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 仅加载 http/https 链接
                String scheme = url == null ? null : Uri.parse(url).getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onReceivedError(WebView view,
                                        WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("WYQ", error.toString());
                // Only main-frame failures with codes -2 (ERROR_HOST_LOOKUP) and -5
                // (ERROR_PROXY_AUTHENTICATION) replace the page with the no-network text;
                // subresource errors leave the page shown.
                if (request.isForMainFrame() && (error.getErrorCode() == -2 || error.getErrorCode() == -5)) {
                    llWeb.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);
                }
            }
        };
        webview.setWebViewClient(wvc);
    }


    @Override
    protected GetTokenPresenter initPresenter() {
        return new GetTokenPresenter(context, this);
    }

    /**
     * Fetches the upload token that onActivityResult later passes to goQiNiu.
     */
    @Override
    protected void loadData() {
        presenter.GetToken();
    }

    @Override
    public void onGetTokenSuccess(String token) {
        qiniuToken = token;
    }

    @Override
    public void getQiNiuPic(String pic) {
        // Posted to the UI thread because WebView calls must run there; the picture string is
        // passed to the page's backImg function.
        runOnUiThread(() -> webview.loadUrl("javascript:backImg('" + pic + "')"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            imageList = PictureSelector.obtainMultipleResult(data);
            if (imageList.get(0).isCompressed()) {
                headImagePath = imageList.get(0).getCompressPath();
            } else if (imageList.get(0).isCut()) {
                headImagePath = imageList.get(0).getCutPath();
            } else {
                headImagePath = imageList.get(0).getPath();
            }
            if (!TextUtils.isEmpty(headImagePath)) {
                presenter.goQiNiu(qiniuToken, headImagePath);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    isPermission = granted;
                });
    }

    /**
     * Compares hosts case-insensitively and returns false when either the current URL or loadHost
     * is null.
     */
    private boolean isLoadHostPage() {
        String current = webview == null ? null : webview.getUrl();
        return current != null && loadHost != null
                && loadHost.equalsIgnoreCase(Uri.parse(current).getHost());
    }

    /**
     * JavascriptInterface methods are called on a WebView background thread, so each one switches
     * to the UI thread and checks the host there before acting.
     */
    public class TheJavaScriptInterfaceOfBackHome {
        TheJavaScriptInterfaceOfBackHome() {
        }

        @JavascriptInterface
        public void uploadImg() {
            runOnUiThread(() -> {
                if (!isLoadHostPage()) {
                    return;
                }
                // Without permission the request is repeated instead of opening the picker, so the
                // page must call uploadImg again.
                if (isPermission) {
                    presenter.showSelectPicturePopupWindow(H5AddMealActivity.this, rootView);
                } else {
                    requestPermissions();
                }
            });
        }

        @JavascriptInterface
        public void toLogin() {
            runOnUiThread(() -> {
                if (!isLoadHostPage()) {
                    return;
                }
                //登录异常 无参传递
                if (webview != null) {
                    // The WebView is destroyed before the app opens the login screen through
                    // MyApp.toLogins.
                    webview.destroy();
                }
                MyApp.toLogins();
                showToast("登录超时，请重新登录");
            });
        }

        @JavascriptInterface
        public void closeActivity() {
            runOnUiThread(() -> {
                if (!isLoadHostPage()) {
                    return;
                }
                ToastUtil.customMsgToastShort(context, "提交成功");
                Intent intent = new Intent();
                // Sends result code 1008 with the load type under TAB_TYPE back to the caller
                // before closing.
                intent.putExtra("TAB_TYPE", type);
                setResult(1008, intent);
                finish();//关闭当前管理界面
            });
        }
    }
}
