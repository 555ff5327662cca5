/*
 * Hosts a web page whose URL comes from the launching intent and lets its scripts, through a
 * bridge named "android", pick an image, force a re-login or close the screen. The image path runs
 * like this: loadData asks the presenter for an upload token, which arrives in onGetTokenSuccess.
 * The page then calls selectImg with a field id, and the picker result in onActivityResult is
 * uploaded with that token. Finally getQiNiuPic hands the uploaded URL, paired with the same field
 * id, to the page's imageBack function. The token, field id and permission flag are shared between
 * these asynchronous steps, so each must be set before the next step reads it.
 */
package com.prilanex.nailart.h5.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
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
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.base.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.utils.WebViewUtils;
import com.prilanex.nailart.model.CommonBean;
import com.prilanex.nailart.presenters.GetTokenPresenter;
import com.prilanex.nailart.views.GetTokenView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * DESC:
 * H5申请界面
 */
public class H5ApplyProgressActivity extends BaseMvpActivity<GetTokenPresenter> implements GetTokenView {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.llWeb)
    RelativeLayout llWeb;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    /**
     * Holds the media returned by the last picker result; only its first element is used.
     */
    List<LocalMedia> imageList;
    String headImagePath;
    /**
     * Written asynchronously by requestPermissions and read by selectImg; it stays false until the
     * permission request emits.
     */
    private boolean isPermission;

    /**
     * Upload token from the presenter; it is null until onGetTokenSuccess runs, and it is passed
     * as-is to the upload.
     */
    private String qiniuToken;
    /**
     * Set by selectImg from the page and echoed back in getQiNiuPic, where it is parsed as an int,
     * so the page must pass a decimal integer string.
     */
    private String fieldId;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        // Asking at startup lets the first selectImg open the picker directly if the user has
        // already granted everything by then.
        requestPermissions();
        // The caller must supply the extras and this key; without the extras, getExtras() returns
        // null and the screen fails here.
        String url = getIntent().getExtras().getString("WEB_VIEW_LOAD_URL");
        WebViewUtils.initWebView(webview);
        // The bridge is registered before the first loadUrl so that the initial page can already
        // call window.android.
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(), "android");

        webview.loadUrl(url);
        initView();
    }

    @OnClick({R.id.linear_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_back:
                // The header back button walks the web history first and only closes the activity
                // once there is nothing left to go back to.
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

    /**
     * 设置WebView
     */
    public void initView() {
        // The hardware back key is consumed only on key-down with history available; returning
        // false otherwise lets the activity's normal back handling close the screen.
        webview.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                    webview.goBack();
                    return true;
                }
            }
            return false;
        });
        //设置WebChromeClient类
        WebChromeClient wvcc = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                // The header title follows the title of whatever page is currently loaded.
                setTitleTxt(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("ANDROID_LAB", "Progress=" + newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5ApplyProgressActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setCancelable(false);
                b.create().show();
                // Returning true means the page's alert is handled here; because the dialog is not
                // cancelable, OK is the only way out, so the blocked script is always released
                // through confirm().
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5ApplyProgressActivity.this);
                b.setTitle("Confirm");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel());
                // Dismissing with back counts as cancel, so the script waiting on confirm() always
                // gets an answer.
                b.setOnCancelListener(dialog -> result.cancel());
                b.create().show();
                return true;
            }
        };
        webview.setWebChromeClient(wvcc);

        /**设置WebViewClient类*/
        WebViewClient wvc = new WebViewClient() {

            @Override
            @RequiresApi (api = Build.VERSION_CODES.KITKAT)
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("WYQ", "PageLoadingFinished>>"+url);
            }

            /**
             * 防止加载后台网页时调起系统浏览器，其他网站交给浏览器
             */
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("http://") || url.contains("https://")) {
                    WebViewUtils.openLink(view, url);
                }
                // Returning true in every case stops the WebView from navigating by itself.
                return true;
            }


            //6.0后的报错回调
            @Override
            @RequiresApi (api = Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("WYQ", error.toString());
                // Only failures of the main document with code -2 or -5 swap the page for the
                // no-network text; failed sub-resources are just logged.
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

    @Override
    protected void loadData() {
        // The token is requested when the screen loads, so it is normally ready before the user
        // has finished picking an image.
        presenter.GetToken();
    }

    @Override
    public void onGetTokenSuccess(String mData) {
        this.qiniuToken = mData;
    }

    @Override
    public void getQiNiuPic(String url) {
        //将七牛上传后的图片地址回传给H5
        String str = new Gson().toJson(new CommonBean(url, Integer.parseInt(fieldId)));
        // The WebView is touched on the UI thread whatever thread delivered the upload result.
        runOnUiThread(() -> webview.loadUrl("javascript:imageBack(" + str + ")"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every OK result is treated as a picker result, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            imageList = PictureSelector.obtainMultipleResult(data);
            // The compressed file is preferred, then the cropped one, then the original path.
            if (imageList.get(0).isCompressed()) {
                headImagePath = imageList.get(0).getCompressPath();
            } else if (imageList.get(0).isCut()) {
                headImagePath = imageList.get(0).getCutPath();
            } else {
                headImagePath = imageList.get(0).getPath();
            }
            // An empty path skips the upload, so the page never receives an imageBack call for
            // this pick.
            if (!TextUtils.isEmpty(headImagePath)) {
                presenter.goQiNiu(qiniuToken, headImagePath);    //然后调用七牛的上传方法
            }
        }
    }

    /**
     * 注入一个供H5调用的方法
     */
    public class TheJavaScriptInterfaceOfBackHome {

        TheJavaScriptInterfaceOfBackHome() {
        }

        @JavascriptInterface
        public void selectImg(String fieldId) {
            // Bridge methods run off the UI thread, so the work is posted; fieldId is stored
            // before the picker opens so the later upload callback can echo it.
            runOnUiThread(() -> {
                H5ApplyProgressActivity.this.fieldId = fieldId;
                if (isPermission) {
                    presenter.showSelectPicturePopupWindow(H5ApplyProgressActivity.this, rootView);
                } else {
                    // When permission is missing the request is simply re-issued; the picker does
                    // not open afterwards, so the page has to call selectImg again.
                    requestPermissions();
                }
            });
        }

        @JavascriptInterface
        public void toLogin() {
            runOnUiThread(() -> {
                if (webview != null) {
                    // The WebView is destroyed before switching to login, so this screen must not
                    // load anything more afterwards.
                    webview.destroy();
                }
                MyApp.toLogins();
                showToast("登录超时，请重新登录");
            });

        }

        @JavascriptInterface
        public void closeActivity() {
            runOnUiThread(() -> {
                ToastUtil.customMsgToastShort(context, "保存成功");
                // The page signals that saving is done; the screen shows a confirmation and closes
                // without returning a result.
                finish();
            });
        }
    }

    /**
     * 重新请求权限
     */
    @SuppressLint ("CheckResult")
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // request() emits a single boolean that is true only if all three permissions are granted,
        // and this stores it into isPermission.
        rxPermission.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    isPermission = granted;
                });
    }
}
