/*
 * Shows a statistics web page in a WebView and keeps the page's time period in step with a native
 * period picker. The activity holds the period as tabType (1 year, 2 season, 3 month) plus a year,
 * month and season, which start from DateUtil's values. After each page load, it calls the page's
 * setTime with a map built by mIndexMap. When the page calls showSelectTime, setJsonDataType
 * copies the page's selection into those fields and SelectTimeActivity opens; its result updates
 * the fields and calls setTime again. The saved login token is sent as an Authorization header on
 * the first load.
 */
package com.prilanex.nailart.h5.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.result.LoginResult;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.utils.WebViewUtils;
import com.prilanex.nailart.model.StatisticsBean;
import com.prilanex.nailart.office.activity.SelectTimeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 加载统计页面.
 */
public class H5StatisticsActivity extends BaseMvpActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.llWeb)
    RelativeLayout llWeb;
    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    @BindView(R.id.mRightImg)
    ImageView mRightImg;

    /**
     * 当前页面的时间类型(1:year 2:season 3:month).
     */
    private int tabType = 3;
    /**
     * 当前页面的时间(年).
     */
    private String currentYear;
    /**
     * 当前页面的时间(月).
     */
    private String currentMonth;
    /**
     * 当前页面的时间(季).
     */
    private int currentSeason;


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

        // The caller must pass the page address in the WEB_VIEW_LOAD_URL extra. The period starts
        // in month mode (tabType 3) with DateUtil's year, month and season.
        String url = getIntent().getExtras().getString("WEB_VIEW_LOAD_URL");
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentSeason = DateUtil.getSeason();

        WebViewUtils.initWebView(webview);
        // Registered before the first load so the page can call android.showSelectTime and
        // android.toLogin; those calls arrive off the UI thread.
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(), "android");
        // Expects a saved "loginData" record; its token goes out as the Authorization header with
        // this first request only.
        String load = SharePCach.loadStringCach("loginData");
        LoginResult loginResult = new Gson().fromJson(load, LoginResult.class);
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", loginResult.getToken());
        webview.loadUrl(url, map);
        initView();
    }


    @OnClick({R.id.linear_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back://返回
                // Back steps through the page history first and finishes only when there is none;
                // this screen sets no result code.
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


    public void initView() {
        webview.setOnKeyListener((v, keyCode, event) -> {
            // Consumes a back key press only while the page has history; otherwise it returns
            // false, so the activity handles back normally.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (webview.canGoBack()) {
                    webview.goBack();
                    return true;
                }
            }
            return false;
        });


        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                // The page's title becomes the toolbar title.
                setTitleTxt(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //更新进度条
                Log.e("ANDROID_LAB", "Progress=" + newProgress);
            }

            // An alert whose message is exactly "token验证失败" is confirmed at once without a dialog,
            // so the script continues silently. Every other message gets a dialog that cannot be
            // cancelled, where OK confirms.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5StatisticsActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setCancelable(false);
                if (!"token验证失败".equals(message)) {
                    b.create().show();
                } else {
                    result.confirm();
                }
                return true;
            }

            //     处理confirm弹出框
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // OK confirms, while the cancel button and a back dismissal both cancel, so the
                // page's confirm() always gets an answer.
                AlertDialog.Builder b = new AlertDialog.Builder(H5StatisticsActivity.this);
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

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e("WYQ", "onPageStarted>>" + url);
            }

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("WYQ", "PageLoadingFinished>>" + url);
                // Every finished load receives the current period through setTime. Season mode
                // passes currentSeason as text; the other modes pass currentMonth, which year mode
                // ignores.
                if (webview != null) {
                    webview.loadUrl("javascript:setTime(" + new Gson().toJson(mIndexMap(tabType, currentYear, tabType == 2 ? String.valueOf(currentSeason) : currentMonth)) + ")");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Always returns true, so the WebView never navigates by itself; http and https
                // URLs go to WebViewUtils.openLink, and other schemes are ignored.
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

                // Only a main-frame failure with one of these two codes swaps the page container
                // for the no-network text; other failures are only logged.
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
     * Builds the object passed to the page's setTime. Year mode gives year and timeType "Year".
     * Season mode maps the third argument 1 to 4 onto "Spr", "Sum", "Fal", "Win"; any other number
     * leaves season "". Month mode adds month as an int. For example, tabType 2 with "3" gives
     * season "Fal" and timeType "Season", and tabType 3 with "7" gives month 7. Any other tabType
     * returns an empty map. The year, and the third argument in season or month mode, must parse
     * as integers.
     */
    private Map<String, Object> mIndexMap(int tabType, String mCurrentYear, String mCurrentMonth) {
        Map<String, Object> currentMap = new HashMap<>();
        String currentTimeType = "";
        // This local holds the season label string and hides the int field of the same name inside
        // this method.
        String currentSeason = "";
        if (tabType == 1) {
            currentTimeType = "Year";
            currentMap.put("year", Integer.parseInt(mCurrentYear));
            currentMap.put("timeType", currentTimeType);
        }
        if (tabType == 2) {
            currentTimeType = "Season";
            if (Integer.parseInt(mCurrentMonth) == 1) {
                currentSeason = "Spr";
            } else if (Integer.parseInt(mCurrentMonth) == 2) {
                currentSeason = "Sum";
            } else if (Integer.parseInt(mCurrentMonth) == 3) {
                currentSeason = "Fal";
            } else if (Integer.parseInt(mCurrentMonth) == 4) {
                currentSeason = "Win";
            }
            currentMap.put("year", Integer.parseInt(mCurrentYear));
            currentMap.put("season", currentSeason);
            currentMap.put("timeType", currentTimeType);
        }
        if (tabType == 3) {
            currentTimeType = "Month";
            currentMap.put("year", Integer.parseInt(mCurrentYear));
            currentMap.put("month", Integer.parseInt(mCurrentMonth));
            currentMap.put("timeType", currentTimeType);
        }
        return currentMap;

    }


    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created, and nothing in this class calls one; loadData below does
        // nothing.
        return null;
    }

    @Override
    protected void loadData() {
    }

    /**
     * Each public method here can be called from page JavaScript as android.<methodName>.
     */
    public class TheJavaScriptInterfaceOfBackHome {

        TheJavaScriptInterfaceOfBackHome() {
        }

        /**
         * Runs on the bridge thread. It first applies the page's JSON to the period fields, then
         * starts the picker on the UI thread through webview.post. The picker is seeded with the
         * updated type, year, month and season under request code 1001. currentYear and
         * currentMonth must hold integer strings at this point.
         */
        @JavascriptInterface
        public void showSelectTime(String json) {
            Log.e("showSelectTime", ">>" + json);
            setJsonDataType(json);
            webview.post(() -> {
                Bundle bundle = new Bundle();
                bundle.putInt("SELECT_DATE_TIME_TYPE_FLAG", tabType);
                bundle.putInt("SELECT_DATE_TIME_YEAR_FLAG", Integer.parseInt(currentYear));
                bundle.putInt("SELECT_DATE_TIME_MONTH_FLAG", Integer.parseInt(currentMonth));
                bundle.putInt("SELECT_DATE_TIME_SEASON_FLAG", currentSeason);
                startActivityForResult(SelectTimeActivity.class, bundle, 1001);
            });
        }

        @JavascriptInterface
        public void toLogin() {
            // Destroys the WebView before going to login so the page stops running, then shows the
            // login-timeout toast.
            H5StatisticsActivity.this.runOnUiThread(() -> {
                if (webview != null) {
                    webview.destroy();
                }
                MyApp.toLogins();
                showToast("登录超时，请重新登录");
            });
        }
    }

    /**
     * 解析从webview返回的数据
     *
     * @param json
     */
    private void setJsonDataType(String json) {

        // Copies the page's selection into the fields that mIndexMap and the picker read. "Year"
        // sets tabType and year. "Season" also maps "Spr", "Sum", "Fal", "Win" to 1 to 4. "Month"
        // also sets the month. An unknown timeType changes nothing, and an unknown season keeps
        // the previous number. Fields a mode does not set keep their old values for later
        // switches.
        StatisticsBean statisticsBean = new Gson().fromJson(json, StatisticsBean.class);
        if ("Year".equals(statisticsBean.getTimeType())) {
            tabType = 1;
            currentYear = String.valueOf(statisticsBean.getYear());
        } else if ("Season".equals(statisticsBean.getTimeType())) {
            tabType = 2;
            currentYear = String.valueOf(statisticsBean.getYear());
            //春,夏,秋,冬
            if ("Spr".equals(statisticsBean.getSeason())) {
                currentSeason = 1;
            }
            if ("Sum".equals(statisticsBean.getSeason())) {
                currentSeason = 2;
            }
            if ("Fal".equals(statisticsBean.getSeason())) {
                currentSeason = 3;
            }
            if ("Win".equals(statisticsBean.getSeason())) {
                currentSeason = 4;
            }
        } else if ("Month".equals(statisticsBean.getTimeType())) {
            tabType = 3;
            currentYear = String.valueOf(statisticsBean.getYear());
            currentMonth = String.valueOf(statisticsBean.getMonth());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择时间返回的数据
        if (resultCode == 1001 && requestCode == 1001) {

            // Handles only a picker result where both codes are 1001. TAB_TYPE defaults to month
            // mode, and the year is always replaced. Month and season change only when the picker
            // sends a non-empty value, so choosing year mode keeps the last month and season. The
            // chosen period is then pushed with setTime; year mode passes "" because mIndexMap
            // does not read the third argument there.
            tabType = data.getIntExtra("TAB_TYPE", 3);
            currentYear = data.getStringExtra("CURRENT_YEAR");
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_MONTH"))) {
                currentMonth = data.getStringExtra("CURRENT_MONTH");
            }
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_SEASON"))) {
                currentSeason = Integer.parseInt(data.getStringExtra("CURRENT_SEASON"));
            }

            if (tabType == 1) {
                webview.loadUrl("javascript:setTime(" + new Gson().toJson(mIndexMap(tabType, currentYear, "")) + ")");
            } else if (tabType == 2) {
                webview.loadUrl("javascript:setTime(" + new Gson().toJson(mIndexMap(tabType, currentYear, String.valueOf(currentSeason))) + ")");
            } else if (tabType == 3) {
                webview.loadUrl("javascript:setTime(" + new Gson().toJson(mIndexMap(tabType, currentYear, String.valueOf(currentMonth))) + ")");
            }
        }

    }

}
