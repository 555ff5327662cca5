/*
 * Extends the plain month grid by filling a circle behind the selected day, then lets the parent
 * draw the day number and shift label over it.
 */
package com.prilanex.nailart.office.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.prilanex.nailart.R;

/**
 * 老板排班用的月历：与员工月历相同，另外给选中的日期（点开去排班的那天）画底色圆。
 */
public class CurrentMonthView extends CustomMonthView {

    /**
     * One fill paint reused for every selected cell; its color is read once in the constructor.
     */
    private Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CurrentMonthView(Context context) {
        super(context);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(context.getResources().getColor(R.color.month_selected_bg));
    }

    @Override
    protected void onDrawDay(Canvas canvas, Calendar calendar, int left, int top, int width, int height, boolean selected) {
        // The circle must be drawn before super.onDrawDay, or it would cover the text. Radius
        // example: a 100 by 80 cell gives min 80 times 0.45, so 36.
        if (selected) {
            float radius = Math.min(width, height) * 0.45f;
            canvas.drawCircle(left + width / 2f, top + height / 2f, radius, selectedPaint);
        }
        super.onDrawDay(canvas, calendar, left, top, width, height, selected);
    }
}
