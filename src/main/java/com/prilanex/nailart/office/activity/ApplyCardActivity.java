/*
 * Screen for applying for a missed clock-in, where the user picks images into a grid. init sets up
 * the title bar, attaches an empty MultiImageAdapter and asks for storage read and write
 * permissions. The picker's result comes back through onActivityResult, where the chosen media
 * list is wrapped in a fresh adapter. No presenter is used.
 */
package com.prilanex.nailart.office.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.GridView;

import butterknife.BindView;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilanex.nailart.R;
import com.prilanex.nailart.office.adapter.MultiImageAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * 申请补卡
 */

public class ApplyCardActivity extends BaseMvpActivity {

    @BindView(R.id.gridView)
    GridView mGridView;

    private MultiImageAdapter adapter;

    @Override
    protected BasePresenter initPresenter() {
        // Without a presenter, this screen makes no presenter-driven requests and loadData does
        // nothing.
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_apply_card;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0,0,0);
        setHideLines();     //隐藏黑线
        setBackClick();
        setTitleTxt("申请补卡");
        intiAdapter();
        requestPermissions();

    }
    private void intiAdapter() {
        adapter = new MultiImageAdapter(this);
        mGridView.setAdapter(adapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pick results are ignored, so the grid keeps what it showed before.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:  //选择照片
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // A new adapter replaces the old one, so the grid shows only the latest
                    // selection instead of adding to earlier picks.
                    adapter = new MultiImageAdapter(this, selectList);
                    mGridView.setAdapter(adapter);
                    break;
            }
        }
    }

    /**
     * 请求存储读写权限
     */
    @SuppressLint("CheckResult")
    private void requestPermissions() {
        RxPermissions rxPermission =new RxPermissions(this);
        // requestEach emits one result per permission, so the subscriber runs once for each of the
        // two storage permissions.
        rxPermission.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        //权限通过

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 拒绝权限请求

                    } else {
                        // 拒绝权限并勾选不再提示

                    }
                });
    }
}
