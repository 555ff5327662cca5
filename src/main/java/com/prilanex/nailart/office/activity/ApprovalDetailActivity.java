/*
 * Approval detail screen. init sets the title bar and applies a font from assets to the three time
 * labels. The reject button opens a centred dialog asking for a reason. That dialog's confirm
 * button closes it only when the trimmed reason is non-empty; otherwise rexTxtNull shows a toast
 * and the dialog stays open.
 */
package com.prilanex.nailart.office.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.base.utils.ToastUtil;
import com.prilanex.nailart.R;

/**
 * 申请审批 - 申请详情
 *
 */
public class ApprovalDetailActivity extends BaseMvpActivity {

    @BindView(R.id.tvMineTime)
    TextView tvMineTime;
    @BindView(R.id.tvManagerTime)
    TextView tvManagerTime;
    @BindView(R.id.tvBossTime)
    TextView tvBossTime;

    @BindView(R.id.tvBackApply)
    TextView tvBackApply;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_approval_detail;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();     //隐藏黑线
        setBackClick();
        setTitleTxt("申请审批");

        //设置时间字体
        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        tvMineTime.setTypeface(typeFaceCN);
        tvManagerTime.setTypeface(typeFaceCN);
        tvBossTime.setTypeface(typeFaceCN);

    }

    @OnClick({
            R.id.tvBackApply,   //驳回
            R.id.tvThroughApply //通过
    })
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {

                case R.id.tvBackApply:      //驳回
                    showRejectedDialog(context);
                    break;
                case R.id.tvThroughApply:   //通过
                    break;
            }
        }
    }

    /**
     * 编辑驳回原因
     */
    public void showRejectedDialog(Context context) {
        // 创建dialog
        final Dialog bottomDialog = new Dialog(context, R.style.CenterDialog);
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_rejected_layout, null);
        bottomDialog.setContentView(contentView);


        EditText edtCause = contentView.findViewById(R.id.edtCause);

        Button tvCancel = contentView.findViewById(R.id.tv_Cancel);
        Button tvConfirm = contentView.findViewById(R.id.tv_Confirm);

        // Read after setContentView, which gives the view its layout params; reading them before
        // that call would return null.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Screen width less 120 px: on a 1080 px wide display the content is 960 px wide, leaving
        // 60 px on each side.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - 60*2;
        contentView.setLayoutParams(layoutParams);

        // 设置dialog显示位置
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);    //显示的位置

        // 设置可以触屏外关闭dialog
        bottomDialog.setCanceledOnTouchOutside(true);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animations);
        bottomDialog.show();

        //取消
        tvCancel.setOnClickListener(v -> bottomDialog.dismiss());
        //确认
        tvConfirm.setOnClickListener(v -> {
            // Because of trim(), a reason made only of spaces counts as empty.
            String cause = edtCause.getText().toString().trim();

            if(!rexTxtNull(context, cause)){
                //编辑驳回原因 - 成功
                bottomDialog.dismiss();

            }
        });
    }
    /**
     * Returns true when the reason is empty (and shows a toast), false otherwise, so the caller
     * proceeds on false; for example "  " trims to "" and returns true.
     */
    private boolean rexTxtNull(Context context, String cause) {

        boolean flag = false;
        if (TextUtils.isEmpty(cause)) {

            flag = true;
            ToastUtil.customMsgToastShort(context,"请填写驳回原因");

        }
        return flag;
    }
}
