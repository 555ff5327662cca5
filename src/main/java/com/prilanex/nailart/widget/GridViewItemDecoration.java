/*
 * Leaves gaps between grid cells in a RecyclerView and fills them with one color. getItemOffsets
 * reserves space below each non-header item, and to the right of items whose span stops before the
 * last column. onDraw paints rectangles into those same gaps. Both skip header positions and views
 * that have no adapter position.
 */
package com.prilanex.nailart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的间隔线：每格右边（最后一列除外）和下边留出 space 像素，并涂成 colorRes 的颜色。
 * 有头部时，前 headerCount 个位置（头部）不留间隔。
 */
public class GridViewItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Used as raw pixels; the constructor does no dp conversion.
     */
    private int space;
    private Paint paint;
    private boolean hasHeader;
    private int headerCount;

    public GridViewItemDecoration(Context context, int space, int colorRes) {
        this(context, space, colorRes, false, 0);
    }

    public GridViewItemDecoration(Context context, int space, int colorRes, boolean hasHeader, int headerCount) {
        this.space = space;
        this.hasHeader = hasHeader;
        this.headerCount = headerCount;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getResources().getColor(colorRes));
    }

    private boolean isHeader(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION, meaning the view's adapter position is unknown, is treated like a header:
        // no offsets and no paint.
        return position == RecyclerView.NO_POSITION || (hasHeader && position < headerCount);
    }

    /**
     * 是否在最后一列（或占满整行）
     */
    private boolean isLastColumn(RecyclerView parent, View view) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int spanCount = grid.getSpanCount();
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // With 3 spans, span index 1 with size 2 gives 3, so the item ends the row; index 0
            // with size 1 gives 1, so it does not.
            return lp.getSpanIndex() + lp.getSpanSize() >= spanCount;
        }
        // Any other layout manager counts as a single column, so no right strip is drawn.
        return true;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isHeader(parent, view)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int right = 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int position = parent.getChildAdapterPosition(view);
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            // Same rule as isLastColumn, read from the span lookup by adapter position: a right
            // gap only when the item ends before the last span.
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            if (spanIndex + spanSize < spanCount) {
                right = space;
            }
        }
        // Items under a non-grid manager get only the bottom gap.
        outRect.set(0, 0, right, space);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isHeader(parent, child)) {
                continue;
            }
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // 下边
            c.drawRect(left, bottom, right + (isLastColumn(parent, child) ? 0 : space), bottom + space, paint);
            // 右边
            if (!isLastColumn(parent, child)) {
                // The right strip covers only the item's height; the bottom strip, which is one
                // space wider on non-last columns, fills the corner below it.
                c.drawRect(right, top, right + space, bottom, paint);
            }
        }
    }
}
