/*
 * Lays out text tags in rows that wrap when a row is full, and toggles each tag's selected state
 * when it is tapped. addTag builds a padded TextView, wires its click to setChecked with the
 * view's current child index, and paints its starting colors. setChecked flips the selected flag,
 * repaints the tag through showState and reports the position, text and new state to the listener.
 * onMeasure and onLayout walk the children in the same order with the same spacing, so the
 * measured size matches where the tags are placed.
 */
package com.prilanex.nailart.taglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilanex.nailart.R;

/**
 * 可多选的标签组：标签按行排列，一行放不下就换行；点一下选中，再点取消，
 * 每次变化都通过 OnTagCheckListener 报告（位置、文字、是否选中）。
 */
public class TagLayout extends ViewGroup {

    /**
     * Gap in pixels, used both between tags on a row and between rows; the constructor sets it to
     * 10dp.
     */
    private int spacing;
    private OnTagCheckListener tagCheckListener;

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(10);
    }

    /**
     * Converts dp to pixels for the current display and truncates the result; at density 2.0,
     * dp(10) gives 20.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTagCheckListener(OnTagCheckListener listener) {
        this.tagCheckListener = listener;
    }

    public void addTag(String text) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tag.setGravity(Gravity.CENTER);
        tag.setPadding(dp(14), dp(6), dp(14), dp(6));
        // The index is looked up when the click happens rather than when the tag is added.
        tag.setOnClickListener(v -> setChecked(indexOfChild(v), !v.isSelected()));
        addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A new TextView starts unselected, so this paints the normal colors.
        showState(tag);
    }

    public void cleanTags() {
        // Does not call the listener, so any selection the listener's owner has recorded is not
        // told about the removal.
        removeAllViews();
    }

    /**
     * 选中给定位置的标签（已选中的不变），并通知监听
     */
    public void setCheckTag(int... positions) {
        for (int position : positions) {
            // Skips out-of-range positions and tags that are already selected, so the listener
            // only hears about real changes.
            if (position >= 0 && position < getChildCount() && !getChildAt(position).isSelected()) {
                setChecked(position, true);
            }
        }
    }

    /**
     * Expects a valid child index and a TextView child; every tag added through addTag meets both.
     */
    private void setChecked(int position, boolean isChecked) {
        TextView tag = (TextView) getChildAt(position);
        tag.setSelected(isChecked);
        showState(tag);
        if (tagCheckListener != null) {
            // Fires on both select and deselect, including the selections made through
            // setCheckTag.
            tagCheckListener.onCheck(position, tag.getText().toString(), isChecked);
        }
    }

    private void showState(TextView tag) {
        boolean isChecked = tag.isSelected();
        tag.setBackgroundResource(isChecked ? R.color.label_checked_bg : R.color.label_normal_bg);
        tag.setTextColor(getResources().getColor(isChecked ? R.color.label_checked_text : R.color.label_normal_text));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width there is no limit, so every tag stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Wraps only when the row already holds a tag, so a tag wider than maxWidth sits alone
            // on its row. For example, with maxWidth 300, spacing 20 and tags 120, 120, 80: the
            // row grows to 120, then 260, then 360 > 300, so the third tag starts a new row.
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last row never reaches the wrap step, so its height is added here; with no children
        // the height is only the vertical padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY keeps the given width; otherwise the width is the widest row plus padding,
        // capped by the limit under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the spacing after the previous tag, so this matches the test in
            // onMeasure when the final width equals the measured limit.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface OnTagCheckListener {
        void onCheck(int position, String text, boolean isChecked);
    }
}
