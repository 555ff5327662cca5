package com.prilanex.nailart.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.prilanex.nailart.R;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  @UiThread
  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids, or holding a view of a
    // different type, fails at bind time with a message naming the field.
    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rvStore, "field 'rvStore'", RecyclerView.class);
    target.swhStore = Utils.findRequiredViewAsType(source, R.id.swhStore, "field 'swhStore'", Switch.class);
    target.rlCalendar = Utils.findRequiredViewAsType(source, R.id.rlCalendar, "field 'rlCalendar'", RelativeLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.previous = Utils.findRequiredViewAsType(source, R.id.previous, "field 'previous'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'", TextView.class);
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    // The list RecyclerView is bound to the id tvList, not rvList.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.tvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFragment target = this.target;
    // unbind() may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so a concurrent second
    // unbind() fails the check above.
    this.target = null;

    // Nulling the view fields stops the fragment from holding on to the destroyed view hierarchy.
    // After this, any access to these fields gets null.
    target.rvStore = null;
    target.swhStore = null;
    target.rlCalendar = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.previous = null;
    target.next = null;
    target.mCalendarView = null;
    target.mTextMonthDay = null;
    target.mTextYear = null;
    target.topLayout = null;
    target.rvList = null;
  }
}
