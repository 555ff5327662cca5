/*
 * Hosts an authenticated H5 form page in a WebView and serves as its native side: the page calls
 * the object registered as "android" to open pickers, pick and upload an image, go to login or
 * close with a result. Picker results go back to the page through the JavaScript function
 * setTypeStr as Gson JSON of a CommonBean tagged with selectType, the field that showDialog sets
 * before it opens a picker. The presenter fetches an upload token and the SERVICE_LEVEL labels,
 * which are held in qiniuToken and data. Uploaded image results are passed to the page's backImg
 * function.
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.utils.WebViewUtils;
import com.prilanex.nailart.main.adapter.SelectLabelAdapter;
import com.prilanex.nailart.model.CharacterListBean;
import com.prilanex.nailart.model.CommonBean;
import com.prilanex.nailart.presenters.PersonPresenter;
import com.prilanex.nailart.views.PersonView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class H5UserEntryActivity extends BaseMvpActivity<PersonPresenter> implements PersonView, SelectLabelAdapter.GetPosContent {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.mRightImg)
    ImageView mRightImg;
    @BindView(R.id.llWeb)
    RelativeLayout llWeb;
    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    /**
     * Upload token delivered by getToken; it is passed to goQiNiu with the chosen image, so
     * uploads use whatever value has arrived by then.
     */
    private String qiniuToken;
    private List<LocalMedia> imageList;
    private TimePickerView pvCustomTime;
    private OptionsPickerView pvCustomOptionsSex;
    private OptionsPickerView pvCustomOptionsCus;
    /**
     * True only after RxPermissions reports that storage and camera were all granted; uploadImg
     * checks it before opening the picture popup.
     */
    private boolean isPermission;
    private String headImagePath;
    private CommonBean commonBean;
    /**
     * Level code sent to the page for the staff picker: 3 for option 0 and 2 for option 1. It
     * starts at 3 to match the first option.
     */
    private int cusPos = 3;
    /**
     * Type from the last showDialog call (1 to 4); every picker callback puts it into the
     * CommonBean so the page can tell which field the value belongs to.
     */
    private int selectType = 0;
    /**
     * Comma-terminated list of the selected trait labels, for example "a,b,"; it is built up by
     * setPosContent and cleared when the trait dialog is dismissed.
     */
    private StringBuffer sb = new StringBuffer();
    private TextView tvTitle;
    private TextView tvTypeTitleSex;
    private TextView tvTypeTitleCus;
    private TextView tvNatureTitle;
    /**
     * Texts of the SERVICE_LEVEL labels from onCharacterListSuccess; trait dialog type 3 opens
     * only when this list is not empty.
     */
    private ArrayList<String> data = new ArrayList<>();
    private ArrayList<String> sexTypeItem = new ArrayList<>();
    private ArrayList<String> cusTypeItem = new ArrayList<>();

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        requestPermissions();

        //获取外部传来的url地址
        String url = getIntent().getExtras().getString("WEB_VIEW_LOAD_URL");
        WebViewUtils.initWebView(webview);

        //添加js调用Android方法接口
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(), "android");

        // The cached login JSON supplies the token that goes in the Authorization header; the
        // header rides only on this initial loadUrl request.
        String jsons = SharePCach.loadStringCach("loginData");
        LoginResult loginResult = new Gson().fromJson(jsons, LoginResult.class);
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", loginResult.getToken());

        webview.loadUrl(url, map);
        // The pickers are built after the page load starts, and showDialog depends on them
        // existing by the time the page calls it.
        initView();
        initCustomTimePicker();
        initSexCustomOptionPicker();
        initCusCustomOptionPicker();
    }

    @OnClick({R.id.linear_back, R.id.mRightImg})
    public void onClick(View view) {
        // Fast repeated taps are ignored, so one double tap cannot go back twice or open two meal
        // pages.
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.linear_back://返回
                    if (webview.canGoBack()) {
                        // The right image is shown again when going back, because
                        // shouldOverrideUrlLoading hides it on the detail-meal page.
                        mRightImg.setVisibility(View.VISIBLE);
                        webview.goBack();
                    } else {
                        finish();
                    }
                    break;
                case R.id.mRightImg:
                    Bundle bundle = new Bundle();
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.SET_MEAL_ADD_URL);
                    startActivity(H5AddMealActivity.class, bundle);
                    break;
            }
        }
    }

    /**
     * 监听返回键
     */
    public void initView() {

        // The key is consumed only on ACTION_DOWN of BACK while the WebView has history; otherwise
        // it returns false and the activity handles back as usual.
        webview.setOnKeyListener((view, i, keyEvent) -> {
            boolean iskeyCodeBack = false;
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    if (webview.canGoBack()) {
                        mRightImg.setVisibility(View.VISIBLE);
                        webview.goBack();
                        iskeyCodeBack = true;
                    }
                }
            }
            return iskeyCodeBack;
        });

        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                setTitleTxt(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("ANDROID_LAB", "Progress=" + newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final
            JsResult result) {
                // The dialog cannot be cancelled and has only an OK button, so the JsResult is
                // always confirmed and the waiting page script goes on.
                AlertDialog.Builder b = new AlertDialog.Builder(H5UserEntryActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setCancelable(false);
                b.create().show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final
            JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5UserEntryActivity.this);
                b.setTitle("Confirm");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel());
                // Back-dismissing the dialog still calls cancel, so the JsResult is settled on
                // every path out of the dialog.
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


            //重写shouldOverrideUrlLoading方法，使点击后台页面的链接后不使用其他的浏览器打开，其他网站交给浏览器。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The add button is hidden only on URLs with route/detailMeal and shown for every
                // other URL that passes through here.
                if (url.contains("route/detailMeal")) {
                    mRightImg.setVisibility(View.INVISIBLE);
                } else {
                    mRightImg.setVisibility(View.VISIBLE);
                }

                // Returning true keeps the WebView from loading the URL itself; only http and
                // https links go to WebViewUtils.openLink, and any other scheme is dropped.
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
                // Only main-frame failures swap the page for the no-network text, so a failed
                // sub-resource leaves the page visible.
                if (request.isForMainFrame() && (error.getErrorCode() == -2 || error.getErrorCode() == -5)) {
                    //状况对应于 ERROR_HOST_LOOKUP, ERROR_PROXY_AUTHENTICATION 跳转到错误页面
                    llWeb.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);
                }
            }
        };
        webview.setWebViewClient(wvc);
    }


    @Override
    protected PersonPresenter initPresenter() {
        return new PersonPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // Both requests report back through the PersonView callbacks below: the token to getToken
        // and the labels to onCharacterListSuccess.
        presenter.getToken();
        presenter.getCharacterList("SERVICE_LEVEL", false);
    }

    @Override
    public void onCharacterListSuccess(List<CharacterListBean> list) {
        // Labels are appended, not replaced, so each call adds its texts after those already in
        // data.
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i).getText());
        }
    }

    @Override
    public void getToken(String token) {
        qiniuToken = token;
    }

    @Override
    public void getQiNiuPic(String pic) {
        // The uploaded image string is placed inside single quotes in a javascript: URL; the call
        // runs on the UI thread because WebView must be used there.
        runOnUiThread(() -> webview.loadUrl("javascript:backImg('" + pic + "')"));
    }

    /**
     * js调用Android方法接口
     */
    public class TheJavaScriptInterfaceOfBackHome {
        TheJavaScriptInterfaceOfBackHome() {
        }

        @JavascriptInterface
        public void showDialog(String str) {
            // Runs on the WebView's JavaScript thread; the parsed bean is kept in a field and read
            // later in the posted block, which does the UI work on the main thread.
            commonBean = new Gson().fromJson(str, CommonBean.class);
            Log.e("notifyCamera", str);
            webview.post(() -> {
                // Types 1, 2 and 4 open the sex, date and staff pickers; type 3 opens the trait
                // dialog only once labels have loaded, and any other type does nothing.
                switch (commonBean.getType()) {
                    case 1://性别
                        selectType = commonBean.getType();
                        pvCustomOptionsSex.show();
                        break;
                    case 2://时间
                        selectType = commonBean.getType();
                        pvCustomTime.show();
                        break;
                    case 3://特点
                        selectType = commonBean.getType();
                        if (data.size() > 0) {
                            showNatureDialog();
                        }
                        break;
                    case 4://级别
                        selectType = commonBean.getType();
                        pvCustomOptionsCus.show();
                        break;
                    default:
                        break;
                }
            });
        }

        //上传图片
        @JavascriptInterface
        public void uploadImg() {
            runOnUiThread(() -> {
                // Without permission this only asks again, so the page has to call uploadImg a
                // second time after the user grants it.
                if (isPermission) {
                    presenter.showSelectPicturePopupWindow(H5UserEntryActivity.this, rootView);
                } else {
                    requestPermissions();
                }
            });
        }

        //跳转登陆
        @JavascriptInterface
        public void toLogin() {
            runOnUiThread(() -> {
                if (webview != null) {
                    // The WebView is destroyed before the jump to login, so it is not used again
                    // after this point.
                    webview.destroy();
                }
                MyApp.toLogins();
                showToast("登录超时，请重新登录");
            });
        }

        @JavascriptInterface
        public void closeActivity() {
            runOnUiThread(() -> {
                ToastUtil.customMsgToastShort(context,"提交成功");
                Intent intent = new Intent();
                // Result code 1009 with an empty Intent tells the calling activity that the form
                // was submitted.
                setResult(1009, intent);
                finish();
            });
        }
    }

    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();//起始时间
        // Calendar months start at 0, so the range runs from January 1, 1960 to December 31 (month
        // 11) of the year after the current year; a year Y gives an end of Y+1-12-31.
        startDate.set(1960, 0, 1);
        Calendar endDate = Calendar.getInstance();//终止时间
        endDate.set(Integer.parseInt(DateUtil.getYear()) + 1, 11, 31);

        //时间选择器
        pvCustomTime = new TimePickerBuilder(context, (date, v) -> {
            Log.i("TAG", "initCustomTimePicker: yyyyyyy");
            String value = DateUtil.getTime(date);
            // tvTitle is the header assigned in the layout callback below, so this relies on the
            // custom layout having been inflated when the picker was built.
            tvTitle.setText(value);
            // The formatted date is sent as both CommonBean values, and the JSON object is placed
            // directly as the argument of setTypeStr, not as a quoted string.
            String strJson = new Gson().toJson(new CommonBean(selectType, value, value));
            webview.loadUrl("javascript:setTypeStr(" + strJson + ")");
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_date_select, v -> {
                    TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                    TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                    tvTitle.setText(DateUtil.getTime(new Date()));
                    tvSubmit.setOnClickListener(v12 -> {
                        // returnData hands the current wheel date to the select callback above,
                        // which sends it to the page; dismiss then closes the dialog.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    tvCancel.setOnClickListener(v1 -> pvCustomTime.dismiss());
                })
                .setContentTextSize(16)//滚轮文字大小
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setTimeSelectChangeListener(date -> {
                    String value = DateUtil.getTime(date);
                    tvTitle.setText(value);
                })
                .build();
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            // The dialog content fills the width minus 20dp on each side and is centred
            // vertically, with a light 0.1 dim behind it.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

            params.leftMargin = BaseUtil.dip2px(context, 20);
            params.rightMargin = BaseUtil.dip2px(context, 20);
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.CENTER);//改成Bottom,dialog就可以在底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * @desc 数据初始化
     * <p>
     */
    private void initSexCustomOptionPicker() {  //条件选择器初始化，自定义布局

        sexTypeItem.add("保密");
        sexTypeItem.add("男");
        sexTypeItem.add("女");
        // The page gets the option index as a string plus its label; choosing the third entry
        // sends "2" and "女".
        pvCustomOptionsSex = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            String text = sexTypeItem.get(options1);
            tvTypeTitleSex.setText(text);
            String strJson = new Gson().toJson(new CommonBean(selectType, String.valueOf(options1), text));

            webview.loadUrl("javascript:setTypeStr(" + strJson + ")");

        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    tvTypeTitleSex = (TextView) v.findViewById(R.id.tvTitle);
                    // The header starts on the first option so it matches the wheel's initial
                    // position before any scroll.
                    tvTypeTitleSex.setText(sexTypeItem.get(0));

                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomOptionsSex.returnData();
                        pvCustomOptionsSex.dismiss();
                    });
                })
                .setContentTextSize(16)//滚轮文字大小
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, optionsc2, options3) -> {
                    String text = sexTypeItem.get(options1);
                    tvTypeTitleSex.setText(text);
                })
                .build();

        pvCustomOptionsSex.setPicker(sexTypeItem);//一级选择器

    }

    /**
     * @desc 数据初始化
     * <p>
     */
    private void initCusCustomOptionPicker() {  //条件选择器初始化，自定义布局

        cusTypeItem.add("员工");
        cusTypeItem.add("店长");
        pvCustomOptionsCus = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {

            // The wheel index is mapped to a level code: index 0 ("员工") sends "3" and index 1
            // ("店长") sends "2", along with the label text.
            if (options1 == 0) {
                cusPos = 3;
            }
            if (options1 == 1) {
                cusPos = 2;
            }

            String text = cusTypeItem.get(options1);
            tvTypeTitleCus.setText(text);
            String strJson = new Gson().toJson(new CommonBean(selectType, String.valueOf(cusPos), text));
            webview.loadUrl("javascript:setTypeStr(" + strJson + ")");

        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    tvTypeTitleCus = (TextView) v.findViewById(R.id.tvTitle);
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    tvTypeTitleCus.setText(cusTypeItem.get(0));
                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomOptionsCus.returnData();
                        pvCustomOptionsCus.dismiss();
                    });
                })
                .setContentTextSize(16)//滚轮文字大小
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, optionsc2, options3) -> {
                    String text = cusTypeItem.get(options1);
                    tvTypeTitleCus.setText(text);
                })
                .build();
        pvCustomOptionsCus.setPicker(cusTypeItem);//一级选择器

    }

    //特点
    private void showNatureDialog() {
        // A new dialog and adapter are built on each open, over the same shared data list, with
        // this activity receiving selection changes through setPosContent.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_character_select, null);
        bottomDialog.setContentView(contentView);
        tvNatureTitle = contentView.findViewById(R.id.tvTitle);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvFinish = contentView.findViewById(R.id.tv_finish);
        RecyclerView rvCharacter = contentView.findViewById(R.id.rvCharacter);
        GridLayoutManager mgr = new GridLayoutManager(context, 2);
        rvCharacter.setLayoutManager(mgr);
        SelectLabelAdapter myAdapter = new SelectLabelAdapter(context, data);
        myAdapter.setGetPosContent(this);
        rvCharacter.setAdapter(myAdapter);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The content width is the screen width minus 100 pixels, not dp, so the side margin
        // varies with screen density.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - 100;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
        tvCancel.setOnClickListener(v -> bottomDialog.dismiss());
        tvFinish.setOnClickListener(v -> {
            String value = tvNatureTitle.getText().toString();
            // "请选择" is the placeholder that setPosContent and the dismiss listener put in the
            // title, so it means nothing is selected and nothing is sent.
            if ("请选择".equals(value)) {
                showToast("请选择级别");
            } else {
                // The joined trait labels, for example "a,b", are sent as both CommonBean values
                // for the current selectType.
                String strJson = new Gson().toJson(new CommonBean(selectType, value, value));
                webview.loadUrl("javascript:setTypeStr(" + strJson + ")");
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setOnDismissListener(dialog -> {
            // Clearing the buffer and title on every dismiss, whether by cancel, finish or an
            // outside touch, keeps the next open from inheriting old picks.
            sb.setLength(0);
            tvNatureTitle.setText("请选择");
        });
    }

    @Override
    public void setPosContent(int position, String content, boolean flag) {
        if (flag) {
            // Selecting adds the label with a trailing comma; deselecting rebuilds the buffer from
            // StringUtils.getString applied to the current text and the label with its comma.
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
            // The last character, the trailing comma, is cut for display: a buffer "a,b," shows
            // "a,b". An empty buffer falls back to the placeholder.
            tvNatureTitle.setText(sb.toString().substring(0, sb.toString().length() - 1));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is handled the same way, so every OK result is read as a
        // PictureSelector result and only its first item is used.
        if (resultCode == RESULT_OK) {
            // 图片选择
            imageList = PictureSelector.obtainMultipleResult(data);
            // The path is chosen in order of preference: compressed path if compressed, else
            // cropped path if cropped, else the original path.
            if (imageList.get(0).isCompressed()) {
                headImagePath = imageList.get(0).getCompressPath();
            } else {
                if (imageList.get(0).isCut()) {
                    headImagePath = imageList.get(0).getCutPath();
                } else {
                    headImagePath = imageList.get(0).getPath();
                }
            }
            if (!TextUtils.isEmpty(headImagePath)) {
                // The upload uses the token held at this moment; its result comes back through
                // getQiNiuPic.
                presenter.goQiNiu(qiniuToken, headImagePath);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(granted -> {
            // RxPermissions emits true only when all three permissions are granted, so one denial
            // leaves isPermission false.
            isPermission = granted;
        });
    }
}
