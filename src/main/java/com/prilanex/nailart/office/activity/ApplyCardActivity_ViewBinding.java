/*
 * Butter Knife binding for ApplyCardActivity that looks up the grid view by id at construction and
 * clears it again on unbind.
 */
package com.prilanex.nailart.office.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilanex.nailart.R;

public class ApplyCardActivity_ViewBinding implements Unbinder {
  private ApplyCardActivity target;

  @UiThread
  public ApplyCardActivity_ViewBinding(ApplyCardActivity target) {
    // Uses the window's decor view as the root in which the grid is searched for.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCardActivity_ViewBinding(ApplyCardActivity target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCardActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
