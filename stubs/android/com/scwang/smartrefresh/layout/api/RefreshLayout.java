// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshLayout: the old
// interface, a thin layer over the served scwang90 2.0.5 kernel's RefreshLayout.
package com.scwang.smartrefresh.layout.api;

/**
 * 旧包名的 RefreshLayout；成员（finishRefresh 等）都来自 2.0.5 的接口。
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
