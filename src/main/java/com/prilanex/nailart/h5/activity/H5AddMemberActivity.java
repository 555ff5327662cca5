/*
 * Hosts a web form for entering or editing a member and supplies the native pickers that the page
 * asks for. The page calls the "android" JavaScript bridge with a JSON type code. The bridge shows
 * a sex, date, payment-method or character picker. The chosen value goes back to the page through
 * setTypeStr as a CommonBean of the type, a code and a display text. The presenter fills the
 * character and discount lists that the last two pickers read. The shared field selectType carries
 * the requested type from the bridge to whichever picker callback fires. When the page reports it
 * is finished, the bridge returns a result to the caller and closes the screen.
 */
package com.prilanex.nailart.h5.activity;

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
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.base.utils.StringUtils;
import com.jalvonor.common_lib.base.utils.ToastUtil;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.utils.WebViewUtils;
import com.prilanex.nailart.main.adapter.SelectLabelAdapter;
import com.prilanex.nailart.model.CharacterListBean;
import com.prilanex.nailart.model.CommonBean;
import com.prilanex.nailart.presenters.MemberPresenter;
import com.prilanex.nailart.views.MemberView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class H5AddMemberActivity extends BaseMvpActivity<MemberPresenter> implements MemberView, SelectLabelAdapter.GetPosContent {
    @BindView(R.id.llWeb)
    RelativeLayout llWeb;
    @BindView(R.id.tvNoNet)
    TextView tvNoNet;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Code of the payment method currently chosen; it starts as the first discount entry's code
     * and is replaced on each payment-picker confirmation.
     */
    private String code;
    /**
     * Last request parsed from the page by showDialog; it is overwritten on every bridge call.
     */
    private CommonBean commonBean;
    private int sexPos = 0;
    private TextView tvTitle;
    private int mType;
    private TimePickerView pvCustomTime;
    private OptionsPickerView pvCustomOptionsSex;
    private OptionsPickerView pvCustomOptionsPayType;
    private TextView tvTypeTitleSex;
    private TextView tvPayTypeTitle;
    private TextView tvNatureTitle;
    /**
     * Type code of the picker currently open, copied from the page's request so the result sent
     * back carries the same type.
     */
    private int selectType = 0;
    /**
     * Accumulates the selected character labels, each followed by a comma, for example "A,B,"; it
     * is cleared whenever the character dialog closes.
     */
    private StringBuffer sb = new StringBuffer();
    /**
     * Character labels from the presenter, shown as a grid in the character dialog.
     */
    private ArrayList<String> data = new ArrayList<>();
    private ArrayList<String> sexTypeItem = new ArrayList<>();
    /**
     * Payment-method codes, kept index-aligned with discountTypeItem so a picker index maps to
     * both a code and a label.
     */
    private ArrayList<String> codeTypeItem = new ArrayList<>();
    private ArrayList<String> discountTypeItem = new ArrayList<>();


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
//        返回码            类型
//        1                性别
//        2                时间
//        3                支付方式
//        4                性格
        Bundle bundle = getIntent().getExtras();
        // 1 means a new entry and any other value means an edit; closeActivity picks its success
        // toast from this and also returns it to the caller.
        mType = bundle.getInt("WEB_VIEW_LOAD_TYPE");
        String url = bundle.getString("WEB_VIEW_LOAD_URL");
        WebViewUtils.initWebView(webview);
        webview.addJavascriptInterface(new TheJavaScriptInterfaceOfBackHome(), "android");
        // The page request is authenticated with the token from the cached login JSON, sent as an
        // Authorization header on the initial load.
        String json = SharePCach.loadStringCach("loginData");
        LoginResult loginResult = new Gson().fromJson(json, LoginResult.class);
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", loginResult.getToken());
        webview.loadUrl(url, map);
        // The pickers are built after the page starts loading. They must all exist before the page
        // can call showDialog, because showDialog uses them without null checks.
        initView();
        initCustomTimePicker();
        initSexCustomOptionPicker();
        initPayTypeCustomOptionPicker();
    }

    @OnClick({R.id.linear_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                // The header back button steps back through web history first and closes the
                // screen only when there is none.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
        }
    }


    public void initView() {


        // 对返回按钮进行监听
        webview.setOnKeyListener((view, keyCode, keyEvent) -> {
            // The key is consumed only on a back press while web history exists. Otherwise false
            // is returned so the activity's normal back handling closes the screen.
            boolean bhandler = false;
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webview.canGoBack()) {
                        bhandler = true;
                        webview.goBack();
                    }

                }
            }
            return bhandler;
        });
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("ANDROID_LAB", "TITLE=" + title);
                // The header text follows the loaded page's title.
                H5AddMemberActivity.this.setTitleTxt(title); // 获取网页标题
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("ANDROID_LAB", "Progress=" + newProgress);
            }

            //=============Alert
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5AddMemberActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                // The dialog cannot be dismissed without OK, so the page's alert call always
                // receives confirm.
                b.setCancelable(false);
                b.create().show();
                return true;
            }

            //=============Confirm
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(H5AddMemberActivity.this);
                b.setTitle("Confirm");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
                b.setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel());
                // Cancelling by back press reports cancel as well, so the page's confirm call gets
                // an answer on every path out of the dialog.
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
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true in every case keeps this WebView from navigating by itself. http
                // and https links go to WebViewUtils.openLink, and links with any other scheme are
                // dropped.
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
                // Only a main-frame failure with one of these two error codes swaps the page for
                // the no-network text; failed subresources leave the page visible.
                if (request.isForMainFrame() && (error.getErrorCode() == -2 || error.getErrorCode() == -5)) {
                    llWeb.setVisibility(View.GONE);
                    tvNoNet.setVisibility(View.VISIBLE);
                }

            }
        };


        webview.setWebViewClient(wvc);
    }


    @Override
    protected MemberPresenter initPresenter() {
        return new MemberPresenter(context, this);
    }


    @Override
    protected void loadData() {
        // Both lists arrive through onCharacterListSuccess and onDiscountListSuccess. Until then,
        // the bridge refuses to open the character and payment pickers.
        presenter.getCharacterList("CHARACTER", false);//性格
        presenter.getDiscountList("DISCOUNT", false);//获取支付方式
    }


    @Override
    public void onCharacterListSuccess(List<CharacterListBean> characterListBeans) {
        // Entries are appended without clearing, so a second success call would add the same
        // labels again.
        for (int i = 0; i < characterListBeans.size(); i++) {
            data.add(characterListBeans.get(i).getText());
        }
    }


    @Override
    public void onDiscountListSuccess(List<CharacterListBean> discountListBeans) {
        // Preselects the first payment method. It needs tvPayTypeTitle, which is bound only by the
        // layout callback run while the payment picker is built in init.
        if (discountListBeans.size() > 0) {
            code = discountListBeans.get(0).getCode();
            tvPayTypeTitle.setText(discountListBeans.get(0).getText());
        }

        // Both lists are filled from the same entry, which keeps codes and labels at matching
        // indices.
        for (int i = 0; i < discountListBeans.size(); i++) {
            discountTypeItem.add(discountListBeans.get(i).getText());
            codeTypeItem.add(discountListBeans.get(i).getCode());
        }
    }


    /**
     * 日期
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January and 11 below is December. The range
        // runs from the start of 1960 to the last day of the year after the current one.
        startDate.set(1960, 0, 1);//设置开始时间
        Calendar endDate = Calendar.getInstance();
        // DateUtil.getYear() is parsed as an integer. For a current year Y the last selectable day
        // is December 31 of Y+1.
        endDate.set(Integer.parseInt(DateUtil.getYear()) + 1, 11, 31);
        //时间选择器 ，自定义布局

        pvCustomTime = new TimePickerBuilder(context, (date, v) -> {
            Log.i("TAG", "initCustomTimePicker: yyyyyyy");
            // On confirmation the formatted date is sent as both code and text, tagged with
            // selectType.
            String value = DateUtil.getTime(date);
            tvTitle.setText(value);
            String jsonStr = new Gson().toJson(new CommonBean(selectType, value, value));
            webview.loadUrl("javascript:setTypeStr(" + jsonStr + ")");
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_date_select, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    // tvTitle is bound here, inside the layout callback, and the confirm and
                    // change listeners later write into it.
                    tvTitle = v.findViewById(R.id.tvTitle);
                    tvTitle.setText(DateUtil.getTime(new Date()));
                    tvSubmit.setOnClickListener(v1 -> {
                        // returnData triggers the select callback above, which pushes the value to
                        // the page; dismiss then closes the dialog.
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
                .setLineSpacingMultiplier(2.0f)
                .isCenterLabel(false)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setTimeSelectChangeListener(date -> {
                    String value = DateUtil.getTime(date);
                    tvTitle.setText(value);
                })
                .build();

        // The picker is built as a dialog. The dialog's content is widened to full width minus 20
        // dp on each side and centred with a light dim.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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


    /**
     * 性别
     */
    private void initSexCustomOptionPicker() {
        // Each index doubles as the code sent to the page: 0, 1 or 2 for the three entries in this
        // order.
        sexTypeItem.add("保密");
        sexTypeItem.add("男");
        sexTypeItem.add("女");
        pvCustomOptionsSex = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            String value = sexTypeItem.get(options1);
            tvTypeTitleSex.setText(value);
            // The index is sent as the code. Picking the third entry, for example, sends code "2"
            // and text "女".
            String jsonStr = new Gson().toJson(new CommonBean(selectType, String.valueOf(options1), value));
            webview.loadUrl("javascript:setTypeStr(" + jsonStr + ")");
        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    tvTypeTitleSex = v.findViewById(R.id.tvTitle);
                    // The header starts on the first entry, matching the wheel's initial position.
                    tvTypeTitleSex.setText(sexTypeItem.get(0));
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomOptionsSex.returnData();
                        pvCustomOptionsSex.dismiss();
                    });
                })
                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    // 返回的分别是三个级别的选中位置
                    String value = sexTypeItem.get(options1);
                    tvTypeTitleSex.setText(value);
                })
                .build();

        // The sex picker is the only one whose data is complete at build time; the payment list is
        // still empty when its picker is built.
        pvCustomOptionsSex.setPicker(sexTypeItem);//添加数据源
    }


    /**
     * 付款方式
     */
    private void initPayTypeCustomOptionPicker() {

        pvCustomOptionsPayType = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            // The picker index selects both the code and the label from the parallel lists, and
            // the code is also kept in the field.
            code = codeTypeItem.get(options1);
            String value = discountTypeItem.get(options1);
            tvPayTypeTitle.setText(value);
            String jsonStr = new Gson().toJson(new CommonBean(selectType, code, value));
            webview.loadUrl("javascript:setTypeStr(" + jsonStr + ")");
        })
                .setLayoutRes(R.layout.dialog_type_select, v -> {
                    tvPayTypeTitle = v.findViewById(R.id.tvTitle);
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    tvFinish.setOnClickListener(v1 -> {
                        pvCustomOptionsPayType.returnData();
                        pvCustomOptionsPayType.dismiss();
                    });
                })
                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    String value = discountTypeItem.get(options1);
                    tvPayTypeTitle.setText(value);
                })
                .build();

        // Binds the list object that onDiscountListSuccess fills later. showDialog opens this
        // picker only after that list has entries.
        pvCustomOptionsPayType.setPicker(discountTypeItem);//添加数据源

    }


    /**
     * 性格
     */
    private void showNatureDialog() {

        // A new dialog and adapter are created on each call, so checked states from an earlier
        // opening are not kept.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_character_select, null);
        bottomDialog.setContentView(contentView);
        tvNatureTitle = contentView.findViewById(R.id.tvTitle);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvFinish = contentView.findViewById(R.id.tv_finish);
        RecyclerView rvCharacter = contentView.findViewById(R.id.rvCharacter);

        // Five labels per row.
        GridLayoutManager mgr = new GridLayoutManager(context, 5);
        rvCharacter.setLayoutManager(mgr);
        SelectLabelAdapter myAdapter = new SelectLabelAdapter(context, data);
        myAdapter.setGetPosContent(this);
        rvCharacter.setAdapter(myAdapter);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The dialog width is the screen width in pixels minus 100 pixels.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - 100;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();

        tvCancel.setOnClickListener(v -> {
            bottomDialog.dismiss();
        });

        tvFinish.setOnClickListener(v -> {
            String value = tvNatureTitle.getText().toString();
            // The placeholder text means nothing is selected, so confirmation is refused with a
            // toast.
            if ("请选择".equals(value)) {
                showToast("请选择性格");
                return;
            }
            // The comma-joined labels shown in the header are sent as both code and text.
            String jsonStr = new Gson().toJson(new CommonBean(selectType, value, value));
            webview.loadUrl("javascript:setTypeStr(" + jsonStr + ")");
            bottomDialog.dismiss();

        });

        // Every way of closing the dialog clears the accumulated labels and restores the
        // placeholder, so the next opening starts empty.
        bottomDialog.setOnDismissListener(dialog -> {
            sb.setLength(0);
            tvNatureTitle.setText("请选择");
        });

    }

    /**
     * 性格多选回调
     *
     * @param position
     * @param content
     * @param flag
     */
    @Override
    public void setPosContent(int position, String content, boolean flag) {
        // The adapter calls this each time a label is toggled. Checking appends "content,", and
        // unchecking rebuilds sb from StringUtils.getString applied to the current text and
        // "content,".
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
            // The trailing comma is dropped for display. For example, checking "A" then "B" gives
            // sb "A,B," and the header shows "A,B".
            tvNatureTitle.setText(sb.toString().substring(0, sb.toString().length() - 1));
        }

    }


    /**
     * Exposed to the page as "android"; its annotated methods run on a WebView background thread,
     * not the UI thread.
     */
    public class TheJavaScriptInterfaceOfBackHome {
        TheJavaScriptInterfaceOfBackHome() {
        }

        @JavascriptInterface
        public void showDialog(String str) {
            // The request is parsed on the bridge thread. The picker work is posted to the UI
            // thread because the views may only be touched there.
            commonBean = new Gson().fromJson(str, CommonBean.class);
            Log.e("notifyCamera", str);
            webview.post(() -> {
                // Any unknown type does nothing. Types 3 and 4 also do nothing until their lists
                // have loaded.
                switch (commonBean.getType()) {
                    case 1://性别
                        selectType = commonBean.getType();
                        pvCustomOptionsSex.show();
                        break;

                    case 2://时间
                        selectType = commonBean.getType();
                        pvCustomTime.show();
                        break;

                    case 3://支付方式
                        selectType = commonBean.getType();
                        if (discountTypeItem.size() > 0) {
                            pvCustomOptionsPayType.show();
                        }
                        break;

                    case 4://性格
                        selectType = commonBean.getType();
                        if (data.size() > 0) {
                            showNatureDialog();
                        }
                        break;

                    default:
                        break;
                }
            });
        }

        @JavascriptInterface
        public void toLogin() {
            runOnUiThread(() -> {
                if (webview != null) {
                    // The WebView is destroyed before the app-wide login redirect from
                    // MyApp.toLogins, and the timeout toast is shown afterwards.
                    webview.destroy();
                }
                MyApp.toLogins();
                showToast("登录超时，请重新登录");
            });
        }

        @JavascriptInterface
        public void closeActivity() {
            runOnUiThread(() -> {
                if (mType == 1) {
                    ToastUtil.customMsgToastShort(context, "录入成功");
                } else {
                    ToastUtil.customMsgToastShort(context, "修改成功");
                }
                Intent intent = new Intent();
                intent.putExtra("TAB_TYPE", mType);
                // The caller receives result code 1006 with TAB_TYPE set to the load type this
                // screen was opened with.
                setResult(1006, intent);
                finish();

            });
        }
    }

}
