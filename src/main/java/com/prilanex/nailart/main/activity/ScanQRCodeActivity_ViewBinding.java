/*
 * Binds ScanQRCodeActivity's scanner view by id and clears it again on unbind. The one-argument
 * constructor searches the window's decor view, and findRequiredViewAsType fails if the id is
 * absent or has another type.
 */
package com.prilanex.nailart.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.prilanex.nailart.R;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  private ScanQRCodeActivity target;

  @UiThread
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target, View source) {
    this.target = target;

    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingview = null;
  }
}
