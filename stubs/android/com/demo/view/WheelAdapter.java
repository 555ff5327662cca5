// Stand-in for the app's wheel library (com.demo.view): the data source of a WheelView.
package com.demo.view;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
