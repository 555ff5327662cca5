// Stand-in for CalendarView (com.haibin.calendarview) CalendarView: a week-day row and one month
// (a MonthView, DefaultMonthView unless setMonthView names another class). Starts on today's month
// with today selected. scrollToNext/scrollToPre show the next/previous month, report a year change
// through OnYearChangeListener, and select that month's first day (today in the current month) with
// onCalendarSelect(calendar, false). A tap on a day selects it with onCalendarSelect(calendar, true).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private MonthView monthView;
    private int year;
    private int month;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        String[] weeks = {"日", "一", "二", "三", "四", "五", "六"};
        for (String week : weeks) {
            TextView tv = new TextView(context);
            tv.setText(week);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF666666);
            tv.setTextSize(13);
            weekBar.addView(tv, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        year = getCurYear();
        month = getCurMonth();
        selected = day(year, month, getCurDay(), schemes);
        setMonthView(DefaultMonthView.class);
    }

    /** 用 cls 的 (Context) 构造方法建月视图，替换当前的 */
    public void setMonthView(Class<?> cls) {
        MonthView view;
        try {
            view = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls + " needs a public (Context) constructor", e);
        }
        if (monthView != null) {
            removeView(monthView);
        }
        monthView = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setup(this, year, month);
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void scrollToNext(boolean smoothScroll) {
        // smoothScroll is ignored here and the month changes at once; in CalendarView it chooses
        // whether the month pager animates.
        moveMonth(1);
    }

    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    private void moveMonth(int delta) {
        int oldYear = year;
        // There is no range here, so the month moves without limit and onCalendarOutOfRange is
        // never called; CalendarView stays within its min and max range.
        int index = year * 12 + month - 1 + delta;
        year = index / 12;
        month = index % 12 + 1;
        monthView.setup(this, year, month);
        if (year != oldYear && yearListener != null) {
            yearListener.onYearChange(year);
        }
        select(year, month, year == getCurYear() && month == getCurMonth() ? getCurDay() : 1, false);
    }

    void select(int y, int m, int d, boolean isClick) {
        selected = day(y, m, d, schemes);
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, isClick);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    /** 标记日期：key 为 Calendar.toString() (yyyyMMdd) */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : new HashMap<>(schemeDates);
        monthView.invalidate();
    }

    Map<String, Calendar> getSchemes() {
        return schemes;
    }

    Calendar getSelected() {
        return selected;
    }

    /** 建一天，带上标记表里同一天的标记 */
    static Calendar day(int y, int m, int d, Map<String, Calendar> schemes) {
        Calendar calendar = new Calendar();
        calendar.setYear(y);
        calendar.setMonth(m);
        calendar.setDay(d);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme() != null ? scheme.getScheme() : "");
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }
}
