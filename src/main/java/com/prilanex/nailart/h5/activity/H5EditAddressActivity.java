/*
 * Shows the add or edit address web page, loaded with the cached login token as an Authorization
 * header, and pairs it with a native three-level region picker. loadData fetches the region tree
 * from the presenter, areaListData flattens it into three parallel name lists, and intiCityPicker
 * builds the picker from them. The page drives the picker through the "android" bridge: toSelect
 * passes the current area id, setDefaultData finds its province, city and district indexes and
 * opens the picker, and a confirmed choice goes back to the page through showArea. The bridge's
 * getAddress, closeActivity and deleteAddress each finish the screen with result code 1007. The
 * picker, its header TextView and the option1–3 indexes are state shared by these steps and only
 * exist once the region data has arrived.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.result.LoginResult;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.base.utils.ToastUtil;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.bean.ShopProvinceBean;
import com.prilanex.nailart.h5.utils.WebViewUtils;
import com.prilanex.nailart.model.CommonBean;
import com.prilanex.nailart.presenters.AreaListPresenter;
import com.prilanex.nailart.views.AreaListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DESC:
 * H5新增/编辑地址界面
 */
public class H5EditAddressActivity extends BaseMvpActivity<AreaListPresenter> implements AreaListView {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.llWeb)
    RelativeLayout llWeb;
    @BindView(R.id.tvNoNet)
    TextView tvNoNet;

    /**
     * Only the value 2 is treated as "new address"; any other value gets the edit title.
     */
    private int mType;  //1 代表编辑地址，2代表创建地址
    /**
     * Id of the district currently chosen or pre-selected; it is sent to the page together with
     * its full name.
     */
    private String areaId;
    /**
     * Null until the region data has arrived and intiCityPicker has run; setDefaultData checks for
     * this before touching the picker.
     */
    private OptionsPickerView pvOptions;
    /**
     * Assigned inside the picker's custom layout callback, so it is usable only once the picker
     * has been built.
     */
    private TextView tvTitle;
    private int option1 = 0;
    private int option2 = 0;
    /**
     * Indexes into the province, city and district levels, updated by setDefaultData and used as
     * the picker's starting selection.
     */
    private int option3 = 0;  //地址选择信息
    /**
     * The region tree as received; options2Items and options3Items hold names parallel to it, by
     * province index and then by city index.
     */
    private List<ShopProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        Bundle bundle = getIntent().getExtras();
        assert bundle != null;
        mType = bundle.getInt("WEB_VIEW_LOAD_TYPE");
        String url = bundle.getString("WEB_VIEW_LOAD_URL");
        if (mType == 2) {
            setTitleTxt("新增地址");
        } else {
            setTitleTxt("编辑地址");
        }
        // Request code 1 asks for the four permissions at startup; the outcome is not read
        // anywhere in this class.
        ActivityCompat.requestPermissions(H5EditAddressActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES}, 1);
        WebViewUtils.initWebView(webview);
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(), "android");
        String loginDataString = SharePCach.loadStringCach("loginData");
        // This assumes a login has already been cached under "loginData"; if it has not, the parse
        // gives no object and getToken fails.
        LoginResult loginData = new Gson().fromJson(loginDataString, LoginResult.class);
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", loginData.getToken());
        // The Authorization header goes with this first request only; later link taps pass through
        // shouldOverrideUrlLoading instead.
        webview.loadUrl(url, map);
        initView();
    }

    @OnClick({R.id.linear_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_back:
                // The header back button walks the web history first and only closes the activity
                // when there is nothing left to go back to.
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
        // The back key is consumed only on key-down with history available; otherwise the activity
        // closes normally.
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
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("ANDROID_LAB", "Progress=" + newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5EditAddressActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setCancelable(false);
                b.create().show();
                // Returning true takes over the page's alert; the dialog is not cancelable, so
                // confirm() is always what releases the script.
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5EditAddressActivity.this);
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
                Log.e("WYQ", "PageLoadingFinished>>" + url);
            }

            /**
             * 防止加载后台网页时调起系统浏览器，其他网站交给浏览器
             */
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("http://") || url.contains("https://")) {
                    WebViewUtils.openLink(view, url);
                }
                return true;
            }


            //6.0后的报错回调
            @Override
            @RequiresApi (api = Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("", "");
                // Only main-document failures with code -2 or -5 swap the page for the no-network
                // text.
                if (request.isForMainFrame() && (error.getErrorCode() == -2 || error.getErrorCode() == -5)) {
                    llWeb.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);
                }
            }

        };
        webview.setWebViewClient(wvc);
    }

    @Override
    protected AreaListPresenter initPresenter() {
        return new AreaListPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // The region tree is requested when the screen loads; the picker cannot exist until it
        // arrives.
        presenter.getAreaListData();
    }

    @Override
    public void areaListData(List<ShopProvinceBean> mData) {
        // The bean list is kept as-is for the first wheel and for the id lookups, while the name
        // lists below are appended to options2Items and options3Items.
        options1Items = mData;
        // Example: a province with cities X (districts A, B) and Y (no districts) adds ["X","Y"]
        // to options2Items and [["A","B"],[""]] to options3Items.
        for (int i = 0; i < mData.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < mData.get(i).getAreaVoList().size(); c++) {//遍历该省份的所有城市
                String CityName = mData.get(i).getAreaVoList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (mData.get(i).getAreaVoList().get(c).getAreaVoList() == null
                        || mData.get(i).getAreaVoList().get(c).getAreaVoList().size() == 0) {
                    // A single empty name keeps a third-level list for every city, so all three
                    // wheels always have an entry at each index.
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < mData.get(i).getAreaVoList().get(c).getAreaVoList().size(); d++) {//该城市对应地区所有数据
                        String AreaName = mData.get(i).getAreaVoList().get(c).getAreaVoList().get(d).getName();
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        // The picker is built only now, when all three lists have been filled.
        intiCityPicker();
    }

    @Override
    public void areaListDataFail() {
    }

    /**
     * 注入一个供H5调用的方法
     */
    public class TheJavaScriptInterfaceOfBackHome {
        TheJavaScriptInterfaceOfBackHome() {
        }

        @JavascriptInterface
        public void getAddress(String profile) {
            //将H5返回的地址数据作为结果回传并关闭页面
            Log.e("notifyCamera", profile);
            // The page hands back the address as a raw string; it is returned under RESULT_DATA
            // with code 1007, and the screen closes on the UI thread.
            webview.post(() -> {
                Intent intent = new Intent();
                intent.putExtra("RESULT_DATA", profile);
                setResult(1007, intent);
                finish();
            });
        }

        @JavascriptInterface
        public void toLogin() {
            runOnUiThread(() -> {
                if (webview != null) {
                    webview.destroy();
                }
                MyApp.toLogins();
                showToast("登录超时，请重新登录");
            });

        }

        @JavascriptInterface
        public void toSelect(String data) {
            // The JSON is parsed on the bridge thread, and only the picker work is moved to the UI
            // thread.
            CommonBean mData = new Gson().fromJson(data, CommonBean.class);
            runOnUiThread(() -> setDefaultData(mData));
        }

        @JavascriptInterface
        public void closeActivity() {
            runOnUiThread(() -> {
                ToastUtil.customMsgToastShort(context, "保存成功");
                Intent intent = new Intent();
                // The caller gets back the same type it launched with, so it can tell an added
                // address from an edited one.
                intent.putExtra("TAB_TYPE", mType);
                setResult(1007, intent);
                finish();
            });
        }

        @JavascriptInterface
        public void deleteAddress() {
            runOnUiThread(() -> {
                ToastUtil.customMsgToastShort(context, "删除成功");
                Intent intent = new Intent();
                // A deletion returns code 1007 with no extras, which distinguishes it from
                // closeActivity's TAB_TYPE and from getAddress's RESULT_DATA.
                setResult(1007, intent);
                finish();
            });
        }
    }

    /**
     * 地址数据赋值
     *
     * @param mData 地址数据
     */
    private void setDefaultData(CommonBean mData) {
        // Every district is scanned and the last match wins; with no match, or before the data has
        // loaded, the indexes keep their earlier values, starting from 0, 0, 0.
        for (int i = 0; i < options1Items.size(); i++) {
            List<ShopProvinceBean.AreaVoListBeanX> cityVoList = options1Items.get(i).getAreaVoList();
            for (int j = 0; j < cityVoList.size(); j++) {
                List<ShopProvinceBean.AreaVoListBeanX.AreaVoListBean> areaVoList = cityVoList.get(j).getAreaVoList();
                // Cities whose district list is null are skipped, so they can never be matched.
                for (int k = 0; areaVoList != null && k < areaVoList.size(); k++) {
                    if (areaVoList.get(k).getId().equals(mData.getAreaId())) {
                        option1 = i;
                        option2 = j;
                        option3 = k;
                    }
                }
            }
        }
        // Before the picker exists, the call only updates the indexes and nothing is shown.
        if (pvOptions != null) {
            ShopProvinceBean shopProvinceBean = options1Items.get(option1);
            List<ShopProvinceBean.AreaVoListBeanX> areaVoList = shopProvinceBean.getAreaVoList();
            // The id and title are re-read from the stored indexes, so a missing match opens the
            // picker at the previous selection. That requires the chosen city to have at least one
            // real district.
            areaId = areaVoList.get(option2).getAreaVoList().get(option3).getId();
            tvTitle.setText(areaVoList.get(option2).getAreaVoList().get(option3).getFullName());
            pvOptions.setSelectOptions(option1, option2, option3);
            pvOptions.show();
        }
    }

    private void intiCityPicker() {
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(context,
                (options1, options2, options3, v) -> {
                    // The confirm callback receives wheel indexes into the bean tree; these line
                    // up with the name lists because areaListData built both in the same order.
                    ShopProvinceBean shopProvinceBean = options1Items.get(options1);
                    List<ShopProvinceBean.AreaVoListBeanX> areaVoList = shopProvinceBean.getAreaVoList();
                    List<ShopProvinceBean.AreaVoListBeanX.AreaVoListBean> districts = areaVoList.get(options2).getAreaVoList();
                    // A city with no districts shows only the "" placeholder, so confirming it
                    // leaves areaId and the page unchanged.
                    if (districts == null || districts.isEmpty()) {
                        return;
                    }
                    areaId = areaVoList.get(options2).getAreaVoList().get(options3).getId();  //返回的分类表编码
                    String value = areaVoList.get(options2).getAreaVoList().get(options3).getFullName();  //返回的分类名称;
                    tvTitle.setText(value);
                    // The page receives a CommonBean built from (areaId, full name), serialized by
                    // Gson as the argument to showArea.
                    webview.loadUrl("javascript:showArea(" + new Gson().toJson(new CommonBean(areaId, value)) + ")");
                })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    // The header and finish button come from a custom layout; the header is first
                    // filled from the current indexes, guarded so that empty data does not fail
                    // here.
                    tvTitle = v.findViewById(R.id.tvTitle);
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    if (options1Items.size() > 0) {
                        ShopProvinceBean shopProvinceBean = options1Items.get(option1);
                        List<ShopProvinceBean.AreaVoListBeanX> areaVoList = shopProvinceBean.getAreaVoList();
                        areaId = areaVoList.get(option2).getAreaVoList().get(option3).getId();  //返回的分类表编码
                        tvTitle.setText(areaVoList.get(option2).getAreaVoList().get(option3).getFullName());
                    }
                    tvFinish.setOnClickListener(v1 -> {
                        // returnData runs the confirm callback above with the current wheel
                        // positions, and the picker is then dismissed.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                })
                .setContentTextSize(15)//设置滚轮文字大小

                .setCancelColor(context.getResources().getColor(R.color.black))
                .setLabels("", "", "")//设置选择的三级单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(false)//点击外部dismiss default true
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    // While the wheels scroll, only the header text follows the selection; areaId
                    // changes only on confirm.
                    ShopProvinceBean shopProvinceBean = options1Items.get(options1);
                    List<ShopProvinceBean.AreaVoListBeanX> areaVoList = shopProvinceBean.getAreaVoList();
                    List<ShopProvinceBean.AreaVoListBeanX.AreaVoListBean> districts = areaVoList.get(options2).getAreaVoList();
                    if (districts == null || districts.isEmpty()) {
                        return;
                    }
                    //返回的分类名称;
                    String value = areaVoList.get(options2).getAreaVoList().get(options3).getFullName();
                    tvTitle.setText(value);
                })
                .isDialog(true)
                .build();
        // The three lists must stay parallel, with one city list per province and one district
        // list per city, for the wheels to cascade.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
    }
}
