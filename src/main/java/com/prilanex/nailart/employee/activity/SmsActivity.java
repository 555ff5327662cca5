/*
 * Shows two swipeable SmsFragment pages, built with indexes 0 and 1, under a sliding tab strip
 * that takes its titles from the titles array. The base activity inflates the layout returned here
 * and fills the bound fields, and init only sets up the toolbar and the tabs.
 */
package com.prilanex.nailart.employee.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.employee.fragment.SmsFragment;

import java.util.ArrayList;

public class SmsActivity extends BaseMvpActivity {
    @BindView(R.id.sms_vp)
    ViewPager mSmsVp;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_sms;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setBackClick();
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setTitleTxt("短信");
        setRightImg(R.mipmap.icon_add);
        // Titles pair with fragments by position, so both lists must keep the same order and
        // length.
        String[] titles = {"待审批", "已发送"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(SmsFragment.getFragment(0));
        fragments.add(SmsFragment.getFragment(1));
        mTabLayout.setViewPager(mSmsVp, titles, this, fragments);
    }

}
