/*
 * Presenter for writing a job log entry: it builds the record, fetches an upload token, uploads
 * each picture to Qiniu and gathers the returned keys, then posts the record. goQiNiu is called
 * once per picture with the total count, and the shared sb and num fields collect keys until that
 * count is reached. A NiceDialog loading indicator is managed by initLoading, showLoading and
 * hideLoading, which must run in that order. The dialog is shown through a weak reference to the
 * constructing context.
 */
package com.prilanex.nailart.presenters;

import android.content.Context;
import android.util.Log;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseActivity;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.jalvonor.common_lib.base.utils.ToastUtil;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.UploadManager;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.model.LookLogListBean;
import com.prilanex.nailart.views.EditLogListView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;

import java.io.File;
import java.lang.ref.WeakReference;

import org.json.JSONException;

public class EditLogPresenter extends BasePresenter<EditLogListView> {
    /**
     * Comma-joined Qiniu keys from finished uploads. sb and num are only ever added to in this
     * class.
     */
    private StringBuffer sb = new StringBuffer();
    int num = 0;
    private BaseNiceDialog dialog;

    public EditLogPresenter(Context context, EditLogListView view) {
        super(context, view);
        wrContext = new WeakReference<>(context);
    }
    /**
     * Copies the fields into a new RecordsBean. plan is set only when type is not 1, so for type 1
     * it keeps the bean's default.
     */
    public LookLogListBean.RecordsBean mGuestListParam(String complete, String incomplete, String coordinate, String plan, String memo, String pics, int type) {
        LookLogListBean.RecordsBean condition = new LookLogListBean.RecordsBean();
        condition.setComplete(complete);
        condition.setIncomplete(incomplete);
        condition.setCoordinate(coordinate);
        if (type != 1) {
            condition.setPlan(plan);
        }
        condition.setMemo(memo);
        condition.setPics(pics);
        condition.setType(type);
        return condition;
    }
    /**
     * On success the token string goes to view.getToken. On error, code "222" (read from e.code)
     * clears the stored user info; no error is passed to the view.
     */
    public void getToken() {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).uploadToken(), new BaseObserver<String>(context,true,true) {

            @Override
            protected void onSuccess(String data) {
                view.getToken(data);
            }

            @Override
            protected void onError(ResponseException e) {
                if ("222".equals(e.code)) {
                    UserInfoInstance.instance.updateUserInfo(null);
                }
            }
        });
    }

    /**
     * size is the number of pictures in the batch. Keys are appended in the order the uploads
     * finish, not the order of the calls.
     */
    public void goQiNiu(int size, String token, String path) {
        //构造一个带指定 Zone 对象的配置类
        com.qiniu.android.storage.Configuration config = new com.qiniu.android.storage.Configuration.Builder()
                .zone(Zone.httpAutoZone)
                .build();
        UploadManager uploadManager = new UploadManager(config);
        File file = new File(path);


        // A failed upload never raises num; the failure is reported to the view instead.
        uploadManager.put(file, null, token,
                (key, info, res) -> {
                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                    if (info.statusCode == 200) {
                        String picKey;
                        try {
                            picKey = res.getString("key");
                            num++;
                            sb.append(picKey + ",");
                            // Example: with size 3 and keys a, b and c, sb becomes "a,b,c,". The
                            // third success makes size == num, and the substring drops the last
                            // comma, giving "a,b,c". A JSONException leaves num unchanged, so that
                            // upload is not counted.
                            if (size == num) {
                                view.getQiNiuPic(sb.toString().substring(0, sb.toString().length() - 1));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        ToastUtil.customMsgToastShort(context, "上传失败");
                        view.onEditLogFail();
                    }
                }, null);
    }
    /**
     * Posts the record built by mGuestListParam. Error code "1004" calls MyApp.toLogins() before
     * onEditLogFail.
     */
    public void getWriteJobLogData(LookLogListBean.RecordsBean map) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).writeJobLogByType(map), new BaseObserver<String>(context, false, true) {
            @Override
            protected void onSuccess(String str) {
                view.onEditLogSuccess(str);
            }

            @Override
            protected void onError(ResponseException e) {
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
                view.onEditLogFail();
            }
        });
    }

    /**
     * Held weakly, so it does not keep the context alive. The context must be a BaseActivity,
     * because showLoading casts it to reach getSupportFragmentManager.
     */
    private WeakReference<Context> wrContext;
    /**
     * Builds a 100 by 100 loading dialog with no dimming that a touch outside does not close. It
     * is not shown until showLoading runs.
     */
    public void initLoading() {
        dialog = NiceDialog.init()
                .setLayoutId(R.layout.loading_layout)
                .setWidth(100)  //可设置dialog的宽度
                .setOutCancel(false)     //用户触摸dialog外部，dialog不消失
                .setHeight(100)
                .setDimAmount(0f);      //调整灰色背景透明度[0-1]
    }
    /**
     * Does nothing unless initLoading has run since the last hideLoading.
     */
    public void showLoading() {
        if (dialog != null) {
            dialog.show(((BaseActivity) wrContext.get()).getSupportFragmentManager());
        }
    }

    public void hideLoading() {
        if (dialog != null) {
            // dismissAllowingStateLoss still works after the activity has saved its state.
            // Clearing dialog means initLoading must run again before the next showLoading.
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }
}
