/*
 * Connects LookLogActivity's three view fields and its onClick handler to views found under a
 * source view, which by default is the window's decor view. The constructor looks up each required
 * view and stores it in the activity, and unbind later clears those fields and the click listener.
 * Unbind can succeed only once per binding.
 */
package com.prilanex.nailart.office.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalvonor.common_lib.weight.CustomViewPager;
import com.prilanex.nailart.R;

public class LookLogActivity_ViewBinding implements Unbinder {
  private LookLogActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View view2131296517;

  @UiThread
  public LookLogActivity_ViewBinding(LookLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookLogActivity_ViewBinding(final LookLogActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type fails here instead of leaving the field null.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mSmsVp = Utils.findRequiredViewAsType(source, R.id.sms_vp, "field 'mSmsVp'", CustomViewPager.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.linear_right, "method 'onClick'");
    view2131296517 = view;
    // The debouncing listener lets only one of several quick taps through to onClick.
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
    LookLogActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mSmsVp = null;
    target.line = null;

    view2131296517.setOnClickListener(null);
    view2131296517 = null;
  }
}
