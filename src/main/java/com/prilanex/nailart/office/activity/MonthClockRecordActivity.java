/*
 * Shows one staff member's clock-in records for a month on a calendar: the header shows the member
 * passed in the launching intent, each day with a record is marked, and picking a day shows that
 * day's start and end punch times, their states and the address. Loading starts in loadData for
 * the calendar's current month. getData stores the requested year-month, such as "2024-05", in
 * loadedMonth and asks the presenter, whose reply arrives in onPunchListData. That reply is
 * dropped if it belongs to another month; otherwise it replaces list, marks the days and replays
 * the last selected day through onCalendarSelect. Selecting a day in another month starts a new
 * fetch, so its detail fills in only when that reply comes.
 */
package com.prilanex.nailart.office.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.PunchListBean;
import com.prilanex.nailart.model.UserListBean;
import com.prilanex.nailart.presenters.PunchListPresenter;
import com.prilanex.nailart.views.PunchListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the calendar's select and year listener and as the presenter's view, so calendar events
 * and fetched data both end in the same detail-filling code.
 */
public class MonthClockRecordActivity extends BaseMvpActivity<PunchListPresenter> implements CalendarView
    .OnCalendarSelectListener, CalendarView.OnYearChangeListener, PunchListView {
    @BindView(R.id.previous)
    ImageView previous;
    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;
    @BindView(R.id.tv_year)
    TextView mTextYear;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.rl_tool)
    LinearLayout mRelativeTool;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;

    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvMorning)
    TextView tvMorning;
    @BindView(R.id.tvMorState)
    TextView tvMorState;
    @BindView(R.id.tvMorAddress)
    TextView tvMorAddress;
    @BindView(R.id.tvAfternoon)
    TextView tvAfternoon;
    @BindView(R.id.tvAfterState)
    TextView tvAfterState;
    @BindView(R.id.tvAfterAddress)
    TextView tvAfterAddress;
    @BindView(R.id.ll_after)
    LinearLayout llAfter;
    @BindView(R.id.ll_mor)
    LinearLayout llMor;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.rivHead)
    RoundedImageView rivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Copy of the shown month's punch list from the presenter; null while that month is being
     * fetched.
     */
    private List<PunchListBean> list;
    /**
     * Member whose records are shown, read once in init; loadData and onCalendarSelect call getId
     * on it, so it must not be null there.
     */
    private UserListBean mData;
    /**
     * Year-month key of the last request, written before the request is sent so a reply for an
     * older request can be recognised and ignored.
     */
    private String loadedMonth;
    /**
     * Last day the calendar reported, kept so onPunchListData can show its detail once that
     * month's data arrives.
     */
    private Calendar selected;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_month_clock_record;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(MonthClockRecordActivity.this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("个人统计");
        // Throws if the intent carries no extras; the rest of the screen depends on this member.
        mData = (UserListBean) getIntent().getExtras().getSerializable("USER_STATISTICS_DATA_FLAG");

        setHeaderData(mData);
        // The fonts are loaded from assets on every init and applied to the month, year and count
        // texts.
        Typeface typeFaceBC = Typeface.createFromAsset(getAssets(), "fonts/HelveticaNeue-BoldCond.otf");
        mTextMonthDay.setTypeface(typeFaceBC);
        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        mTextYear.setTypeface(typeFaceCN);
        Typeface typeFaceBD = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-bdcn.otf");
        tvCount.setTypeface(typeFaceBD);
        tvNum.setTypeface(typeFaceBD);
        setData();
    }

    /**
     * Wires the month arrows and calendar callbacks, then shows the current month zero-padded with
     * a trailing space, so month 5 reads "05 " beside "/ 2024".
     */
    private void setData() {
        previous.setOnClickListener(onClickListener);
        next.setOnClickListener(onClickListener);
        mCalendarView.setOnYearChangeListener(this);

        mCalendarView.setOnCalendarSelectListener(this);
        mTextYear.setText("/ " + mCalendarView.getCurYear());
        mTextMonthDay.setText(mCalendarView.getCurMonth() < 10 ? "0" + mCalendarView.getCurMonth() + " " : mCalendarView//字体上下滚动时的左边年月
            .getCurMonth() + " ");
    }

    /**
     * Does nothing for a null member; a position other than 1, 2 or 3 leaves the type text
     * unchanged.
     */
    private void setHeaderData(UserListBean mData) {
        if (mData != null) {
            ImageLoaderUtils.displayImage(mData.getAvater(), rivHead);
            tvName.setText(mData.getName());
            if (mData.getPosition() == 1) {
                tvType.setText("老板");
            } else if (mData.getPosition() == 2) {
                tvType.setText("店长");
            } else if (mData.getPosition() == 3) {
                tvType.setText("员工");
            }

            // Each comma-separated service level becomes one bordered tag, so "A,B" gives two
            // tags; old tags are removed first so a second call does not duplicate them.
            if (!TextUtils.isEmpty(mData.getServiceLevel())) {
                llContainer.removeAllViews();
                String[] split = mData.getServiceLevel().split(",");
                for (int i = 0; i < split.length; i++) {
                    TextView tv = new TextView(context);
                    tv.setText(split[i]);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup
                        .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Sizes are converted from dp, giving a 12dp gap after each tag and 8dp by 2dp
                    // inner padding.
                    layoutParams.setMargins(0, 0, BaseUtil.dip2px(context, 12), 0);
                    tv.setLayoutParams(layoutParams);
                    tv.setPadding(BaseUtil.dip2px(context, 8), BaseUtil.dip2px
                        (context, 2), BaseUtil.dip2px(context, 8), BaseUtil
                        .dip2px(context, 2));
                    tv.setTextColor(context.getResources().getColor(R.color.color_A3886E));
                    tv.setBackgroundResource(R.drawable.shape_border_glod);
                    tv.setTextSize(12);
                    llContainer.addView(tv);
                }
            } else {
                llContainer.removeAllViews();
            }
        }
    }

    /**
     * 添加打卡日期
     */
    protected void initData(List<PunchListBean> list, int year, int month) {
        // Keyed by the Calendar's string form, so two records for the same day leave a single
        // mark.
        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            // The day comes from character 8 to the end of punchDate, so "2024-05-07" gives 7; an
            // empty date is skipped, and a shorter or non-numeric date throws.
            if (TextUtils.isEmpty(list.get(i).getPunchDate())) {
                continue;
            }
            int day = Integer.parseInt(list.get(i).getPunchDate().substring(8, list.get(i).getPunchDate().length()));
            // Every marked day uses the same fixed color and an empty scheme text.
            map.put(getSchemeCalendar(year, month, day, 0xFF40db25, "").toString(),
                getSchemeCalendar(year, month, day, 0xFF40db25, ""));
        }
        // Replaces the calendar's marks with this month's days.
        mCalendarView.setSchemeDate(map);
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Left empty: dates outside the calendar's range get no handling.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() < 10 ? "0" + calendar.getMonth() + " " : calendar.getMonth() + " ");
        mTextYear.setText("/ " + String.valueOf(calendar.getYear()));
        // Month and day are zero-padded, so May gives "05" and the key compared below is
        // "2024-05"; the padded day is not used further.
        String month = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth() + "";
        String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay() + "";

        // Another month is fetched first; its response selects this day again and fills the detail.
        selected = calendar;
        // Clearing list before the request means the block below shows no record for now, and a
        // stale list from the old month can never be matched by day number.
        if (!(calendar.getYear() + "-" + month).equals(loadedMonth)) {
            list = null;
            getData(calendar.getYear() + "-" + month, mData.getId());
        }

        // With no list loaded yet, or none for this month, no record is shown.
        if (list != null && list.size() > 0) {
            // Walks the records until one has the selected day; until a match is found each
            // non-matching record sets the no-record state, so that state remains when none match.
            for (int i = 0; i < list.size(); i++) {
                // An empty punch date becomes day 0, which no calendar day equals.
                int d = Integer.parseInt(!TextUtils.isEmpty(list.get(i).getPunchDate()) ? list.get(i).getPunchDate()
                    .substring(8, list.get(i).getPunchDate().length()) : "0");
                int day1 = calendar.getDay();
                Log.e("WYQ_AAAA", "???>>>>>>>" + day1 + "<>" + d);
                if (day1 == d) {
                    tvNoData.setVisibility(View.GONE);

                    llMor.setVisibility(View.VISIBLE);
                    llAfter.setVisibility(View.VISIBLE);
                    tvMorAddress.setVisibility(View.VISIBLE);
                    tvAfterAddress.setVisibility(View.VISIBLE);

                    // Characters from index 10 to three before the end are kept, so "2024-05-07
                    // 08:59:00" shows " 08:59"; a missing time shows the no-record label.
                    String morTime = "";
                    if (!TextUtils.isEmpty(list.get(i).getStartPunchTime())) {
                        morTime = list.get(i).getStartPunchTime().substring(10, list.get(i).getStartPunchTime()
                            .length() - 3);
                    } else {
                        morTime = "无记录";
                    }
                    String afterTime = "";
                    if (!TextUtils.isEmpty(list.get(i).getEndPunchTime())) {
                        afterTime = list.get(i).getEndPunchTime().substring(10, list.get(i).getEndPunchTime()
                            .length() - 3);
                    } else {
                        afterTime = "无记录";
                    }
                    tvMorning.setText("上班时间   " + morTime);
                    tvAfternoon.setText("下班时间   " + afterTime);
                    String strMorState = "";
                    String strAfterState = "";
                    // The presenter builds the state text for record i from the whole list; the
                    // state views are passed along with it.
                    strMorState = presenter.getMorString(context, list, i, tvMorState, strMorState);
                    strAfterState = presenter.getAfterString(context, list, i, tvAfterState, strAfterState);

                    tvMorState.setText(strMorState);
                    tvAfterState.setText(strAfterState);

                    // Start and end rows both show the record's single address.
                    tvMorAddress.setText(list.get(i).getAddress());
                    tvAfterAddress.setText(list.get(i).getAddress());
                    break;
                } else {
                    llMor.setVisibility(View.GONE);
                    llAfter.setVisibility(View.GONE);
                    tvMorAddress.setVisibility(View.GONE);
                    tvAfterAddress.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Also reached while another month's data is being fetched.
            llMor.setVisibility(View.GONE);
            llAfter.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 年份切换回调
     */
    @Override
    public void onYearChange(int year) {
        // During a year change the month text shows the year instead.
        mTextMonthDay.setText(String.valueOf(year));
    }

    /**
     * 单击切换月份
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rapid repeat clicks are ignored so one tap moves only one month.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            // Scrolling the calendar to another month triggers its own callbacks; this listener
            // only moves the view.
            if (v == next) {
                mCalendarView.scrollToNext(true);
            } else if (v == previous) {
                mCalendarView.scrollToPre(true);
            }
        }
    };

    @Override
    protected PunchListPresenter initPresenter() {
        // The presenter reports back to this activity through the PunchListView callbacks.
        return new PunchListPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // Builds the same zero-padded year-month key as onCalendarSelect, so the first fetch and
        // later checks agree; the padded day is not used.
        String month = mCalendarView.getCurMonth() < 10 ? "0" + mCalendarView.getCurMonth() : mCalendarView.getCurMonth
            () + "";
        String day = mCalendarView.getCurDay() < 10 ? "0" + mCalendarView.getCurDay() : mCalendarView.getCurDay() + "";

        getData(mCalendarView.getCurYear() + "-" + month, mData.getId());//当前年月,当前用户的Id
    }

    /**
     * Must be the only place requests start, since loadedMonth has to match what was last
     * requested.
     */
    private void getData(String time, String staffId) {
        loadedMonth = time;
        presenter.getPunchList(time, staffId);
    }

    @Override
    public void onPunchListData(List<PunchListBean> punchListData) {
        // A null reply changes nothing, not even the shown detail.
        if (punchListData != null) {
            // A list whose records belong to a month other than the last requested one is ignored.
            if (punchListData.size() > 0 && !TextUtils.isEmpty(punchListData.get(0).getPunchDate())
                && !punchListData.get(0).getPunchDate().startsWith(loadedMonth)) {
                return;
            }
            // The month's list replaces the stored one, even when empty; only a non-empty one
            // changes the marks.
            list = new ArrayList<>();
            list.addAll(punchListData);
            // Year and month come from the first record, so all records are taken to share its
            // month.
            if (punchListData == null || punchListData.size() != 0) {
                // "2024-05-07" gives year 2024 and month 5; an empty date falls back to the
                // calendar's current year and month.
                int year = Integer.parseInt(!TextUtils.isEmpty(punchListData.get(0).getPunchDate()) ? punchListData
                    .get(0).getPunchDate().substring(0, 4) : mCalendarView.getCurYear() + "");
                int month1 = Integer.parseInt(!TextUtils.isEmpty(punchListData.get(0).getPunchDate()) ? punchListData
                    .get(0).getPunchDate().substring(5, 7) : mCalendarView.getCurMonth() + "");
                initData(punchListData, year, month1);
            }
            // Replays the last selection with isClick false so its detail uses the list just
            // stored.
            if (selected != null) {
                onCalendarSelect(selected, false);
            }
        }
    }
}
