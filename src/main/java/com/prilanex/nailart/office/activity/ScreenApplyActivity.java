/*
 * Builds a filter screen for the application list with a status tag row, a tag row of templates
 * fetched from the presenter, and start and end date buttons. loadData asks the presenter for the
 * templates, and onProcessListSuccess adds one tag per entry and then restores the last saved
 * choices from SharePCach. Tag listeners keep state and logType in step with each check, and the
 * date picker writes into the buttons. Confirm returns all four values with result code 4006 and
 * caches them, while reset clears the cache and the views and fetches the list again.
 */
package com.prilanex.nailart.office.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.ProcessListBean;
import com.prilanex.nailart.presenters.ProcessListPresenter;
import com.prilanex.nailart.taglayout.TagLayout;
import com.prilanex.nailart.views.ProcessListView;

import java.util.Calendar;
import java.util.List;

/**
 * @Describe : 筛选申请
 */
public class ScreenApplyActivity extends BaseMvpActivity<ProcessListPresenter> implements ProcessListView {

    @BindView(R.id.mTg_State)
    TagLayout mTgState;
    @BindView(R.id.mTg_nationality)
    TagLayout mTgNationality;
    @BindView(R.id.radioTabGroup)
    RadioGroup radioTabGroup;
    @BindView(R.id.btnStartTime)
    RadioButton btnStartTime;
    @BindView(R.id.btnEndTime)
    RadioButton btnEndTime;
    /**
     * Filled only by onProcessListSuccess and null before it. Template tags are added in list
     * order, so tag position j always maps to mList.get(j).
     */
    private List<ProcessListBean.ReturnObjectBean.ListBean> mList;
    /**
     * 0 means no status is chosen; the listener sets 2 for tag 0 and 1 for tag 1, and
     * initDefaultData maps them back the same way.
     */
    private int state = 0;
    /**
     * Template ids, each followed by a comma, e.g. "3,7,". The trailing comma stays in the cache
     * so split(",") can restore it, and is cut only for the intent.
     */
    private StringBuffer logType = new StringBuffer();

    @Override
    protected ProcessListPresenter initPresenter() {
        return new ProcessListPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // The reply arrives in onProcessListSuccess or onProcessListFail.
        presenter.getProcessList();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_screen_apply;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setBackClick();
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setTitleTxt("筛选");
        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-ltcn.otf");
        btnEndTime.setTypeface(typeFaceCN);
        btnStartTime.setTypeface(typeFaceCN);
        // Status tags come from a resource array, so they can be built now; the template listener
        // reads mList only when a tag is tapped.
        initTagData();
    }

    /**
     * Must run only after mList is set, because saved ids are matched to tag positions. FileStates
     * is stored as state + "", so parseInt sees a number, and 0 checks no tag.
     */
    private void initDefaultData() {
        //申请状态
        if (!TextUtils.isEmpty(SharePCach.loadStringCach("FileStates"))) {
            String fileStates = SharePCach.loadStringCach("FileStates");
            if (Integer.parseInt(fileStates) == 1) {
                mTgState.setCheckTag(new int[]{1});
            }
            if (Integer.parseInt(fileStates) == 2) {
                mTgState.setCheckTag(new int[]{0});
            }
        }
        //申请类别
        if (!TextUtils.isEmpty(SharePCach.loadStringCach("TemplateIds"))) {
            // Each saved id is compared with every entry. With saved "3,7," and list ids [7,5,3],
            // tags 2 and 0 get checked.
            String[] split = SharePCach.loadStringCach("TemplateIds").split(",");
            for (int i = 0; i < split.length; i++) {
                for (int j = 0; j < mList.size(); j++) {
                    if (split[i].equals(mList.get(j).getTempId())) {
                        mTgNationality.setCheckTag(new int[]{j});
                    }
                }
            }
        }
        //开始结束
        if (!TextUtils.isEmpty(SharePCach.loadStringCach("SubmitDateStartOn"))) {
            btnStartTime.setText(SharePCach.loadStringCach("SubmitDateStartOn"));
        }
        if (!TextUtils.isEmpty(SharePCach.loadStringCach("SubmitDateEndOn"))) {
            btnEndTime.setText(SharePCach.loadStringCach("SubmitDateEndOn"));
        }
    }

