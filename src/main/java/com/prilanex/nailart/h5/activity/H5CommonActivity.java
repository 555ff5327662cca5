/*
 * Hosts an H5 page in a WebView and acts as the native half of its JavaScript bridge. init reads
 * the launch type and URL from the intent extras, sets up the title bar for that type, loads the
 * page with the saved login token as an Authorization header, and builds the wheel pickers. The
 * page calls the object registered as "android" to open a picker, pick an image or open another
 * screen, and each picker answers by running the page's setTypeStr function with a JSON CommonBean
 * tagged with the shared selectType field. loadData asks the presenter for dictionaries and an
 * upload token, and the presenter callbacks fill the option lists the pickers read. Results from
 * child screens and the image selector come back through onActivityResult, which reloads or moves
 * the page or starts an upload.
 */
package com.prilanex.nailart.h5.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.result.LoginResult;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.base.utils.StringUtils;
import com.jalvonor.common_lib.base.utils.ToastUtil;
import com.jalvonor.common_lib.common.Constants;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.jalvonor.common_lib.weight.IosAlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.utils.WebViewUtils;
import com.prilanex.nailart.main.adapter.SelectLabelAdapter;
import com.prilanex.nailart.model.CharacterListBean;
import com.prilanex.nailart.model.CommonBean;
import com.prilanex.nailart.presenters.CharacterListPresenter;
import com.prilanex.nailart.shop.activity.GoodsTypeDetailActivity;
import com.prilanex.nailart.views.CharacterListView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements CharacterListView to receive the presenter's results, and
 * SelectLabelAdapter.GetPosContent so the character grid in showNatureDialog can report each label
 * toggle through setPosContent.
 */
