/*
 * Connects the views of an inflated office layout to the fields of an OfficeFragment and sends
 * clicks on ten of them to its single onClick method. The constructor looks up each view by id
 * under the source root, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps its own reference so the listener can be removed later. unbind
 * undoes this once: it clears the target's fields, removes every listener it installed and drops
 * its references, and a second call throws.
 */
package com.prilanex.nailart.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class OfficeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private OfficeFragment target;

  /**
   * The ten View fields below exist only so unbind can remove the click listeners set on these
   * views.
   */
  private View tvAuditingView;

  private View tvStatisticalView;

  private View tvLogView;

  private View ivSetView;

  private View rivHeadView;

  private View llGuestListView;

  private View llMembersView;

  private View llScaleView;

  private View ivQrCodeView;

  /**
   * The binding assigns no target field for this view, so this reference is the only handle kept
   * for it.
   */
  private View llDateTimeView;

  @UiThread
  public OfficeFragment_ViewBinding(final OfficeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that both fills a field and gets a click listener.
    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivBoss = Utils.findRequiredViewAsType(source, R.id.ivBoss, "field 'ivBoss'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvGuestListNum = Utils.findRequiredViewAsType(source, R.id.tvGuestListNum, "field 'tvGuestListNum'", TextView.class);
    target.tvMembersNum = Utils.findRequiredViewAsType(source, R.id.tvMembersNum, "field 'tvMembersNum'", TextView.class);
    target.tvSalesNum = Utils.findRequiredViewAsType(source, R.id.tvSalesNum, "field 'tvSalesNum'", TextView.class);
    // A clickable view is found once, cast into the target field, remembered here for unbind and
    // then given a listener. The description names both the field and the method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.tvAuditing, "field 'tvAuditing' and method 'onClick'");
    target.tvAuditing = Utils.castView(view, R.id.tvAuditing, "field 'tvAuditing'", TextView.class);
    tvAuditingView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until it re-enables
    // itself on the main thread, so a double tap reaches doClick once. doClick passes the tapped
    // view on so the fragment's onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStatistical, "field 'tvStatistical' and method 'onClick'");
    target.tvStatistical = Utils.castView(view, R.id.tvStatistical, "field 'tvStatistical'", TextView.class);
    tvStatisticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLog, "field 'tvLog' and method 'onClick'");
    target.tvLog = Utils.castView(view, R.id.tvLog, "field 'tvLog'", TextView.class);
    tvLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGuestList = Utils.findRequiredViewAsType(source, R.id.tvGuestList, "field 'tvGuestList'", TextView.class);
    target.tvMembers = Utils.findRequiredViewAsType(source, R.id.tvMembers, "field 'tvMembers'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tvSales, "field 'tvSales'", TextView.class);
    target.tvAuditingTxt = Utils.findRequiredViewAsType(source, R.id.tvAuditingTxt, "field 'tvAuditingTxt'", TextView.class);
    target.tvStatisticalTxt = Utils.findRequiredViewAsType(source, R.id.tvStatisticalTxt, "field 'tvStatisticalTxt'", TextView.class);
    target.tvLogTxt = Utils.findRequiredViewAsType(source, R.id.tvLogTxt, "field 'tvLogTxt'", TextView.class);
    target.titleStore = Utils.findRequiredViewAsType(source, R.id.title_store, "field 'titleStore'", TextView.class);
    target.titlePersonnel = Utils.findRequiredViewAsType(source, R.id.title_personnel, "field 'titlePersonnel'", TextView.class);
    target.rvCommonlyFunctions = Utils.findRequiredViewAsType(source, R.id.rvCommonlyFunctions, "field 'rvCommonlyFunctions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivSet, "field 'ivSet' and method 'onClick'");
    target.ivSet = Utils.castView(view, R.id.ivSet, "field 'ivSet'", ImageView.class);
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rivHead, "field 'rivHead' and method 'onClick'");
    target.rivHead = Utils.castView(view, R.id.rivHead, "field 'rivHead'", RoundedImageView.class);
    rivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHeaderBg = Utils.findRequiredViewAsType(source, R.id.ivHeaderBg, "field 'ivHeaderBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llGuestList, "field 'llGuestList' and method 'onClick'");
    target.llGuestList = Utils.castView(view, R.id.llGuestList, "field 'llGuestList'", LinearLayout.class);
    llGuestListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMembers, "field 'llMembers' and method 'onClick'");
    target.llMembers = Utils.castView(view, R.id.llMembers, "field 'llMembers'", LinearLayout.class);
    llMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llScale, "field 'llScale' and method 'onClick'");
    target.llScale = Utils.castView(view, R.id.llScale, "field 'llScale'", LinearLayout.class);
    llScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode' and method 'onClick'");
    target.ivQrCode = Utils.castView(view, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click handler is wired for this view, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.llDateTime, "method 'onClick'");
    llDateTimeView = view;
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
    // The local copy lets the field be nulled at once while the target's fields are still cleared
    // through it. A second call finds null and throws.
    OfficeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to a view hierarchy that is being
    // torn down.
    target.rlTop = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.tvName = null;
    target.ivBoss = null;
    target.tvType = null;
    target.tvGuestListNum = null;
    target.tvMembersNum = null;
    target.tvSalesNum = null;
    target.tvAuditing = null;
    target.tvStatistical = null;
    target.tvLog = null;
    target.tvGuestList = null;
    target.tvMembers = null;
    target.tvSales = null;
    target.tvAuditingTxt = null;
    target.tvStatisticalTxt = null;
    target.tvLogTxt = null;
    target.titleStore = null;
    target.titlePersonnel = null;
    target.rvCommonlyFunctions = null;
    target.ivSet = null;
    target.rivHead = null;
    target.ivHeaderBg = null;
    target.llGuestList = null;
    target.llMembers = null;
    target.llScale = null;
    target.title = null;
    target.ivQrCode = null;

    // Each listener captures the fragment, so it is detached before the reference is dropped.
    // These fields cannot be null here, because the constructor either set all ten or threw.
    tvAuditingView.setOnClickListener(null);
    tvAuditingView = null;
    tvStatisticalView.setOnClickListener(null);
    tvStatisticalView = null;
    tvLogView.setOnClickListener(null);
    tvLogView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    rivHeadView.setOnClickListener(null);
    rivHeadView = null;
    llGuestListView.setOnClickListener(null);
    llGuestListView = null;
    llMembersView.setOnClickListener(null);
    llMembersView = null;
    llScaleView.setOnClickListener(null);
    llScaleView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    llDateTimeView.setOnClickListener(null);
    llDateTimeView = null;
  }
}
