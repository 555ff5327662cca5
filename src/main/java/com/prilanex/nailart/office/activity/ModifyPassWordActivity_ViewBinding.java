/*
 * Binds the rlModifyPwd row of ModifyPassWordActivity to its onClick method. The constructor looks
 * the row up in the given view, or in the window's decor view by default, and attaches a
 * DebouncingOnClickListener that forwards clicks to target.onClick. unbind detaches the listener
 * and drops both references.
 */
package com.prilanex.nailart.office.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilanex.nailart.R;

public class ModifyPassWordActivity_ViewBinding implements Unbinder {
  private ModifyPassWordActivity target;

  private View rlModifyPwdView;

  @UiThread
  public ModifyPassWordActivity_ViewBinding(ModifyPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPassWordActivity_ViewBinding(final ModifyPassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row is missing from the layout, and the description string
    // names this binding in that error.
    view = Utils.findRequiredView(source, R.id.rlModifyPwd, "method 'onClick'");
    rlModifyPwdView = view;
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
    ModifyPassWordActivity target = this.target;
    // Calling unbind a second time throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rlModifyPwdView.setOnClickListener(null);
    rlModifyPwdView = null;
  }
}
