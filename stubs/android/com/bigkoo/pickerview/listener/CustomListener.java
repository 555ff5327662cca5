// Stand-in for Android-PickerView 4.1.x com.bigkoo.pickerview.listener: receives the root of the
// custom layout given to setLayoutRes, right after it is inflated in build().
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
