/*
 * Butter Knife view binding for GuestListRecordActivity. The constructor looks up each required
 * view in the activity's decor view and stores it in the matching activity field. It also routes
 * clicks on the back and date views to the activity's onClick. unbind clears those fields and
 * click listeners and can run once per binding.
 */
package com.prilanex.nailart.office.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilanex.nailart.R;

public class GuestListRecordActivity_ViewBinding implements Unbinder {
  private GuestListRecordActivity target;

  /**
   * Kept so unbind can remove the click listeners set on these two views.
   */
  private View linearBackView;
  private View llDateTimeView;

  @UiThread
  public GuestListRecordActivity_ViewBinding(GuestListRecordActivity target) {
    // Uses the window's decor view as the root, so every bound id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestListRecordActivity_ViewBinding(final GuestListRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onClick'");
    target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    linearBackView = view;
    // The debouncing listener drops a second click that arrives before it resets, on top of the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDateTime, "field 'llDateTime' and method 'onClick'");
    target.llDateTime = Utils.castView(view, R.id.llDateTime, "field 'llDateTime'", RelativeLayout.class);
    llDateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalMonty = Utils.findRequiredViewAsType(source, R.id.tvTotalMonty, "field 'tvTotalMonty'", TextView.class);
    target.tvTotalSingle = Utils.findRequiredViewAsType(source, R.id.tvTotalSingle, "field 'tvTotalSingle'", TextView.class);
    target.rvStatistical = Utils.findRequiredViewAsType(source, R.id.rvStatistical, "field 'rvStatistical'", RecyclerView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestListRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearBack = null;
    target.llDateTime = null;
    target.tvTotalMonty = null;
    target.tvTotalSingle = null;
    target.rvStatistical = null;
    target.tvMonth = null;
    target.tvYear = null;

    // Removes the listeners so the views no longer call into the activity after unbinding.
    linearBackView.setOnClickListener(null);
    linearBackView = null;
    llDateTimeView.setOnClickListener(null);
    llDateTimeView = null;
  }
}
