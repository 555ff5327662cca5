/*
 * Binds the views of EditLogActivity to its fields and routes clicks on the right title button to
 * its onClick. The one-argument constructor uses the activity window's decor view as the search
 * root. unbind nulls every bound field and removes the click listener, and it may run only once.
 */
package com.prilanex.nailart.office.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilanex.nailart.R;
import com.prilanex.nailart.widget.MyGridView;

public class EditLogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private EditLogActivity target;

  /**
   * Kept so unbind can remove the listener it installed.
   */
  private View linearRightView;

  @UiThread
  public EditLogActivity_ViewBinding(EditLogActivity target) {
    // Lookups search the decor view, so the layout must already be set or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLogActivity_ViewBinding(final EditLogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted name identifies the field in that error.
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", MyGridView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tvA, "field 'tvA'", TextView.class);
    target.edtA = Utils.findRequiredViewAsType(source, R.id.edtA, "field 'edtA'", EditText.class);
    // The divider lines are bound as plain View, so no cast is involved.
    target.lineA = Utils.findRequiredView(source, R.id.lineA, "field 'lineA'");
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tvB, "field 'tvB'", TextView.class);
    target.edtB = Utils.findRequiredViewAsType(source, R.id.edtB, "field 'edtB'", EditText.class);
    target.lineB = Utils.findRequiredView(source, R.id.lineB, "field 'lineB'");
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tvC, "field 'tvC'", TextView.class);
    target.edtC = Utils.findRequiredViewAsType(source, R.id.edtC, "field 'edtC'", EditText.class);
    target.lineC = Utils.findRequiredView(source, R.id.lineC, "field 'lineC'");
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tvD, "field 'tvD'", TextView.class);
    target.edtD = Utils.findRequiredViewAsType(source, R.id.edtD, "field 'edtD'", EditText.class);
    target.lineD = Utils.findRequiredView(source, R.id.lineD, "field 'lineD'");
    target.tvE = Utils.findRequiredViewAsType(source, R.id.tvE, "field 'tvE'", TextView.class);
    target.edtE = Utils.findRequiredViewAsType(source, R.id.edtE, "field 'edtE'", EditText.class);
    target.lineE = Utils.findRequiredView(source, R.id.lineE, "field 'lineE'");
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_right, "method 'onClick'");
    linearRightView = view;
    // The debouncing listener drops a click that follows another too closely, on top of the
    // activity's own fast-click check.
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
    EditLogActivity target = this.target;
    // Calling unbind twice throws here instead of clearing fields of a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvPic = null;
    target.tvA = null;
    target.edtA = null;
    target.lineA = null;
    target.tvB = null;
    target.edtB = null;
    target.lineB = null;
    target.tvC = null;
    target.edtC = null;
    target.lineC = null;
    target.tvD = null;
    target.edtD = null;
    target.lineD = null;
    target.tvE = null;
    target.edtE = null;
    target.lineE = null;
    target.tvState = null;

    // Removing the listener stops the button from holding a reference to the activity after
    // unbinding.
    linearRightView.setOnClickListener(null);
    linearRightView = null;
  }
}
