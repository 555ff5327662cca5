/*
 * Splits a list into pages of eight and inflates one page view per chunk from the layout given to
 * setGridView, then shows the pages in a ViewPager. setGridView has to be called before init,
 * because init inflates that layout. If the IDynamicSore callback is set, it receives each page
 * with its index and its chunk. onMeasure lets a non-exact height follow the tallest attached
 * page.
 */
package com.prilanex.nailart.widget.sortbutton;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.prilanex.nailart.widget.sortbutton.callback.IDynamicSore;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类按钮翻页：每页 8 个（4 列 2 行），每页由 setGridView 给的布局生成，
 * 页内内容交给 IDynamicSore 填充。高度取最高一页。
 */
public class DynamicSoreView extends ViewPager {

    private static final int PAGE_SIZE = 8;
    private static final int NUM_COLUMNS = 4;

    private int gridLayoutRes;
    private IDynamicSore iDynamicSore;

    public DynamicSoreView(Context context) {
        super(context);
    }

    public DynamicSoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicSoreView setGridView(int layoutRes) {
        this.gridLayoutRes = layoutRes;
        return this;
    }

    /**
     * For callbacks that set up a page's grid: four columns, so a full page of eight makes two
     * rows.
     */
    public void setNumColumns(GridView gridView) {
        gridView.setNumColumns(NUM_COLUMNS);
    }

    public void setiDynamicSore(IDynamicSore iDynamicSore) {
        this.iDynamicSore = iDynamicSore;
    }

    @SuppressWarnings("unchecked")
    public void init(List list) {
        List<View> pages = new ArrayList<>();
        // Ceiling division, so 17 items give (17 + 7) / 8 = 3 pages, the last holding one item; an
        // empty list gives no pages.
        int pageCount = (list.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        for (int i = 0; i < pageCount; i++) {
            View page = LayoutInflater.from(getContext()).inflate(gridLayoutRes, this, false);
            // Copies the slice into its own ArrayList, so the page's data is not a subList view of
            // the caller's list.
            List pageData = new ArrayList(list.subList(i * PAGE_SIZE, Math.min((i + 1) * PAGE_SIZE, list.size())));
            if (iDynamicSore != null) {
                iDynamicSore.setGridView(page, i, pageData);
            }
            pages.add(page);
        }
        // Every page view is built up front, and the adapter only attaches and detaches those same
        // objects when pages are shown or dropped.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ViewPager 本身不支持 wrap_content，先让它建好页面，再按最高一页定高
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An exact height from the parent is kept unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Measures pages at the pager's inner width with an effectively unbounded height, to get
        // their natural heights.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // When no page is attached, the result of the first measure stands.
        if (height > 0) {
            height += getPaddingTop() + getPaddingBottom();
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
