/*
 * Settings screen that shows the user's avatar and cache size and leads to account, web and
 * feedback pages, log-out and an avatar change. The avatar change is a chain through
 * UpdatePicPresenter: loadData asks for an upload token that arrives in onGetTokenSuccess; tapping
 * the avatar opens the picker; onActivityResult chooses the image path and calls goQiNiu with that
 * token; getQiNiuPic passes the uploaded address to getUpdateAvater; and getAvaterPic shows it and
 * stores it in the user info. Storage and camera permissions gate the picker and are requested in
 * init.
 */
package com.prilanex.nailart.office.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.CleanCatcheUtils;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.jalvonor.common_lib.common.Constants;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.jalvonor.common_lib.weight.IosAlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.presenters.UpdatePicPresenter;
import com.prilanex.nailart.views.UpdatePicView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class SettingActivity extends BaseMvpActivity<UpdatePicPresenter> implements UpdatePicView {
    @BindView(R.id.mMine_Header_Img)
    RoundedImageView mMineHeaderImg;
    @BindView(R.id.tvCache)
    TextView tvCache;

    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * Set asynchronously by the permission callback and false until that callback runs.
     */
    private boolean isPermission;
    private String headImagePath;
    /**
     * Null until onGetTokenSuccess runs, and passed to goQiNiu as it stands at upload time.
     */
    private String qiniuToken;
    private List<LocalMedia> imageList;
    private CommonLoginBean userInfo;

    @Override
    protected UpdatePicPresenter initPresenter() {
        return new UpdatePicPresenter(context, this);
    }

    @Override
    protected void loadData() {
        presenter.GetToken();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("设置");

        // The answer arrives later through the subscribe callback; init does not wait for it.
        requestPermissions();
        userInfo = UserInfoInstance.instance.getUserInfo();
        ImageLoaderUtils.displayImage(userInfo.getAvater(), mMineHeaderImg);
        String cacheSize = CleanCatcheUtils.getCacheSize(context);
        tvCache.setText(cacheSize);
    }

    @OnClick({R.id.rlAccountSafe, R.id.rlClearCache, R.id.rlAboutUs, R.id.rlFeedBack, R.id.rlAgreement, R.id.rlLoginOut, R.id.mMine_Header_Img})
    public void onClick(View view) {
        // A click for which isFastClick returns true is dropped.
        if (!FastClickUtil.isFastClick()) {
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.mMine_Header_Img:
                    // Without permission a tap only requests it again; the user has to tap once
                    // more after granting to open the picker.
                    if (isPermission) {
                        presenter.showSelectPicturePopupWindow(this, rootView);
                    } else {
                        requestPermissions();
                    }
                    break;
                case R.id.rlAccountSafe:
                    startActivity(ModifyPassWordActivity.class);
                    break;
                case R.id.rlClearCache:
                    // The size is read again after clearing so the label shows what remains.
                    CleanCatcheUtils.clear(this);
                    tvCache.setText(CleanCatcheUtils.getCacheSize(context));
                    showToast("已清除缓存!");
                    break;
                case R.id.rlAboutUs:
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.ABOUT_US_URL);
                    startActivity(H5CommonActivity.class, bundle);
                    break;
                case R.id.rlFeedBack:
                    startActivity(FeedBackActivity.class);
                    break;
                case R.id.rlAgreement:
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.USER_TERM_URL);
                    startActivity(H5CommonActivity.class, bundle);
                    break;
                case R.id.rlLoginOut:
                    // Cancel has no listener; only the confirm button calls MyApp.toLogins.
                    new IosAlertDialog(context).builder(1)
                            .setGone()
                            .setTitle("提示")
                            .setMsg("确认退出登录？")
                            .setNegativeButton("取消", R.color.white, null)
                            .setPositiveButton("确认", R.color.white, v -> MyApp.toLogins()
                            ).show(1);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onGetTokenSuccess(String token) {
        qiniuToken = token;
    }

    @Override
    public void getQiNiuPic(String pic) {
        presenter.getUpdateAvater(pic);
    }

    @Override
    public void getAvaterPic(String pic) {
        ImageLoaderUtils.displayImage(pic, mMineHeaderImg);
        // Updates the user info, in memory and stored, so other screens and the next start see the
        // new avatar.
        UserInfoInstance.instance.getUserInfo().setAvater(pic);
        UserInfoInstance.instance.updateUserInfo(UserInfoInstance.instance.getUserInfo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any RESULT_OK result arriving here is treated as a picker
        // result.
        switch (resultCode) {
            case RESULT_OK:
                imageList = PictureSelector.obtainMultipleResult(data);
                // Prefers the compressed file, then the cropped one, then the original path, and
                // uses only the first selected item.
                if (imageList.get(0).isCompressed()) {
                    headImagePath = imageList.get(0).getCompressPath();
                } else if (imageList.get(0).isCut()) {
                    headImagePath = imageList.get(0).getCutPath();
                } else {
                    headImagePath = imageList.get(0).getPath();
                }
                // An empty path skips the upload, so none of the later steps in the chain run.
                if (!TextUtils.isEmpty(headImagePath)) {
                    presenter.goQiNiu(qiniuToken, headImagePath);
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                ,Manifest.permission.READ_EXTERNAL_STORAGE
                ,Manifest.permission.CAMERA).subscribe(granted -> {
            isPermission = granted;
        });
    }
}
