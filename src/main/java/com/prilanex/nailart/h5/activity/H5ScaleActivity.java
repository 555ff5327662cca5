/*
 * Shows a web page for one screen of the app in a WebView and links that page to native screens,
 * pickers and dialogs. init loads the URL from the extras with an Authorization header taken from
 * cached login data, and it registers a bridge named "android" that the page calls. Bridge calls
 * such as showDialog read a JSON CommonBean, store its type in selectType and open the matching
 * picker. Each confirmed pick sends a CommonBean made of selectType, a value and a text back to
 * the page through its setTypeStr function. loadData asks the presenter for option lists, and its
 * callbacks fill the same list objects that the pickers were given in init. onActivityResult
 * passes results from child screens and picked images back to the page.
 */
package com.prilanex.nailart.h5.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
 * Implements CharacterListView so the presenter can return results to the callbacks below.
 * Implements SelectLabelAdapter.GetPosContent so each tag toggled in the character grid comes back
 * through setPosContent.
 */
public class H5ScaleActivity extends BaseMvpActivity<CharacterListPresenter> implements CharacterListView, SelectLabelAdapter.GetPosContent {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivEntry)
    ImageView ivEntry;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.llWeb)
    RelativeLayout llWeb;
    @BindView(R.id.mRightImg)
    ImageView mRightImg;
    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * Upload token set by onGetTokenSuccess and passed to presenter.goQiNiu when an image is
     * picked. It stays null until the token request answers.
     */
    private String qiniuToken;
    /**
     * Result of the latest permission request. uploadImg reads it to choose between opening the
     * picture popup and asking for permissions again.
     */
    private boolean isPermission;
    /**
     * 选中的本地照片数据
     */
    List<LocalMedia> imageList;
    /**
     * 头像的路径
     */
    String headImagePath;
    /**
     * Title view inside the date picker's layout. The layout callback assigns it, and it follows
     * the wheels as they scroll.
     */
    private TextView tvTitle;
    private TimePickerView pvCustomTime;
    private TimePickerView pvHourTime;
    private TextView tvTypeTitleSex;
    private TextView tvTypeTitleCus;
    private OptionsPickerView pvCustomOptionsSex;
    private OptionsPickerView pvCustomOptionsCus;
    /**
     * WEB_VIEW_LOAD_TYPE extra. It decides the header buttons in init, the title in
     * onReceivedTitle, and whether leaving with no page history sets result 2001 (only when it is
     * 8888).
     */
    private int type = 0;
    /**
     * cusPos is the index last confirmed in the customer picker; case 7 of showDialog opens the
     * filtered payment picker when it is 0. servicePos holds the one-based service index sent to
     * the page.
     */
    private int cusPos = 0, servicePos = 1;
    /**
     * Everything after the first '=' of the last intercepted URL containing route/detailMeal.
     * ivEntry and request 1008 use it.
     */
    private String mealId;
    /**
     * Last JSON object parsed by showDialog. The runnable posted from the bridge reads this field,
     * not a local copy.
     */
    private CommonBean commonBean;
    /**
     * Type of the dialog the page asked for last. Every picker sends it back in setTypeStr so the
     * page can tell which field the value is for.
     */
    private int selectType = 0;
    /**
     * Labels picked in the character dialog, each followed by a comma, for example "A,B,".
     * Dismissing the dialog clears it.
     */
    private StringBuffer sb = new StringBuffer();
    /**
     * Character labels from onCharacterListSuccess, shown as the grid in showNatureDialog. Case 5
     * opens nothing while it is empty.
     */
    private ArrayList<String> data = new ArrayList<>();
    /**
     * 传进来的 id
     */
    private String guestId;

    private TextView tvTypeTitleSource;
    private OptionsPickerView pvCustomOptionsSource;
    /**
     * Fixed sex labels added in initSexCustomOptionPicker. The index of the pick is the value sent
     * to the page.
     */
    private ArrayList<String> sexTypeItem = new ArrayList<>();
    private ArrayList<String> cusTypeItem = new ArrayList<>();
    private ArrayList<String> scaleTypeItem = new ArrayList<>();
    /**
     * Source labels filled by onChannelListSuccess after the picker has already been built on this
     * same list object.
     */
    private ArrayList<String> sourceTypeItem = new ArrayList<>();
    private ArrayList<String> serviceTypeItem = new ArrayList<>();
    /**
     * payTypeTypeItem and payTypeValueItem are parallel lists: the text and the code at one index
     * belong to the same payment method.
     */
    private ArrayList<String> payTypeTypeItem = new ArrayList<>();
    private ArrayList<String> payTypeValueItem = new ArrayList<>();
    /**
     * Parallel text and code lists holding the same payment methods minus the one whose code is
     * "4". Indices here do not match the full lists once that entry has been skipped.
     */
    private ArrayList<String> payTypeTypeItems = new ArrayList<>();
    private ArrayList<String> payTypeValueItems = new ArrayList<>();
    private OptionsPickerView pvScaleOptionsPayType;
    private OptionsPickerView pvCustomOptionsService;
    private TextView tvServiceTitle;
    private OptionsPickerView pvCustomOptionsPayType;
    private TextView tvPayTypeTitle;
    private TextView tvPayTypeTitles;
    /**
     * Code of the current payment choice. It starts as the first code received and is replaced by
     * whichever payment picker is confirmed.
     */
    private String payTypeValue;
    /**
     * 不含编码为4的支付方式
     */
    private OptionsPickerView pvCustomOptionsPayTypes;
    private TextView tvScaleTitle;
    private TextView tvHourTitle;
    private TextView tvNatureTitle;
    /**
     * 初始加载页面的域名
     */
    private String pageHost;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init() {
        // Sets up the immersive status bar and header. The header's add button starts hidden or
        // shown according to type further down.
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setRightImg(R.mipmap.icon_add);
        // Asks for permissions at start-up so isPermission is usually set before the page calls
        // uploadImg.
        requestPermissions();
        Bundle bundle = getIntent().getExtras();
        // A missing type key gives 0, which takes the final else branch below and hides the add
        // button.
        type = bundle.getInt("WEB_VIEW_LOAD_TYPE");
        String url = bundle.getString("WEB_VIEW_LOAD_URL");
        pageHost = url != null ? Uri.parse(url).getHost() : null;
        // 1111 shows the add button. 2222 also reads the guest id and state, and state 1 adds a
        // text button that starts the cancel flow in onClick. Any other type hides the add button.
        if (type == 1111) {
            mRightImg.setVisibility(View.VISIBLE);
        } else if (type == 2222) {
            guestId = bundle.getString("GUEST_LIST_ID");
            int guestState = bundle.getInt("GUEST_LIST_STATE");
            mRightImg.setVisibility(View.GONE);
            if (guestState == 1) {
                setRightTxt("撤单");
            }
        } else {
            mRightImg.setVisibility(View.GONE);
        }
        //初始化WebView
        WebViewUtils.initWebView(webview);
        // Bridge methods below become callable from page script as android.methodName.
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(), "android");
        String json = SharePCach.loadStringCach("loginData");
        // The token from the cached login JSON is sent as the Authorization header only on this
        // first load. Later loadUrl calls in this class pass no headers.
        LoginResult loginResult = new Gson().fromJson(json, LoginResult.class);
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", loginResult.getToken());
        webview.loadUrl(url, map);
        // The pickers are built in this same main-thread pass. showDialog posts its work to the
        // WebView's queue, so the pickers exist before any such work runs.
        initView();
        initWorkTimePicker();
        initCustomTimePicker();
        //性别
        initSexCustomOptionPicker();
        //客源
        initCusCustomOptionPicker();
        //售后原因
        initScaleCustomOptionPicker();
        //来源
        initSourceCustomOptionPicker();
        //服务类型
        initServiceCustomOptionPicker();
        //支付方式
        initPayTypeCustomOptionPicker();
        //支付方式
        initPayTypeCustomOptionPickers();
    }

    @OnClick({R.id.ivBack, R.id.ivEntry, R.id.linear_back, R.id.mRightImg, R.id.mRightTxt})
    public void onClick(View view) {
        // Drops taps that FastClickUtil counts as too quick after the last one.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Shows a confirm dialog. Confirming calls guestListCancel with the guestId from the
            // extras, and success lands in onGuestListCancelSuccess.
            case R.id.mRightTxt:
                //撤单
                new IosAlertDialog(context)
                        .builder(1)
                        .setGone()
                        .setIcon(R.mipmap.icon_confirm)
                        .setMsg("确认撤销此单？")
                        .setNegativeButton("取消", R.color.white, null)
                        .setPositiveButton("确认", R.color.white, v1 -> presenter.guestListCancel(guestId))
                        .show(1);
                break;
            case R.id.ivBack:
                // ivBack is only shown on a meal detail page, so going back also restores the
                // normal title bar and hides the detail buttons.
                if (webview.canGoBack()) {
                    llTitle.setVisibility(View.VISIBLE);
                    ivBack.setVisibility(View.GONE);
                    ivEntry.setVisibility(View.GONE);
                    webview.goBack(); // goBack()表示返回WebView的上一页面
                } else {
                    finish();
                }
                break;
            case R.id.ivEntry:
                // Opens the add-meal screen in type 5555 with the current mealId. Its result comes
                // back with request code 1008.
                bundle.putInt("WEB_VIEW_LOAD_TYPE", 5555);
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.SET_MEAL_ADD_URL + "?id=" + mealId);
                startActivityForResult(H5AddMealActivity.class, bundle, 1008);
                break;
            case R.id.linear_back:
                if (webview.canGoBack()) {
                    webview.goBack(); // goBack()表示返回WebView的上一页面
                } else {
                    // With no page history left and type 8888, the caller gets result 2001
                    // carrying TAB_TYPE before the activity finishes.
                    if (type == 8888) {
                        //从主页 单据详情跳过来..
                        Intent intent = new Intent();
                        intent.putExtra("TAB_TYPE", type);
                        setResult(2001, intent);
                    }
                    finish();//结束退出程序
                }
                break;
            case R.id.mRightImg:
                // Same add-meal screen as ivEntry but in type 6666 and without an id, also with
                // request code 1008.
                bundle.putInt("WEB_VIEW_LOAD_TYPE", 6666);
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.SET_MEAL_ADD_URL);
                startActivityForResult(H5AddMealActivity.class, bundle, 1008);
                break;
        }
    }

    public void initView() {
        //返回键优先回退网页
        webview.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                llTitle.setVisibility(View.VISIBLE);
                ivBack.setVisibility(View.GONE);
                ivEntry.setVisibility(View.GONE);
                webview.goBack(); // goBack()表示返回WebView的上一页面
                return true;
            } else if (type == 8888) {
                //从主页 单据详情跳过来..
                Intent intent = new Intent();
                intent.putExtra("TAB_TYPE", type);
                setResult(2001, intent);
            }
            return false;
        });

        // 设置setWebChromeClient对象
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                // Shows the page's own title, except for type 5555, which always shows the fixed
                // edit title.
                if (type == 5555) {
                    setTitleTxt("修改套餐");
                } else {
                    setTitleTxt(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("ANDROID_LAB", "Progress=" + newProgress);
            }

            // Shows script alerts as a native dialog that cannot be cancelled, so its OK button is
            // the only way out and result.confirm always ends the script call. Returning true
            // tells the WebView the alert was handled here.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5ScaleActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setCancelable(false);
                b.create().show();
                return true;
            }

            // OK confirms. Cancel and a back-key cancel both call result.cancel, so the script
            // call always gets an answer.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5ScaleActivity.this);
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

            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //页面加载结束时调用
                Log.e("WYQ", "PageLoadingFinished>>" + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //套餐详情页切换标题栏并记录套餐 id
                if (url.contains("route/detailMeal")) {
                    llTitle.setVisibility(View.GONE);
                    ivBack.setVisibility(View.VISIBLE);
                    ivEntry.setVisibility(View.VISIBLE);
                    mealId = url.substring(url.indexOf("=") + 1, url.length());
                }
                // Links to pageHost load inside the WebView, other http or https links go to an
                // outside app, and other schemes are neither loaded nor opened. Returning true
                // means the WebView never loads any link by itself.
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    if (pageHost != null && pageHost.equalsIgnoreCase(uri.getHost())) {
                        view.loadUrl(url);
                    } else {
                        openInBrowser(uri);
                    }
                }
                return true;
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("WYQ", error.toString());
                // Codes -2 and -5 match WebViewClient.ERROR_HOST_LOOKUP and
                // ERROR_PROXY_AUTHENTICATION. Only these, on the main frame, switch to the no-network view.
                if (request.isForMainFrame() && (error.getErrorCode() == -2 || error.getErrorCode() == -5)) {
                    llWeb.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);
                }
            }
        };
        webview.setWebViewClient(wvc);
    }

    /**
     * Opens the link with an ACTION_VIEW intent. If no app can handle it, the error is logged and
     * nothing else happens.
     */
    private void openInBrowser(Uri uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Log.e("WYQ", e.toString());
        }
    }

    @Override
    protected CharacterListPresenter initPresenter() {
        return new CharacterListPresenter(context, this);
    }

    @Override
    protected void loadData() {
        //拿取七牛token
        presenter.GetToken();
        //性格
        presenter.getCharacterList("CHARACTER", false);
        //来源
        presenter.getChannelList("CHANNEL", false);
        //支付方式
        presenter.getPayTypeList("GUEST_PAY_TYPE", false);
        //售后原因
        presenter.getScaleList("AFTER_SALE_REASON", false);
    }

    @Override
    public void onGuestListCancelSuccess(String str) {
        // Returns result 1002 to the caller after a successful cancel and closes the screen.
        showToast("撤单成功");
        Intent intent = new Intent();
        setResult(1002, intent);
        finish();
    }

    @Override
    public void onGetTokenSuccess(String token) {
        qiniuToken = token;
    }

    @Override
    public void getQiNiuPic(String pic) {
        // Passes the uploaded picture to the page's backImg function, wrapped in single quotes, on
        // the UI thread, where WebView calls must run.
        runOnUiThread(() -> {
            webview.loadUrl("javascript:backImg('" + pic + "')");
        });

    }

    @Override
    public void onCharacterListSuccess(List<CharacterListBean> list) {
        // Appends each label to the character list. Nothing in this class clears it, so a second
        // callback would add the labels again.
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i).getText());
        }
    }

    @Override
    public void onChannelListSuccess(List<CharacterListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            sourceTypeItem.add(list.get(i).getText());
        }
    }

    @Override
    public void onPayTypeListSuccess(List<CharacterListBean> list) {
        // The first payment method becomes the default code and the starting title of both payment
        // pickers.
        if (list != null && list.size() > 0) {
            payTypeValue = list.get(0).getCode();
            tvPayTypeTitle.setText(list.get(0).getText());
            tvPayTypeTitles.setText(list.get(0).getText());
        }
        for (int i = 0; i < list.size(); i++) {
            payTypeTypeItem.add(list.get(i).getText());
            payTypeValueItem.add(list.get(i).getCode());
        }
        // Builds the filtered lists used when cusPos is 0. For codes "1","4","5" they keep the
        // entries for "1" and "5".
        for (int i = 0; i < list.size(); i++) {
            if (!"4".equals(list.get(i).getCode())) {
                payTypeTypeItems.add(list.get(i).getText());
                payTypeValueItems.add(list.get(i).getCode());
            }
        }
    }

    @Override
    public void onPackageListSuccess(List<CharacterListBean> list) {

    }

    @Override
    public void onScaleListSuccess(List<CharacterListBean> list) {
        // The first reason becomes the starting title of the reason picker, since its layout
        // callback sets none.
        if (list != null && list.size() > 0) {
            tvScaleTitle.setText(list.get(0).getText());
        }
        for (int i = 0; i < list.size(); i++) {
            scaleTypeItem.add(list.get(i).getText());
        }
    }

    @Override
    public void onCharacterListFail() {

    }

    /**
     * 日期选择器
     */
    private void initCustomTimePicker() {
        // Calendar months are zero-based, so the range runs from 1 January 1960 to 31 December of
        // the year after DateUtil.getYear(). The wheels start at the current time.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1960, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(Integer.parseInt(DateUtil.getYear()) + 1, 11, 31);
        // On confirm, the date formatted by DateUtil.getTime is shown and sent to the page as both
        // value and text.
        pvCustomTime = new TimePickerBuilder(context, (date, v) -> {
            Log.i("TAG", "initCustomTimePicker: yyyyyyy");
            String value = DateUtil.getTime(date);
            tvTitle.setText(value);
            webview.loadUrl("javascript:setTypeStr(" + new Gson().toJson(new CommonBean(selectType, value, value)) + ")");
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_date_select, v -> {
                    TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvTitle = v.findViewById(R.id.tvTitle);
                    tvTitle.setText(DateUtil.getTime(new Date()));
                    // returnData makes the picker call the select listener above, which sends the
                    // value to the page. dismiss then closes the dialog.
                    tvSubmit.setOnClickListener(v1 -> {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    tvCancel.setOnClickListener(v1 -> pvCustomTime.dismiss());
                })
                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setTimeSelectChangeListener(date -> {
                    String value = DateUtil.getTime(date);
                    tvTitle.setText(value);
                })
                .build();

        // When the picker runs as a dialog, its content spans the width minus 20dp on each side
        // and sits centred over a light dim.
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
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    private void initSexCustomOptionPicker() {
        // The order matters because the index is sent as the value: picking "女" sends "2" with
        // text "女".
        sexTypeItem.add("保密");
        sexTypeItem.add("男");
        sexTypeItem.add("女");
        pvCustomOptionsSex = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            String text = sexTypeItem.get(options1);
            tvTypeTitleSex.setText(text);
            webview.loadUrl("javascript:setTypeStr(" + new Gson().toJson(new CommonBean(selectType, String.valueOf(options1), text)) + ")");
        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    tvTypeTitleSex = v.findViewById(R.id.tvTitle);
                    tvTypeTitleSex.setText(sexTypeItem.get(0));
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomOptionsSex.returnData();
                        pvCustomOptionsSex.dismiss();
                    });
                })
                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String text = sexTypeItem.get(options1);
                    tvTypeTitleSex.setText(text);
                })
                .build();
        pvCustomOptionsSex.setPicker(sexTypeItem);
    }

    private void initCusCustomOptionPicker() {
        cusTypeItem.add("散客");
        cusTypeItem.add("会员");
        cusTypeItem.add("预约");
        pvCustomOptionsCus = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // Stores the chosen index so that case 7 of showDialog can choose the payment list: 0
            // leads to the list without code "4".
            cusPos = options1;
            String text = cusTypeItem.get(options1);
            tvTypeTitleCus.setText(text);
            webview.loadUrl("javascript:setTypeStr(" + new Gson().toJson(new CommonBean(selectType, String.valueOf(options1), text)) + ")");
        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    tvTypeTitleCus = v.findViewById(R.id.tvTitle);
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    tvTypeTitleCus.setText(cusTypeItem.get(0));
                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomOptionsCus.returnData();
                        pvCustomOptionsCus.dismiss();
                    });
                })
                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String text = cusTypeItem.get(options1);
                    tvTypeTitleCus.setText(text);
                })
                .build();
        pvCustomOptionsCus.setPicker(cusTypeItem);
    }

    private void initSourceCustomOptionPicker() {
        // Sends the chosen source text as both value and text. The list is filled later by
        // onChannelListSuccess.
        pvCustomOptionsSource = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            String value = sourceTypeItem.get(options1);
            tvTypeTitleSource.setText(value);
            webview.loadUrl("javascript:setTypeStr(" + new Gson().toJson(new CommonBean(selectType, value, value)) + ")");
        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    tvTypeTitleSource = v.findViewById(R.id.tvTitle);
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomOptionsSource.returnData();
                        pvCustomOptionsSource.dismiss();
                    });
                })
                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String value = sourceTypeItem.get(options1);
                    tvTypeTitleSource.setText(value);
                })
                .build();
        pvCustomOptionsSource.setPicker(sourceTypeItem);
    }

    private void initServiceCustomOptionPicker() {
        serviceTypeItem.add("美甲");
        serviceTypeItem.add("美睫");
        serviceTypeItem.add("M+");
        serviceTypeItem.add("套餐");
        pvCustomOptionsService = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // Sends a one-based value: "美睫" at index 1 sends "2". servicePos starts at 1 to match
            // the first item.
            servicePos = options1 + 1;
            String text = serviceTypeItem.get(options1);
            tvServiceTitle.setText(text);
            webview.loadUrl("javascript:setTypeStr(" + new Gson().toJson(new CommonBean(selectType, servicePos + "", text)) + ")");
        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    tvServiceTitle = v.findViewById(R.id.tvTitle);
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    // Starting title is fixed to the first service item.
                    tvServiceTitle.setText("美甲");
                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomOptionsService.returnData();
                        pvCustomOptionsService.dismiss();
                    });
                })
                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String text = serviceTypeItem.get(options1);
                    tvServiceTitle.setText(text);
                })
                .build();
        pvCustomOptionsService.setPicker(serviceTypeItem);
    }

    private void initPayTypeCustomOptionPicker() {
        pvCustomOptionsPayType = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // Takes the code at the same index from the parallel list and keeps it in payTypeValue
            // along with the shown text.
            payTypeValue = payTypeValueItem.get(options1);
            String values = payTypeTypeItem.get(options1);
            tvPayTypeTitle.setText(values);
            webview.loadUrl("javascript:setTypeStr(" + new Gson().toJson(new CommonBean(selectType, payTypeValue, values)) + ")");
        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    tvPayTypeTitle = v.findViewById(R.id.tvTitle);
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomOptionsPayType.returnData();
                        pvCustomOptionsPayType.dismiss();
                    });
                })
                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String values = payTypeTypeItem.get(options1);
                    tvPayTypeTitle.setText(values);
                })
                .build();
        pvCustomOptionsPayType.setPicker(payTypeTypeItem);
    }

    private void initPayTypeCustomOptionPickers() {
        pvCustomOptionsPayTypes = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // Indexes the filtered lists, so a pick maps to the filtered code and not to the full
            // list's code at the same index.
            payTypeValue = payTypeValueItems.get(options1);
            String values = payTypeTypeItems.get(options1);
            tvPayTypeTitles.setText(values);
            webview.loadUrl("javascript:setTypeStr(" + new Gson().toJson(new CommonBean(selectType, payTypeValue, values)) + ")");
        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    tvPayTypeTitles = v.findViewById(R.id.tvTitle);
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomOptionsPayTypes.returnData();
                        pvCustomOptionsPayTypes.dismiss();
                    });
                })
                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String values = payTypeTypeItems.get(options1);
                    tvPayTypeTitles.setText(values);
                })
                .build();
        pvCustomOptionsPayTypes.setPicker(payTypeTypeItems);
    }

    private void initScaleCustomOptionPicker() {
        // Sends the chosen after-sale reason text as both value and text.
        pvScaleOptionsPayType = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            String value = scaleTypeItem.get(options1);
            tvScaleTitle.setText(value);
            webview.loadUrl("javascript:setTypeStr(" + new Gson().toJson(new CommonBean(selectType, value, value)) + ")");
        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    tvScaleTitle = v.findViewById(R.id.tvTitle);
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    tvFinish.setOnClickListener(v1 -> {
                        pvScaleOptionsPayType.returnData();
                        pvScaleOptionsPayType.dismiss();
                    });
                })
                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String value = scaleTypeItem.get(options1);
                    tvScaleTitle.setText(value);
                })
                .build();
        pvScaleOptionsPayType.setPicker(scaleTypeItem);
    }

    /**
     * 选择时间 时分
     */
    private void initWorkTimePicker() {
        // On confirm, the time formatted by DateUtil.getHourTime is shown and sent as both value
        // and text.
        pvHourTime = new TimePickerBuilder(context, (date, v) -> {
            Log.i("TAG", "initCustomTimePicker: yyyyyyy");
            String value = DateUtil.getHourTime(date);
            tvHourTitle.setText(value);
            webview.loadUrl("javascript:setTypeStr(" + new Gson().toJson(new CommonBean(selectType, value, value)) + ")");
        })
                .setLayoutRes(R.layout.dialog_date_select, v -> {
                    TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvHourTitle = v.findViewById(R.id.tvTitle);
                    tvHourTitle.setText(DateUtil.getHourTime(new Date()));
                    tvSubmit.setOnClickListener(v1 -> {
                        pvHourTime.returnData();
                        pvHourTime.dismiss();
                    });
                    tvCancel.setOnClickListener(v1 -> pvHourTime.dismiss());
                })
                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setTimeSelectChangeListener(date -> {
                    String value = DateUtil.getHourTime(date);
                    tvHourTitle.setText(value);
                })
                .build();

        // Same centred dialog layout as the date picker: full width minus 20dp margins and a light
        // dim.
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
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    //供Javascript调用的接口
    public class TheJavaScriptInterfaceOfBackHome {

        /**
         * The WebView calls bridge methods off the main thread, so each method below hands its
         * view and activity work to the UI thread.
         */
        TheJavaScriptInterfaceOfBackHome() {
        }

        /**
         * 方法名需与前端约定一致
         */
        @JavascriptInterface
        public void toSelectAddress(String id) {
            // Opens the address picker page with the given id using request code 1001. Its JSON
            // result goes back to the page's show function.
            Log.e("WYQ", ">>>>>>>>" + id);
            H5ScaleActivity.this.runOnUiThread(() -> {
                //跳转页面传递参数至H5页面
                Bundle bundle = new Bundle();
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.SELECT_ADDRESS_URL + "?id=" + id);
                startActivityForResult(H5SelectAddressActivity.class, bundle, 1001);
            });
        }

        @JavascriptInterface
        public void showDialog(String str) {
            Log.e("notifyCamera", str);
            // Parses the request, then posts the switch to the main thread, where every picker
            // must be shown.
            commonBean = new Gson().fromJson(str, CommonBean.class);
            webview.post(() -> {
                // Types 3, 5, 7 and 8 open nothing while their lists are still empty, before the
                // presenter has answered. Types not listed are ignored.
                switch (commonBean.getType()) {
                    //1.性别选择
                    case 1:
                        selectType = commonBean.getType();
                        pvCustomOptionsSex.show();
                        break;
                    //2.客源选择
                    case 2:
                        selectType = commonBean.getType();
                        pvCustomOptionsCus.show();
                        break;
                    //3.来源选择
                    case 3:
                        selectType = commonBean.getType();
                        if (sourceTypeItem.size() > 0) {
                            // Resets the title to the first source, since the layout callback sets
                            // no starting text for this picker.
                            tvTypeTitleSource.setText(sourceTypeItem.get(0));
                            pvCustomOptionsSource.show();
                        }
                        break;
                    //4.日期选择
                    case 4:
                        selectType = commonBean.getType();
                        pvCustomTime.show();
                        break;
                    //5.性格
                    case 5:
                        selectType = commonBean.getType();
                        if (data.size() > 0) {
                            showNatureDialog();
                        }
                        break;
                    //6.服务类型
                    case 6:
                        selectType = commonBean.getType();
                        pvCustomOptionsService.show();
                        break;
                    //7.支付方式
                    case 7:
                        selectType = commonBean.getType();
                        if (payTypeTypeItem.size() > 0) {
                            // A customer picker index of 0 gets the payment list without code "4".
                            // Any other index gets the full list.
                            int i = cusPos;
                            if (i == 0) {
                                pvCustomOptionsPayTypes.show();
                            } else {
                                pvCustomOptionsPayType.show();
                            }
                        }
                        break;
                    //8.售后原因
                    case 8:
                        selectType = commonBean.getType();
                        if (scaleTypeItem.size() > 0) {
                            pvScaleOptionsPayType.show();
                        }
                        break;
                    //9.时间选择
                    case 9:
                        // Types 9 and 10 both end up showing the hour-minute picker.
                        selectType = commonBean.getType();
                        pvHourTime.show();
                    //10.时间选择
                    case 10:
                        selectType = commonBean.getType();
                        pvHourTime.show();
                        break;
                }
            });
        }

        @JavascriptInterface
        public void toGoodsList(String str) {
            // Passes the page's pid and id as the type extras of the goods detail screen.
            CommonBean mData = new Gson().fromJson(str, CommonBean.class);
            H5ScaleActivity.this.runOnUiThread(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("SHOP_GOODS_TYPE_ID", mData.getPid());
                bundle.putString("SHOP_GOODS_TYPE_CUS_ID", mData.getId());
                startActivity(GoodsTypeDetailActivity.class, bundle);
            });
        }

        @JavascriptInterface
        public void uploadImg() {
            H5ScaleActivity.this.runOnUiThread(() -> {
                // With permission, the presenter shows its picture popup anchored on rootView, and
                // the chosen image comes back in onActivityResult. Without it, permissions are
                // asked for again and the page must call once more.
                if (isPermission) {
                    presenter.showSelectPicturePopupWindow(H5ScaleActivity.this, rootView);
                } else {
                    requestPermissions();
                }
            });
        }

        @JavascriptInterface
        public void closeActivity() {
            // Shows a success toast and goes back one page when there is history. The activity
            // itself stays open.
            H5ScaleActivity.this.runOnUiThread(() -> {
                ToastUtil.customMsgToastShort(context, "提交成功");
                if (webview.canGoBack()) {
                    webview.goBack();
                }
            });
        }

        @JavascriptInterface
        public void toLogin() {
            H5ScaleActivity.this.runOnUiThread(() -> {
                // Destroys the WebView before the app sends the user back to login, then shows a
                // timeout toast.
                if (webview != null) {
                    webview.destroy();
                }
                MyApp.toLogins();
                showToast("登录超时，请重新登录");
            });
        }

        @JavascriptInterface
        public void toStorage(int mType) {
            Bundle bundle = new Bundle();
            H5ScaleActivity.this.runOnUiThread(() -> {
                // 1 opens the stock input page and any other value opens the output page. Both use
                // request code 1005, whose result reloads the stock list.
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
    }

    /**
     * Builds a new dialog each time with a 5-column grid over the character labels. Grid toggles
     * rebuild sb and the title through setPosContent, and Finish sends the title text to the page.
     */
    private void showNatureDialog() {
        //定义底部弹窗
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        //加载
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_character_select, null);
        //设置
        bottomDialog.setContentView(contentView);
        tvNatureTitle = contentView.findViewById(R.id.tvTitle);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvFinish = contentView.findViewById(R.id.tv_finish);
        RecyclerView rvCharacter = contentView.findViewById(R.id.rvCharacter);
        GridLayoutManager mgr = new GridLayoutManager(context, 5);
        rvCharacter.setLayoutManager(mgr);
        SelectLabelAdapter myAdapter = new SelectLabelAdapter(context, data);
        myAdapter.setGetPosContent(this);
        rvCharacter.setAdapter(myAdapter);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The content width is the screen width minus 100 pixels.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - 100;
        contentView.setLayoutParams(layoutParams);
        //获取Window
        Window window = bottomDialog.getWindow();
        //居中显示
        window.setGravity(Gravity.CENTER);
        //点击外边是否关闭
        bottomDialog.setCanceledOnTouchOutside(true);
        //展示
        bottomDialog.show();
        tvCancel.setOnClickListener(v -> bottomDialog.dismiss());
        // While the title still shows the placeholder nothing is sent and a prompt appears.
        // Otherwise the comma-joined labels go to the page as both value and text.
        tvFinish.setOnClickListener(v -> {
            String value = tvNatureTitle.getText().toString();
            if ("请选择".equals(value)) {
                showToast("请选择性格");
            } else {
                String strJson = new Gson().toJson(new CommonBean(selectType, value, value));
                webview.loadUrl("javascript:setTypeStr(" + strJson + ")");
                bottomDialog.dismiss();
            }
        });
        //关闭时清空已选内容
        bottomDialog.setOnDismissListener(dialog -> {
            // Clearing on dismiss means the next dialog, with its new adapter, starts with nothing
            // picked.
            sb.setLength(0);
            tvNatureTitle.setText("请选择");
        });
    }

    @Override
    public void setPosContent(int position, String content, boolean flag) {
        // A selected tag adds "content,". A deselected tag replaces sb with what
        // StringUtils.getString returns for the current text and "content,". The title drops the
        // trailing comma: picking "A" then "B" gives sb "A,B," and title "A,B". An empty sb brings
        // back the placeholder.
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

    /**
     * 接收其他页面返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch requires the result code to equal its request code. 1001 passes the returned
        // JSON to the page's show function, and 1005 reloads the stock list.
        if (resultCode == 1001 && requestCode == 1001) {
            String strJson = data.getStringExtra("RESULT_DATA");
            webview.loadUrl("javascript:show(" + strJson + ")");
        }
        if (resultCode == 1005 && requestCode == 1005) {
            webview.loadUrl(Constants.H5.STOCK_LIST_MANAGE_URL);
        }
        if (resultCode == 1008 && requestCode == 1008) {
            // A missing TAB_TYPE counts as 6666 and reloads the meal list. Any other value reloads
            // the detail page of the current mealId.
            int mFlag = data.getIntExtra("TAB_TYPE", 6666);
            if (mFlag == 6666) {
                webview.loadUrl(Constants.H5.SET_MEAL_LIST_URL);
            } else {
                webview.loadUrl(Constants.H5.DETAIL_MEAL_URL + "?mealId=" + mealId);
            }
        }
        //照相的回调选择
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
        // Asks for storage read, storage write and camera together. RxPermissions emits true only
        // when every one of them is granted.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA) // ask single or multiple permission once
                .subscribe(granted -> {
                    isPermission = granted;
                });
    }
}