    @OnClick({R.id.tvReset, R.id.tvConfirm, R.id.btnStartTime, R.id.btnEndTime})
    public void onClick(View view) {
        // Taps that come too fast after the previous one are ignored.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tvReset:
                // Reset removes all four cached keys, so the list fetched below restores nothing
                // in initDefaultData.
                SharePCach.removeShareCach("FileStates");
                SharePCach.removeShareCach("TemplateIds");
                SharePCach.removeShareCach("SubmitDateStartOn");
                SharePCach.removeShareCach("SubmitDateEndOn");
                // Deleting from 0 to the full length empties the buffer.
                logType.delete(0, logType.toString().length());
                state = 0;
                if (mTgState != null) {
                    mTgState.cleanTags();
                }
                if (mTgNationality != null) {
                    mTgNationality.cleanTags();
                }
                btnStartTime.setText("");
                btnEndTime.setText("");
                // The status tags are added again after cleanTags, and getProcessList re-adds the
                // template tags on success.
                initTagData();
                presenter.getProcessList();
                break;
            case R.id.tvConfirm:
                Intent intent = new Intent();
                // Sent as an int here but cached as a string below.
                intent.putExtra("FileStates", state);
                // The trailing comma is cut, so "3,7," becomes "3,7", and an empty buffer sends
                // "".
                intent.putExtra("TemplateIds", logType.toString().length() > 0 ? logType.toString().substring(0, logType.toString().length() - 1) : "");
                intent.putExtra("SubmitDateStartOn", btnStartTime.getText().toString());
                intent.putExtra("SubmitDateEndOn", btnEndTime.getText().toString());
                // Set before finish so the caller receives code 4006 with these extras.
                setResult(4006, intent);
                SharePCach.saveStringCach("FileStates", state + "");
                SharePCach.saveStringCach("TemplateIds", logType.toString());
                SharePCach.saveStringCach("SubmitDateStartOn", btnStartTime.getText().toString());
                SharePCach.saveStringCach("SubmitDateEndOn", btnEndTime.getText().toString());
                finish();
                break;
            case R.id.btnStartTime:
                // The argument picks which button receives the date: 1 is start, 2 is end.
                showBirthdayDialog(1);
                break;
            case R.id.btnEndTime:
                showBirthdayDialog(2);
                break;
            default:
                break;
        }
    }

    //初始化标签数据
    private void initTagData() {
        String[] mState = getResources().getStringArray(R.array.state_arrys);
        for (int i = 0; i < mState.length; i++) {
            mTgState.addTag(mState[i]);
        }
        // Checking tag 0 gives 2 and tag 1 gives 1; any uncheck sets 0.
        mTgState.setTagCheckListener((position, text, isChecked) -> {
            if (isChecked && position == 0) {
                state = 2;
            } else if (isChecked && position == 1) {
                state = 1;
            } else {
                state = 0;
            }
        });
        mTgNationality.setTagCheckListener((position, text, isChecked) -> {
            if (isChecked) {
                // Each id is stored with a trailing comma, so removeEntry can match whole entries.
                logType.append(mList.get(position).getTempId() + ",");
            } else {
                String old = logType.toString();
                // Removes the first whole entry "id," from logType, e.g. "3,7," without "3,"
                // becomes "7,".
                String newStr = removeEntry(old, mList.get(position).getTempId() + ",");
                // The buffer's content is replaced with the shortened string.
                logType.delete(0, logType.length());
                logType.append(newStr);
            }
            Log.e("ScreenApply", ">>>>>>>" + logType.toString());
        });
    }

    /**
     * 1开始2结束 时间选择
     */
    private void showBirthdayDialog(int type) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // DateUtil gives a 1-based month and Calendar counts from 0, hence the -1. The picker
        // opens on today.
        selectedDate.set(Integer.parseInt(DateUtil.getYear()), Integer.parseInt(DateUtil.getMonth()) - 1, Integer.parseInt(DateUtil.getDay()));
        startDate.set(1960, 0, 1);
        // The range runs from 1 Jan 1960 to 31 Dec of next year.
        endDate.set(Integer.parseInt(DateUtil.getYear()) + 1, 11, 31);
        // The chosen date is formatted with DateUtil.getTime, and any type other than 1 or 2
        // changes no button.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            String strTime = DateUtil.getTime(date);
            if (type == 1) {
                btnStartTime.setText(strTime);
            } else if (type == 2) {
                btnEndTime.setText(strTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .setSubCalSize(16)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.8f)
                .setTitleBgColor(getResources().getColor(R.color.color_212121))
                .setSubmitColor(getResources().getColor(R.color.color_A3886E))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    /**
     * Returns s with its first whole entry s1 ("id,") cut out; s1 must be an entry of s, otherwise
     * indexOf gives -1 and substring throws.
     */
    public String removeEntry(String s, String s1) {
        // Prefixing both strings with a comma makes a match start only at an entry boundary. For s
        // "13,3," and s1 "3,", the search finds ",3," at 3, which is where "3," starts in s, so
        // "13," is returned.
        int position = ("," + s).indexOf("," + s1);
        int length = s1.length();
        int Length = s.length();
        // Keeps the text before the entry and after its last character.
        String newString = s.substring(0, position) + s.substring(position + length, Length);
        return newString;
    }

    @Override
    public void onProcessListSuccess(ProcessListBean.ReturnObjectBean data) {
        // Replaces the list; the tags below follow its order.
        mList = data.getList();
        for (int i = 0; i < mList.size(); i++) {
            mTgNationality.addTag(mList.get(i).getTempName());
        }
        // Runs only after the tags exist, so saved checks can be applied to them.
        initDefaultData();
    }

    /**
     * On failure mList keeps its previous value and no template tags are added.
     */
    @Override
    public void onProcessListFail() {

    }
}
