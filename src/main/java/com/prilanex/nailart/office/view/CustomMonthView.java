/*
 * Draws each month-grid cell by hand: the day number centered, and when the day has a scheme, the
 * scheme text below it in the scheme's own color. No selection mark is drawn here, so the selected
 * flag is ignored.
 */
package com.prilanex.nailart.office.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.prilanex.nailart.R;

/**
 * 员工看的排班月历：每格画日期，有排班时在日期下面用班次颜色写班次（早/中/晚）。
 * 员工只查看，不标出选中的日期。
 */
public class CustomMonthView extends MonthView {

    /**
     * Both paints are built once and reused for every cell; schemePaint gets its color per cell in
     * onDrawDay.
     */
    private Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint schemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomMonthView(Context context) {
        super(context);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setColor(context.getResources().getColor(R.color.month_day_text));
        dayPaint.setTextSize(sp(context, 15));
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setTextSize(sp(context, 11));
    }

    /**
     * Converts scaled pixels to device pixels with the screen's display metrics, so text follows
     * the user's font scale; subclasses can reuse it.
     */
    protected static float sp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onDrawDay(Canvas canvas, Calendar calendar, int left, int top, int width, int height, boolean selected) {
        float cx = left + width / 2f;
        boolean hasScheme = calendar.hasScheme();
        // 有班次时日期上移，下面留给班次
        float dayBaseline = top + height / 2f - (dayPaint.ascent() + dayPaint.descent()) / 2f
                - (hasScheme ? height / 8f : 0);
        // dayBaseline centers the text box on the cell midline by subtracting half of ascent plus
        // descent. Example: top 0, height 80, ascent -28, descent 8 gives 40 + 10 = 50, minus 10
        // when a scheme is present, so 40.
        canvas.drawText(String.valueOf(calendar.getDay()), cx, dayBaseline, dayPaint);
        if (hasScheme) {
            schemePaint.setColor(calendar.getSchemeColor());
            // The label baseline sits one label text size plus a twelfth of the cell below the day
            // baseline; with baseline 40, a 30 px size and height 80 it lands near 76.7.
            canvas.drawText(calendar.getScheme(), cx, dayBaseline + schemePaint.getTextSize() + height / 12f, schemePaint);
        }
    }
}
