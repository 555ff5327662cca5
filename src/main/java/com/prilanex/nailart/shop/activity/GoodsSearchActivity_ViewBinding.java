/*
 * Assigns GoodsSearchActivity's view fields from views found by id under a source view, and routes
 * clicks on the cancel view to the activity's onClick through a DebouncingOnClickListener. unbind
 * clears those fields and the click listener and can run only once; a second call throws
 * IllegalStateException.
 */
package com.prilanex.nailart.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilanex.nailart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
  private GoodsSearchActivity target;

  private View view2131296863;

  @UiThread
  public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchActivity_ViewBinding(final GoodsSearchActivity target, View source) {
    this.target = target;

    View view;
    target.edtKeyWord = Utils.findRequiredViewAsType(source, R.id.edtKeyWord, "field 'edtKeyWord'", EditText.class);
    // The cancel view is kept in view2131296863 so that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvEmployeeManage = Utils.findRequiredViewAsType(source, R.id.rvEmployeeManage, "field 'rvEmployeeManage'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSearchActivity target = this.target;
    // target is set to null just below, so this check rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtKeyWord = null;
    target.tvCancel = null;
    target.rvEmployeeManage = null;
    target.mRefresh = null;
    target.rlTop = null;

    view2131296863.setOnClickListener(null);
    view2131296863 = null;
  }
}
