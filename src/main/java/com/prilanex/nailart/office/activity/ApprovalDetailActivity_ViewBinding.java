/*
 * Butter Knife binding for ApprovalDetailActivity. The constructor finds the three time labels and
 * the reject label, and wires click listeners on the reject and pass views to the activity's
 * onClick. The two listener views are kept in fields so unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.prilanex.nailart.office.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilanex.nailart.R;

public class ApprovalDetailActivity_ViewBinding implements Unbinder {
  private ApprovalDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next field serves the same
   * purpose for the pass view.
   */
  private View view2131296856;

  private View view2131296953;

  @UiThread
  public ApprovalDetailActivity_ViewBinding(ApprovalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalDetailActivity_ViewBinding(final ApprovalDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvMineTime = Utils.findRequiredViewAsType(source, R.id.tvMineTime, "field 'tvMineTime'", TextView.class);
    target.tvManagerTime = Utils.findRequiredViewAsType(source, R.id.tvManagerTime, "field 'tvManagerTime'", TextView.class);
    target.tvBossTime = Utils.findRequiredViewAsType(source, R.id.tvBossTime, "field 'tvBossTime'", TextView.class);
    // findRequiredView throws if the id is missing from the layout; the description names both the
    // field and onClick for that error message.
    view = Utils.findRequiredView(source, R.id.tvBackApply, "field 'tvBackApply' and method 'onClick'");
    target.tvBackApply = Utils.castView(view, R.id.tvBackApply, "field 'tvBackApply'", TextView.class);
    view2131296856 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onClick, which runs its
    // own FastClickUtil check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvThroughApply has no field in the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tvThroughApply, "method 'onClick'");
    view2131296953 = view;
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
    ApprovalDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMineTime = null;
    target.tvManagerTime = null;
    target.tvBossTime = null;
    target.tvBackApply = null;

    // Clearing the listeners stops these views from holding references back to the activity.
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
  }
}
