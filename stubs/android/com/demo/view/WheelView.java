// Stand-in for the app's wheel library (com.demo.view.WheelView): a plain scroll wheel with the
// members this app calls.
package com.demo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 滚轮：当前项（加标签）画在正中两条分隔线之间，上下各画两项。
 * 上下拖动或甩动换项，点中间以上/以下移动一项；手势结束且选中项变了时回调 OnItemSelectedListener。
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;
    private static final int DIVIDER_COLOR = Color.parseColor("#D5D5D5");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private String label;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    private float textSize;
    private int textColorOut = Color.parseColor("#A8A8A8");
    private int textColorCenter = Color.parseColor("#2A2A2A");
    private int currentItem;

    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private float offset;
    private boolean dragging;
    private int itemAtDown;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    /** 以 sp 计 */
    public void setTextSize(float size) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }

    /** 不回调监听 */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return normalize(currentItem);
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    /** 只显示年份这一个滚轮时为 true；本滚轮的画法两种情况相同 */
    public void isOnlyShowYear(boolean onlyShowYear) {
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** 循环时取模，否则夹在 [0, count-1] */
    private int normalize(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize((int) (textSize * 6) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(DIVIDER_COLOR);
        paint.setStrokeWidth(1);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        int count = count();
        if (count == 0) {
            return;
        }
        int current = normalize(currentItem);
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = current + i;
            if (cyclic) {
                index = normalize(index);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * h + offset;
            if (y < -h || y > getHeight() + h) {
                continue;
            }
            boolean center = i == 0;
            String text = String.valueOf(adapter.getItem(index));
            if (center && label != null) {
                text = text + label;
            }
            paint.setColor(center ? textColorCenter : textColorOut);
            canvas.drawText(text, centerX, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                offset = 0;
                currentItem = normalize(currentItem);
                itemAtDown = currentItem;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset += event.getY() - lastY;
                    // 手指下移 => 上面的项移到中间（序号变小）
                    while (offset > h / 2 && canMove(-1)) {
                        currentItem--;
                        offset -= h;
                    }
                    while (offset < -h / 2 && canMove(1)) {
                        currentItem++;
                        offset += h;
                    }
                    offset = Math.max(-h / 2, Math.min(h / 2, offset));
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    // 甩动：按速度再多走几项（约 0.1 秒的路程）
                    int steps = Math.round(-velocityTracker.getYVelocity() * 0.1f / h);
                    moveBy(steps);
                } else {
                    float dy = event.getY() - getHeight() / 2f;
                    if (dy < -h / 2) {
                        moveBy(-1);
                    } else if (dy > h / 2) {
                        moveBy(1);
                    }
                }
                finishGesture();
                break;
            case MotionEvent.ACTION_CANCEL:
                finishGesture();
                break;
            default:
                break;
        }
        return true;
    }

    private boolean canMove(int step) {
        if (cyclic) {
            return true;
        }
        int next = currentItem + step;
        return next >= 0 && next < count();
    }

    private void moveBy(int steps) {
        int step = steps > 0 ? 1 : -1;
        for (int i = 0; i != steps && canMove(step); i += step) {
            currentItem += step;
        }
    }

    private void finishGesture() {
        offset = 0;
        dragging = false;
        currentItem = normalize(currentItem);
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        invalidate();
        if (currentItem != itemAtDown && listener != null) {
            listener.onItemSelected(currentItem);
        }
    }
}
