/*
 * Shows a form for a daily, weekly or monthly work log and submits it with optional pictures. init
 * reads LOG_TYPE from the launching intent to pick the title and labels, and loadData asks the
 * presenter for an upload token, which comes back through getToken. On submit with pictures
 * selected, each picture's compressed path goes to presenter.goQiNiu; the getQiNiuPic callback
 * then sends the log with the result string. Without pictures the log is sent at once with an
 * empty image string. The success and fail callbacks hide the loading.
 */
package com.prilanex.nailart.office.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilanex.nailart.R;
import com.prilanex.nailart.office.adapter.MultiImageAdapter;
import com.prilanex.nailart.presenters.EditLogPresenter;
import com.prilanex.nailart.views.EditLogListView;
import com.prilanex.nailart.widget.MyGridView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class EditLogActivity extends BaseMvpActivity<EditLogPresenter> implements EditLogListView {

    @BindView(R.id.gv_pic)
    MyGridView gvPic;
    @BindView(R.id.tvA)
    TextView tvA;
    @BindView(R.id.edtA)
    EditText edtA;
    @BindView(R.id.lineA)
    View lineA;
    @BindView(R.id.tvB)
    TextView tvB;
    @BindView(R.id.edtB)
    EditText edtB;
    @BindView(R.id.lineB)
    View lineB;
    @BindView(R.id.tvC)
    TextView tvC;
    @BindView(R.id.edtC)
    EditText edtC;
    @BindView(R.id.lineC)
    View lineC;
    @BindView(R.id.tvD)
    TextView tvD;
    @BindView(R.id.edtD)
    EditText edtD;
    @BindView(R.id.lineD)
    View lineD;
    @BindView(R.id.tvE)
    TextView tvE;
    @BindView(R.id.edtE)
    EditText edtE;
    @BindView(R.id.lineE)
    View lineE;
    @BindView(R.id.tvState)
    TextView tvState;
    /**
     * Adapter for the picture grid; replaced by a new instance whenever the picker returns a
     * selection.
     */
    private MultiImageAdapter adapter;
    /**
     * Pictures from the most recent picker result; null until one arrives, and each new result
     * replaces the previous one.
     */
    private List<LocalMedia> selectList;
    /**
     * 1 = daily, 2 = weekly, 3 = monthly; it picks the labels and which field is sent as the
     * coordinate.
     */
    private int logType;
    /**
     * Upload token stored by getToken and passed unchanged to every goQiNiu call.
     */
    private String qiniuToken;

    @Override
    protected EditLogPresenter initPresenter() {
        return new EditLogPresenter(context, this);
    }

    @Override
    protected void loadData() {
        presenter.initLoading();
        presenter.getToken();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_daily_log;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setRightTxt("提交");
        // getInt returns 0 when the key is absent, and any value other than 1, 2 or 3 leaves the
        // title unset and the layout's own labels in place.
        logType = getIntent().getExtras().getInt("LOG_TYPE");
        // A daily log hides the fourth field; its third field is the coordinate. Weekly and monthly
        // logs send the third field (plan) as plan and the fourth (needs help) as coordinate.
        if (logType == 1) {
            setTitleTxt("日报");
            tvD.setVisibility(View.GONE);
            edtD.setVisibility(View.GONE);
            lineD.setVisibility(View.GONE);
        } else if (logType == 2) {
            setTitleTxt("周报");
            tvA.setText("本周完成工作");
            tvB.setText("本周工作总结");
            tvC.setText("下周工作计划");
            tvD.setText("需协调与帮助");
        } else if (logType == 3) {
            setTitleTxt("月报");
            tvA.setText("本月完成工作");
            tvB.setText("本月工作总结");
            tvC.setText("下月工作计划");
            tvD.setText("需协调与帮助");
        }
        // The grid starts with an empty adapter, and storage permissions are requested on every
        // open.
        initAdapter();
        requestPermissions();
    }

    @OnClick({R.id.linear_right})
    public void onClick(View view) {
        // Taps that FastClickUtil reports as too close together are ignored.
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.linear_right:
                    // Only the first field is required; TextUtils.isEmpty does not trim, so text
                    // of only spaces passes.
                    if (TextUtils.isEmpty(edtA.getText().toString())) {
                        showToast("请输入完成工作");
                    } else {
                        presenter.showLoading();
                        if (selectList != null && selectList.size() > 0) {
                            // Each picture makes its own upload call and carries the total count,
                            // so three pictures give three calls, each with size 3.
                            for (int i = 0; i < selectList.size(); i++) {
                                presenter.goQiNiu(selectList.size(), qiniuToken, selectList.get(i).getCompressPath());
                            }
                        } else {
                            // With no pictures the log is sent directly, and the image argument is
                            // an empty string.
                            presenter.getWriteJobLogData(presenter.mGuestListParam(edtA.getText().toString(), edtB.getText().toString(), (logType == 1 ? edtC : edtD).getText().toString(), edtC.getText().toString(), edtE.getText().toString(),"",logType));
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Gives the grid an adapter with no list before any picture is chosen.
     */
    private void initAdapter() {
        adapter = new MultiImageAdapter(this);
        gvPic.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled picker leaves the current selection and adapter
        // untouched.
        if (resultCode == -1) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:// 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // A new adapter is built around the returned list rather than the old one
                    // being updated.
                    adapter = new MultiImageAdapter(this, selectList);
                    gvPic.setAdapter(adapter);
                    break;
            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEach reports read and write storage as separate results, one callback each.
        rxPermission.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 用户已经同意该权限
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                    }
                });
    }

    /**
     * Keeps the token for later submits; getQiNiuPic and the upload loop depend on it.
     */
    @Override
    public void getToken(String token) {
        this.qiniuToken = token;
    }

    /**
     * Builds the same parameters as the no-picture path, but with the upload result as the image
     * argument.
     */
    @Override
    public void getQiNiuPic(String result) {
        presenter.getWriteJobLogData(presenter.mGuestListParam(edtA.getText().toString(), edtB.getText().toString(), (logType == 1 ? edtC : edtD).getText().toString(), edtC.getText().toString(), edtE.getText().toString(),result,logType));
    }

    @Override
    public void onEditLogSuccess(String data) {
        // The loading shown at submit is hidden here and when an upload or the submit fails.
        presenter.hideLoading();
        showToast("提交成功");
        finish();
    }

    /**
     * Only the loading is hidden, so the screen stays open with its input for another try.
     */
    @Override
    public void onEditLogFail() {
        presenter.hideLoading();
    }
}
