/*
 * Shows the user's initiated approval requests as a web page in a WebView, with native header
 * controls around it. init styles the year and month labels with the current date, reads the start
 * URL from the launching intent, loads it, and then initView installs the back-key, chrome and
 * page clients. The right header button opens a filter screen. Its result is handled in
 * onActivityResult, which reads the filter values from SharePCach, appends them as query
 * parameters to the base URL, and flags the history to be cleared. finish removes those cached
 * keys so that a later launch starts unfiltered.
 */
package com.prilanex.nailart.office.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.utils.WebViewUtils;
import com.prilanex.nailart.office.adapter.MineInitiateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MineInitiateActivity extends BaseMvpActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;//刷新
    @BindView(R.id.tvYear)
    TextView tvYear;//年
    @BindView(R.id.tvMonth)
    TextView tvMonth;//月
    @BindView(R.id.rvRecord)
    RecyclerView rvRecord;//申请列表
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.linear_right)
    LinearLayout linearRight;
    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    /**
     * Passed as SELECT_DATE_TIME_TYPE_FLAG when the time picker is opened.
     */
    private int tabType = 3;//时间选择弹窗类型
    private MineInitiateAdapter mineInitiateAdapter;
    /**
     * Numeric strings from DateUtil that are parsed with Integer.parseInt when the picker bundle
     * is built, so they must contain digits only.
     */
    private String currentYear, currentMonth;
    private int currentSeason;
    /**
     * Base page address from the intent. Filter parameters are appended to it beginning with '&',
     * so it is expected to already carry a query string.
     */
    private String url;
    /**
     * Set just before a filtered load and consumed once in doUpdateVisitedHistory, so that Back
     * cannot return to the unfiltered page.
     */
    private boolean isClearHistory;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_mine_initiate_approval;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setRightImg(R.mipmap.icon_screen);
        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");//自定义字体
        tvMonth.setTypeface(typeFaceCN);
        tvYear.setTypeface(typeFaceCN);
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentSeason = DateUtil.getSeason();
        // Pads single-digit months, for example "7" becomes "07" while "11" is kept as it is. A
        // non-numeric month throws NumberFormatException.
        tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? ("0" + currentMonth) : currentMonth);
        tvYear.setText(" / " + currentYear);

        // getExtras() must not be null, so this activity has to be started with extras that
        // include WEB_VIEW_LOAD_URL.
        url = getIntent().getExtras().getString("WEB_VIEW_LOAD_URL");
        // Runs before loadUrl so that the WebView settings apply to the first page.
        WebViewUtils.initWebView(webview);
        webview.loadUrl(url);

        initView();
    }


    public void initView() {
        //复写返回事件
        webview.setOnKeyListener((view, keyCode, keyEvent) -> {
            // Consumes only the key-down of Back while the WebView has history. Any other event
            // returns false and falls through to the activity's normal back handling.
            boolean flag = false;
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                webview.goBack();
                flag = true;
            }
            return flag;
        });

        //重写加载标题和进度的函数
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                // The header title follows each loaded page's title.
                setTitleTxt(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("ANDROID_LAB", "Progress=" + newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url,
                                     String message, final JsResult result) {
                // JavaScript alert() is shown as a native dialog that cannot be cancelled, so OK
                // is the only exit and it confirms the JsResult. Returning true tells the WebView
                // the dialog is handled here.
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(context);
                localBuilder.setTitle("Alert");
                localBuilder.setMessage(message);
                localBuilder
                        .setPositiveButton(android.R.string.ok,
                                (dialog, which) -> {
                                    result.confirm();
                                });
                localBuilder.setCancelable(false);
                localBuilder.create().show();

                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url,
                                       String message, final JsResult result) {
                AlertDialog.Builder localBuilder = new AlertDialog.Builder(context);
                localBuilder.setTitle("Confirm");
                localBuilder.setMessage(message);
                localBuilder.setPositiveButton(android.R.string.ok,
                        (dialog, which) -> result.confirm());
                localBuilder.setNegativeButton(android.R.string.cancel,
                        (dialog, which) -> result.cancel());
                // Covers dismissal by Back, so every exit from the confirm dialog resolves the
                // JsResult with either confirm or cancel.
                localBuilder.setOnCancelListener(dialog -> result.cancel());
                localBuilder.create().show();

                return true;
            }
        };
        webview.setWebChromeClient(wvcc);

        //重写加载URL和错误处理
        WebViewClient wvc = new WebViewClient() {

            //网页加载完成后调用的方法
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("WYQ", "PageLoadingFinished>>" + url);
                // The filter button is shown on every page except approval detail and index.html.
                // For example, ".../list?a=1" shows it and ".../approvalDetail?id=5" hides it.
                if (!url.contains("/approvalDetail") && !url.contains("/index.html")) {
                    linearRight.setVisibility(View.VISIBLE);
                } else {
                    linearRight.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在WebView里加载页面
                if (!url.contains("/approvalDetail") && !url.contains("/index.html")) {
                    linearRight.setVisibility(View.VISIBLE);
                } else {
                    linearRight.setVisibility(View.INVISIBLE);
                }
                if (url.contains("http://") || url.contains("https://")) {
                    view.loadUrl(url);
                }
                return true;
            }

            //Android 6.0以下的手机不会回调此函数
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("WYQ", "" + error.toString());
                //手机网络有异常
                if (request.isForMainFrame() && (error.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP || error.getErrorCode() == WebViewClient.ERROR_PROXY_AUTHENTICATION)) {//网络错误
                    webview.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // History is cleared after the filtered URL has been recorded. Resetting the flag
                // limits the clearing to that one load.
                if (isClearHistory) {
                    view.clearHistory();
                    isClearHistory = false;
                }
            }
        };
        webview.setWebViewClient(wvc);
    }

    /**
     * Sets up a vertical list of ten identical placeholder rows, adds the refresh footer and
     * listeners, and opens ApprovalDetailActivity when a row is tapped.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecord.setLayoutManager(layoutManager);
        rvRecord.setFocusable(false);

        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; ++i) {
            list.add("备用金申请单");
        }
        mineInitiateAdapter = new MineInitiateAdapter(R.layout.item_mine_initiate, null);
        rvRecord.setAdapter(mineInitiateAdapter);
        // Load-more is disabled while the rows do not fill the screen.
        mRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        mineInitiateAdapter.setNewData(list);
        mineInitiateAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!FastClickUtil.isFastClick()) {
                startActivity(ApprovalDetailActivity.class);
            }
        });
    }


    @OnClick({R.id.linear_back, R.id.linear_right, R.id.viewTime})
    public void onClick(View view) {
        // FastClickUtil drops a repeated tap, so one press starts at most one screen or
        // navigation.
        if (!FastClickUtil.isFastClick()) {
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.linear_back://返回
                    // The header back button behaves like the hardware Back key: it steps back
                    // through web history first and finishes the activity only when no history is
                    // left.
                    if (webview.canGoBack()) {
                        webview.goBack();
                    } else {
                        finish();
                    }
                    break;
                case R.id.linear_right://筛选
                    // Request code 4006. onActivityResult also expects 4006 as the result code
                    // before it applies the filters.
                    startActivityForResult(ScreenApplyActivity.class, 4006);
                    break;
                case R.id.viewTime://时间选择
                    // The current period is passed so the picker opens on it. The month travels as
                    // an int, for example "07" is sent as 7.
                    bundle.putInt("SELECT_DATE_TIME_TYPE_FLAG", tabType);
                    bundle.putInt("SELECT_DATE_TIME_YEAR_FLAG", Integer.parseInt(currentYear));
                    bundle.putInt("SELECT_DATE_TIME_MONTH_FLAG", Integer.parseInt(currentMonth));
                    bundle.putInt("SELECT_DATE_TIME_SEASON_FLAG", currentSeason);
                    startActivityForResult(SelectTimeActivity.class, bundle, 1001);
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 4006. Any other result, such as leaving the filter screen with Back,
        // changes nothing.
        if (requestCode == 4006 && resultCode == 4006) {
            String fileStatus = "";//审批进度
            String templateIds = "";//申请单类型（模板）
            String startTime = "";//开始日期
            String endTime = "";//结束日期
            if (!TextUtils.isEmpty(SharePCach.loadStringCach("FileStates"))) {
                fileStatus = SharePCach.loadStringCach("FileStates");
            }
            if (!TextUtils.isEmpty(SharePCach.loadStringCach("TemplateIds"))) {
                templateIds = SharePCach.loadStringCach("TemplateIds");
                // Drops the last character of the stored template list, for example "12,15,"
                // becomes "12,15".
                templateIds = templateIds.substring(0, templateIds.length() - 1);
            }
            if (!TextUtils.isEmpty(SharePCach.loadStringCach("SubmitDateStartOn"))) {
                startTime = SharePCach.loadStringCach("SubmitDateStartOn");
            }
            if (!TextUtils.isEmpty(SharePCach.loadStringCach("SubmitDateEndOn"))) {
                endTime = SharePCach.loadStringCach("SubmitDateEndOn");
            }
            // A status of "0" becomes empty and any other number is kept, for example "2" stays
            // "2". A non-numeric value throws NumberFormatException.
            fileStatus = TextUtils.isEmpty(fileStatus) ? "" : Integer.parseInt(fileStatus) == 0 ? "" : fileStatus;
            templateIds = TextUtils.isEmpty(templateIds) ? "" : templateIds;
            startTime = TextUtils.isEmpty(startTime) ? "" : startTime;
            endTime = TextUtils.isEmpty(endTime) ? "" : endTime;

            // Must be set before loadUrl, because doUpdateVisitedHistory reads it during this
            // load.
            isClearHistory = true;
            // Values are appended without URL encoding. For example, with the base "...?a=1" and
            // status 2 the request is
            // "...?a=1&FileStates=2&TemplateIds=&SubmitDateStartOn=&SubmitDateEndOn=".
            webview.loadUrl(url + "&FileStates=" + fileStatus + "&TemplateIds=" + templateIds + "&SubmitDateStartOn=" + startTime + "&SubmitDateEndOn=" + endTime);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // These are the four keys read in onActivityResult. Removing them keeps a chosen filter
        // from carrying over to the next visit.
        SharePCach.removeShareCach("FileStates");
        SharePCach.removeShareCach("TemplateIds");
        SharePCach.removeShareCach("SubmitDateStartOn");
        SharePCach.removeShareCach("SubmitDateEndOn");
    }
}
