// Stand-in for Android-PickerView 4.1.x com.bigkoo.pickerview.listener: fired when a time wheel moves.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
