/*
 * Shows a month calendar marked with work shifts and links to the log and scheduling screens. init
 * reads USER_TYPE from the intent, and setData uses it together with the signed-in user's position
 * to choose the calendar's month view and the buttons shown. The calendar's select callback
 * updates the header, asks the presenter for that month's shifts and, for userType 1 on a tap,
 * opens SchedulingActivity. onResume reloads shifts for currentMonth, and onSchedulingListSuccess
 * hands them to initData, which turns each one into a coloured, tagged scheme date on the
 * calendar.
 */
package com.prilanex.nailart.office.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.CommonBean;
import com.prilanex.nailart.office.view.CurrentMonthView;
import com.prilanex.nailart.office.view.CustomMonthView;
import com.prilanex.nailart.presenters.SchedulingListDatePresenter;
import com.prilanex.nailart.views.SchedulingListDateView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkManageActivity extends BaseMvpActivity<SchedulingListDatePresenter> implements SchedulingListDateView, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.previous)
    ImageView previous;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.rl_log_statistical)
    RelativeLayout rlLogStatistical;
    @BindView(R.id.llWriteLog)
    LinearLayout llWriteLog;
    /**
     * Year and month as "yyyy-MM"; set in setData and onCalendarSelect and read by onResume to
     * choose which month of shifts to load.
     */
    private String currentMonth;
    /**
     * Comes from the launching intent; value 1 picks CurrentMonthView and is the only value that
     * opens SchedulingActivity on a tap.
     */
    private int userType;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_work_manage;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("工作管理");
        // getExtras() must be non-null, so this screen has to be started with a bundle carrying
        // USER_TYPE.
        userType = getIntent().getExtras().getInt("USER_TYPE");
        Typeface typeFaceBC = Typeface.createFromAsset(getAssets(), "fonts/HelveticaNeue-BoldCond.otf");
        tvMonthDay.setTypeface(typeFaceBC);
        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        tvYear.setTypeface(typeFaceCN);
        setData();
    }

    /**
     * The log buttons map to LOG_TYPE 3 for month, 2 for week and 1 for day, so EditLogActivity
     * knows which kind of log to write.
     */
    @OnClick({R.id.rl_look_log, R.id.rl_log_statistical, R.id.iv_month, R.id.iv_week, R.id.iv_day})
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_look_log:
                startActivity(LookLogActivity.class);
                break;
            case R.id.rl_log_statistical:
                startActivity(LogStatisticalActivity.class);
                break;
            case R.id.iv_month:
                bundle.putInt("LOG_TYPE", 3);
                startActivity(EditLogActivity.class, bundle);
                break;
            case R.id.iv_week:
                bundle.putInt("LOG_TYPE", 2);
                startActivity(EditLogActivity.class, bundle);
                break;
            case R.id.iv_day:
                bundle.putInt("LOG_TYPE", 1);
                startActivity(EditLogActivity.class, bundle);
                break;
        }
    }

    private void setData() {
        // Position 1 sees only log statistics, position 3 sees only log writing, and every other
        // position sees both.
        if (UserInfoInstance.instance.getUserInfo().getPosition() == 1) {
            rlLogStatistical.setVisibility(View.VISIBLE);
            llWriteLog.setVisibility(View.GONE);
        } else if (UserInfoInstance.instance.getUserInfo().getPosition() == 3) {
            rlLogStatistical.setVisibility(View.GONE);
            llWriteLog.setVisibility(View.VISIBLE);
        } else {
            llWriteLog.setVisibility(View.VISIBLE);
            rlLogStatistical.setVisibility(View.VISIBLE);
        }
        // Takes the first seven characters of today's formatted time, the same year-month form
        // onCalendarSelect builds, so onResume can load the current month before any day is
        // selected.
        currentMonth = DateUtil.getTime(new Date()).substring(0, 7);
        if (userType == 1) {
            mCalendarView.setMonthView(CurrentMonthView.class);
        } else {
            mCalendarView.setMonthView(CustomMonthView.class);
        }
        previous.setOnClickListener(onClickListener);
        next.setOnClickListener(onClickListener);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnCalendarSelectListener(this);
        tvYear.setText("/ " + mCalendarView.getCurYear());
        // Pads single-digit months, for example 4 becomes "04 ".
        tvMonthDay.setText(mCalendarView.getCurMonth() < 10 ? "0" + mCalendarView.getCurMonth() + " " : mCalendarView.getCurMonth() + " ");
    }

    /**
     * Turns the arrow images into month paging with animation; rapid repeat taps are ignored.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (FastClickUtil.isFastClick()){
                return;
            }
            if (v == next) {
                mCalendarView.scrollToNext(true);
            } else if (v == previous) {
                mCalendarView.scrollToPre(true);
            }
        }
    };

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        tvYear.setVisibility(View.VISIBLE);
        tvMonthDay.setText(calendar.getMonth() < 10 ? "0" + calendar.getMonth() + " " : calendar.getMonth() + " ");
        tvYear.setText("/ " + calendar.getYear());
        // The calendar's text is read as year in the first four characters, month in the next two
        // and day in the rest, so "yyyyMMdd" becomes "yyyy-MM" here and "yyyy-MM-dd" for endTime.
        currentMonth = calendar.toString().substring(0, 4) + "-" + calendar.toString().substring(4, 6);
        presenter.getSchedulingListDate(currentMonth);
        String endTime = calendar.toString().substring(0, 4) + "-" + calendar.toString().substring(4, 6) + "-" + calendar.toString().substring(6);
        // Difference between today and the selected day; as the inline comments mark, a
        // non-negative value means the day is not yet past and a negative one means it is past.
        long dayMum = DateUtil.dateDiff(DateUtil.getTime(new Date()), endTime, "yyyy-MM-dd");
        Bundle bundle = new Bundle();
        // Both branches need a real tap and userType 1; SCHEDULING_FLAG 1 opens an upcoming day
        // and 2 a past day.
        if (dayMum >= 0 && isClick && userType == 1) {//没有过期排班
            bundle.putInt("SCHEDULING_FLAG", 1);
            bundle.putString("SCHEDULING_DATE", endTime);
            startActivity(SchedulingActivity.class, bundle);
        } else if (dayMum < 0 && isClick && userType == 1) {//排班过期了
            bundle.putInt("SCHEDULING_FLAG", 2);
            bundle.putString("SCHEDULING_DATE", endTime);
            startActivity(SchedulingActivity.class, bundle);
        }
    }


    @Override
    public void onYearChange(int year) {
        // Unlike the other year updates, this writes the bare year with no "/ " prefix.
        tvYear.setText(String.valueOf(year));
    }

    @Override
    protected SchedulingListDatePresenter initPresenter() {
        return new SchedulingListDatePresenter(context, this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getSchedulingListDate(currentMonth);
    }

    /**
     * 获取排班的数据
     */
    @Override
    public void onSchedulingListSuccess(List<CommonBean> beanList) {
        // A null or empty result leaves the calendar's existing marks unchanged.
        if (beanList == null || beanList != null && beanList.size() == 0) {

        } else {
            initData(beanList);
        }
    }

    @Override
    public void onSchedulingListFail() {

    }

    /**
     * Each entry's getScheduDate must start with "yyyy-MM-dd", since year, month and day are cut
     * from fixed positions. Type 1, 2 and 3 set the tag and colour; because tag and colour live
     * outside the loop, any other type keeps the previous entry's values, or an empty tag and -1
     * for the first entry.
     */
    protected void initData(List<CommonBean> beanList) {
        Map<String, Calendar> map = new HashMap<>();
        int year = 0;
        int month = 0;
        int day = 0;
        String tag = "";
        int color = -1;
        for (int i = 0; i < beanList.size(); i++) {
            year = Integer.parseInt(beanList.get(i).getScheduDate().substring(0, 4));
            month = Integer.parseInt(beanList.get(i).getScheduDate().substring(5, 7));
            day = Integer.parseInt(beanList.get(i).getScheduDate().substring(8, 10));
            if (beanList.get(i).getType() == 1) {
                tag = "早";
                color = 0xFF32B648;
            }
            if (beanList.get(i).getType() == 2) {
                tag = "中";
                color = 0xFFF17706;
            }
            if (beanList.get(i).getType() == 3) {
                tag = "晚";
                color = 0xFF427EFE;
            }
            String endTime = beanList.get(i).getScheduDate().substring(0, 10);
            long dayMum = DateUtil.dateDiff(DateUtil.getTime(new Date()), endTime, "yyyy-MM-dd");
            // Future days keep the shift colour, today uses dark grey and past days light grey.
            // The key is the Calendar's text, so a second entry for the same day replaces the
            // first.
            if (dayMum > 0) {
                map.put(getSchemeCalendar(year, month, day, color, tag).toString(), getSchemeCalendar(year, month, day, color, tag));
            } else if (dayMum == 0) {
                map.put(getSchemeCalendar(year, month, day, 0xFF333333, tag).toString(), getSchemeCalendar(year, month, day, 0xFF333333, tag));
            } else {
                map.put(getSchemeCalendar(year, month, day, 0xFFD2D2D2, tag).toString(), getSchemeCalendar(year, month, day, 0xFFD2D2D2, tag));
            }
        }
        // Replaces the calendar's scheme dates with this map.
        mCalendarView.setSchemeDate(map);
    }

    /**
     * Builds a calendar cell for one day with the given marker colour and text, used both as the
     * map value and, through toString, as its key.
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

}
