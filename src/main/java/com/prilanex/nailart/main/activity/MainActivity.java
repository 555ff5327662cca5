/*
 * Hosts a three-tab main screen: a radio group switches one frame between office, shop and store
 * fragments, which are shown and hidden rather than replaced so each keeps its state.
 * setTabSelection turns the index in position into the visible fragment and the checked button,
 * and that index is saved and restored when the activity is recreated. loadData asks MainPresenter
 * for version info. onLoadVersionSuccess compares it with the installed version code and may offer
 * an update dialog whose button opens the download link and then finishes this activity. Startup
 * also requests storage and location permissions, and a second back press within two seconds calls
 * finishAllActivity.
 */
package com.prilanex.nailart.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.ActivityManager;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.weight.IosAlertDialog;
import com.prilanex.nailart.R;
import com.prilanex.nailart.main.bean.VersionBean;
import com.prilanex.nailart.main.fragment.OfficeFragment;
import com.prilanex.nailart.main.fragment.ShopFragment;
import com.prilanex.nailart.main.fragment.StoreFragment;
import com.prilanex.nailart.presenters.MainPresenter;
import com.prilanex.nailart.views.MainView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainView, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.radioTabOffice)
    RadioButton radioTabOffice;
    @BindView(R.id.radioTabShop)
    RadioButton radioTabShop;
    @BindView(R.id.radioTabStore)
    RadioButton radioTabStore;
    @BindView(R.id.radioTabGroup)
    RadioGroup radioTabGroup;

    private OfficeFragment mOfficeFragment;
    private ShopFragment mShopFragment;
    private StoreFragment mStoreFragment;

    private long exitTime = 0;
    /**
     * Index of the visible tab: 0 is office, 1 is shop and 2 is store; other values leave every
     * fragment hidden.
     */
    private int position = 0;

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // The result comes back through onLoadVersionSuccess.
        presenter.getVersion();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        requestPermissions();
        setTabSelection(position);
        // Attached only after the first selection, so its setChecked(true) does not re-enter
        // onCheckedChanged.
        radioTabGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radioTabOffice:
                setTabSelection(0);
                break;
            case R.id.radioTabShop:
                setTabSelection(1);
                break;
            case R.id.radioTabStore:
                setTabSelection(2);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Only the index is written to outState; the fragments are found again by tag or created
        // when the tab is selected.
        outState.putInt("position", position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // A missing key reads as 0, the office tab.
        position = savedInstanceState.getInt("position");
        setTabSelection(position);
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 设置默认选中的Tab
     */
    public void setTabSelection(int position) {
        this.position = position;
        // Fragments that the FragmentManager restored after recreation are found by the tags given
        // to add(), so they are reused instead of added again.
        if (mOfficeFragment == null) {
            mOfficeFragment = (OfficeFragment) getSupportFragmentManager().findFragmentByTag("OfficeFragment");
        }
        if (mShopFragment == null) {
            mShopFragment = (ShopFragment) getSupportFragmentManager().findFragmentByTag("ShopFragment");
        }
        if (mStoreFragment == null) {
            mStoreFragment = (StoreFragment) getSupportFragmentManager().findFragmentByTag("StoreFragment");
        }
        // 开启事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 先隐藏全部fragment
        hideFragments(transaction);
        // hideFragments has already committed the transaction it was given, so the show or add
        // needs a new one.
        transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                radioTabOffice.setChecked(true);
                // A fragment is created and added only on its first selection; later selections
                // show the same instance.
                if (mOfficeFragment == null) {
                    mOfficeFragment = new OfficeFragment();
                    transaction.add(R.id.content_frame, mOfficeFragment, "OfficeFragment");
                } else {
                    transaction.show(mOfficeFragment);
                }
                break;
            case 1:
                radioTabShop.setChecked(true);
                if (mShopFragment == null) {
                    mShopFragment = new ShopFragment();
                    transaction.add(R.id.content_frame, mShopFragment, "ShopFragment");
                } else {
                    transaction.show(mShopFragment);
                }
                break;
            case 2:
                radioTabStore.setChecked(true);
                if (mStoreFragment == null) {
                    // The factory gets 1 here, while HomeActivity passes 2.
                    mStoreFragment = StoreFragment.getFragment(1);
                    transaction.add(R.id.content_frame, mStoreFragment, "StoreFragment");
                } else {
                    transaction.show(mStoreFragment);
                }
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * 将全部的Fragment都隐藏起来
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mOfficeFragment != null) {
            transaction.hide(mOfficeFragment);
        }
        if (mShopFragment != null) {
            transaction.hide(mShopFragment);
        }
        if (mStoreFragment != null) {
            transaction.hide(mStoreFragment);
        }
        transaction.commit();
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // Requests fine location as well as coarse; every branch is empty, so a denial has no
        // effect here.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press 1500 ms after the last toast is inside the 2000 ms window, so
            // finishAllActivity runs; a press at 2500 ms shows the toast again and restarts the
            // window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                ActivityManager.getInstance().finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadVersionSuccess(VersionBean versionBean) {
        // Nothing happens for a null bean, an empty version code, or a code that is not above the
        // installed one.
        if (versionBean != null) {
            int appVersion = BaseUtil.getAppVersionCode();
            String newVersion = versionBean.getVersionCode();
            if (!TextUtils.isEmpty(newVersion)) {
                // Example: server code "12" against installed 11 opens the dialog, while "11" does
                // not; a code that is not an integer makes parseInt throw NumberFormatException.
                if (Integer.parseInt(newVersion) > appVersion) {
                    IosAlertDialog dialog = new IosAlertDialog(context).builder(1);
                    // A conpel of "1" makes the update mandatory: the dialog cannot be cancelled
                    // and has no cancel button, so updating is the only choice.
                    if (versionBean.getConpel().equals("1")) {
                        dialog.setCancelable(false);
                        dialog.setGone().setTitle("发现新版本 " + versionBean.getVersion())
                                .setMsg(versionBean.getContext())
                                .setPositiveButton("更新", v -> toBrowser(versionBean))
                                .show(1);
                    } else {
                        dialog.setGone().setTitle("发现新版本 " + versionBean.getVersion())
                                .setMsg(versionBean.getContext())
                                .setNegativeButton("取消", null)
                                .setPositiveButton("更新", v -> toBrowser(versionBean))
                                .show(1);
                    }
                }
            }
        }
    }

    private void toBrowser(VersionBean versionBean) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri contentUrl;
            // An empty or missing url is turned into an empty string before parsing, so parse
            // never gets null.
            contentUrl = Uri.parse(TextUtils.isEmpty(versionBean.getUrl()) ? "" : versionBean.getUrl());
            intent.setData(contentUrl);
            // When the intent resolves to the platform's own "android" package instead of an app,
            // an explicit browser activity is named.
            if (!hasPreferredApplication(context, intent)) {
                intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in every case, so this activity closes whether or not the browser started.
            finish();
        }
    }

    /**
     * Asks the package manager for the default match for the intent and reports whether that match
     * belongs to a package other than "android".
     */
    public boolean hasPreferredApplication(Context context, Intent intent) {
        return !"android".equals(context.getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.packageName);
    }
}
