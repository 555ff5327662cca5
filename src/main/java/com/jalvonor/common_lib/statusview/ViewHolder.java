/*
 * Wraps one inflated status layout and caches findViewById results in a SparseArray keyed by view
 * id, so repeated lookups of the same child skip the tree walk.
 */
package com.jalvonor.common_lib.statusview;

import android.util.SparseArray;
import android.view.View;

/**
 * 状态布局的 View 持有者，按 id 查找并缓存子 View
 */
public class ViewHolder {

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type compiles, but fails with
        // ClassCastException where the result is assigned.
        return (T) view;
    }
}
