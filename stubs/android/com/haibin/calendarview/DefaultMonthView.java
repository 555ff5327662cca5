// Stand-in for CalendarView (com.haibin.calendarview): the month view used when setMonthView was not
// called. Day number centred; a filled circle marks the selected day; a dot in the scheme colour marks
// a day with a scheme.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DefaultMonthView extends MonthView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultMonthView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDrawDay(Canvas canvas, Calendar calendar, int left, int top, int width, int height,
                             boolean selected) {
        float cx = left + width / 2f;
        float cy = top + height / 2f;
        if (selected) {
            paint.setColor(0xFF3F51B5);
            canvas.drawCircle(cx, cy, Math.min(width, height) * 0.4f, paint);
        }
        if (calendar.hasScheme()) {
            paint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0xFFFF5722);
            canvas.drawCircle(cx, top + height * 0.85f, Math.min(width, height) * 0.06f, paint);
        }
        paint.setColor(selected ? 0xFFFFFFFF : 0xFF333333);
        canvas.drawText(String.valueOf(calendar.getDay()), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
