/*
 * Hosts a shopping-cart web page in a WebView and connects it to native screens. init loads the
 * page with the saved login token as an Authorization header and registers a JavaScript object
 * named "android". initView then wires up the back key, the page's dialogs, the right-hand label
 * and error display. The page calls the bridge to pick an address or an image, and
 * onActivityResult takes the result. A picked image is uploaded by the presenter, and getQiNiuPic
 * passes the returned address back to the page through backImg; the upload uses the token that
 * loadData requests and onGetTokenSuccess stores.
 */
package com.prilanex.nailart.h5.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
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
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.base.utils.ToastUtil;
import com.jalvonor.common_lib.common.Constants;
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
 * Description: 加载H5webview.
 */
public class H5ShopCartActivity extends BaseMvpActivity<GetTokenPresenter> implements GetTokenView {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.llWeb)
    RelativeLayout llWeb;
    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    @BindView(R.id.mRightTxt)
    TextView mRightTxt;
    //相册选择的图片
    List<LocalMedia> imageList;
    //头像保存地址
    String headImagePath;
    /**
     * Upload token passed to presenter.goQiNiu; it stays null until the token request started in
     * loadData reports success.
     */
    private String qiniuToken;
    /** 权限 */
    private boolean isPermission;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init() {
        //改变状态栏背景颜色
        StatusBarUtil.immersive(this);
        //(通过padding值避免标题栏和状态栏重合--embrace:拥抱)，0, 0, 0
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        // The right-hand label also serves as the mode flag that onClick reads: "管理" means the
        // next tap enters management mode, and "完成" means the next tap leaves it.
        setRightTxt("管理");
        //动态申请权限
        requestPermissions();
        // Two requests run here. The RxPermissions call above sets isPermission from its combined
        // answer. This ActivityCompat call with request code 1 also asks for the install-packages
        // permission, and nothing in this class reads its answer.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.REQUEST_INSTALL_PACKAGES}, 1);

        WebViewUtils.initWebView(webview);

        // Registered before loadUrl so the page can reach the "android" object from its first
        // load. Bridge methods are called off the UI thread, which is why each one posts its work
        // with runOnUiThread.
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(), "android");
        // Expects a saved login record: the JSON stored under "loginData" is parsed into
        // LoginResult, and its token goes out as the Authorization header with this initial
        // request.
        String load = SharePCach.loadStringCach("loginData");
        LoginResult loginResult = new Gson().fromJson(load, LoginResult.class);
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", loginResult.getToken());
        String url = Constants.H5.WORK_DETAILS_URL;
        webview.loadUrl(url, map);
        initView();
    }


    @OnClick({R.id.linear_back, R.id.linear_right})
    public void onClick(View view) {
        // 快速点击防抖
        if (FastClickUtil.isFastClick()) {
            // Returns early when FastClickUtil reports a fast click, so a quick second tap neither
            // toggles the mode again nor goes back twice.
            return;
        }
        switch (view.getId()) {
            case R.id.linear_back://返回
                // Back walks the page history first; only when there is no history does the
                // activity finish, giving the caller result code 2006 with an empty intent.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    Intent intent = new Intent();
                    setResult(2006, intent);//返回结果码作标记
                    finish();
                }
                break;
            case R.id.linear_right:
                // The label text decides the action. From "管理", it calls the page's manage() and
                // switches the label to "完成". Otherwise it calls the page's finish(), reloads the
                // page and restores "管理".
                if ("管理".equals(mRightTxt.getText().toString())) {
                    webview.loadUrl("javascript:manage()");
                    setRightTxt("完成");
                } else {
                    webview.loadUrl("javascript:finish()");
                    webview.reload();
                    setRightTxt("管理");
                }
                break;
            default:
                break;
        }
    }


    public void initView() {
        webview.setOnKeyListener((v, keyCode, event) -> {
            // Consumes only a back key press while the page has history, stepping back one page.
            // Any other event, including the key release, goes to the else branch, sets result
            // 2006 and returns false, so the activity's normal back handling can finish with that
            // result.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                webview.goBack();
                return true;
            } else {
                Intent intent = new Intent();
                setResult(2006, intent);//返回结果码作标记
            }
            return false;
        });
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                // The page's title becomes the toolbar title, so each page navigation updates it.
                setTitleTxt(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("ANDROID_LAB", "Progress=" + newProgress);
            }

            // Returning true tells the WebView the app shows the dialog itself. The script stays
            // blocked until result.confirm() runs, so the dialog cannot be cancelled and OK is its
            // only way out.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5ShopCartActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setCancelable(false);
                b.create().show();
                return true;
            }

            //     处理confirm弹出框
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // Every way out resolves the JsResult: OK confirms, while the cancel button and a
                // back dismissal both cancel, so the page's confirm() returns false in both of
                // those cases.
                AlertDialog.Builder b = new AlertDialog.Builder(H5ShopCartActivity.this);
                b.setTitle("Confirm");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());

                b.setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel());
                b.setOnCancelListener(dialog -> result.cancel());
                b.create().show();
                return true;
            }
        };

        // 设置setWebChromeClient对象
        webview.setWebChromeClient(wvcc);

        WebViewClient wvc = new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("WYQ", "PageLoadingFinished>>" + url);
                // The label follows the loaded URL rather than the last tap: the cart list resets
                // it to "管理", the order confirmation page clears it, and any other URL keeps the
                // current label.
                if (url.contains("route/toShopCarList")) {
                    setRightTxt("管理");
                }
                if (url.contains("route/order/confirmOrder")) {
                    setRightTxt("");
                }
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
                Log.e("WYQ", error.toString());
                // Only a main-frame failure with one of these two codes hides the page container
                // and shows the no-network text; failed sub-resources and other codes are only
                // logged.
                if (request.isForMainFrame() && (error.getErrorCode() == -2 || error.getErrorCode() == -5)) {
                    //无网络或代理服务器无响应
                    llWeb.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);
                }
            }
        };

        //设置setWebViewClient对象
        webview.setWebViewClient(wvc);
    }


    /**
     * Each public method here can be called from page JavaScript as android.<methodName>.
     */
    public class TheJavaScriptInterfaceOfBackHome {

        TheJavaScriptInterfaceOfBackHome() {
        }

        /**
         * Opens the address picker with the page's id appended as a query parameter; for example,
         * id "12" gives SELECT_ADDRESS_URL + "?id=12". The pick comes back through
         * onActivityResult under request code 1001.
         */
        @JavascriptInterface
        public void toSelectAddress(String id) {
            Log.e("WYQ", ">>>>>>>>" + id);

            H5ShopCartActivity.this.runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.SELECT_ADDRESS_URL + "?id=" + id);
                startActivityForResult(H5SelectAddressActivity.class, bundle, 1001);
            });
        }

        @JavascriptInterface
        public void toLogin() {
            // Destroys the WebView before MyApp.toLogins() so the page stops running, then shows a
            // toast saying the login timed out.
            H5ShopCartActivity.this.runOnUiThread(() -> {
                if (webview != null) {
                    webview.destroy();
                }
                MyApp.toLogins();
                showToast("登录超时，请重新登录");
            });
        }

        /**
         * 上传头像
         */
        @JavascriptInterface
        public void uploadImg() {
            // Without permission, this only requests it again; the page must call uploadImg once
            // more after permission is granted to reach the picture choices.
            H5ShopCartActivity.this.runOnUiThread(() -> {
                if (isPermission) {
                    presenter.showSelectPicturePopupWindow(H5ShopCartActivity.this, rootView);
                } else {
                    requestPermissions();
                }
            });
        }

        //关闭Activity
        @JavascriptInterface
        public void closeActivity() {
            // Only steps back one page in the history after the toast; the activity itself stays
            // open.
            H5ShopCartActivity.this.runOnUiThread(() -> {
                ToastUtil.customMsgToastShort(context, "提交成功");
                if (webview.canGoBack()) {
                    webview.goBack();
                }
            });
        }

    }

    /**
     * 七牛返回的token
     *
     * @param token
     */
    @Override
    public void onGetTokenSuccess(String token) {
        qiniuToken = token;
    }

    /**
     * 图片上传到七牛后返回的地址.
     *
     * @param pic
     */
    @Override
    public void getQiNiuPic(String pic) {
        // Posted to the UI thread because WebView calls must run there. The address is wrapped in
        // single quotes, so backImg receives it as a string.
        H5ShopCartActivity.this.runOnUiThread(() -> {
            //前端处理,头像地址保存,js 调用js函数
            webview.loadUrl("javascript:backImg('" + pic + "')");
        });
    }


    @Override
    protected GetTokenPresenter initPresenter() {
        return new GetTokenPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // Requests the upload token as soon as data loading starts, so onGetTokenSuccess can store
        // it before an image is picked.
        presenter.GetToken();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two kinds of result are checked in turn: first the address pick, then any RESULT_OK
        // result, whatever its request code, which is treated as a PictureSelector choice.
        super.onActivityResult(requestCode, resultCode, data);
        //收货地址返回的数据
        if (resultCode == 1001 && requestCode == 1001) {
            // Both codes must be 1001 to match the address picker. RESULT_DATA is inserted without
            // quotes, so it must already be a JavaScript literal such as a JSON object.
            String strJson = data.getStringExtra("RESULT_DATA");
            webview.loadUrl("javascript:show(" + strJson + ")");
        }
        //是否成功上传头像
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            imageList = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true  注意：音视频除外
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true  注意：音视频除外
            // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
            if (imageList.get(0).isCompressed()) {
                // Only the first picked item is used, preferring the compressed path, then the
                // cropped path, then the original. An image that was both cropped and compressed
                // uses the compressed path. An empty path skips the upload.
                headImagePath = imageList.get(0).getCompressPath();
            } else if (imageList.get(0).isCut()) {
                headImagePath = imageList.get(0).getCutPath();
            } else {
                headImagePath = imageList.get(0).getPath();
            }
            if (!TextUtils.isEmpty(headImagePath)) {
                //传到七牛上后返回地址
                presenter.goQiNiu(qiniuToken, headImagePath);
            }
        }
    }


    /**
     * 动态权限申请.
     */
    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // RxPermissions emits one granted value, which is true only when all three permissions are
        // granted. isPermission is overwritten on every request, so a later denial turns uploads
        // off again.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        ).subscribe(granted -> {
            isPermission = granted;
        });
    }

}