public class H5CommonActivity extends BaseMvpActivity<CharacterListPresenter> implements CharacterListView,
        SelectLabelAdapter.GetPosContent {

    @BindView(R.id.mRightTxt)
    TextView mRightTxt;
    /**
     * Container of the page; hidden when the main frame fails with a host lookup or proxy
     * authentication error, while tvNoNet is shown in its place.
     */
    @BindView(R.id.llWeb)
    RelativeLayout llWeb;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.mRightImg)
    ImageView mRightImg;
    /**
     * Shown with ivBack only while a route/detailMeal link is open; it opens the edit screen for
     * the meal held in mealId.
     */
    @BindView(R.id.ivEntry)
    ImageView ivEntry;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * These title views are not bound by ButterKnife; each is assigned inside its picker's
     * setLayoutRes callback when that dialog's layout is inflated, and the pick handlers then
     * write the current choice into it.
     */
    private TextView tvScaleTitle;
    private TextView tvTypeTitleSex;
    private TextView tvTypeTitleCus;
    private TextView tvServiceTitle;
    private TextView tvNatureTitle;
    private TextView tvHourTitle;
    private TextView tvTitle;
    private TextView tvTypeTitleSource;
    /**
     * onPayTypeListSuccess writes the default pay type into this view and the next one, so it
     * relies on the two pay-type pickers having been built first.
     */
    private TextView tvPayTypeTitle;
    private TextView tvPayTypeTitles;
    private TextView tvTypeTitlePackage;

    /**
     * Holds the labels chosen in the character dialog, each followed by a comma, for example
     * "A,B,"; setPosContent edits it and the dialog's dismiss listener empties it.
     */
    private StringBuffer sb = new StringBuffer();

    /*类型*/
    private int type = 0;
    /**
     * Index last confirmed in the customer-type picker; 0, the first entry, makes showDialog case
     * 7 open the pay-type picker built on the list without code "4".
     */
    private int cusPos = 0;
    /**
     * One-based number of the chosen service, sent to the page as a string; the picker stores its
     * zero-based index plus one.
     */
    private int servicePos = 1;
    /**
     * Last request parsed by showDialog; the runnable it posts to the UI thread reads this field
     * rather than a local copy.
     */
    private CommonBean commonBean;
    /**
     * Type of the request that opened the current picker; every picker echoes it as the first
     * CommonBean field so the page knows which field to fill.
     */
    private int selectType = 0;

    /**
     * Guest list id from the extras, set only for type 2222 and sent to presenter.guestListCancel.
     */
    private String guestId;
    /**
     * Position of the logged-in user; 1 or 2 lets a type 2222 screen in state 1 offer the cancel
     * text.
     */
    private int position;
    /**
     * Taken from the last route/detailMeal link the page opened; ivEntry and the 1008 result build
     * their URLs from it.
     */
    private String mealId;
    /**
     * Code of the chosen pay type; onPayTypeListSuccess sets it to the first entry and both
     * pay-type pickers overwrite it on confirm.
     */
    private String payTypeValue;
    private String packageCode;
    private String packageValue;

    /**
     * Each picker is built once in init and reused; showDialog only shows an existing one.
     */
    private OptionsPickerView pvCustomOptionsSex;
    private OptionsPickerView pvCustomOptionsCus;
    private OptionsPickerView pvCustomOptionsSource;
    private OptionsPickerView pvCustomOptionsService;
    private OptionsPickerView pvCustomOptionsPayType;
    private OptionsPickerView pvCustomOptionsPayTypes;
    private OptionsPickerView pvScaleOptionsPayType;
    private OptionsPickerView pvCustomOptionsPackage;
    private TimePickerView pvCustomTime;
    private TimePickerView pvHourTime;

    /**
     * Character labels from the CHARACTER dictionary, shown as a grid by showNatureDialog.
     */
    private ArrayList<String> data = new ArrayList<>();
    private ArrayList<String> sexTypeItem = new ArrayList<>();
    private ArrayList<String> cusTypeItem = new ArrayList<>();
    private ArrayList<String> scaleTypeItem = new ArrayList<>();
    private ArrayList<String> sourceTypeItem = new ArrayList<>();
    private ArrayList<String> serviceTypeItem = new ArrayList<>();
    /**
     * packageTypeItem, packageCodeItem and packageValueItem are filled in the same loop, so one
     * index gives the text, code and value of the same package.
     */
    private ArrayList<String> packageTypeItem = new ArrayList<>();//项目
    private ArrayList<String> packageCodeItem = new ArrayList<>();//项目
    /**
     * Parallel text and code lists for every pay type; the same index in both refers to one entry.
     */
    private ArrayList<String> payTypeTypeItem = new ArrayList<>();
    private ArrayList<String> payTypeValueItem = new ArrayList<>();
    private ArrayList<String> packageValueItem = new ArrayList<>();
    /**
     * Same as the two lists above but without any entry whose code is "4"; used by
     * pvCustomOptionsPayTypes.
     */
    private ArrayList<String> payTypeTypeItems = new ArrayList<>();
    private ArrayList<String> payTypeValueItems = new ArrayList<>();

    /*头像*/
    private String qiniuToken;
    /**
     * Path of the picked image handed to the upload; set in onActivityResult.
     */
    String headImagePath;
    List<LocalMedia> imageList;
    /**
     * Result of the last permission request; uploadImg opens the image chooser only when it is
     * true.
     */
    private boolean isPermission;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_webview;
    }

    /**
     * Runs the setup in order: title bar per launch type, bridge registration, page load with
     * header, WebView clients, then the pickers whose layout callbacks assign the title views.
     */
    @Override
    protected void init() {
        StatusBarUtil.immersive(this);//设置沉浸式色彩模式
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setRightImg(R.mipmap.icon_add);
        // The permission result arrives asynchronously and is stored in isPermission.
        requestPermissions();// 获取权限

        position = UserInfoInstance.instance.getUserInfo().getPosition();
        // Launchers must pass extras: getExtras returns null without them and the next line would
        // throw.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("WEB_VIEW_LOAD_TYPE");
        String url = bundle.getString("WEB_VIEW_LOAD_URL");
        // Type 1111 shows the add image; every other type hides it.
        if (type == 1111) {
            mRightImg.setVisibility(View.VISIBLE);
        } else if (type == 2222) {
            guestId = bundle.getString("GUEST_LIST_ID");
            int guestState = bundle.getInt("GUEST_LIST_STATE");
            mRightImg.setVisibility(View.GONE);
            if (guestState == 1) {
                if (position == 1 || position == 2) {
                    setRightTxt("撤单");
                } else {
                    setRightTxt("");
                }
            }
        } else {
            mRightImg.setVisibility(View.GONE);
        }

        /*添加供JS调用的Android接口*/
        WebViewUtils.initWebView(webview);
        // Registering under the name "android" makes each @JavascriptInterface method callable
        // from the page as window.android.methodName.
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(),
                "android");

        /*添加header*/
        String json = SharePCach.loadStringCach("loginData");
        Gson gson = new Gson();
        // Rebuilds the login result from the JSON cached under "loginData"; if nothing is cached
        // it is null and getToken would throw.
        LoginResult loginResult = gson.fromJson(json, LoginResult.class);
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", loginResult.getToken());
        // The Authorization header goes with this first load only; the later loadUrl calls in
        // onActivityResult pass no headers.
        webview.loadUrl(url, map);
        initView();

        initWorkTimePicker();
        initCustomTimePicker();
        initSexCustomOptionPicker();
        initCusCustomOptionPicker();
        initScaleCustomOptionPicker();
        initSourceCustomOptionPicker();
        initServiceCustomOptionPicker();
        initPayTypeCustomOptionPicker();
        initPackageCustomOptionPicker();
        initPayTypeCustomOptionPickers();
    }

    /**
     * FastClickUtil drops clicks that come too fast; one empty Bundle is shared by the branches
     * that start another screen.
     */
    @OnClick({R.id.linear_back, R.id.ivBack, R.id.ivEntry, R.id.mRightImg, R.id.mRightTxt})
    public void onClick(android.view.View view) {
        if (!FastClickUtil.isFastClick()) {
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                // Opens the add-meal screen with type 6666 under request 1008; its result reloads
                // the meal list or detail in onActivityResult.
                case R.id.mRightImg:
                    bundle.putInt("WEB_VIEW_LOAD_TYPE", 6666);
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.SET_MEAL_ADD_URL);
                    startActivityForResult(H5AddMealActivity.class, bundle, 1008);
                    break;
                // Steps back in the page history and restores the normal title bar that
                // shouldOverrideUrlLoading hid for a meal detail; with no history it closes the
                // screen.
                case R.id.ivBack:
                    if (webview.canGoBack()) {
                        llTitle.setVisibility(View.VISIBLE);
                        ivBack.setVisibility(View.GONE);
                        ivEntry.setVisibility(View.GONE);
                        webview.goBack();
                    } else {
                        finish();
                    }
                    break;
                // Before closing, type 8888 returns result 2001 with TAB_TYPE and type 6666
                // returns 3003, so setResult runs before finish for the caller to receive it.
                case R.id.linear_back:
                    if (webview.canGoBack()) {
                        webview.goBack();
                    } else {
                        if (type == 8888) {
                            Intent intent = new Intent();
                            intent.putExtra("TAB_TYPE", type);
                            setResult(2001, intent);
                        }
                        if (type == 6666) {
                            Intent intent = new Intent();
                            setResult(3003, intent);
                        }
                        finish();
                    }
                    break;
                // Opens the same add-meal page in edit mode, type 5555, with the current mealId as
                // the id query value.
                case R.id.ivEntry:
                    bundle.putInt("WEB_VIEW_LOAD_TYPE", 5555);
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.SET_MEAL_ADD_URL + "?id=" + mealId);
                    startActivityForResult(H5AddMealActivity.class, bundle, 1008);
                    break;
                case R.id.mRightTxt:
                    // The confirm button calls presenter.guestListCancel; on success
                    // onGuestListCancelSuccess returns 1002 and closes the screen.
                    new IosAlertDialog(context).builder(1).setGone().setIcon(R.mipmap.icon_confirm)
                            .setMsg("确认撤销此单？")
                            .setNegativeButton("取消", R.color.white, null)
                            .setPositiveButton("确认", R.color.white, v -> presenter.guestListCancel(guestId)).show(1);
                    break;
            }
        }
    }

    @SuppressWarnings("all")
    public void initView() {

        // A back-key down event with page history steps back, restores the title bar and is
        // consumed by returning true. Every other event, including the back key's up event, takes
        // the else branch, which sets the 8888 or 6666 result and returns false so the activity
        // handles the key as usual.
        webview.setOnKeyListener((v, keyCode, event) -> {
            boolean flag = false;
            if ((event.getAction() == KeyEvent.ACTION_DOWN)
                    && (keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
                llTitle.setVisibility(View.VISIBLE);
                ivBack.setVisibility(View.GONE);
                ivEntry.setVisibility(View.GONE);
                webview.goBack();
                flag = true;
            } else {
                if (type == 8888) {
                    Intent intent = new Intent();
                    intent.putExtra("TAB_TYPE", type);
                    setResult(2001, intent);
                }
                if (type == 6666) {
                    Intent intent = new Intent();
                    setResult(3003, intent);
                }
            }
            return flag;
        });

        // Replaces the default chrome client so page titles reach the native title bar and JS
        // alert and confirm calls show native dialogs.
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                // Type 5555 keeps its fixed edit title whatever title the page reports.
                if (type == 5555) {
                    setTitleTxt("修改套餐");
                } else {
                    setTitleTxt(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                Log.e("ANDROID_LAB", "Progress=" + progress);
            }

            // Returning true tells the WebView the app shows the dialog itself, so the page's
            // script waits until result is resolved; the dialog cannot be cancelled, so its only
            // exit is OK, which confirms.
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5CommonActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok,
                        (dialog, which) -> result.confirm());
                b.setCancelable(false);
                b.create().show();
                return true;
            }

            // Every way out of this dialog resolves the result: OK confirms, while the cancel
            // button and a cancel by back key or outside touch both cancel.
            @Override
            public boolean onJsConfirm(WebView view, String url,
                                       String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5CommonActivity.this);
                b.setTitle("Confirm");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok,
                        (dialog, which) -> result.confirm());

                b.setNegativeButton(android.R.string.cancel,
                        (dialog, which) -> result.cancel());
                b.setOnCancelListener(dialog -> result.cancel());
                b.create().show();
                return true;
            }
        };
        webview.setWebChromeClient(wvcc);
        // 设置Web视图
        WebViewClient wvc = new WebViewClient() {

            // Only logs; a page load finishing changes no state.
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("WYQ", "PageLoadingFinished>>" + url);
            }

            // Always returns true, so the WebView never follows a link on its own; http and https
            // links go to WebViewUtils.openLink and any other scheme is dropped. For a
            // route/detailMeal link the title bar gives way to ivBack and ivEntry and mealId takes
            // everything after the first "=": "...detailMeal?id=42" gives "42", and a link with no
            // "=" gives the whole URL because indexOf returns -1.
            @Override
            @SuppressWarnings("all")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 如果不需要其他对点击链接事件的处理返回true，否则返回false
                if (url.contains("route/detailMeal")) {
                    llTitle.setVisibility(View.GONE);
                    ivBack.setVisibility(View.VISIBLE);
                    ivEntry.setVisibility(View.VISIBLE);
                    mealId = url.substring(url.indexOf("=") + 1, url.length());
                }
                if (url.contains("http://") || url.contains("https://")) {
                    WebViewUtils.openLink(view, url);
                }
                return true;
            }

            // Only main-frame host lookup or proxy authentication errors swap the page for the
            // no-network text; errors for subresources or of other kinds are just logged.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                /**
                 * - ERROR_UNKNOWN: 表示出现了一个未知的错误
                 * - ERROR_HOST_LOOKUP: 表示域名不正确
                 * - ERROR_UNSUPPORTED_SCHEME: 不支持此scheme
                 * - ERROR_AUTHENTICATION: 需要用户验证
                 * - ERROR_PROXY_AUTHENTICATION:
                 * 需要用户使用提供的代理服务器
                 * - ERROR_CONNECT: 服务器连接失败
                 * - ERROR_IO: 本地或远程的IO操作期间出现的异常
                 * - ERROR_TIMEOUT: 主机连接超时
                 * - ERROR_REDIRECT_LOOP:
                 * 检测到主机的服务器重定向
                 * - ERROR_UNSUPPORTED_AUTH_SCHEME: 不支持的服务器认证方案
                 * - ERROR_FAILED_SSL_HANDSHAKE:
                 * 失败的ssl握手
                 * - ERROR_BAD_URL: 一个不合法的网址
                 * - ERROR_FILE: 没有访问文件
                 * - ERROR_FILE_NOT_FOUND: 文件没有找到
                 * - ERROR_TOO_MANY_REQUESTS :
                 * 尝试加载某个资源的时候,太多的请求花了
                 */
                Log.e("WYQ", error.toString());
                if (request.isForMainFrame() && (error.getErrorCode() == ERROR_HOST_LOOKUP || error.getErrorCode() == ERROR_PROXY_AUTHENTICATION)) {
                    llWeb.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);
                }
            }
        };
        webview.setWebViewClient(wvc);
    }


    @Override
    protected CharacterListPresenter initPresenter() {
        return new CharacterListPresenter(context, this);
    }

    /**
     * Starts the token request and five dictionary requests, named by their keys; each result
     * arrives in its own callback below and fills the matching option list.
     */
    @Override
    protected void loadData() {
        presenter.GetToken();
        presenter.getCharacterList("CHARACTER", false);
        presenter.getChannelList("CHANNEL", false);
        presenter.getPayTypeList("GUEST_PAY_TYPE", false);
        presenter.getScaleList("AFTER_SALE_REASON", false);
        presenter.getPackageList(false);
    }

    /**
     * Result code 1002 tells the caller the guest list was cancelled before the screen closes.
     */
    @Override
    public void onGuestListCancelSuccess(String result) {
        showToast("撤单成功");
        Intent intent = new Intent();
        setResult(1002, intent);
        finish();
    }

    /**
     * Kept for the upload started in onActivityResult after an image is picked.
     */
    @Override
    public void onGetTokenSuccess(String data) {
        qiniuToken = data;
    }

    @Override
    public void getQiNiuPic(final String data) {
        // WebView calls must run on the UI thread, so the script is posted there; data goes inside
        // single quotes as the argument of the page's backImg function.
        runOnUiThread(() -> webview.loadUrl("javascript:backImg('" + data + "')"));
    }

    @Override
    public void onCharacterListSuccess(List<CharacterListBean> mData) {
        // Appends without clearing, so a second delivery would list each label twice.
        for (int i = 0; i < mData.size(); i++) {
            data.add(mData.get(i).getText());
        }
    }

    @Override
    public void onChannelListSuccess(List<CharacterListBean> mData) {
        for (int i = 0; i < mData.size(); i++) {
            sourceTypeItem.add(mData.get(i).getText());
        }
    }

    @Override
    public void onPayTypeListSuccess(List<CharacterListBean> mData) {
        // The first pay type becomes the default code and the text of both pay-type titles.
        if (mData != null && mData.size() > 0) {
            payTypeValue = mData.get(0).getCode();
            tvPayTypeTitle.setText(mData.get(0).getText());
            tvPayTypeTitles.setText(mData.get(0).getText());
        }

        for (int i = 0; i < mData.size(); i++) {
            payTypeTypeItem.add(mData.get(i).getText());
            payTypeValueItem.add(mData.get(i).getCode());
        }
        // Builds the lists without code "4"; for codes 1, 2 and 4, both full lists hold three
        // entries and these hold the entries for 1 and 2.
        for (int i = 0; i < mData.size(); i++) {
            if (!"4".equals(mData.get(i).getCode())) {
                payTypeTypeItems.add(mData.get(i).getText());
                payTypeValueItems.add(mData.get(i).getCode());
            }
        }
    }

    @Override
    public void onScaleListSuccess(List<CharacterListBean> mData) {
        // Shows the first reason as the initial title of the reason picker.
        if (mData != null && mData.size() > 0) {
            tvScaleTitle.setText(mData.get(0).getText());
        }
        for (int i = 0; i < mData.size(); i++) {
            scaleTypeItem.add(mData.get(i).getText());
        }
    }

    @Override
    public void onPackageListSuccess(List<CharacterListBean> mData) {
        // The first package becomes the default code, value and title until the package picker
        // confirms another.
        if (mData != null && mData.size() > 0) {
            packageCode = mData.get(0).getCode();
            packageValue = mData.get(0).getValue();
            tvTypeTitlePackage.setText(mData.get(0).getText());
        }

        for (int i = 0; i < mData.size(); i++) {
            packageValueItem.add(mData.get(i).getValue());
            packageCodeItem.add(mData.get(i).getCode());
            packageTypeItem.add(mData.get(i).getText());
        }
    }

    @Override
    public void onCharacterListFail() {

    }

    /* bridge */

    public class TheJavaScriptInterfaceOfBackHome {

        TheJavaScriptInterfaceOfBackHome() {
        }

        /**
         * 选择地址
         */
        @JavascriptInterface
        public void toSelectAddress(final String id) {
            Log.e("WYQ", ">>>>>>>>" + id);
            // The id is appended unchanged as the query value; the address page's RESULT_DATA
            // comes back under request 1001 and is passed to the page's show function.
            runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.SELECT_ADDRESS_URL + "?id=" + id);
                startActivityForResult(H5SelectAddressActivity.class, bundle, 1001);
            });
        }

        /**
         * 显示下拉选择
         */
        @JavascriptInterface
        public void showDialog(String json) {
            Log.e("notifyCamera", json);
            Gson gson = new Gson();
            // Parsing runs on the bridge thread; the parsed request is kept in commonBean for the
            // runnable posted next.
            commonBean = gson.fromJson(json, CommonBean.class);
            webview.post(() -> {
                // Each case records the request type in selectType before showing its picker so
                // the picker's reply carries it; a type matched by no case does nothing.
                switch (commonBean.getType()) {
                    case 1:// 性别
                        selectType = commonBean.getType();
                        pvCustomOptionsSex.show();
                        break;
                    case 2:// 顾客类型
                        selectType = commonBean.getType();
                        pvCustomOptionsCus.show();
                        break;
                    case 8:// 售后原因
                        selectType = commonBean.getType();
                        // Reason, source, character, pay-type and package pickers open only once
                        // their dictionary has arrived, so a request made before that has no
                        // effect.
                        if (scaleTypeItem.size() > 0) {
                            pvScaleOptionsPayType.show();
                        }
                        break;
                    case 3:// 渠道来源
                        selectType = commonBean.getType();
                        if (sourceTypeItem.size() > 0) {
                            // Resets the source title to the first entry each time the picker
                            // opens.
                            tvTypeTitleSource.setText(sourceTypeItem.get(0));
                            pvCustomOptionsSource.show();
                        }
                        break;
                    case 4:// 日期
                        selectType = commonBean.getType();
                        pvCustomTime.show();
                        break;
                    case 5:// 客户性格
                        selectType = commonBean.getType();
                        if (data.size() > 0) {
                            showNatureDialog();
                        }
                        break;
                    case 6:// 服务类型
                        selectType = commonBean.getType();
                        pvCustomOptionsService.show();
                        break;
                    case 7:// 支付方式
                        selectType = commonBean.getType();
                        // Customer type index 0 gets the list without code "4"; any other customer
                        // type gets the full list.
                        if (payTypeTypeItem.size() > 0) {
                            if (cusPos == 0) {
                                pvCustomOptionsPayTypes.show();
                            } else {
                                pvCustomOptionsPayType.show();
                            }
                        }
                        break;
                    case 16:// 项目选择
                        selectType = commonBean.getType();
                        if (packageTypeItem.size() > 0) {
                            pvCustomOptionsPackage.show();
                        }
                        break;
                    // Types 9, 10 and 20 to 23 all open the hour-minute picker, and the chosen
                    // type is echoed back in its reply.
                    case 9:
                        selectType = commonBean.getType();
                        pvHourTime.show();
                    case 10:
                        selectType = commonBean.getType();
                        pvHourTime.show();
                        break;
                    case 20:
                        selectType = commonBean.getType();
                        pvHourTime.show();
                    case 21:
                        selectType = commonBean.getType();
                        pvHourTime.show();
                        break;
                    case 22:
                        selectType = commonBean.getType();
                        pvHourTime.show();
                    case 23:
                        selectType = commonBean.getType();
                        pvHourTime.show();
                        break;
                }
            });
        }

        /**
         * 跳到商品列表
         */
        @JavascriptInterface
        public void toGoodsList(String json) {
            Gson gson = new Gson();
            // Reads pid, name and id from the page's JSON and passes them as the goods type id,
            // name and customer id.
            final CommonBean mData = gson.fromJson(json, CommonBean.class);
            H5CommonActivity.this.runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("SHOP_GOODS_TYPE_ID", mData.getPid());
                bundle.putString("SHOP_GOODS_TYPE_NAME", mData.getName());
                bundle.putString("SHOP_GOODS_TYPE_CUS_ID", mData.getId());
                startActivity(GoodsTypeDetailActivity.class, bundle);
                // This screen closes once the goods screen is started, so nothing returns to it.
                finish();
            });
        }


        /**
         * 选择本地图片
         */
        @JavascriptInterface
        public void uploadImg() {
            H5CommonActivity.this.runOnUiThread(() -> {
                // Without the permission it asks again instead of opening the chooser, so the page
                // has to call uploadImg again once access is granted.
                if (isPermission) {
                    presenter.showSelectPicturePopupWindow(H5CommonActivity.this, rootView);
                } else {
                    requestPermissions();
                }
            });
        }

        /**
         * 关闭当前Activity
         */
        @JavascriptInterface
        public void closeActivity() {
            H5CommonActivity.this.runOnUiThread(() -> {
                ToastUtil.customMsgToastShort(context, "提交成功");
                Intent intent = new Intent();
                // Result 1004 tells the caller the page's form was submitted.
                setResult(1004, intent);
                finish();
            });
        }

        /**
         * 重新登录
         */
        @JavascriptInterface
        public void toLogin() {
            H5CommonActivity.this.runOnUiThread(() -> {
                // The WebView is destroyed before MyApp.toLogins runs, so this page stops working
                // for the rest of the screen's life.
                if (webview != null) {
                    webview.destroy();
                }
                MyApp.toLogins();
                showToast("登录超时，请重新登录");
            });
        }

        @JavascriptInterface
        public void toStorage(int mType) {
            H5CommonActivity.this.runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                // 1 opens the stock input page and any other value opens the stock output page;
                // both use request 1005, whose result makes this page load the stock list.
                if (mType == 1) {
                    bundle.putInt("STORAGE_IN_OUT", mType);
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.STOCK_INPUT_STORAGE_URL);
                    startActivityForResult(H5InventoryActivity.class, bundle, 1005);
                } else {
                    bundle.putInt("STORAGE_IN_OUT", mType);
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.STOCK_OUTPUT_STORAGE_URL);
                    startActivityForResult(H5InventoryActivity.class, bundle, 1005);
                }
            });
        }

        @JavascriptInterface
        public void toCar() {
            H5CommonActivity.this.runOnUiThread(() -> {
                // Request 2006; when the cart returns 2006 the page is reloaded to show the new
                // state.
                startActivityForResult(H5ShopCartActivity.class, 2006);
            });
        }
    }

    /**
     * 初始化 Time
     */
    private void initCustomTimePicker() {
        // Calendar months are zero-based, so 0 is January and 11 is December; the range runs from
        // January 1 of 1960 to December 31 of the year after the one DateUtil.getYear reports.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//起始时间
        startDate.set(1960, 0, 1);
        Calendar endDate = Calendar.getInstance();//终止时间
        endDate.set(Integer.parseInt(DateUtil.getYear()) + 1, 11, 31);

        // On confirm the formatted date updates the title and goes to the page as both the value
        // and the text of the reply.
        pvCustomTime = new TimePickerBuilder(context, (date, v) -> {
            Log.i("TAG", "initCustomTimePicker: yyyyyyy");
            String value = DateUtil.getTime(date);
            tvTitle.setText(value);
            String strJson = new Gson().toJson(new CommonBean(selectType, value, value));
            webview.loadUrl("javascript:" + "setTypeStr(" + strJson + ")");
        }).setDate(selectedDate)//注意：如果不设置默认显示当前时间(系统时间)，
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_date_select, v -> {
                    TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    // The custom layout replaces the library's buttons: finish calls returnData,
                    // which runs the select callback above, then dismisses; cancel only dismisses.
                    tvTitle = v.findViewById(R.id.tvTitle);
                    tvTitle.setText(DateUtil.getTime(new Date()));
                    tvSubmit.setOnClickListener(v1 -> {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    tvCancel.setOnClickListener(v12 -> pvCustomTime.dismiss());
                }).setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .isCenterLabel(false) //是否只显示中间选中项的 label 文字，false则每项item全部都带有 label
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setTimeSelectChangeListener(date -> {
                    // Keeps the title in step with the wheels while the user scrolls, before any
                    // confirm.
                    String value = DateUtil.getTime(date);
                    tvTitle.setText(value);
                })
                .build();


        // The dialog exists because isDialog(true) was set; its content gets 20dp side margins, is
        // centred and the background is dimmed only slightly.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            params.leftMargin = BaseUtil.dip2px(context, 20);
            params.rightMargin = BaseUtil.dip2px(context, 20);
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.CENTER);//改成Bottom,底部显示
                dialogWindow.setDimAmount(.1f);
            }
        }
    }

    /**
     * 初始化  选择
     */
    private void initSexCustomOptionPicker() {
        // The index, not the text, is sent as the value: picking the second entry sends "1" with
        // that entry's text.
        sexTypeItem.add("保密");
        sexTypeItem.add("男");
        sexTypeItem.add("女");

        pvCustomOptionsSex = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            String text = sexTypeItem.get(options1);
            tvTypeTitleSex.setText(text);
            String strJson = new Gson().toJson(new CommonBean(selectType, String.valueOf(options1), text));
            webview.loadUrl("javascript:" + "setTypeStr(" + strJson + ")");
        }).setLayoutRes(R.layout.dialog_type_select, v -> {
            tvTypeTitleSex = v.findViewById(R.id.tvTitle);
            // The title starts on the first entry, matching the wheel's initial position.
            tvTypeTitleSex.setText(sexTypeItem.get(0));
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            tvFinish.setOnClickListener(v1 -> {
                pvCustomOptionsSex.returnData();
                pvCustomOptionsSex.dismiss();
            });
        }).setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String text = sexTypeItem.get(options1);
                    tvTypeTitleSex.setText(text);
                }).build();

        pvCustomOptionsSex.setPicker(sexTypeItem);//添加数据源
    }

    /**
     * 初始化  选择
     */
    private void initCusCustomOptionPicker() {
        cusTypeItem.add("散客");
        cusTypeItem.add("会员");
        cusTypeItem.add("预约");

        // Besides replying to the page, confirming stores the index in cusPos: index 1 sends "1"
        // and makes the next pay-type request use the full list.
        pvCustomOptionsCus = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            cusPos = options1;
            String text = cusTypeItem.get(options1);
            tvTypeTitleCus.setText(text);
            String strJson = new Gson().toJson(new CommonBean(selectType, String.valueOf(options1), text));
            webview.loadUrl("javascript:" + "setTypeStr(" + strJson + ")");

        }).setLayoutRes(R.layout.dialog_type_select, v -> {
            tvTypeTitleCus = v.findViewById(R.id.tvTitle);
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            tvTypeTitleCus.setText(cusTypeItem.get(0));
            tvFinish.setOnClickListener(v1 -> {
                pvCustomOptionsCus.returnData();
                pvCustomOptionsCus.dismiss();
            });
        }).setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String text = cusTypeItem.get(options1);
                    tvTypeTitleCus.setText(text);
                }).build();

        pvCustomOptionsCus.setPicker(cusTypeItem);//添加数据源
    }

    /**
     * 初始化  选择
     */
    private void initSourceCustomOptionPicker() {
        pvCustomOptionsSource = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // The source text is sent as both the value and the text, since the channel list keeps
            // no codes.
            String value = sourceTypeItem.get(options1);
            tvTypeTitleSource.setText(value);
            String strJson = new Gson().toJson(new CommonBean(selectType, value, value));
            webview.loadUrl("javascript:" + "setTypeStr(" + strJson + ")");

        }).setLayoutRes(R.layout.dialog_type_select, v -> {
            tvTypeTitleSource = v.findViewById(R.id.tvTitle);
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            tvFinish.setOnClickListener(v1 -> {
                pvCustomOptionsSource.returnData();
                pvCustomOptionsSource.dismiss();
            });
        }).setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String value = sourceTypeItem.get(options1);
                    tvTypeTitleSource.setText(value);
                }).build();

        pvCustomOptionsSource.setPicker(sourceTypeItem);//添加数据源
    }

    /**
     * 初始化  选择
     */
    private void initPackageCustomOptionPicker() {
        pvCustomOptionsPackage = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // One index reads all three parallel package lists, and the four-argument CommonBean
            // adds the package code to the value and text.
            packageCode = packageCodeItem.get(options1);
            packageValue = packageValueItem.get(options1);
            String value = packageTypeItem.get(options1);
            tvTypeTitlePackage.setText(value);
            String strJson = new Gson().toJson(new CommonBean(selectType, packageValue, value, packageCode));
            webview.loadUrl("javascript:" + "setTypeStr(" + strJson + ")");
        }).setLayoutRes(R.layout.dialog_type_select, v -> {
            tvTypeTitlePackage = v.findViewById(R.id.tvTitle);
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            tvFinish.setOnClickListener(v1 -> {
                pvCustomOptionsPackage.returnData();
                pvCustomOptionsPackage.dismiss();
            });
        }).setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String value = packageTypeItem.get(options1);
                    tvTypeTitlePackage.setText(value);
                }).build();

        pvCustomOptionsPackage.setPicker(packageTypeItem);//添加数据源
    }

    /**
     * 初始化  选择
     */
    private void initServiceCustomOptionPicker() {
        serviceTypeItem.add("美甲");
        serviceTypeItem.add("美睫");
        serviceTypeItem.add("M+");
        serviceTypeItem.add("套餐");

        pvCustomOptionsService = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // The page receives a one-based number: the first entry sends "1" and the fourth sends
            // "4".
            servicePos = options1 + 1;
            String text = serviceTypeItem.get(options1);
            tvServiceTitle.setText(text);
            String strJson = new Gson().toJson(new CommonBean(selectType, servicePos + "", text));
            webview.loadUrl("javascript:" + "setTypeStr(" + strJson + ")");
        }).setLayoutRes(R.layout.dialog_type_select, v -> {
            tvServiceTitle = v.findViewById(R.id.tvTitle);
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            // The initial title is set to the first service text directly, matching the wheel's
            // start.
            tvServiceTitle.setText("美甲");
            tvFinish.setOnClickListener(v1 -> {
                pvCustomOptionsService.returnData();
                pvCustomOptionsService.dismiss();
            });
        }).setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String text = serviceTypeItem.get(options1);
                    tvServiceTitle.setText(text);
                }).build();

        pvCustomOptionsService.setPicker(serviceTypeItem);//添加数据源
    }

    /**
     * 初始化  支付方式选择
     */
    private void initPayTypeCustomOptionPicker() {
        pvCustomOptionsPayType = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // Reads the code from the full code list at the same index as the text, and stores it
            // in payTypeValue.
            payTypeValue = payTypeValueItem.get(options1);

            String values = payTypeTypeItem.get(options1);
            tvPayTypeTitle.setText(values);
            String strJson = new Gson().toJson(new CommonBean(selectType, payTypeValue, values));
            webview.loadUrl("javascript:" + "setTypeStr(" + strJson + ")");
        }).setLayoutRes(R.layout.dialog_type_select, v -> {
            tvPayTypeTitle = v.findViewById(R.id.tvTitle);
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            tvFinish.setOnClickListener(v1 -> {
                pvCustomOptionsPayType.returnData();
                pvCustomOptionsPayType.dismiss();
            });
        }).setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String values = payTypeTypeItem.get(options1);
                    tvPayTypeTitle.setText(values);
                }).build();

        pvCustomOptionsPayType.setPicker(payTypeTypeItem);//添加数据源
    }

    /**
     * 初始化  支付方式选择
     */
    private void initPayTypeCustomOptionPickers() {
        pvCustomOptionsPayTypes = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // Indexes the filtered lists, which skip code "4", so positions here differ from those
            // in the full lists.
            payTypeValue = payTypeValueItems.get(options1);

            String values = payTypeTypeItems.get(options1);
            tvPayTypeTitles.setText(values);
            String strJson = new Gson().toJson(new CommonBean(selectType, payTypeValue, values));
            webview.loadUrl("javascript:" + "setTypeStr(" + strJson + ")");
        }).setLayoutRes(R.layout.dialog_type_select, v -> {
            tvPayTypeTitles = v.findViewById(R.id.tvTitle);
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            tvFinish.setOnClickListener(v1 -> {
                pvCustomOptionsPayTypes.returnData();
                pvCustomOptionsPayTypes.dismiss();
            });
        }).setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String values = payTypeTypeItems.get(options1);
                    tvPayTypeTitles.setText(values);
                }).build();

        pvCustomOptionsPayTypes.setPicker(payTypeTypeItems);//添加数据源
    }

    /**
     * 初始化  选择
     */
    private void initScaleCustomOptionPicker() {
        pvScaleOptionsPayType = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // The reason text is sent as both the value and the text of the reply.
            String value = scaleTypeItem.get(options1);
            tvScaleTitle.setText(value);
            String strJson = new Gson().toJson(new CommonBean(selectType, value, value));
            webview.loadUrl("javascript:" + "setTypeStr(" + strJson + ")");
        }).setLayoutRes(R.layout.dialog_type_select, v -> {
            tvScaleTitle = v.findViewById(R.id.tvTitle);
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            tvFinish.setOnClickListener(v1 -> {
                pvScaleOptionsPayType.returnData();
                pvScaleOptionsPayType.dismiss();
            });
        }).setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String value = scaleTypeItem.get(options1);
                    tvScaleTitle.setText(value);
                }).build();

        pvScaleOptionsPayType.setPicker(scaleTypeItem);//添加数据源
    }

    /**
     * 初始化  Time
     */
    private void initWorkTimePicker() {
        // Same layout and confirm flow as the date picker, but only the hour and minute wheels are
        // shown and values are formatted by DateUtil.getHourTime.
        pvHourTime = new TimePickerBuilder(context, (date, v) -> {
            Log.i("TAG", "initCustomTimePicker: yyyyyyy");
            String value1 = DateUtil.getHourTime(date);
            tvHourTitle.setText(value1);
            String strJson1 = new Gson().toJson(new CommonBean(selectType, value1, value1));
            webview.loadUrl("javascript:" + "setTypeStr(" + strJson1 + ")");
        }).setLayoutRes(R.layout.dialog_date_select, v -> {
            TextView tvSubmit = v.findViewById(R.id.tv_finish);
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            tvHourTitle = v.findViewById(R.id.tvTitle);
            tvHourTitle.setText(DateUtil.getHourTime(new Date()));
            tvSubmit.setOnClickListener(v1 -> {
                pvHourTime.returnData();
                pvHourTime.dismiss();
            });
            tvCancel.setOnClickListener(v12 -> pvHourTime.dismiss());
        }).setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setTimeSelectChangeListener(date -> {
                    String value = DateUtil.getHourTime(date);
                    tvHourTitle.setText(value);
                })
                .build();


        // Same window setup as the date picker: 20dp side margins, centred, light dim.
        Dialog mDialog = pvHourTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            params.leftMargin = BaseUtil.dip2px(context, 20);
            params.rightMargin = BaseUtil.dip2px(context, 20);
            pvHourTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.CENTER);//改成Bottom,底部显示
                dialogWindow.setDimAmount(.1f);
            }
        }
    }

    /**
     * 初始化 性格选择-多选
     */
    private void showNatureDialog() {
        // 自定义布局
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        // Built fresh on every call with a new adapter, so no checked state is kept between
        // openings; the grid has five columns.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_character_select, null);
        bottomDialog.setContentView(contentView);
        tvNatureTitle = contentView.findViewById(R.id.tvTitle);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvFinish = contentView.findViewById(R.id.tv_finish);
        RecyclerView rvCharacter = contentView.findViewById(R.id.rvCharacter);

        GridLayoutManager mgr = new GridLayoutManager(context, 5);
        rvCharacter.setLayoutManager(mgr);// 布局管理器。
        SelectLabelAdapter myAdapter = new SelectLabelAdapter(context, data);
        myAdapter.setGetPosContent(this);
        rvCharacter.setAdapter(myAdapter);// 设置适配器

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The dialog is made as wide as the screen less 100 pixels, 50 on each side when centred.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - 100;
        contentView.setLayoutParams(layoutParams);

        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
        tvCancel.setOnClickListener(v -> bottomDialog.dismiss());
        // Finish is refused while the title still shows the placeholder, meaning no label is
        // selected; otherwise the joined labels are sent as both value and text.
        tvFinish.setOnClickListener(v -> {
            String value = tvNatureTitle.getText().toString();
            if ("请选择".equals(value)) {
                showToast("请选择性格");
            } else {
                String strJson = new Gson().toJson(new CommonBean(selectType, value, value));
                webview.loadUrl("javascript:" + "setTypeStr(" + strJson + ")");
                bottomDialog.dismiss();
            }
        });

        // Any dismissal, by finish, cancel or outside touch, empties the buffer and restores the
        // placeholder so the next opening starts with nothing selected.
        bottomDialog.setOnDismissListener(dialog -> {
            sb.setLength(0);
            tvNatureTitle.setText("请选择");
        });
    }

    @Override
    public void setPosContent(int position, String content, boolean flag) {
        if (flag) {
            sb.append(content + ",");
        } else {
            String s = sb.toString();
            String newName = StringUtils.getString(s, content + ",");
            sb.delete(0, sb.length());
            sb.append(newName);
        }

        if (TextUtils.isEmpty(sb.toString())) {
            tvNatureTitle.setText("请选择");
        } else {
            tvNatureTitle.setText(sb.toString().substring(0, sb.toString().length() - 1));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs both the request code and the result code to match, so a child must
        // return the same number it was started with. The address page's RESULT_DATA is inserted
        // unquoted into show(...) and read by the page as a script value.
        if (resultCode == 1001 && requestCode == 1001) {
            /*JS 传值 回调*/
            String strJson = data.getStringExtra("RESULT_DATA");
            webview.loadUrl("javascript:" + "show(" + strJson + ")");
        }
        if (resultCode == 1005 && requestCode == 1005) {
            webview.loadUrl(Constants.H5.STOCK_LIST_MANAGE_URL);
        }
        if (resultCode == 2006 && requestCode == 2006) {
            webview.reload();
        }
        if (resultCode == 1008 && requestCode == 1008) {
            // If TAB_TYPE is missing it counts as 6666 and the meal list is loaded; any other
            // value opens the detail of the current mealId.
            int intExtra = data.getIntExtra("TAB_TYPE", 6666);
            if (intExtra == 6666) {
                webview.loadUrl(Constants.H5.SET_MEAL_LIST_URL);
            } else {
                webview.loadUrl(Constants.H5.DETAIL_MEAL_URL + "?mealId=" + mealId);
            }
        }

        //图片、视频、音频选择结果回调
        if (resultCode == RESULT_OK) {
            imageList = PictureSelector.obtainMultipleResult(data);
            if (imageList.get(0).isCompressed()) {
                headImagePath = imageList.get(0).getCompressPath();
            } else if (imageList.get(0).isCut()) {
                headImagePath = imageList.get(0).getCutPath();
            } else {
                headImagePath = imageList.get(0).getPath();
            }
            // Upload is skipped when no path was found; it passes whatever token onGetTokenSuccess
            // has stored so far.
            if (!TextUtils.isEmpty(headImagePath)) {
                /*上传图片*/
                presenter.goQiNiu(qiniuToken, headImagePath);
            }
        }
    }


    @SuppressLint("CheckResult")
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits a single value for the whole request, true only when all three
        // permissions are granted.
        rxPermission.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    isPermission = granted;
                });
    }
}
