/*
 * Connects GuestSingleTableActivity's annotated fields to views found by id under a root view.
 * Clicks on the back bar, the user-info text and the date area go to the activity's onClick. The
 * constructor must run after the layout is set, because every lookup is required and throws when
 * an id is missing or has the wrong type. unbind undoes it all: it clears the fields and detaches
 * the three listeners, and it may run only once.
 */
package com.prilanex.nailart.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilanex.nailart.R;

public class GuestSingleTableActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private GuestSingleTableActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * activity fields are nulled.
   */
  private View linearBackView;
  private View tvUserInfoView;
  private View llDateTimeView;

  @UiThread
  public GuestSingleTableActivity_ViewBinding(GuestSingleTableActivity target) {
    // Uses the window's decor view as the search root, so every view in the content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestSingleTableActivity_ViewBinding(final GuestSingleTableActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the exception message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onClick'");
    target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    linearBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onClick, on top of the
    // activity's own FastClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookup and cast in one call for views that need no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tvMember, "field 'tvMember'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUserInfo, "field 'tvUserInfo' and method 'onClick'");
    target.tvUserInfo = Utils.castView(view, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    tvUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llDateTime, "field 'llDateTime' and method 'onClick'");
    target.llDateTime = Utils.castView(view, R.id.llDateTime, "field 'llDateTime'", RelativeLayout.class);
    llDateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalMontyTxt = Utils.findRequiredViewAsType(source, R.id.tvTotalMontyTxt, "field 'tvTotalMontyTxt'", TextView.class);
    target.llTotalMonty = Utils.findRequiredViewAsType(source, R.id.llTotalMonty, "field 'llTotalMonty'", LinearLayout.class);
    target.ivUnit = Utils.findRequiredViewAsType(source, R.id.ivUnit, "field 'ivUnit'", ImageView.class);
    target.tvTotalMonty = Utils.findRequiredViewAsType(source, R.id.tvTotalMonty, "field 'tvTotalMonty'", TextView.class);
    target.tvTotalSingleTxt = Utils.findRequiredViewAsType(source, R.id.tvTotalSingleTxt, "field 'tvTotalSingleTxt'", TextView.class);
    target.llTotalSingle = Utils.findRequiredViewAsType(source, R.id.llTotalSingle, "field 'llTotalSingle'", LinearLayout.class);
    target.tvTotalSingle = Utils.findRequiredViewAsType(source, R.id.tvTotalSingle, "field 'tvTotalSingle'", TextView.class);
    target.rvStatistical = Utils.findRequiredViewAsType(source, R.id.rvStatistical, "field 'rvStatistical'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestSingleTableActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the check above.
    this.target = null;

    target.linearBack = null;
    target.tvTitle = null;
    target.topLayout = null;
    target.tvName = null;
    target.tvMember = null;
    target.tvDiscount = null;
    target.tvUserInfo = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.llDateTime = null;
    target.tvTotalMontyTxt = null;
    target.llTotalMonty = null;
    target.ivUnit = null;
    target.tvTotalMonty = null;
    target.tvTotalSingleTxt = null;
    target.llTotalSingle = null;
    target.tvTotalSingle = null;
    target.rvStatistical = null;

    // Removing the listeners drops the views' references back to the activity.
    linearBackView.setOnClickListener(null);
    linearBackView = null;
    tvUserInfoView.setOnClickListener(null);
    tvUserInfoView = null;
    llDateTimeView.setOnClickListener(null);
    llDateTimeView = null;
  }
}
