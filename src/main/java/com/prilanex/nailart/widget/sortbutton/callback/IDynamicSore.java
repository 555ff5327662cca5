/*
 * Callback contract that fills a view using the list item at a position.
 */
package com.prilanex.nailart.widget.sortbutton.callback;

import android.view.View;

import java.util.List;

public interface IDynamicSore<T> {

    void setGridView(View view, int position, List<T> dataList);
}
