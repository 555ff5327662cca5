/*
 * Shows an approval list web page in a WebView and lets the user filter it through two native
 * screens. The right-hand buttons open a person picker and a filter screen, both with request code
 * 4006. When either returns 4006, onActivityResult reads the chosen people and filters from
 * SharePCach and reloads the page URL with them as query parameters. It also sets a flag so that
 * doUpdateVisitedHistory clears the older history once. finish removes the cached filter keys, so
 * the next visit starts with no filters.
 */
package com.prilanex.nailart.office.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.activity.H5SelectPersonActivity;
import com.prilanex.nailart.h5.utils.WebViewUtils;
import com.prilanex.nailart.model.ProcessUserListBean;

import java.util.ArrayList;
import java.util.List;

public class MineApplyActivity extends BaseMvpActivity {

    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.sms_vp)
    ViewPager mSmsVp;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.mRightImg)
    ImageView mRightImg;
    @BindView(R.id.mRightImgA)
    ImageView mRightImgA;
    @BindView(R.id.linear_right)
    LinearLayout linearRight;
    private String url;
    /**
     * Set just before a filtered reload; doUpdateVisitedHistory consumes it once and resets it.
     */
    private boolean isClearHistory;
    /**
     * Users parsed from the PROCESS_USER_DATA cache; it is rebuilt only when that cache holds
     * data, otherwise the list from the previous result is reused.
     */
    private List<ProcessUserListBean.ReturnObjectBean.ListBean> mData;
    private ProcessUserListBean.ReturnObjectBean.ListBean userBean;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_mine_apply;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setRightImg(R.mipmap.icon_mine);
        setRightImgA(R.mipmap.icon_screen);
        // Base page URL, kept so each filtered reload starts from it; throws if the intent carries
        // no extras.
        url = getIntent().getExtras().getString("WEB_VIEW_LOAD_URL");
        WebViewUtils.initWebView(webview);
        // Pages reach the nested bridge class as window.android.
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(), "android");
        webview.loadUrl(url);
        initView();
    }

    /**
     * Despite the method name, closeActivity only steps the WebView back one page and shows the
     * right-side buttons again; it does nothing when there is no history.
     */
    public class TheJavaScriptInterfaceOfBackHome {
        TheJavaScriptInterfaceOfBackHome() {}

        @JavascriptInterface
        public void closeActivity() {
            // WebView calls bridge methods on a background thread, so view work is posted to the
            // UI thread.
            runOnUiThread(() -> {
                if (webview.canGoBack()) {
                    linearRight.setVisibility(View.VISIBLE);
                    webview.goBack();
                }
            });
        }
    }

    @OnClick({R.id.linear_back, R.id.mRightImg, R.id.mRightImgA})
    public void onClick(View view) {
        // Rapid repeat taps are ignored.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.linear_back:
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.mRightImg:
                // Both screens use request code 4006, so onActivityResult treats their results the
                // same way.
                startActivityForResult(H5SelectPersonActivity.class, 4006);
                break;
            case R.id.mRightImgA:
                startActivityForResult(ScreenApplyActivity.class, 4006);
                break;
        }
    }

    public void initView() {
        // Hardware back steps through web history first; returning false when there is none lets
        // the activity handle back normally, ending in the overridden finish.
        webview.setOnKeyListener((view, i, keyEvent) -> {
            boolean handled = false;
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                webview.goBack();
                handled = true;
            }
            return handled;
        });

        // 设置对话框等的处理
        WebChromeClient wvcc = new WebChromeClient() {

            // 设置网页的标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                setTitleTxt(title);
            }

            // 打印加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("ANDROID_LAB", "Progress=" + newProgress);
            }

            // 处理alert弹出框
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(MineApplyActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setCancelable(false);
                b.create().show();
                return true;
            }

            // 处理confirm弹出框
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(MineApplyActivity.this);
                b.setTitle("Confirm");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel());
                // Dismissing with the back key also answers the script's confirm() call, with
                // false.
                b.setOnCancelListener(dialog -> result.cancel());
                b.create().show();
                return true;
            }
        };
        // 设置setWebChromeClient对象
        webview.setWebChromeClient(wvcc);

        //处理请求加载事件
        WebViewClient wvc = new WebViewClient() {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("WYQ", "PageLoadingFinished>>" + url);
                // INVISIBLE hides the filter buttons on the detail and index pages but keeps their
                // layout space.
                if (url.contains("/approvalCheckDetail")||url.contains("/index.html")) {
                    linearRight.setVisibility(View.INVISIBLE);
                } else {
                    linearRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Updates the buttons before navigation, because onPageFinished runs only after
                // the load.
                if (url.contains("/approvalCheckDetail")||url.contains("/index.html")) {
                    linearRight.setVisibility(View.INVISIBLE);
                } else {
                    linearRight.setVisibility(View.VISIBLE);
                }
                // Returning true stops WebView from loading the URL itself; only http and https
                // links are passed to WebViewUtils.openLink, and other schemes are dropped.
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
                // Only main-frame host lookup or proxy authentication failures swap the page for
                // the no-network text; errors from sub-resources leave the page visible.
                if (request.isForMainFrame() && (error.getErrorCode() == ERROR_HOST_LOOKUP || error.getErrorCode() == ERROR_PROXY_AUTHENTICATION)) {
                    webview.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Runs after the filtered page's entry is recorded, so clearing here leaves the
                // new page as the only entry and back no longer returns to the unfiltered list.
                if (isClearHistory) {
                    view.clearHistory();
                    isClearHistory = false;
                }
            }
        };

        webview.setWebViewClient(wvc);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4006 && resultCode == 4006) {
            // The cache holds a JSON array of user objects; both an empty value and the literal
            // text "null" mean nothing was picked.
            if (!TextUtils.isEmpty(SharePCach.loadStringCach("PROCESS_USER_DATA")) && !"null".equals(SharePCach.loadStringCach("PROCESS_USER_DATA"))) {
                mData = new ArrayList<>();
                JsonParser parser = new JsonParser();  //创建JSON解析器
                String processUserData = SharePCach.loadStringCach("PROCESS_USER_DATA");
                JsonArray jsonArray = parser.parse(processUserData).getAsJsonArray();
                for (JsonElement user : jsonArray) {
                    userBean = new Gson().fromJson(user, ProcessUserListBean.ReturnObjectBean.ListBean.class);
                    mData.add(userBean);
                }
            }
            // Collects the ids of flagged users with a comma after each. For example, users 12
            // (flagged), 15 and 20 (flagged) give "12,20,", trimmed to "12,20" below.
            StringBuffer sb = new StringBuffer();
            if (mData != null && mData.size() > 0) {
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isFlag()) {
                        sb.append(mData.get(i).getUserId() + ",");
                    }
                }
            }
            String fileStates = "";
            String templateIds = "";
            String submitDateStartOn = "";
            String submitDateEndOn = "";
            if (!TextUtils.isEmpty(SharePCach.loadStringCach("FileStates"))) {
                fileStates = SharePCach.loadStringCach("FileStates");
            }
            if (!TextUtils.isEmpty(SharePCach.loadStringCach("TemplateIds"))) {
                String templateIds1 = SharePCach.loadStringCach("TemplateIds");
                // Drops the last character of the stored value, so "3,7," becomes "3,7"; that
                // character is removed whatever it is.
                templateIds = templateIds1.substring(0, templateIds1.length() - 1);
            }
            if (!TextUtils.isEmpty(SharePCach.loadStringCach("SubmitDateStartOn"))) {
                submitDateStartOn = SharePCach.loadStringCach("SubmitDateStartOn");
            }
            if (!TextUtils.isEmpty(SharePCach.loadStringCach("SubmitDateEndOn"))) {
                submitDateEndOn = SharePCach.loadStringCach("SubmitDateEndOn");
            }
            String sId = "";
            // The trailing comma is removed only when at least one user was flagged.
            if (sb.toString().length() > 0) {
                sId = sb.toString().substring(0, sb.toString().length() - 1);
            }
            String userIds;
            if (TextUtils.isEmpty(sId)) {
                userIds = "";
            } else {
                userIds = sId;
            }
            String states;
            if (TextUtils.isEmpty(fileStates)) {
                states = "";
            } else {
                // FileStates must be numeric or parseInt throws; "0" is sent as an empty value, so
                // no state filter is applied.
                if (Integer.parseInt(fileStates) == 0) {
                    states = "";
                } else {
                    states = fileStates;
                }
            }
            String typeIds;
            if (TextUtils.isEmpty(templateIds)) {
                typeIds = "";
            } else {
                typeIds = templateIds;
            }
            String startTime;
            if (TextUtils.isEmpty(submitDateStartOn)) {
                startTime = "";
            } else {
                startTime = submitDateStartOn;
            }
            String s;
            if (TextUtils.isEmpty(submitDateEndOn)) {
                s = "";
            } else {
                s = submitDateEndOn;
            }
            // The flag must be set before loadUrl so that the history clear happens on this
            // navigation.
            isClearHistory = true;
            // Restores the WebView in case an earlier network error had replaced it with the
            // no-network text.
            tvNoNet.setVisibility(View.GONE);
            webview.setVisibility(View.VISIBLE);
            // Every parameter is always sent, empty when unset, and each begins with "&", so the
            // base URL must already carry a query. Example: userIds "12,20", states "2" and the
            // rest empty give url +
            // "&SubmitUserIds=12,20&FileStates=2&TemplateIds=&SubmitDateStartOn=&SubmitDateEndOn=".
            webview.loadUrl(url + "&SubmitUserIds=" + userIds + "&FileStates=" + states + "&TemplateIds=" + typeIds + "&SubmitDateStartOn=" + startTime + "&SubmitDateEndOn=" + s);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the five keys used by onActivityResult, so filters picked here do not carry over
        // to the next time this screen opens.
        SharePCach.removeShareCach("PROCESS_USER_DATA");
        SharePCach.removeShareCach("FileStates");
        SharePCach.removeShareCach("TemplateIds");
        SharePCach.removeShareCach("SubmitDateStartOn");
        SharePCach.removeShareCach("SubmitDateEndOn");
    }
}
