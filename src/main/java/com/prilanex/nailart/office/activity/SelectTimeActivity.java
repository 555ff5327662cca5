/*
 * Lets the user pick a year, a quarter or a month and returns the choice to the caller. init reads
 * the starting tab type and date from the intent extras, initData builds the option lists and
 * computes wheel indexes, then initView configures both wheels; initView relies on the indexes
 * initData has just set. The second wheel is shared: it shows months for tab type 3 and quarters
 * for type 2, and is hidden for type 1. Wheel listeners and radio buttons update the string fields
 * and tabType, and the confirm button packs them into the result intent.
 */
package com.prilanex.nailart.office.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.demo.view.WheelView;
import com.jalvonor.common_lib.base.activity.BaseActivity;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.main.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeActivity extends BaseActivity {

    @BindView(R.id.month_btn)
    RadioButton monthBtn;
    @BindView(R.id.quarter_btn)
    RadioButton quarterBtn;
    @BindView(R.id.year_btn)
    RadioButton yearBtn;

    @BindView(R.id.year_wv)
    WheelView mYearWv;
    @BindView(R.id.month_wv)
    WheelView mMonthWv;

    /**
     * Tab type codes are 3 for month, 2 for quarter and 1 for year; init always overwrites this
     * default with the passed type.
     */
    private int tabType = 3;

    /**
     * Seeded in initData from the passed date, so confirming without scrolling returns the
     * starting values.
     */
    private String strYear;
    private String strMonth;
    private String strSeason;

    private int currentYear;
    private int currentMonth;
    private int currentSeason;

    final List<String> mOptionsYearItems = new ArrayList<>();


    private List<String> mOptionsSeasonItems = new ArrayList<>();
    private List<String> mOptionsMonthItems = new ArrayList<>();


    @Override
    protected int initLayoutResID() {
        return R.layout.activity_select_time;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("选择时间");
        setRightTxt("确定");
        Bundle bundle = getIntent().getExtras();
        assert bundle != null;
        // Bundle.getInt returns 0 for a missing key, so absent extras reach initData as 0.
        int type = bundle.getInt("SELECT_DATE_TIME_TYPE_FLAG");
        int year = bundle.getInt("SELECT_DATE_TIME_YEAR_FLAG");
        int month = bundle.getInt("SELECT_DATE_TIME_MONTH_FLAG");
        int season = bundle.getInt("SELECT_DATE_TIME_SEASON_FLAG");

        initData(type, year, month, season);
        initView(type);
    }



    private void initView(int type) {
        mYearWv.setCyclic(false);
        mYearWv.setLabel("年");//添加文字
        mYearWv.setLineSpacingMultiplier(3);
        mYearWv.setTextSize(18);
        mYearWv.setCurrentItem(currentYear);//初始化时显示的数据
        mYearWv.setTextColorOut(context.getResources().getColor(R.color.black));
        mYearWv.setTextColorCenter(context.getResources().getColor(R.color.black));
        mYearWv.setAdapter(new ArrayWheelAdapter<>(mOptionsYearItems));
        mYearWv.setOnItemSelectedListener(index -> {
            strYear = mOptionsYearItems.get(index);
        });

        mMonthWv.setCyclic(false);
        // No adapter is set on this wheel here; the month or quarter list was attached by
        // setMonthView or setSeasonView during initData.
        if (type == 3) {
            mMonthWv.setLabel("月");//添加文字
            mMonthWv.setCurrentItem(currentMonth);//初始化时显示的数据
        } else {
            mMonthWv.setLabel("季");//添加文字
            mMonthWv.setCurrentItem(currentSeason);//初始化时显示的数据
        }
        mMonthWv.setLineSpacingMultiplier(3);
        mMonthWv.setTextSize(18);
        mMonthWv.setTextColorOut(context.getResources().getColor(R.color.black));
        mMonthWv.setTextColorCenter(context.getResources().getColor(R.color.black));
        mMonthWv.isOnlyShowYear(false);
        // tabType is read when an item is selected, so the value goes to strMonth or strSeason
        // depending on the tab active then. In quarter mode the index is still looked up in the
        // month list, whose indexes 0 to 3 hold "1" to "4", the same strings as the quarter list.
        mMonthWv.setOnItemSelectedListener(index -> {
            if (tabType == 3) {
                strMonth = mOptionsMonthItems.get(index);
            } else {
                strSeason = mOptionsMonthItems.get(index);
            }
        });
    }


    private void initData(int type, int mYear, int mMonth, int mSeason) {
        tabType = type;
        if (type == 3) {
            monthBtn.setChecked(true);

            setMonthView();
        } else if (type == 2) {
            quarterBtn.setChecked(true);
            setSeasonView();
        } else if (type == 1) {
            yearBtn.setChecked(true);
            mMonthWv.setVisibility(View.GONE);
            mYearWv.isOnlyShowYear(true);

        }
        strYear = String.valueOf(mYear);
        strMonth = String.valueOf(mMonth);
        strSeason = String.valueOf(mSeason);


        mOptionsYearItems.clear();
        // Builds eleven years, oldest first, ending at the current year: with current year Y the
        // list is Y-10 to Y, so a passed year Y-3 gets index 7.
        for (int i = 10; i >= 0; i--) {
            mOptionsYearItems.add("" + (Integer.parseInt(DateUtil.getYear()) - i));
        }

        if (mOptionsYearItems.size() > 0) {
            // If the passed year is not in the list, currentYear keeps its earlier value, 0 on
            // first run, so the wheel starts at the oldest year while strYear still holds the
            // passed value.
            for (int i = 0; i < mOptionsYearItems.size(); i++) {
                if (strYear.equals(mOptionsYearItems.get(i))) {
                    currentYear = i;
                }
            }
        }
        mOptionsMonthItems.clear();
        // Month m maps to index m-1, for example 5 to 4; a month outside 1 to 12 leaves
        // currentMonth unchanged.
        for (int i = 1; i < 13; i++) {
            if (mMonth == i) {
                currentMonth = i - 1;
            }

            mOptionsMonthItems.add("" + i);
        }

        mOptionsSeasonItems.clear();
        for (int i = 1; i < 5; i++) {
            mOptionsSeasonItems.add("" + i);
        }
        // Quarter q maps to index q-1, for example 3 to 2.
        currentSeason = mSeason - 1;

    }


    @OnClick({R.id.month_btn, R.id.quarter_btn, R.id.year_btn, R.id.linear_right})
    public void onClick(View view) {
        // Switching tabs changes tabType and the second wheel's content; strMonth and strSeason
        // keep whatever they held before the switch.
        switch (view.getId()) {
            case R.id.month_btn:
                tabType = 3;
                setMonthView();
                break;
            case R.id.quarter_btn:
                tabType = 2;
                setSeasonView();
                break;
            case R.id.year_btn:
                tabType = 1;
                mMonthWv.setVisibility(View.GONE);
                mYearWv.isOnlyShowYear(true);
                break;
            case R.id.linear_right:
                // For tab types 1 to 3 the result carries TAB_TYPE and CURRENT_YEAR, plus
                // CURRENT_SEASON for quarters and CURRENT_MONTH for months and also for the year
                // tab; all values except TAB_TYPE are strings.
                Intent intent = new Intent();
                if (tabType == 3) {
                    intent.putExtra("TAB_TYPE", tabType);
                    intent.putExtra("CURRENT_YEAR", strYear);
                    intent.putExtra("CURRENT_MONTH", strMonth);
                } else if (tabType == 2) {
                    intent.putExtra("TAB_TYPE", tabType);
                    intent.putExtra("CURRENT_YEAR", strYear);
                    intent.putExtra("CURRENT_SEASON", strSeason);
                } else if (tabType == 1) {
                    intent.putExtra("TAB_TYPE", tabType);
                    intent.putExtra("CURRENT_YEAR", strYear);
                    intent.putExtra("CURRENT_MONTH", strMonth);
                }
                // The result code is 1001, not RESULT_OK, so the caller has to match on 1001.
                setResult(1001, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Called from initData and from the quarter button, so it positions the wheel at currentSeason
     * from the last initData run.
     */
    private void setSeasonView() {
        mMonthWv.setVisibility(View.VISIBLE);
        mYearWv.isOnlyShowYear(false);
        mMonthWv.setLabel("季");//添加文字
        mMonthWv.setCurrentItem(currentSeason);//初始化时显示的数据
        mMonthWv.setAdapter(new ArrayWheelAdapter<>(mOptionsSeasonItems));

    }

    private void setMonthView() {
        mMonthWv.setVisibility(View.VISIBLE);
        mYearWv.isOnlyShowYear(false);
        mMonthWv.setLabel("月");//添加文字
        mMonthWv.setCurrentItem(currentMonth);//初始化时显示的数据
        mMonthWv.setAdapter(new ArrayWheelAdapter<>(mOptionsMonthItems));
    }

}
