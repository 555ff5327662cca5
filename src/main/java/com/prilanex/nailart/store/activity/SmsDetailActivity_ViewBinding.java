/*
 * Binds SmsDetailActivity's send text view and recycler view by id and forwards clicks on the send
 * text to the activity's onClick. unbind clears both fields and the listener, and it fails if
 * called twice.
 */
package com.prilanex.nailart.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilanex.nailart.R;

public class SmsDetailActivity_ViewBinding implements Unbinder {
  private SmsDetailActivity target;

  /**
   * Kept so unbind can detach its listener.
   */
  private View mRightTxtView;

  @UiThread
  public SmsDetailActivity_ViewBinding(SmsDetailActivity target) {
    // The decor view is the search root, covering the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsDetailActivity_ViewBinding(final SmsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws with this description if the id is missing or not a TextView.
    view = Utils.findRequiredView(source, R.id.mRightTxt, "field 'mRightTxt' and method 'onClick'");
    target.mRightTxt = Utils.castView(view, R.id.mRightTxt, "field 'mRightTxt'", TextView.class);
    mRightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSmsDetail = Utils.findRequiredViewAsType(source, R.id.rvSmsDetail, "field 'rvSmsDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsDetailActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightTxt = null;
    target.rvSmsDetail = null;

    // Removing the listener drops the view's reference to the activity.
    mRightTxtView.setOnClickListener(null);
    mRightTxtView = null;
  }
}
