/*
 * Binds SmsFragment's RecyclerView and SmartRefreshLayout fields to their views by id, and clears
 * them again on unbind.
 */
package com.prilanex.nailart.employee.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilanex.nailart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmsFragment_ViewBinding implements Unbinder {
  private SmsFragment target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has a different type.
   */
  @UiThread
  public SmsFragment_ViewBinding(SmsFragment target, View source) {
    this.target = target;

    target.rcGoods = Utils.findRequiredViewAsType(source, R.id.rcGoods, "field 'rcGoods'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  /**
   * Clears the fragment's view fields; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SmsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcGoods = null;
    target.mRefresh = null;
  }
}
