// Stand-in wheel for Android-PickerView 4.1.x (the library's own wheel lives in com.contrarywind.view):
// a small column built in code showing the previous, current and next item. Tapping the previous/next
// item or dragging up/down moves the selection; every move made this way (or through select(int))
// notifies the OnItemSelectedListener. setCurrentItem(int) moves it silently.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final TextView[] rows = new TextView[3];
    private List<String> items = new ArrayList<>();
    private int current;
    private OnItemSelectedListener listener;
    private float downY;
    private int stepped;

    public WheelView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < rows.length; i++) {
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setSingleLine(true);
            row.setEllipsize(TextUtils.TruncateAt.END);
            row.setTextColor(i == 1 ? 0xFF2A2A2A : 0xFFA8A8A8);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            rows[i] = row;
        }
        rows[0].setOnClickListener(v -> select(current - 1));
        rows[2].setOnClickListener(v -> select(current + 1));
    }

    /** 文字大小(sp)与行距倍数 */
    void setTextStyle(int textSizeSp, float lineSpacingMultiplier) {
        for (TextView row : rows) {
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            int pad = (int) (row.getTextSize() * Math.max(0f, lineSpacingMultiplier - 1f) / 2);
            row.setPadding(0, pad, 0, pad);
        }
    }

    public void setItems(List<String> items) {
        this.items = items;
        current = Math.max(0, Math.min(current, items.size() - 1));
        render();
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return current;
    }

    /** 静默设置当前项，不通知监听 */
    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        render();
    }

    /** 如同用户转动滚轮选到 index（超出范围则取边界），并通知监听 */
    public void select(int index) {
        if (items.isEmpty()) {
            return;
        }
        index = Math.max(0, Math.min(index, items.size() - 1));
        if (index == current) {
            return;
        }
        current = index;
        render();
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void render() {
        for (int i = 0; i < rows.length; i++) {
            int index = current - 1 + i;
            rows[i].setText(index >= 0 && index < items.size() ? items.get(index) : "");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            stepped = 0;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                stepped = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                int rowHeight = rows[1].getHeight();
                if (rowHeight > 0) {
                    // This stub moves one item for each full row height of drag and has no fling
                    // or animated settle. The library's wheel flings and scrolls smoothly to the
                    // nearest item.
                    int steps = (int) ((downY - event.getY()) / rowHeight);
                    if (steps != stepped) {
                        select(current + steps - stepped);
                        stepped = steps;
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
