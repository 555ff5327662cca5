/*
 * Presenter for one employee's detail screen: it builds the time-range query, loads the detail,
 * and runs the reward or punishment dialog that submits an award. mIndexMap produces the map that
 * getEmployeeDetail sends. The dialog's confirm button validates input with rexTxtNull and then
 * calls addAward, whose success is reported back with the same type. In the dialog code, type 1
 * means reward and any other value means punishment.
 */
package com.prilanex.nailart.presenters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.net.BaseObserver;
import com.jalvonor.common_lib.base.net.RequestManager;
import com.jalvonor.common_lib.base.net.RetrofitManager;
import com.jalvonor.common_lib.base.net.exception.ResponseException;
import com.jalvonor.common_lib.base.utils.ToastUtil;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.api.ServiceApi;
import com.prilanex.nailart.model.EmployeeDetailBean;
import com.prilanex.nailart.store.param.AwardAddParam;
import com.prilanex.nailart.views.EmployeeDetailView;

import java.util.HashMap;
import java.util.Map;

public class EmployeeDetailPresenter extends BasePresenter<EmployeeDetailView> {


    public EmployeeDetailPresenter(Context context, EmployeeDetailView view) {
        super(context, view);
    }

    /**
     * type selects the period: 1 is yearly, 2 is seasonal and 3 is monthly; any other type adds
     * only userType and storeUserId. yearData and monthData must be numeric strings, since
     * parseInt throws otherwise. For type 2, monthData "3" gives season "Fal" with timeType
     * "Season", and a value outside 1 to 4 leaves season as an empty string.
     */
    public Map<String, Object> mIndexMap(int type, String yearData, String monthData, String id) {
        Map<String, Object> condition = new HashMap<>();

        if (type == 1) {
            condition.put("year", Integer.parseInt(yearData));
            condition.put("timeType", "Year");
        }

        if (type == 2) {
            String season = "";
            if (Integer.parseInt(monthData) == 1) {
                season = "Spr";
            } else if (Integer.parseInt(monthData) == 2) {
                season = "Sum";
            } else if (Integer.parseInt(monthData) == 3) {
                season = "Fal";
            } else if (Integer.parseInt(monthData) == 4) {
                season = "Win";
            }
            condition.put("year", Integer.parseInt(yearData));
            condition.put("season", season);
            condition.put("timeType", "Season");
        }

        if (type == 3) {
            condition.put("year", Integer.parseInt(yearData));
            condition.put("month", Integer.parseInt(monthData));
            condition.put("timeType", "Month");
        }
        // Added for every type: userType is always 1, and storeUserId is the given id.
        condition.put("userType", 1);
        condition.put("storeUserId", id);
        return condition;
    }

    /**
     * Loads the detail for a map from mIndexMap. Error code "1004" calls MyApp.toLogins(), and
     * every error ends in onEmployeeDetailFail.
     */
    public void getEmployeeDetail(Map<String, Object> condition) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).storeUerDetail(condition), new BaseObserver<EmployeeDetailBean>(context, false, true) {
            @Override
            protected void onSuccess(EmployeeDetailBean detailBean) {
                view.onEmployeeDetailSuccess(detailBean);
            }

            @Override
            protected void onError(ResponseException e) {
                if ("1004".equals(e.getErrorCode())) {
                    MyApp.toLogins();
                }
                Log.e("TAG", "" + e.msg);
                view.onEmployeeDetailFail();
            }
        });
    }

    /**
     * type is only passed back to onAddAwardSuccess so the view knows which kind was added. A
     * failure is only logged.
     */
    public void addAward(int type, AwardAddParam condition) {
        RequestManager.getInstance().execute(this, RetrofitManager.getInstance().getServiceApi(ServiceApi.class).awardAdd(condition), new BaseObserver<String>(context, false, true) {
            @Override
            protected void onSuccess(String str) {
                view.onAddAwardSuccess(type, str);
            }

            @Override
            protected void onError(ResponseException e) {
                Log.e("TAG", "" + e.msg);

            }
        });
    }

    /**
     * Scales the alpha of color by fraction and returns it on a fixed grey of RGB 44, 44, 44; the
     * input colour's RGB is dropped. Example: alpha 255 with fraction 0.5 gives (int) 127.5 = 127,
     * so the result is argb(127, 44, 44, 44).
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, 44, 44, 44);
    }

    //奖励惩罚弹框
    public void showRewardPunishDialog(Context context, int type, EmployeeDetailBean mData) {
        // The labels and toasts depend on type. The view is inflated with a null parent, so it has
        // no layout params until setContentView attaches it; that is why the width is changed only
        // after that call.
        Dialog bottomDialog = new Dialog(context, R.style.CenterDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_reward_punish_layout, null);
        bottomDialog.setContentView(contentView);
        TextView tvCause = contentView.findViewById(R.id.tvCause);
        EditText edtCause = contentView.findViewById(R.id.edtCause);
        TextView tvContent = contentView.findViewById(R.id.tvContent);
        EditText edtContent = contentView.findViewById(R.id.edtContent);
        Button tvCancel = contentView.findViewById(R.id.tv_Cancel);
        Button tvConfirm = contentView.findViewById(R.id.tv_Confirm);

        if (type == 1) {
            tvCause.setText("奖励原因");
            tvContent.setText("奖励内容");
        } else {
            tvCause.setText("惩罚原因");
            tvContent.setText("惩罚内容");
        }
        //弹框宽度为屏幕宽度减去两侧边距
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Screen width minus 120 px; for example, a 1080 px screen gives a 960 px dialog.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - 120;
        contentView.setLayoutParams(layoutParams);

        bottomDialog.getWindow().setGravity(Gravity.CENTER);//可以设置显示的位置
        bottomDialog.setCanceledOnTouchOutside(true); //设置点击外围解散
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animations);//添加动画
        bottomDialog.show();

        tvCancel.setOnClickListener(v -> bottomDialog.dismiss());
        // Confirm only submits and closes when rexTxtNull reports nothing missing; otherwise the
        // dialog stays open and a toast is shown.
        tvConfirm.setOnClickListener(v -> {
            String mCause = edtCause.getText().toString().trim();
            String mContent = edtContent.getText().toString().trim();
            if (!rexTxtNull(context, type, mCause, mContent)) {
                // The content field is read as an integer amount, and the employee id must also be
                // numeric, because parseInt throws on anything else. The dialog closes as soon as
                // the request is sent, before its result arrives.
                int amond = Integer.parseInt(mContent);
                int userId = Integer.parseInt(mData.getId());
                addAward(type, new AwardAddParam(amond, mCause, userId, type));
                bottomDialog.dismiss();
            }
        });
    }


    /**
     * Returns true when a field is missing and false when both fields have text. The cause is
     * checked first, so when both are empty only the cause toast appears.
     */
    private boolean rexTxtNull(Context context, int type, String mCause, String mContent) {
        boolean flag = true;
        if (TextUtils.isEmpty(mCause)) {
            if (type == 1) {
                ToastUtil.customMsgToastShort(context, "请填写奖励原因");
            } else {
                ToastUtil.customMsgToastShort(context, "请填写惩罚原因");
            }
        } else if (TextUtils.isEmpty(mContent)) {
            if (type == 1) {
                ToastUtil.customMsgToastShort(context, "请填写奖励内容");
            } else {
                ToastUtil.customMsgToastShort(context, "请填写惩罚内容");
            }
        } else {
            flag = false;
        }
        return flag;
    }
}
