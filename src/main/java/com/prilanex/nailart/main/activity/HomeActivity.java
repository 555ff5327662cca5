/*
 * Hosts a two-tab home screen: a radio group switches a single frame between an office fragment
 * and a store fragment, which are shown and hidden rather than replaced so each keeps its state.
 * setTabSelection is the one path that turns the index in position into the visible fragment and
 * the checked radio button. That index is written on save and read back on restore. Startup also
 * requests storage and coarse location permissions, and a second back press within two seconds
 * calls ActivityManager's finishAllActivity.
 */
package com.prilanex.nailart.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.ActivityManager;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.main.fragment.EmployeeOfficeFragment;
import com.prilanex.nailart.main.fragment.StoreFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class HomeActivity extends BaseMvpActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.radioTabOffice)
    RadioButton radioTabOffice;
    @BindView(R.id.radioTabStore)
    RadioButton radioTabStore;
    @BindView(R.id.radioTabGroup)
    RadioGroup radioTabGroup;

    private EmployeeOfficeFragment mEmployeeOfficeFragment;
    private StoreFragment mStoreFragment;

    /**
     * Index of the visible tab: 0 is office and 1 is store; any other value hides both and adds
     * nothing.
     */
    private int position = 0;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 puts the first press
     * outside the two-second window.
     */
    private long exitTime = 0;

    @Override
    protected BasePresenter initPresenter() {
        // No presenter, because this screen loads no data of its own.
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_home;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        requestPermissions();
        setTabSelection(position);
        // Attached after the first setTabSelection, so the setChecked(true) inside it does not
        // call back into onCheckedChanged during startup.
        radioTabGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two tabs change nothing.
        switch (checkedId) {
            case R.id.radioTabOffice:
                setTabSelection(0);
                break;
            case R.id.radioTabStore:
                setTabSelection(1);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt("position", position);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // getInt yields 0 when the key is missing, so a bundle without it opens the office tab.
        position = savedInstanceState.getInt("position");
        setTabSelection(position);
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * 设置默认选中的Tab
     */
    public void setTabSelection(int position) {
        this.position = position;
        // After recreation the FragmentManager restores fragments itself; looking them up by the
        // tags used in add() reuses those instances instead of adding a second copy.
        if (mEmployeeOfficeFragment == null) {
            mEmployeeOfficeFragment = (EmployeeOfficeFragment) getSupportFragmentManager().findFragmentByTag("EmployeeOfficeFragment");
        }
        if (mStoreFragment == null) {
            mStoreFragment = (StoreFragment) getSupportFragmentManager().findFragmentByTag("StoreFragment");
        }
        // 开启事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 先隐藏全部fragment
        hideFragments(transaction);
        // hideFragments commits the transaction it is given, so the show or add below needs a
        // fresh one.
        transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                radioTabOffice.setChecked(true);
                if (mEmployeeOfficeFragment == null) {
                    mEmployeeOfficeFragment = new EmployeeOfficeFragment();
                    transaction.add(R.id.content_frame, mEmployeeOfficeFragment, "EmployeeOfficeFragment");
                } else {
                    transaction.show(mEmployeeOfficeFragment);
                }
                break;
            case 1:
                radioTabStore.setChecked(true);
                if (mStoreFragment == null) {
                    // The factory gets 2 here, while MainActivity passes 1 for the same fragment.
                    mStoreFragment = StoreFragment.getFragment(2);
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
        if (mEmployeeOfficeFragment != null) {
            transaction.hide(mEmployeeOfficeFragment);
        }
        if (mStoreFragment != null) {
            transaction.hide(mStoreFragment);
        }
        transaction.commit();
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // Each permission's result arrives as its own emission; all three branches are empty, so
        // the outcome changes nothing on this screen.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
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
            // Example: a press at 10000 ms against exitTime 0 gives 10000 > 2000, so the toast
            // shows and exitTime becomes 10000; a press at 11500 gives 1500, so finishAllActivity
            // runs.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                ActivityManager.getInstance().finishAllActivity();
            }
            // Returning true without calling super keeps this key event from the default back
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
