/*
 * Connects LogScreenActivity's annotated fields and click handler to its layout: each view is
 * looked up by id and cast into the matching field. The four clickable views also get a
 * DebouncingOnClickListener that forwards the tap to onClick. Those views are kept here so unbind
 * can detach their listeners and drop every reference.
 */
package com.prilanex.nailart.office.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilanex.nailart.R;
import com.prilanex.nailart.taglayout.TagLayout;
import com.prilanex.nailart.widget.MyGridView;

public class LogScreenActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private LogScreenActivity target;

  private View view2131296324;

  private View view2131296326;

  private View view2131296935;

  private View view2131296868;

  @UiThread
  public LogScreenActivity_ViewBinding(LogScreenActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogScreenActivity_ViewBinding(final LogScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout lacking any of these
    // views fails at bind time rather than later.
    target.mTgNationality = Utils.findRequiredViewAsType(source, R.id.mTg_nationality, "field 'mTgNationality'", TagLayout.class);
    // The message names both the field and the method so a lookup failure says what needed the
    // view.
    view = Utils.findRequiredView(source, R.id.btnEndTime, "field 'btnEndTime' and method 'onClick'");
    target.btnEndTime = Utils.castView(view, R.id.btnEndTime, "field 'btnEndTime'", RadioButton.class);
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radioTabGroup = Utils.findRequiredViewAsType(source, R.id.radioTabGroup, "field 'radioTabGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btnStartTime, "field 'btnStartTime' and method 'onClick'");
    target.btnStartTime = Utils.castView(view, R.id.btnStartTime, "field 'btnStartTime'", RadioButton.class);
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvEarly = Utils.findRequiredViewAsType(source, R.id.gv_early, "field 'gvEarly'", MyGridView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    // tvReset and tvConfirm are only clicked, never stored in activity fields, so they are held
    // here just for unbind.
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onClick'");
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    view2131296868 = view;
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
    LogScreenActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTgNationality = null;
    target.btnEndTime = null;
    target.radioTabGroup = null;
    target.btnStartTime = null;
    target.gvEarly = null;
    target.tvState = null;

    // Listeners are cleared before the references are dropped so the views no longer call back
    // into the activity.
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
  }
}
