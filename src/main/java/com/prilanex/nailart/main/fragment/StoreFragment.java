package com.prilanex.nailart.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.h5.activity.H5MemberManageActivity;
import com.prilanex.nailart.h5.activity.H5MessageActivity;
import com.prilanex.nailart.main.adapter.StoreAdapter;
import com.prilanex.nailart.main.bean.CommonlyFunctionsBean;
import com.prilanex.nailart.model.AppointListBean;
import com.prilanex.nailart.model.EventTypeBean;
import com.prilanex.nailart.presenters.UnReadMsgPresenter;
import com.prilanex.nailart.store.activity.EmployeeManageActivity;
import com.prilanex.nailart.store.activity.GuestListManageActivity;
import com.prilanex.nailart.store.adapter.AppointListAdapter;
import com.prilanex.nailart.views.UnReadMsgView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Store home screen: a grid of shortcut tiles, a calendar, and the appointment list for the
 * selected day. The CUSTOMER_TYPE argument (flag) decides which tiles appear and where each tile
 * position leads.
 */
public class StoreFragment extends BaseMvpFragment<UnReadMsgPresenter> implements UnReadMsgView, CalendarView.OnYearChangeListener, CalendarView.OnCalendarSelectListener {

    @BindView(R.id.rvStore)
    RecyclerView rvStore;
    @BindView(R.id.swhStore)
    Switch swhStore;
    @BindView(R.id.rlCalendar)
    RelativeLayout rlCalendar;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.previous)
    ImageView previous;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;
    @BindView(R.id.tv_year)
    TextView mTextYear;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.tvList)
    RecyclerView rvList;

    List<CommonlyFunctionsBean> strings = new ArrayList<>();
    private int flag;
    private AppointListAdapter appointListAdapter;
    private StoreAdapter storeAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads the type in onAttach, before init() uses flag for the adapter and tile set.
        // getArguments() is null unless the fragment was created through getFragment(), which
        // would make this call throw.
        flag = getArguments().getInt("CUSTOMER_TYPE");
    }

    /**
     * Use this factory rather than the constructor, so that CUSTOMER_TYPE is always present when
     * onAttach runs.
     */
    public static StoreFragment getFragment(int type) {
        StoreFragment officeFragment = new StoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CUSTOMER_TYPE", type);
        officeFragment.setArguments(bundle);
        return officeFragment;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because the presenter callback updates the tile adapter. Only the
     * GET_UNREAD_MSG_NUM flag triggers a refresh; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventTypeBean eventTypeBean) {
        if ("GET_UNREAD_MSG_NUM".equals(eventTypeBean.getFlag())) {
            presenter.getUnReadMsgNum(false);
        }
    }

    @Override
    protected UnReadMsgPresenter initPresenter() {
        return new UnReadMsgPresenter(context, this);
    }

    @Override
    protected boolean isNeedReload() {
        return true;
    }

    @Override
    protected void loadData() {
        presenter.getUnReadMsgNum(false);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_store;
    }

    @Override
    protected void init() {
        // Top padding equal to the status bar height keeps the header from sitting under the
        // status bar.
        topLayout.setPadding(0, getStatusBarHeight(), 0, 0);
        previous.setOnClickListener(onClickListener);
        next.setOnClickListener(onClickListener);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        Typeface typeFaceBC = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeue-BoldCond.otf");
        mTextMonthDay.setTypeface(typeFaceBC);
        Typeface typeFaceTH = Typeface.createFromAsset(context.getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        mTextYear.setTypeface(typeFaceTH);
        Typeface typeFaceCN = Typeface.createFromAsset(context.getAssets(), "fonts/helveticaneue_blackcond.ttf");
        tvDay.setTypeface(typeFaceCN);
        tvMonth.setTypeface(typeFaceTH);
        mTextYear.setText("/ " + mCalendarView.getCurYear());
        // Month is zero-padded to two digits with a trailing space; for example, 3 becomes "03 ".
        mTextMonthDay.setText(mCalendarView.getCurMonth() < 10 ? "0" + mCalendarView.getCurMonth() + " " : mCalendarView.getCurMonth() + " ");
        tvDay.setText(mCalendarView.getCurDay() < 10 ? "0" + mCalendarView.getCurDay() : "" + mCalendarView.getCurDay());
        tvMonth.setText(mCalendarView.getCurMonth() < 10 ? " / 0" + mCalendarView.getCurMonth() : " / " + mCalendarView.getCurMonth());
        rvStore.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvStore.setNestedScrollingEnabled(false);
        // Data is null at first. Tiles arrive later through setNewData once the unread count
        // loads.
        storeAdapter = new StoreAdapter(R.layout.item_top_store, null, flag);
        rvStore.setAdapter(storeAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setNestedScrollingEnabled(false);
        rvList.setFocusable(false);
        appointListAdapter = new AppointListAdapter(R.layout.item_appoint, null);
        rvList.setAdapter(appointListAdapter);
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks that arrive too soon after the previous one are dropped, so a double tap
            // cannot open two screens.
            if (!FastClickUtil.isFastClick()) {
                Bundle bundle = new Bundle();
                // Positions follow the order of the list built in onUnReadMsgSuccess. When flag is
                // 2 there are only four tiles, so cases 4 to 7 are unreachable, and case 3 must
                // open messages. Reordering that list requires changing these cases to match.
                switch (position) {
                    case 0:
                        startActivity(GuestListManageActivity.class);
                        break;
                    case 1:
                        bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.VIP_MANAGE_URL);
                        startActivity(H5MemberManageActivity.class, bundle);
                        break;
                    case 2:
                        if (flag == 2) {
                            showToast("暂未开通");
                        } else {
                            startActivity(EmployeeManageActivity.class);
                        }
                        break;
                    case 3:
                        if (flag == 2) {
                            bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.MESSAGE_LIST_URL);
                            startActivity(H5MessageActivity.class, bundle);
                        } else {
                            bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.STOCK_LIST_MANAGE_URL);
                            startActivity(H5CommonActivity.class, bundle);
                        }
                        break;
                    case 4:
                        // Only the set-meal page passes WEB_VIEW_LOAD_TYPE, with the value 1111.
                        bundle.putInt("WEB_VIEW_LOAD_TYPE", 1111);
                        bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.SET_MEAL_LIST_URL);
                        startActivity(H5CommonActivity.class, bundle);
                        break;
                    case 5:
                        showToast("暂未开通");
                        break;
                    case 6:
                        bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.MESSAGE_LIST_URL);
                        startActivity(H5MessageActivity.class, bundle);
                        break;
                    case 7:
                        bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.SHOP_MANAGE_URL);
                        startActivity(H5CommonActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load shows today's appointments. The second call passes true, unlike the
        // EventBus and loadData calls.
        presenter.getAppointmentList(DateUtil.getTime(new Date()));
        presenter.getUnReadMsgNum(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The calendar container is shown 50 ms after resume, not immediately.
        rlCalendar.postDelayed(() -> rlCalendar.setVisibility(View.VISIBLE), 50);
    }

    /**
     * 获取指定日期对象
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @param color 颜色
     * @param text  文本
     * @return Calendar
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    //前后翻页按钮的点击
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves both arrows. Any other view is ignored.
            if (v == next) {
                mCalendarView.scrollToNext(true);
            } else if (v == previous) {
                mCalendarView.scrollToPre(true);
            }
        }
    };

    /**
     * 超出范围
     *
     * @param calendar date
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 相当于itemClick 日期click
     *
     * @param calendar date
     * @param isClick  是否点击
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTextYear.setVisibility(View.VISIBLE);
        // This handler formats text differently from init(): no trailing space on mTextMonthDay, a
        // " / " prefix on the year, and a trailing space on tvMonth only for single-digit months.
        mTextMonthDay.setText(calendar.getMonth() < 10 ? "0" + calendar.getMonth() : "" + calendar.getMonth());
        mTextYear.setText(" / " + String.valueOf(calendar.getYear()));
        tvMonth.setText(calendar.getMonth() < 10 ? " / 0" + calendar.getMonth() + " " : " / " + calendar.getMonth());
        tvDay.setText(calendar.getDay() < 10 ? "0" + calendar.getDay() : "" + calendar.getDay());
        // Builds a zero-padded yyyy-MM-dd date for the query; for example, 2019, 3, 7 becomes
        // "2019-03-07".
        String month = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : "" + calendar.getMonth();
        String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : "" + calendar.getDay();
        String appointmentDate = calendar.getYear() + "-" + month + "-" + day;
        presenter.getAppointmentList(appointmentDate);
    }

    /**
     * 年份改变事件
     *
     * @param year 年
     */
    @Override
    public void onYearChange(int year) {
        // Shows the year in the month/day field while the calendar is switching years.
        mTextMonthDay.setText(String.valueOf(year));
    }

    @Override
    public void onUnReadMsgSuccess(String num) {
        // The tile list is rebuilt from scratch on every unread-count result, so repeated calls
        // never duplicate tiles. The count num is attached only to the message tile.
        strings.clear();
        if (flag == 2) {
            strings.add(new CommonlyFunctionsBean(R.mipmap.icon_kd_manager, "客单管理"));
            strings.add(new CommonlyFunctionsBean(R.mipmap.icon_hy_manager, "会员管理"));
            strings.add(new CommonlyFunctionsBean(R.mipmap.icon_push_manager, "推送管理"));
            strings.add(new CommonlyFunctionsBean(R.mipmap.icon_msg_manager, "消息通知", num));
        } else {
            strings.add(new CommonlyFunctionsBean(R.mipmap.icon_kd_manager, "客单管理"));
            strings.add(new CommonlyFunctionsBean(R.mipmap.icon_hy_manager, "会员管理"));
            strings.add(new CommonlyFunctionsBean(R.mipmap.icon_dy_manager, "店员管理"));
            strings.add(new CommonlyFunctionsBean(R.mipmap.icon_kc_manager, "库存管理"));
            strings.add(new CommonlyFunctionsBean(R.mipmap.icon_package_config, "套餐配置"));
            strings.add(new CommonlyFunctionsBean(R.mipmap.icon_push_manager, "推送管理"));
            strings.add(new CommonlyFunctionsBean(R.mipmap.icon_msg_manager, "消息通知", num));
            strings.add(new CommonlyFunctionsBean(R.mipmap.icon_store_manager, "门店管理"));
        }
        storeAdapter.setNewData(strings);
    }

    @Override
    public void onAppointListSuccess(List<AppointListBean> data) {
        AppointListBean bean = new AppointListBean();
        bean.setName("顾客姓名");
        bean.setTimesArea("预约时间");
        bean.setAppointmentItem("预约项目");
        // Inserts a header row at index 0, so the adapter's first item is the column titles. Real
        // appointments start at position 1. This mutates the list the presenter passed in.
        data.add(0, bean);
        appointListAdapter.setNewData(data);
    }
}
