/*
 * Binds the views of a results screen into fields of ResultManageActivity and routes clicks on six
 * views to its single onClick method, then undoes all of it on unbind. The constructor looks up
 * each id under a root view, checks its type and stores it on the activity. It also keeps its own
 * reference to each clickable view, including one view that has a listener but no activity field.
 * Calling unbind releases the activity's references and detaches every listener, and it can
 * succeed only once per binding.
 */
package com.prilanex.nailart.employee.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanex.nailart.R;

public class ResultManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ResultManageActivity target;

  /**
   * Clickable views kept here only so unbind can remove their listeners; five of them are also
   * stored on the activity, but viewLinearBack has no activity field.
   */
  private View viewLlDateTime;
  private View viewLlReward;
  private View viewLlPunishment;
  private View viewLlWithdraw;
  private View viewLlCustomer;
  private View viewLinearBack;

  /**
   * Searches the activity's window decor view, so every id may be found anywhere in the window
   * hierarchy, and the content layout must already be set when this runs.
   */
  @UiThread
  public ResultManageActivity_ViewBinding(ResultManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the main thread; source is the root searched for each id, and an id that is absent or
   * has the wrong view class makes the lookup throw an exception quoting the description text.
   */
  @UiThread
  public ResultManageActivity_ViewBinding(final ResultManageActivity target, View source) {
    this.target = target;

    // Reused temporary for the views that need both a field and a click listener.
    View view;
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.rivHead, "field 'rivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    // Clickable views are found untyped first so the same reference can be cast for the field,
    // saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.llDateTime, "field 'llDateTime' and method 'onClick'");
    target.llDateTime = Utils.castView(view, R.id.llDateTime, "field 'llDateTime'", RelativeLayout.class);
    viewLlDateTime = view;
    // The debouncing listener drops clicks that arrive while an earlier debounced click is still
    // being handled, then passes the clicked view on so onClick can tell the six sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTotalMonty = Utils.findRequiredViewAsType(source, R.id.llTotalMonty, "field 'llTotalMonty'", LinearLayout.class);
    target.ivUnit = Utils.findRequiredViewAsType(source, R.id.ivUnit, "field 'ivUnit'", TextView.class);
    target.tvTotalMonty = Utils.findRequiredViewAsType(source, R.id.tvTotalMonty, "field 'tvTotalMonty'", TextView.class);
    target.llTargetLines = Utils.findRequiredViewAsType(source, R.id.llTargetLines, "field 'llTargetLines'", LinearLayout.class);
    target.tvTargetLines = Utils.findRequiredViewAsType(source, R.id.tvTargetLines, "field 'tvTargetLines'", TextView.class);
    target.llTotalSingle = Utils.findRequiredViewAsType(source, R.id.llTotalSingle, "field 'llTotalSingle'", LinearLayout.class);
    target.tvTotalSingle = Utils.findRequiredViewAsType(source, R.id.tvTotalSingle, "field 'tvTotalSingle'", TextView.class);
    target.llPlan = Utils.findRequiredViewAsType(source, R.id.llPlan, "field 'llPlan'", LinearLayout.class);
    target.ivPlan = Utils.findRequiredViewAsType(source, R.id.ivPlan, "field 'ivPlan'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tvPlan, "field 'tvPlan'", TextView.class);
    target.rlCenterContent = Utils.findRequiredViewAsType(source, R.id.rlCenterContent, "field 'rlCenterContent'", RelativeLayout.class);
    // Some layout ids use snake case (tv_title, toolbar_layout, app_bar, iv_Header) while the
    // fields use camel case, so renaming either side means updating this mapping.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEmployeeInfo = Utils.findRequiredViewAsType(source, R.id.tvEmployeeInfo, "field 'tvEmployeeInfo'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.llReward, "field 'llReward' and method 'onClick'");
    target.llReward = Utils.castView(view, R.id.llReward, "field 'llReward'", LinearLayout.class);
    viewLlReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPunishment, "field 'llPunishment' and method 'onClick'");
    target.llPunishment = Utils.castView(view, R.id.llPunishment, "field 'llPunishment'", LinearLayout.class);
    viewLlPunishment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWithdraw, "field 'llWithdraw' and method 'onClick'");
    target.llWithdraw = Utils.castView(view, R.id.llWithdraw, "field 'llWithdraw'", LinearLayout.class);
    viewLlWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCustomer, "field 'llCustomer' and method 'onClick'");
    target.llCustomer = Utils.castView(view, R.id.llCustomer, "field 'llCustomer'", LinearLayout.class);
    viewLlCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRewardNum = Utils.findRequiredViewAsType(source, R.id.tvRewardNum, "field 'tvRewardNum'", TextView.class);
    target.tvPunishmentNum = Utils.findRequiredViewAsType(source, R.id.tvPunishmentNum, "field 'tvPunishmentNum'", TextView.class);
    target.tvWithdrawNum = Utils.findRequiredViewAsType(source, R.id.tvWithdrawNum, "field 'tvWithdrawNum'", TextView.class);
    target.tvCustomerNum = Utils.findRequiredViewAsType(source, R.id.tvCustomerNum, "field 'tvCustomerNum'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_Header, "field 'ivHeader'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    // The back view gets only a click handler; its description names just the method because no
    // activity field receives it.
    view = Utils.findRequiredView(source, R.id.linear_back, "method 'onClick'");
    viewLinearBack = view;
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
    ResultManageActivity target = this.target;
    // Fails fast on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a failure later in this method still leaves the binding
    // marked as released.
    this.target = null;

    target.rivHead = null;
    target.tvName = null;
    target.tvType = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.llDateTime = null;
    target.llTotalMonty = null;
    target.ivUnit = null;
    target.tvTotalMonty = null;
    target.llTargetLines = null;
    target.tvTargetLines = null;
    target.llTotalSingle = null;
    target.tvTotalSingle = null;
    target.llPlan = null;
    target.ivPlan = null;
    target.tvPlan = null;
    target.rlCenterContent = null;
    target.tvTitle = null;
    target.tvEmployeeInfo = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.llReward = null;
    target.llPunishment = null;
    target.llWithdraw = null;
    target.llCustomer = null;
    target.tvRewardNum = null;
    target.tvPunishmentNum = null;
    target.tvWithdrawNum = null;
    target.tvCustomerNum = null;
    target.ivHeader = null;
    target.llContainer = null;
    target.rlTop = null;

    // Each anonymous listener captures the activity, so detaching them stops the views from
    // keeping it reachable.
    viewLlDateTime.setOnClickListener(null);
    viewLlDateTime = null;
    viewLlReward.setOnClickListener(null);
    viewLlReward = null;
    viewLlPunishment.setOnClickListener(null);
    viewLlPunishment = null;
    viewLlWithdraw.setOnClickListener(null);
    viewLlWithdraw = null;
    viewLlCustomer.setOnClickListener(null);
    viewLlCustomer = null;
    viewLinearBack.setOnClickListener(null);
    viewLinearBack = null;
  }
}
