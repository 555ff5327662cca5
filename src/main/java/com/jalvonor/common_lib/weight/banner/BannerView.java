/*
 * ViewPager that adapts a simple BannerAdapter into a PagerAdapter and can turn pages on a timer.
 * One self-reposting Runnable on a main-thread Handler drives the loop. The looping flag records
 * that the loop was started, so attach can restart it, while detach only removes the pending
 * callback. setScrollerDuration swaps in a Scroller that forces one animation length on every page
 * change, including timed ones.
 */
package com.jalvonor.common_lib.weight.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * 轮播图：按 BannerAdapter 翻页，startLoop 后每 LOOP_INTERVAL 毫秒翻到下一页，最后一页后回到第一页。
 * 离开窗口时暂停，回到窗口时继续。
 */
public class BannerView extends ViewPager {

    private static final long LOOP_INTERVAL = 3000;

    /**
     * Bound to the main looper, so the loop runnable changes pages on the UI thread whatever
     * thread builds the view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by startLoop and never cleared here, so after a detach the loop still resumes on the
     * next attach.
     */
    private boolean looping;

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // Wraps with modulo: with 3 pages at index 2, (2 + 1) % 3 gives 0, back to the
                // first page with animation.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // Reposts even with fewer than two pages, so a banner filled later starts turning
            // without another startLoop call.
            handler.postDelayed(this, LOOP_INTERVAL);
        }
    };

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(final BannerAdapter bannerAdapter) {
        // The page views themselves are the keys PagerAdapter tracks, which is why
        // isViewFromObject compares by identity.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bannerAdapter.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A fresh view is requested for every instantiation, with null as the recycled
                // view, and added to the container before it is returned as the page key.
                View view = bannerAdapter.getView(position, null);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * 翻页动画时长（毫秒）
     */
    public void setScrollerDuration(int duration) {
        try {
            // Reaches ViewPager's private scroller and shared interpolator by field name; if
            // either field is absent the exception is printed and the default scroller stays.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            // Reusing ViewPager's own interpolator keeps the easing curve, so only the duration
            // changes.
            scrollerField.set(this, new FixedDurationScroller(getContext(),
                    (Interpolator) interpolatorField.get(null), duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始自动轮播（重复调用只保留一个轮播）
     */
    public void startLoop() {
        looping = true;
        // Removing first keeps at most one pending loop callback, so repeated calls restart the
        // 3000 ms wait instead of stacking timers.
        handler.removeCallbacks(loopRunnable);
        handler.postDelayed(loopRunnable, LOOP_INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            handler.removeCallbacks(loopRunnable);
            handler.postDelayed(loopRunnable, LOOP_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super, so no page turn is posted to a pager that is leaving its window.
        handler.removeCallbacks(loopRunnable);
        super.onDetachedFromWindow();
    }

    private static class FixedDurationScroller extends Scroller {

        private final int duration;

        FixedDurationScroller(Context context, Interpolator interpolator, int duration) {
            super(context, interpolator);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignores the requested duration and always uses the fixed one, so setCurrentItem
            // animations and settles after a swipe last the same time.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }
}
