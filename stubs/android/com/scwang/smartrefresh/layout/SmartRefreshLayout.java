// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.SmartRefreshLayout: a thin
// layer in the old package over the served scwang90 2.0.5 kernel
// (com.scwang.smart.refresh.layout.SmartRefreshLayout).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 旧包名的下拉刷新/上拉加载布局。监听器用旧接口，回调时传入本布局（旧的 RefreshLayout）。
 * 1.x 没设置头部时自带默认头部，2.0.5 内核没有（没有头部时不会回调 onRefresh），
 * 所以这里在布局加载完后补一个文字头部。
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    /**
     * Only this two-argument constructor exists here; the 1.x library also has a Context-only one,
     * so code that builds the layout without XML does not compile against this stub.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getRefreshHeader() == null) {
            setRefreshHeader(new TextHeader(getContext()));
        }
    }

    /**
     * 2.0.5 的 autoRefresh() 在未挂到窗口时延迟 400 ms 才开始；这里总是立即开始下拉动画，
     * 动画结束时回调 onRefresh（回调时才读取监听器，所以之后才设置的监听器也会被调用）。
     */
    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : layout -> listener.onRefresh(this));
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener == null ? null : layout -> listener.onLoadMore(this));
        return this;
    }

    /** 默认头部：一行随状态变化的文字 */
    private static class TextHeader extends RefreshHeaderWrapper {
        private final TextView text;

        TextHeader(Context context) {
            this(new TextView(context));
        }

        private TextHeader(TextView text) {
            super(text);
            this.text = text;
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 40, 0, 40);
            text.setText("下拉刷新");
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout, RefreshState oldState, RefreshState newState) {
            super.onStateChanged(layout, oldState, newState);
            if (newState == RefreshState.ReleaseToRefresh) {
                text.setText("释放立即刷新");
            } else if (newState == RefreshState.RefreshReleased || newState == RefreshState.Refreshing) {
                text.setText("正在刷新…");
            } else if (newState == RefreshState.None || newState == RefreshState.PullDownToRefresh) {
                text.setText("下拉刷新");
            }
        }
    }
}
