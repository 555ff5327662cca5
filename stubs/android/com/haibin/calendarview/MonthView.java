// Stand-in for CalendarView (com.haibin.calendarview) MonthView: draws one month as a grid of
// 7 columns (Sunday first) x 6 rows and hands every day of the month to onDrawDay; a tap on a day
// selects it through the owning CalendarView. Subclasses need a public (Context) constructor.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

public abstract class MonthView extends View {
    private CalendarView owner;
    private int year;
    private int month;

    public MonthView(Context context) {
        super(context);
    }

    /** 画一天；left/top/width/height 为该格的位置和大小，selected 为是否选中日 */
    protected abstract void onDrawDay(Canvas canvas, Calendar calendar, int left, int top, int width,
                                      int height, boolean selected);

    void setup(CalendarView owner, int year, int month) {
        this.owner = owner;
        this.year = year;
        this.month = month;
        invalidate();
    }

    /** 该月 1 日前的空格数（周日为 0） */
    private int offset() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (6 * 46 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (owner == null) {
            return;
        }
        int cellWidth = getWidth() / 7;
        int cellHeight = getHeight() / 6;
        int offset = offset();
        Map<String, Calendar> schemes = owner.getSchemes();
        Calendar selected = owner.getSelected();
        for (int day = 1; day <= daysInMonth(); day++) {
            Calendar calendar = CalendarView.day(year, month, day, schemes);
            int index = offset + day - 1;
            onDrawDay(canvas, calendar, (index % 7) * cellWidth, (index / 7) * cellHeight, cellWidth,
                    cellHeight, calendar.equals(selected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && owner != null && getWidth() > 0 && getHeight() > 0) {
            int column = (int) (event.getX() * 7 / getWidth());
            int row = (int) (event.getY() * 6 / getHeight());
            int day = row * 7 + column - offset() + 1;
            if (column >= 0 && column < 7 && day >= 1 && day <= daysInMonth()) {
                performClick();
                owner.select(year, month, day, true);
            }
        }
        return true;
    }
}
