/*
 * Connects SignClockActivity's annotated view fields and its onClick method to views in the given
 * layout. The constructor looks up each id and fails with a message naming the field if the view
 * is absent. ivDing, tvData and linear_right get debouncing listeners that forward to
 * target.onClick. unbind undoes all of this: it clears the fields, detaches the listeners, and
 * throws if called a second time.
 */
package com.prilanex.nailart.office.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanex.nailart.R;

public class SignClockActivity_ViewBinding implements Unbinder {
  private SignClockActivity target;

  /**
   * These keep the clickable views so unbind can remove their listeners after the activity fields
   * are cleared.
   */
  private View view2131296462;

  private View view2131296876;

  private View view2131296517;

  @UiThread
  public SignClockActivity_ViewBinding(SignClockActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignClockActivity_ViewBinding(SignClockActivity target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The view is found once, cast into the field, stored, and given a listener, so the field and
    // the listener share one instance.
    View view = Utils.findRequiredView(source, R.id.ivDing, "field 'ivDing' and method 'onClick'");
    target.ivDing = Utils.castView(view, R.id.ivDing, "field 'ivDing'", ImageView.class);
    view2131296462 = view;
    // Butter Knife's debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tvTxt, "field 'tvTxt'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    target.rlMorning = Utils.findRequiredViewAsType(source, R.id.rlMorning, "field 'rlMorning'", RelativeLayout.class);
    target.tvMorning = Utils.findRequiredViewAsType(source, R.id.tvMorning, "field 'tvMorning'", TextView.class);
    target.tvAddressMor = Utils.findRequiredViewAsType(source, R.id.tvAddressMor, "field 'tvAddressMor'", TextView.class);
    target.tvStateMor = Utils.findRequiredViewAsType(source, R.id.tvStateMor, "field 'tvStateMor'", TextView.class);
    target.tvUpdateMorning = Utils.findRequiredViewAsType(source, R.id.tvUpdateMorning, "field 'tvUpdateMorning'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvUpdateAfternoon = Utils.findRequiredViewAsType(source, R.id.tvUpdateAfternoon, "field 'tvUpdateAfternoon'", TextView.class);
    target.rlAfternoon = Utils.findRequiredViewAsType(source, R.id.rlAfternoon, "field 'rlAfternoon'", RelativeLayout.class);
    target.tvAfterWork = Utils.findRequiredViewAsType(source, R.id.tvAfterWork, "field 'tvAfterWork'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.rivHead, "field 'rivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvData, "field 'tvData' and method 'onClick'");
    target.tvData = Utils.castView(view, R.id.tvData, "field 'tvData'", TextView.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBoss = Utils.findRequiredViewAsType(source, R.id.tvBoss, "field 'tvBoss'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // linear_right has no field in the activity, only the click method, so the view is kept here
    // alone.
    view = Utils.findRequiredView(source, R.id.linear_right, "method 'onClick'");
    view2131296517 = view;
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
    SignClockActivity target = this.target;
    // target doubles as a bound flag, so a second unbind fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivDing = null;
    target.tvTxt = null;
    target.tvRegister = null;
    target.rlMorning = null;
    target.tvMorning = null;
    target.tvAddressMor = null;
    target.tvStateMor = null;
    target.tvUpdateMorning = null;
    target.tvAddress = null;
    target.tvUpdateAfternoon = null;
    target.rlAfternoon = null;
    target.tvAfterWork = null;
    target.tvState = null;
    target.rivHead = null;
    target.tvName = null;
    target.tvData = null;
    target.tvBoss = null;
    target.tvType = null;

    // Clearing the listeners stops these views from keeping a reference to the activity through
    // target.
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
  }
}
