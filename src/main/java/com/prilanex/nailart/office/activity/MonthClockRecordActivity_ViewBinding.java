/*
 * Connects MonthClockRecordActivity's view fields to the views of its layout and clears them
 * again. The constructor looks up each view by id under a root view and assigns it to the matching
 * field, and unbind sets every one of those fields back to null. Binding has to happen after the
 * layout is set, since each lookup requires its view to exist.
 */
package com.prilanex.nailart.office.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanex.nailart.R;

public class MonthClockRecordActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null once unbind has run, which is how a second unbind is detected.
     */
    private MonthClockRecordActivity target;

    @UiThread
    public MonthClockRecordActivity_ViewBinding(MonthClockRecordActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthClockRecordActivity_ViewBinding(MonthClockRecordActivity target, View source) {
        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view is not of the expected type, so a layout change that drops or retypes
        // one of these views fails here at bind time.
        this.target = target;

        target.previous = Utils.findRequiredViewAsType(source, R.id.previous, "field 'previous'", ImageView.class);
        target.mTextMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'mTextMonthDay'",
                TextView.class);
        target.mTextYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTextYear'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
        target.mRelativeTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'mRelativeTool'",
                LinearLayout.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'",
                CalendarView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvMorning = Utils.findRequiredViewAsType(source, R.id.tvMorning, "field 'tvMorning'", TextView.class);
        target.tvMorState = Utils.findRequiredViewAsType(source, R.id.tvMorState, "field 'tvMorState'", TextView.class);
        target.tvMorAddress = Utils.findRequiredViewAsType(source, R.id.tvMorAddress, "field 'tvMorAddress'",
                TextView.class);
        target.tvAfternoon = Utils.findRequiredViewAsType(source, R.id.tvAfternoon, "field 'tvAfternoon'",
                TextView.class);
        target.tvAfterState = Utils.findRequiredViewAsType(source, R.id.tvAfterState, "field 'tvAfterState'",
                TextView.class);
        target.tvAfterAddress = Utils.findRequiredViewAsType(source, R.id.tvAfterAddress, "field 'tvAfterAddress'",
                TextView.class);
        target.llAfter = Utils.findRequiredViewAsType(source, R.id.ll_after, "field 'llAfter'", LinearLayout.class);
        target.llMor = Utils.findRequiredViewAsType(source, R.id.ll_mor, "field 'llMor'", LinearLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'",
                LinearLayout.class);
        target.rivHead = Utils.findRequiredViewAsType(source, R.id.rivHead, "field 'rivHead'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    }

    /**
     * Callers must call unbind at most once per binding; after it, the activity's view fields are
     * null and must not be used.
     */
    @Override
    @CallSuper
    public void unbind() {
        MonthClockRecordActivity target = this.target;
        // A second call fails here instead of silently clearing fields of an activity already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds the activity.
        this.target = null;

        // Nulling each field drops the activity's references to its views.
        target.previous = null;
        target.mTextMonthDay = null;
        target.mTextYear = null;
        target.rlTitle = null;
        target.next = null;
        target.mRelativeTool = null;
        target.mCalendarView = null;
        target.tvCount = null;
        target.tvNum = null;
        target.tvMorning = null;
        target.tvMorState = null;
        target.tvMorAddress = null;
        target.tvAfternoon = null;
        target.tvAfterState = null;
        target.tvAfterAddress = null;
        target.llAfter = null;
        target.llMor = null;
        target.llContainer = null;
        target.rivHead = null;
        target.tvName = null;
        target.tvType = null;
        target.tvNoData = null;
    }
}
