/*
 * Connects SchedulingActivity to its layout. The constructor fills the activity's eight view
 * fields: the two date labels, the three shift grids and the three placeholder texts. It also
 * routes taps on the date area to the activity's onClick through a debouncing listener, and
 * onClick opens the date picker. The one-argument constructor uses the activity window's decor
 * view as the root for every lookup. unbind clears all eight fields and the click listener, and a
 * second call throws IllegalStateException.
 */
package com.prilanex.nailart.office.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilanex.nailart.R;

/**
 * 排班
 */
public class SchedulingActivity_ViewBinding implements Unbinder {
  private SchedulingActivity target;

  private View llDateTimeView;

  @UiThread
  public SchedulingActivity_ViewBinding(SchedulingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchedulingActivity_ViewBinding(final SchedulingActivity target, View source) {
    this.target = target;

    // Every lookup here is required, so a layout without one of these ids, or with another view
    // type there, fails when binding.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.gvEarly = Utils.findRequiredViewAsType(source, R.id.gv_early, "field 'gvEarly'", GridView.class);
    target.gvAfternoon = Utils.findRequiredViewAsType(source, R.id.gv_afternoon, "field 'gvAfternoon'", GridView.class);
    target.gvEvening = Utils.findRequiredViewAsType(source, R.id.gv_evening, "field 'gvEvening'", GridView.class);
    target.tvEarly = Utils.findRequiredViewAsType(source, R.id.tv_early, "field 'tvEarly'", TextView.class);
    target.tvAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_afternoon, "field 'tvAfternoon'", TextView.class);
    target.tvEvening = Utils.findRequiredViewAsType(source, R.id.tv_evening, "field 'tvEvening'", TextView.class);
    View view;
    // The date area is kept only to drop its listener in unbind; it is not assigned to any
    // activity field.
    view = Utils.findRequiredView(source, R.id.llDateTime, "method 'onClick'");
    llDateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.tvMonth = null;
    target.tvYear = null;
    target.gvEarly = null;
    target.gvAfternoon = null;
    target.gvEvening = null;
    target.tvEarly = null;
    target.tvAfternoon = null;
    target.tvEvening = null;

    llDateTimeView.setOnClickListener(null);
    llDateTimeView = null;
  }
}
