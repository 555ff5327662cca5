/*
 * Callback contract for setting up a given view at an index position.
 */
package com.prilanex.nailart.widget.sortbutton.callback;

import android.view.View;

public interface ViewControl {
    void setView(View view, int position);
}
