/*
 * Connects ResetPassWordActivity to its layout. It fills the two password fields from a root view
 * and routes confirm-button taps to the activity's onClick through a debouncing listener. The
 * one-argument constructor uses the activity window's decor view as that root. unbind detaches
 * everything and can run only once.
 */
package com.prilanex.nailart.office.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilanex.nailart.R;

/**
 * 设置账号密码
 */
public class ResetPassWordActivity_ViewBinding implements Unbinder {
  private ResetPassWordActivity target;

  private View btnConfirmView;

  @UiThread
  public ResetPassWordActivity_ViewBinding(ResetPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPassWordActivity_ViewBinding(final ResetPassWordActivity target, View source) {
    this.target = target;

    // Required lookups throw if the layout lacks the id or holds another view type, so the layout
    // must keep these ids.
    target.edtSetPwd = Utils.findRequiredViewAsType(source, R.id.edtSetPwd, "field 'edtSetPwd'", EditText.class);
    target.edtResetPwd = Utils.findRequiredViewAsType(source, R.id.edtResetPwd, "field 'edtResetPwd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    btnConfirmView = view;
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
    ResetPassWordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSetPwd = null;
    target.edtResetPwd = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
