/*
 * Shows logs in two swipeable pages, each a LookLogFragment built from a page index and a list of
 * user ids. For position 3 the pages are built at once in loadData; for any other position the
 * presenter fetches a send-log list and onSendLogListSuccess builds the pages from its ids. The
 * second page always gets only the current user's uid, and the position also decides whether the
 * tabs show and which page is fixed. The right header button opens LogScreenActivity, and finish
 * clears two cached screen entries.
 */
package com.prilanex.nailart.office.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.jalvonor.common_lib.weight.CustomViewPager;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.SendLogListBean;
import com.prilanex.nailart.office.fragment.LookLogFragment;
import com.prilanex.nailart.presenters.SendLogPresenter;
import com.prilanex.nailart.views.SendLogListView;

import java.util.ArrayList;
import java.util.List;

public class LookLogActivity extends BaseMvpActivity<SendLogPresenter> implements SendLogListView {
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.sms_vp)
    CustomViewPager mSmsVp;
    @BindView(R.id.line)
    View line;

    @Override
    protected SendLogPresenter initPresenter() {
        // The activity itself is passed as the view, so the presenter reports back through
        // onSendLogListSuccess or onSendLogListFail.
        return new SendLogPresenter(context,this);
    }

    @Override
    protected void loadData() {
        // Position 3 skips the network call because initFragment pins it to the second page, which
        // needs only the current uid; the first page gets an empty list.
        if (UserInfoInstance.instance.getUserInfo().getPosition()==3){
            ArrayList<Integer>uidList=new ArrayList<>();
            initFragment(uidList);
        }else {
            presenter.getSendLogList();
        }
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_look_log;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setBackClick();
        setStatusBarPadding(0,0,0);
        setHideLines();
        setTitleTxt("看日志");
        setRightImg(R.mipmap.icon_screen);
    }

    /**
     * Must run only after the views are bound, since it attaches the fragments to mTabLayout and
     * mSmsVp.
     */
    private void initFragment(ArrayList<Integer> uidList) {
        String[] mTitles = {"全部", "我的"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(LookLogFragment.getFragment(0,uidList));
        ArrayList<Integer>mineUidList=new ArrayList<>();
        mineUidList.add(UserInfoInstance.instance.getUserInfo().getUid());
        fragments.add(LookLogFragment.getFragment(1,mineUidList));
        // Page order follows the fragments list, so index 0 is the first title and index 1 the
        // second.
        mTabLayout.setViewPager(mSmsVp, mTitles, this, fragments);
        if (UserInfoInstance.instance.getUserInfo().getPosition()==3){//员工
            mTabLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            mSmsVp.setCurrentItem(1);
            // Paging is turned off so a user with the tabs hidden cannot swipe to the other page.
            mSmsVp.setPagingEnabled(false);
        }else if (UserInfoInstance.instance.getUserInfo().getPosition()==1){//老板
            mTabLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            mSmsVp.setCurrentItem(0);
            mSmsVp.setPagingEnabled(false);
        }else {//其他人员
            mSmsVp.setPagingEnabled(true);
        }
    }

    @OnClick({R.id.linear_right})
    public void onClick(View view) {
        // Repeated taps that FastClickUtil flags as too quick are dropped, so the screen activity
        // is not opened twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.linear_right:
                startActivity(LogScreenActivity.class);
                break;
        }
    }

    @Override
    public void onSendLogListSuccess(List<SendLogListBean> list) {
        ArrayList<Integer>uidList=new ArrayList<>();
        for (int i = 0; i <list.size() ; i++) {
            // Each id string must parse as an int; for ids "5" and "8" the first page receives [5,
            // 8].
            uidList.add(Integer.parseInt(list.get(i).getId()));
        }
        initFragment(uidList);
    }

    @Override
    public void onSendLogListFail() {

    }

    @Override
    public void finish() {
        super.finish();
        // Removing these keys after finishing keeps stale screen choices from reaching the next
        // visit.
        SharePCach.removeShareCach("LOG_SCREEN_DATA");
        SharePCach.removeShareCach("LOG_SCREEN_SENDER_DATA");
    }
}
