/*
 * Hosts an authenticated H5 inventory form in a WebView and backs its category fields with four
 * native wheel pickers. The page calls the "android" bridge with a JSON CommonBean whose type
 * 11–14 opens the matching picker. Confirming a choice records its id, asks InventoryPresenter for
 * the next level's data, and pushes the choice back to the page through javascript:setTypeStr.
 * Presenter callbacks refill the parallel id/name lists each picker reads, so the levels cascade
 * one → two → three → four. The storage extra chooses between two sets of presenter calls at every
 * level, and the bridge can also end the session or close the screen with a result.
 */
package com.prilanex.nailart.h5.activity;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.prilanex.nailart.h5.utils.WebViewUtils;
import com.prilanex.nailart.model.CategoryBean;
import com.prilanex.nailart.model.CommonBean;
import com.prilanex.nailart.model.GoodsBean;
import com.prilanex.nailart.presenters.InventoryPresenter;
import com.prilanex.nailart.views.InventoryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class H5InventoryActivity extends BaseMvpActivity<InventoryPresenter> implements InventoryView {


    /**
     * Besides showing the page, this view is where bridge calls are posted back to the UI thread
     * and where setTypeStr results are pushed.
     */
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Container hidden, with tvNoNet shown in its place, when the main page fails on host lookup
     * or proxy authentication.
     */
    @BindView(R.id.llWeb)
    RelativeLayout llWeb;
    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * Last request parsed by showDialog; the posted runnable reads this field when it runs, not
     * the value at parse time.
     */
    private CommonBean commonBean;

    /**
     * Number of level-three children of the last level-two item handled by setThreeData, or 0 when
     * it had none; sent to the page with a level-two choice.
     */
    private int size = 0;

    /**
     * Index of the last confirmed level-two item, which also indexes allData because both come
     * from the same reply in the same order.
     */
    private int option = 0;
    /**
     * Replaced in init from STORAGE_IN_OUT. A value of 2 routes every fetch to
     * getCategory/getTwoLevelList/getGoodsList, and any other value routes it to the getIn…
     * variants; a missing extra reads as 0.
     */
    private int storage=1;
    /**
     * Type (11–14) of the picker last opened by the page, echoed back in every setTypeStr payload
     * so the page knows which field the choice fills.
     */
    private int selectType=0;
    /**
     * Currently selected id per level; each defaults to the first entry whenever its level's list
     * is refilled.
     */
    private String mOneId = "";
    private String mTwoId = "";
    private String mThreeId = "";
    private String mFourId = "";

    /**
     * Full level-two beans, including their children, kept so setThreeData can build level three
     * locally without another request.
     */
    private List<CategoryBean> allData = new ArrayList<>();

    /**
     * Id lists run parallel to the name lists below: index i in a name list, as picked on a wheel,
     * maps to the id at index i here.
     */
    private ArrayList<String> mOneIdTypeItem = new ArrayList<>();
    private ArrayList<String> mTwoIdTypeItem = new ArrayList<>();
    private ArrayList<String> mThreeIdTypeItem = new ArrayList<>();
    private ArrayList<String> mFourIdTypeItem = new ArrayList<>();

    /**
     * Wheel labels. The lists are cleared and refilled in place and never reassigned, so each
     * picker keeps the instance it was given at setup.
     */
    private ArrayList<String> mOneNameTypeItem = new ArrayList<>();
    private ArrayList<String> mTwoNameTypeItem = new ArrayList<>();
    private ArrayList<String> mThreeNameTypeItem = new ArrayList<>();
    private ArrayList<String> mFourNameTypeItem = new ArrayList<>();


    /**
     * Title views inside each picker's custom layout, assigned only in the setLayoutRes callbacks;
     * the presenter callbacks and the select listeners write to them.
     */
    private TextView tvOneTitle, tvTwoTitle, tvThreeTitle, tvFourTitle;
    private OptionsPickerView pvCustomOptionsOne, pvCustomOptionsTwo, pvCustomOptionsThree, pvCustomOptionsFour;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init() {


        StatusBarUtil.immersive(this);//透明状态栏
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        // Requires the launching intent to carry extras; STORAGE_IN_OUT and WEB_VIEW_LOAD_URL are
        // both read from them.
        Bundle bundle = getIntent().getExtras();
        storage=bundle.getInt("STORAGE_IN_OUT");
        String loadUrl = bundle.getString("WEB_VIEW_LOAD_URL");
        WebViewUtils.initWebView(webview);
        // Registered before loadUrl so window.android exists when the page's scripts first run.
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(), "android");

        // Expects the cached login JSON to be present; its token becomes the Authorization header.
        String loginData = SharePCach.loadStringCach("loginData");
        LoginResult loginResult = new Gson().fromJson(loginData, LoginResult.class);
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", loginResult.getToken());
        // The header map goes with this initial load only; later navigations are routed through
        // shouldOverrideUrlLoading.
        webview.loadUrl(loadUrl, map);
        initView();
        initOneCustomOptionPicker();
        initTwoCustomOptionPicker();
        initThreeCustomOptionPicker();
        initFourCustomOptionPicker();
    }


    /**
     * Methods exposed to page JavaScript as window.android. WebView calls them off the UI thread,
     * so each one hands its UI work to the main thread.
     */
    public class TheJavaScriptInterfaceOfBackHome


    {

        TheJavaScriptInterfaceOfBackHome() {}

        @JavascriptInterface
        public void showDialog(String str) {
            Log.e("notifyCamera", str);
            // An empty payload is ignored; otherwise it must parse as a CommonBean whose type
            // selects the picker.
            if (TextUtils.isEmpty(str)) return;
            commonBean = new Gson().fromJson(str, CommonBean.class);

            // Posted to the WebView because pickers and views may only be touched on the UI
            // thread.
            webview.post(() -> {
                switch (commonBean.getType()) {

                    case 11:  //一级分类
                        // A picker opens only when its level has data. For example, type 12 before
                        // any level-two reply does nothing, and selectType keeps its previous
                        // value.
                        if(mOneNameTypeItem.size()>0) {
                            selectType = commonBean.getType();
                            pvCustomOptionsOne.show();
                        }

                        break;
                    case 12:  //二级分类
                        if(mTwoNameTypeItem.size()>0) {
                            selectType = commonBean.getType();
                            pvCustomOptionsTwo.show();
                        }
                        break;
                    case 13:  //三级分类
                        if(mThreeNameTypeItem.size()>0) {
                            selectType = commonBean.getType();
                            pvCustomOptionsThree.show();
                        }
                        break;
                    case 14: //库存名称  4级分类
                        if(mFourNameTypeItem.size()>0) {
                            selectType = commonBean.getType();
                            pvCustomOptionsFour.show();
                        }
                        break;
                    default:
                        break;
                }
            });
        }

        @JavascriptInterface
        public void toLogin() {
            // The WebView is destroyed before leaving for login, so the page gets no further calls
            // once the session has expired.
            runOnUiThread(() -> {
                if (webview != null)
                    webview.destroy();
                MyApp.toLogins();
                showToast("登录超时，请重新登录");
            });

        }

        @JavascriptInterface
        public void closeActivity() {
            // Used by the page after a successful save: shows a confirmation toast and returns
            // result code 1005 with an empty intent to the caller.
            runOnUiThread(() -> {
                ToastUtil.customMsgToastShort(MyApp.getContext(),"保存成功");
                Intent intent = new Intent();
                setResult(1005,intent);
                finish();
            });
        }

    }

    @OnClick({R.id.linear_back, })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back: {
                // The toolbar back button steps back through page history first and closes the
                // screen only when there is none.
                if (webview.canGoBack())
                    webview.goBack();
                else
                    finish();
            }
            break;


        }
    }

    public void initView() {

        // Hardware back is consumed only on key-down with history available. Returning false lets
        // the activity handle back normally at the first page.
        webview.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webview.canGoBack()) {
                        webview.goBack();
                        return true;
                    }
                }
            }
            return false;
        });
        // Page titles drive the native title bar. JavaScript alert and confirm become native
        // dialogs, because WebView shows none unless these callbacks handle them.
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
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Not cancelable, so the OK button is the only way out, and result.confirm()
                // always resolves the page's blocked alert call.
                AlertDialog.Builder b = new AlertDialog.Builder(H5InventoryActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setCancelable(false);
                b.create().show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                // Each exit resolves the JsResult: OK confirms, while Cancel or dismissing with
                // back cancels. Without that, the page's confirm() call would never return.
                AlertDialog.Builder b = new AlertDialog.Builder(H5InventoryActivity.this);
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
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                //如果是http、https说明是网页地址
                if (url.contains("http://") || url.contains("https://")) {
                    //后台页面调用webview中的loadUrl方法以实现跳转，其他网站交给浏览器
                    WebViewUtils.openLink(view, url);
                }

                return true;
            }


            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // 在这里更详细的错误信息, 可以让断网时显示一个本地的错误界面
                Log.e("WYQ", error.toString());

                // Only main-frame failures swap in the no-network view; failed images or scripts
                // leave the page visible.
                if (request.isForMainFrame() && (error.getErrorCode() == ERROR_HOST_LOOKUP || error.getErrorCode() == ERROR_PROXY_AUTHENTICATION)) {

                    llWeb.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);

                }
            }

        };
        webview.setWebViewClient(wvc);

    }


    @Override
    protected InventoryPresenter initPresenter() {
        return new InventoryPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // Fetches the level-one categories, the top of the cascade.
        if(storage==2) {  //出库
            presenter.getCategory(storage);
        }else{
            presenter.getInCategory();
        }
    }

    @Override
    public void onCategorySuccess(List<CategoryBean> data) {
        // Level three is cleared because a new level-one list invalidates it. Level-one lists are
        // appended without clearing: a reply [A, B] on empty lists gives [A, B], mOneId = A's id
        // and title A.
        mThreeIdTypeItem.clear();
        mThreeNameTypeItem.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                mOneIdTypeItem.add(data.get(i).getId());
                mOneNameTypeItem.add(data.get(i).getName());
            }
            mOneId = mOneIdTypeItem.get(0);
            tvOneTitle.setText(mOneNameTypeItem.get(0));
        }
    }


    /***
     * 二级
     * @param data
     */
    @Override
    public void onShopDetailSuccess(List<CategoryBean> data) {
        // Fills level two. A null reply changes nothing, and an empty reply empties the wheel but
        // leaves allData as it was.
        if (data == null) {
            return;
        } else if (data != null && data.size() <= 0) {
            mTwoIdTypeItem.clear();
            mTwoNameTypeItem.clear();
        } else {
            // allData is replaced together with the level-two lists, so index k in either refers
            // to the same category.
            allData.clear();
            allData.addAll(data);
            if (data != null && data.size() > 0) {
                mTwoIdTypeItem.clear();
                mTwoNameTypeItem.clear();
                for (int i = 0; i < data.size(); i++) {
                    mTwoIdTypeItem.add(data.get(i).getId());
                    mTwoNameTypeItem.add(data.get(i).getName());
                }
                // Preselects the first item, so mTwoId is valid even if the user never scrolls the
                // wheel.
                mTwoId = mTwoIdTypeItem.get(0);
                tvTwoTitle.setText(mTwoNameTypeItem.get(0));
            }
        }
    }

    /**
     * 四级
     *
     * @param data
     */
    @Override
    public void onGoodsListSuccess(List<GoodsBean> data) {
        // Level four holds goods rather than categories; an empty or null reply leaves its wheel
        // empty and its title unchanged.
        mFourIdTypeItem.clear();
        mFourNameTypeItem.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Goods ids are converted to strings so all four levels share the same String id
                // lists.
                mFourIdTypeItem.add(data.get(i).getId() + "");
                mFourNameTypeItem.add(data.get(i).getName());
            }
            mFourId = mFourIdTypeItem.get(0);
            tvFourTitle.setText(mFourNameTypeItem.get(0));
        }
    }

    /**
     * 一级分类选择器
     */
    private void initOneCustomOptionPicker() {//条件选择器初始化，自定义布局

        /*
         * @describe 注意：自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针
         */

        pvCustomOptionsOne = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mOneId = mOneIdTypeItem.get(options1);
            // Runs when Finish calls returnData; options1 indexes both level-one lists. The choice
            // triggers the level-two fetch and is sent to the page without a count.
            String values1 = mOneNameTypeItem.get(options1);
            if(storage==2) {
                presenter.getTwoLevelList(mOneId);
            }else{
                presenter.getInTwoLevelList(mOneId);
            }
            tvOneTitle.setText(values1);
            // Gson output is a JSON object literal, so it is embedded directly as the argument of
            // the page's setTypeStr function.
            String json=new Gson().toJson(  new CommonBean(selectType, mOneId, values1));
            webview.loadUrl("javascript:setTypeStr(" +json + ")");
        })

                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    // Custom layout hook: grabs this picker's title view and wires Finish, since
                    // the layout provides its own confirm button.
                    tvOneTitle = (TextView) v.findViewById(R.id.tvTitle);
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);

                    tvFinish.setOnClickListener(v1 -> {
                        // returnData hands the wheel's current position to the select callback;
                        // dismiss then closes the dialog, which cannot be cancelled by tapping
                        // outside.
                        pvCustomOptionsOne.returnData();
                        pvCustomOptionsOne.dismiss();
                    });

                })
                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    //返回的分别是三个级别的选中位置
                    String values1 = mOneNameTypeItem.get(options1);
                    // Only previews the name while scrolling; ids and requests change only when
                    // Finish is tapped.
                    tvOneTitle.setText(values1);
                }).build();

        // Single-column wheel bound to the level-one name list.
        pvCustomOptionsOne.setPicker(mOneNameTypeItem);//一级选择器

    }

    /**
     * 二级菜单
     */
    private void initTwoCustomOptionPicker() {//条件选择器初始化，自定义布局

        // On confirm, level three is rebuilt from allData before the page is told, so the size
        // sent is that item's child count. For example, an item with three children sends size 3.
        pvCustomOptionsTwo = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            option = options1;
            mTwoId = mTwoIdTypeItem.get(options1);
            // Builds level three locally and requests goods for its first child; a second goods
            // request for the level-two id itself follows.
            setThreeData(option);
            if(storage==2) {
                presenter.getGoodsList(mTwoId);
            }else{
                presenter.getInGoodsList(mTwoId);
            }


            // The label is read by the same index as the id, keeping id and name in step.
            String values1 = mTwoNameTypeItem.get(options1);
            tvTwoTitle.setText(values1);
            String json=new Gson().toJson(  new CommonBean(selectType, mTwoId, values1, size));
            webview.loadUrl("javascript:setTypeStr(" +json + ")");
        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    tvTwoTitle = (TextView) v.findViewById(R.id.tvTitle);
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);

                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomOptionsTwo.returnData();
                        pvCustomOptionsTwo.dismiss();
                    });

                })
                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    //返回的分别是三个级别的选中位置
                    String values1 = mTwoNameTypeItem.get(options1);
                    tvTwoTitle.setText(values1);
                }).build();

        pvCustomOptionsTwo.setPicker(mTwoNameTypeItem);//二级选择器
    }

    /**
     * Derives level three from the children of allData[option] and, when there are any, selects
     * the first child and fetches its goods. With two children [X, Y], mThreeId becomes X's id,
     * size becomes 2, and goods are requested for X.
     */
    private void setThreeData(int option) {
        if (allData.size() > 0) {
            // Valid only while allData is in the same order as the level-two list, which
            // onShopDetailSuccess keeps.
            List<CategoryBean.ChildrenBean> childrenBeans = allData.get(option).getChildren();
            if (childrenBeans != null && childrenBeans.size() > 0) {
                mThreeIdTypeItem.clear();
                mThreeNameTypeItem.clear();
                size = childrenBeans.size();
                for (int i = 0; i < childrenBeans.size(); i++) {
                    mThreeIdTypeItem.add(childrenBeans.get(i).getId());
                    mThreeNameTypeItem.add(childrenBeans.get(i).getName());
                }
                mThreeId = mThreeIdTypeItem.get(0);
                tvThreeTitle.setText(mThreeNameTypeItem.get(0));
                if(storage==2) {
                    presenter.getGoodsList(childrenBeans.get(0).getId());
                }else{
                    presenter.getInGoodsList(childrenBeans.get(0).getId());
                }
            } else {
                // An item with no children empties levels three and four and sets size to 0, so
                // the page is told there is no deeper level.
                mThreeIdTypeItem.clear();
                mThreeNameTypeItem.clear();
                mFourIdTypeItem.clear();
                mFourNameTypeItem.clear();
                size = 0;
            }
        }

    }


    private void initThreeCustomOptionPicker() {//条件选择器初始化，自定义布局
        // Confirming a level-three item fetches its goods for level four and sends the choice to
        // the page without a count.
        pvCustomOptionsThree = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mThreeId = mThreeIdTypeItem.get(options1);
            if(storage==2) {
                presenter.getGoodsList(mThreeId);
            }else{
                presenter.getInGoodsList(mThreeId);
            }
            String json;
            String values1 = mThreeNameTypeItem.get(options1);
            tvThreeTitle.setText(values1);
            json = new Gson().toJson(  new CommonBean(selectType, mThreeId, values1));
            webview.loadUrl("javascript:setTypeStr(" +json + ")");

        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    tvThreeTitle = (TextView) v.findViewById(R.id.tvTitle);
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);

                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomOptionsThree.returnData();
                        pvCustomOptionsThree.dismiss();
                    });

                })

                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    //返回的分别是三个级别的选中位置
                    String values1 = mThreeNameTypeItem.get(options1);
                    tvThreeTitle.setText(values1);
                }).build();

        pvCustomOptionsThree.setPicker(mThreeNameTypeItem);//三级选择器
    }


    private void initFourCustomOptionPicker() {//条件选择器初始化，自定义布局
        // Level four is the last level: a choice only updates its title and tells the page, and no
        // further fetch follows.
        pvCustomOptionsFour = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mFourId = mFourIdTypeItem.get(options1);
            String json;
            String values1 = mFourNameTypeItem.get(options1);
            tvFourTitle.setText(values1);
            json= new Gson().toJson(  new CommonBean(selectType, mFourId, values1));
            webview.loadUrl("javascript:setTypeStr(" +json + ")");
        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    tvFourTitle = (TextView) v.findViewById(R.id.tvTitle);
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);

                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomOptionsFour.returnData();
                        pvCustomOptionsFour.dismiss();
                    });

                })

                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    //返回的分别是三个级别的选中位置
                    String values1 = mFourNameTypeItem.get(options1);
                    tvFourTitle.setText(values1);
                }).build();

        // Single-column wheel bound to the goods name list that onGoodsListSuccess refills.
        pvCustomOptionsFour.setPicker(mFourNameTypeItem);//四级选择器
    }

}
