/*
 * Wraps a list for a wheel picker and answers count, item and index queries straight from the list
 * it was given.
 */
package com.prilanex.nailart.main.adapter;

import com.demo.view.WheelAdapter;

import java.util.List;

/**
 * 滚轮选择器的列表适配器
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        // Out-of-range indexes return null instead of throwing: with 3 items, index 3 or -1 yields
        // null.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int indexOf(T item) {
        // Matches with equals and returns -1 when the item is absent.
        return items.indexOf(item);
    }
}
