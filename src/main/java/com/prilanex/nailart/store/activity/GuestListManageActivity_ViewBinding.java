/*
 * Connects each annotated view field of GuestListManageActivity to its view by id, and routes
 * clicks on the date block, the back button and the right-hand text to the activity's onClick. The
 * constructor does all the lookups at once; unbind later sets every field to null and removes the
 * three click listeners. The target and the three clickable views are held between these calls, so
 * unbind can be run only once.
 */
package com.prilanex.nailart.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilanex.nailart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuestListManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private GuestListManageActivity target;

  /**
   * The three clickable views are kept separately, so unbind can remove their listeners after the
   * activity fields have been set to null.
   */
  private View llDateTimeView;

  private View linearBackView;

  private View mRightTxtView;

  @UiThread
  public GuestListManageActivity_ViewBinding(GuestListManageActivity target) {
    // Uses the window's decor view as the root for the id lookups, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestListManageActivity_ViewBinding(final GuestListManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type; the quoted field name appears in that error.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_Header, "field 'ivHeader'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    // The clickable views are found first and then cast, so the raw view can be kept for listener
    // removal; the message names both the field and the onClick method that depend on it.
    view = Utils.findRequiredView(source, R.id.llDateTime, "field 'llDateTime' and method 'onClick'");
    target.llDateTime = Utils.castView(view, R.id.llDateTime, "field 'llDateTime'", RelativeLayout.class);
    llDateTimeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before passing the
    // view to onClick, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalMontyTxt = Utils.findRequiredViewAsType(source, R.id.tvTotalMontyTxt, "field 'tvTotalMontyTxt'", TextView.class);
    target.llTotalMonty = Utils.findRequiredViewAsType(source, R.id.llTotalMonty, "field 'llTotalMonty'", LinearLayout.class);
    target.ivUnit = Utils.findRequiredViewAsType(source, R.id.ivUnit, "field 'ivUnit'", TextView.class);
    target.tvTotalMonty = Utils.findRequiredViewAsType(source, R.id.tvTotalMonty, "field 'tvTotalMonty'", TextView.class);
    target.tvTotalSingleTxt = Utils.findRequiredViewAsType(source, R.id.tvTotalSingleTxt, "field 'tvTotalSingleTxt'", TextView.class);
    target.llTotalSingle = Utils.findRequiredViewAsType(source, R.id.llTotalSingle, "field 'llTotalSingle'", LinearLayout.class);
    target.tvTotalSingle = Utils.findRequiredViewAsType(source, R.id.tvTotalSingle, "field 'tvTotalSingle'", TextView.class);
    target.rlCenterContent = Utils.findRequiredViewAsType(source, R.id.rlCenterContent, "field 'rlCenterContent'", RelativeLayout.class);
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onClick'");
    target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    linearBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRightTxt, "field 'mRightTxt' and method 'onClick'");
    target.mRightTxt = Utils.castView(view, R.id.mRightTxt, "field 'mRightTxt'", TextView.class);
    mRightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rvRecord, "field 'rvRecord'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestListManageActivity target = this.target;
    // A second unbind, or one after construction failed to finish, throws instead of failing on
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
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
    target.rlCenterContent = null;
    target.mGobackImg = null;
    target.linearBack = null;
    target.tvTitle = null;
    target.mRightTxt = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.rvRecord = null;
    target.mRefresh = null;
    target.rlTop = null;
    target.tvNoData = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbind.
    llDateTimeView.setOnClickListener(null);
    llDateTimeView = null;
    linearBackView.setOnClickListener(null);
    linearBackView = null;
    mRightTxtView.setOnClickListener(null);
    mRightTxtView = null;
  }
}
