// Stand-in for Android-PickerView 4.1.x com.bigkoo.pickerview.view.TimePickerView: year / month / day /
// hour / minute / second wheels (shown per setType) limited to the setRangDate range.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    /** 年、月(1-12)、日、时、分、秒 */
    private final int[] value = new int[6];
    private final int[] min = new int[6];
    private final WheelView[] wheelViews = new WheelView[6];
    private final int[] start;
    private final int[] end;

    public TimePickerView(PickerOptions options) {
        super(options, "timepicker");
        start = ymd(options.startDate, 1900, 1, 1);
        end = ymd(options.endDate, 2100, 12, 31);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        value[0] = date.get(Calendar.YEAR);
        value[1] = date.get(Calendar.MONTH) + 1;
        value[2] = date.get(Calendar.DAY_OF_MONTH);
        value[3] = date.get(Calendar.HOUR_OF_DAY);
        value[4] = date.get(Calendar.MINUTE);
        value[5] = date.get(Calendar.SECOND);
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                final int field = i;
                wheelViews[i] = addWheel(new String[]{"year", "month", "day", "hour", "min", "second"}[i]);
                wheelViews[i].setOnItemSelectedListener(index -> {
                    value[field] = min[field] + index;
                    refresh();
                    if (options.timeSelectChangeListener != null) {
                        options.timeSelectChangeListener.onTimeSelectChanged(getTime());
                    }
                });
            }
        }
        refresh();
    }

    private static int[] ymd(Calendar c, int y, int m, int d) {
        return c == null ? new int[]{y, m, d}
                : new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /** 把年月日限制在范围内，并重建各滚轮的可选项 */
    private void refresh() {
        value[0] = clamp(value[0], start[0], end[0]);
        int monthMin = value[0] == start[0] ? start[1] : 1;
        int monthMax = value[0] == end[0] ? end[1] : 12;
        value[1] = clamp(value[1], monthMin, monthMax);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1] - 1, 1);
        int dayMin = value[0] == start[0] && value[1] == start[1] ? start[2] : 1;
        int dayMax = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (value[0] == end[0] && value[1] == end[1]) {
            dayMax = Math.min(dayMax, end[2]);
        }
        value[2] = clamp(value[2], dayMin, dayMax);
        fill(0, start[0], end[0]);
        fill(1, monthMin, monthMax);
        fill(2, dayMin, dayMax);
        fill(3, 0, 23);
        fill(4, 0, 59);
        fill(5, 0, 59);
    }

    private void fill(int field, int from, int to) {
        min[field] = from;
        WheelView wheel = wheelViews[field];
        if (wheel == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add((field == 0 ? String.valueOf(v) : String.format(Locale.US, "%02d", v)) + options.labels[field]);
        }
        wheel.setItems(items);
        wheel.setCurrentItem(value[field] - from);
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(v, hi));
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getTime(), layoutRoot);
        }
    }
}
