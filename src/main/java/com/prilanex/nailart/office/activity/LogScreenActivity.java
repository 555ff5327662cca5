/*
 * Lets the user choose log filters (a start and end date, up to three log types from a tag row,
 * and a set of senders shown in a grid) and hands them back to whoever listens. init restores the
 * previous choice from two SharePCach keys: one holds the filter bean as JSON and the other the
 * full sender list. The sender grid is refilled whenever a picker returns result code 4005, and
 * its list is replaced when an item is deleted. Confirm collects the flagged sender ids, posts an
 * EventTypeBean on the default EventBus, saves both keys and closes; Reset deletes both keys and
 * empties every choice.
 */
package com.prilanex.nailart.office.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.EventTypeBean;
import com.prilanex.nailart.model.SendLogListBean;
import com.prilanex.nailart.office.adapter.LogScreenImageAdapter;
import com.prilanex.nailart.taglayout.TagLayout;
import com.prilanex.nailart.widget.MyGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LogScreenActivity extends BaseMvpActivity implements LogScreenImageAdapter.OnItemDeleteListener{
	@BindView(R.id.mTg_nationality)
	TagLayout mTgNationality;
	@BindView(R.id.btnEndTime)
	RadioButton btnEndTime;
	@BindView(R.id.radioTabGroup)
	RadioGroup radioTabGroup;
	@BindView(R.id.btnStartTime)
	RadioButton btnStartTime;
	@BindView(R.id.gv_early)
	MyGridView gvEarly;

	@BindView(R.id.tvState)
	TextView tvState;
	/**
	 * Ids of the flagged senders, rebuilt only when Confirm is pressed.
	 */
	private ArrayList<Integer> uidList = new ArrayList<>();
	/**
	 * Chosen log types as 1, 2 or 3, matching tag positions 0, 1 and 2; the tag listener keeps it
	 * free of duplicates.
	 */
	private ArrayList<Integer> logType = new ArrayList<>();
	private LogScreenImageAdapter mAdapter;
	private EventTypeBean eventTypeBean;
	/**
	 * Every sender last returned by the picker, flagged or not; only entries whose isFlag is true
	 * count as chosen. Null when nothing was saved and after Reset.
	 */
	private List<SendLogListBean> mData;

	@Override
	protected BasePresenter initPresenter() {
		return null;
	}

	@Override
	protected void loadData() {

	}

	@Override
	protected int initLayoutResID() {
		return R.layout.activity_log_screen;
	}

	@Override
	protected void init() {
		StatusBarUtil.immersive(this);
		setBackClick();
		setStatusBarPadding(0, 0, 0);
		setHideLines();
		setTitleTxt("日志筛选");
		// Users whose position is 3 get no sender section, so their filter carries only dates and
		// log types.
		if (UserInfoInstance.instance.getUserInfo().getPosition() == 3){
			tvState.setVisibility(View.GONE);
			gvEarly.setVisibility(View.GONE);
		}
		Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-ltcn.otf");
		btnEndTime.setTypeface(typeFaceCN);
		btnStartTime.setTypeface(typeFaceCN);

		// A saved filter bean is applied to the date buttons and tags later, in initDefaultData.
		if (!TextUtils.isEmpty(SharePCach.loadStringCach("LOG_SCREEN_DATA"))){
			String log_screen_data = SharePCach.loadStringCach("LOG_SCREEN_DATA");
			eventTypeBean =new Gson().fromJson(log_screen_data,EventTypeBean.class);
		}
		// The text "null" is what Gson writes for a null list, which is what gets saved when
		// Confirm follows Reset, so it is treated like no saved senders.
		if (!TextUtils.isEmpty(SharePCach.loadStringCach("LOG_SCREEN_SENDER_DATA")) && !"null".equals(SharePCach.loadStringCach("LOG_SCREEN_SENDER_DATA"))){
			mData = new ArrayList<>();
			JsonParser parser = new JsonParser();
			String logScreenSenderData = SharePCach.loadStringCach("LOG_SCREEN_SENDER_DATA");
			JsonArray jsonArray = parser.parse(logScreenSenderData).getAsJsonArray();
			// Each array element becomes one SendLogListBean; the whole list is kept so the flags
			// carry over from the last Confirm.
			for (JsonElement user : jsonArray) {
				//使用GSON，直接转成Bean对象
				SendLogListBean userBean = new Gson().fromJson(user, SendLogListBean.class);
				mData.add(userBean);
			}
		}
		// The order matters: the adapter needs mData, and the tags must exist before
		// initDefaultData checks them.
		initAdapter();
		initTagData();
		initDefaultData();
	}

	private void initAdapter() {
		// Only flagged senders are shown; unflagged ones stay in mData so they are written back on
		// Confirm. The 4005 passed in is the same code onActivityResult waits for.
		if (mData != null && mData.size() > 0){
			List<SendLogListBean> list = new ArrayList<>();
			for (int i = 0; i < mData.size(); i++) {
				if (mData.get(i).isFlag()){
					list.add(mData.get(i));
				}
			}
			mAdapter = new LogScreenImageAdapter(LogScreenActivity.this, list,4005);
		}else {
			mAdapter = new LogScreenImageAdapter(LogScreenActivity.this, 4005);
		}
		gvEarly.setAdapter(mAdapter);
		// Set on every new adapter so deletions in the grid reach onItemDelete.
		mAdapter.setOnItemDelete(this);
	}

	private void initDefaultData() {
		if (eventTypeBean != null){
			if (!TextUtils.isEmpty(eventTypeBean.getStartTIme())){
				btnStartTime.setText(eventTypeBean.getStartTIme());
			}
			if (!TextUtils.isEmpty(eventTypeBean.getEndTime())){
				btnEndTime.setText(eventTypeBean.getEndTime());
			}
			// Saved type 1, 2 or 3 checks tag 0, 1 or 2; any other value checks nothing.
			if (eventTypeBean.getLogType() != null && eventTypeBean.getLogType().size() > 0){
				for (int i = 0; i < eventTypeBean.getLogType().size(); i++) {
					if (eventTypeBean.getLogType().get(i) == 1){
						mTgNationality.setCheckTag(0);
					}
					if (eventTypeBean.getLogType().get(i) == 2){
						mTgNationality.setCheckTag(1);
					}
					if (eventTypeBean.getLogType().get(i) == 3){
						mTgNationality.setCheckTag(2);
					}
				}
			}

			// Clearing before copying keeps logType equal to the saved list even if the tag checks
			// above were reported to the listener, so no type appears twice.
			logType.clear();
			logType.addAll(eventTypeBean.getLogType());


		}
	}

	@OnClick({R.id.btnEndTime, R.id.btnStartTime, R.id.tvReset, R.id.tvConfirm})
	public void onClick(View view) {
		// Taps that FastClickUtil reports as too quick are dropped, so a double tap does not open
		// two pickers or confirm twice.
		if (!FastClickUtil.isFastClick()) {
			switch (view.getId()) {
				case R.id.btnEndTime:
					showBirthdayDialog(2);
					break;
				case R.id.btnStartTime:
					showBirthdayDialog(1);
					break;
				case R.id.tvReset:
					// Reset wipes the saved filter as well as the screen, so the next visit also
					// starts blank.
					SharePCach.removeShareCach("LOG_SCREEN_DATA");
					SharePCach.removeShareCach("LOG_SCREEN_SENDER_DATA");
					mData = null;
					mAdapter = new LogScreenImageAdapter(LogScreenActivity.this, 4005);
					gvEarly.setAdapter(mAdapter);
					mAdapter.setOnItemDelete(this);
					if (mTgNationality !=null){
						mTgNationality.cleanTags();
					}
					btnStartTime.setText("");
					btnEndTime.setText("");
					logType.clear();
					uidList.clear();
					// Tags are added again after cleanTags so the tag row is usable with nothing
					// checked.
					initTagData();
					break;
				case R.id.tvConfirm:
					// uidList is refilled from the current flags so senders removed in the grid
					// drop out; each flagged id must be a decimal integer string or parseInt
					// throws.
					if (mData !=null && mData.size() > 0){
						uidList.clear();
						for (int i = 0; i < mData.size(); i++) {
							if (mData.get(i).isFlag()){
								uidList.add(Integer.parseInt(mData.get(i).getId()));
							}
						}
					}
					// An unset date is sent as an empty string; this same bean is what init reads
					// back from LOG_SCREEN_DATA next time.
					EventTypeBean bean = new EventTypeBean("LOG_SCREEN_DATA", btnStartTime.getText().toString(), btnEndTime.getText().toString(), logType, uidList);
					EventBus.getDefault().post(bean);
					SharePCach.saveStringCach("LOG_SCREEN_DATA",new Gson().toJson(bean));
					// The full list, flags included, is saved rather than just uidList so the grid
					// can be rebuilt; a null mData is saved as "null".
					SharePCach.saveStringCach("LOG_SCREEN_SENDER_DATA",new Gson().toJson(mData));
					finish();
					break;
			}
		}

	}

	private void initTagData() {
		String[] mNationality = getResources().getStringArray(R.array.record_arrys);
		for (int i = 0; i < mNationality.length; i++) {
			mTgNationality.addTag(mNationality[i]);
		}
		// position is zero-based, so tag 0 maps to type 1; for example, checking the third tag
		// adds 3 unless it is already there.
		mTgNationality.setTagCheckListener((position, text, isChecked) -> {
			if (isChecked){
				if (!logType.contains(position + 1)){
					logType.add(position+1);
				}
			}else {
				// With an int argument remove deletes by index, and i-- steps back so the element
				// that shifted into slot i is checked too.
				for (int i = 0; i < logType.size(); i++) {
					if (logType.get(i) == position + 1){
						logType.remove(i);
						i--;
					}
				}
			}
			Log.e("HUAHUA",">>>>>>>"+logType.size());
		});
	}

	/**
	 * type 1 writes the picked date to the start button, 2 to the end button.
	 */
	private void showBirthdayDialog(int type) {
		Calendar selectedDate = Calendar.getInstance();
		Calendar startDate = Calendar.getInstance();
		Calendar endDate = Calendar.getInstance();
		// Opens on today; the -1 turns DateUtil's month into Calendar's zero-based month, e.g. "7"
		// becomes 6, which Calendar reads as July. The range runs from 1 Jan 1960 to 31 Dec of
		// next year.
		selectedDate.set(Integer.parseInt(DateUtil.getYear()), Integer.parseInt(DateUtil.getMonth()) - 1, Integer.parseInt(DateUtil.getDay()));
		startDate.set(1960, 0, 1);
		endDate.set(Integer.parseInt(DateUtil.getYear()) + 1, 11, 31);
		// The setType flags show only year, month and day wheels, and the chosen date is formatted
		// by DateUtil.getTime.
		TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
			//选中事件回调
			String strTime = DateUtil.getTime(date);
			if (type == 1) {
				btnStartTime.setText(strTime);
			} else if (type == 2) {
				btnEndTime.setText(strTime);
			}
		})
				.setType(new boolean[]{true, true, true, false, false, false})
				.setCancelText("取消")//取消按钮文字
				.setSubmitText("确定")//确认按钮文字
				.setContentTextSize(16)//滚轮文字大小
				.setSubCalSize(16)//确定和取消文字大小
				.setRangDate(startDate, endDate)
				.setDate(selectedDate)// 如果不设置的话，默认是系统时间
				.setLineSpacingMultiplier(1.8f)
				.setTitleBgColor(getResources().getColor(R.color.color_212121))
				.setSubmitColor(getResources().getColor(R.color.color_A3886E))
				.setCancelColor(getResources().getColor(R.color.color_999999))
				.isCenterLabel(false)
				.build();

		pvTime.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result code, not the request code, marks a reply from the sender picker; data must
		// carry the list under extra_result_media, and only flagged entries are shown.
		if (resultCode == 4005){
			mData = (List<SendLogListBean>) data.getSerializableExtra("extra_result_media");
			List<SendLogListBean> list = new ArrayList<>();
			for (int i = 0; i < mData.size(); i++) {
				if (mData.get(i).isFlag()){
					list.add(mData.get(i));
				}
			}
			mAdapter = new LogScreenImageAdapter(LogScreenActivity.this, list,4005);
			gvEarly.setAdapter(mAdapter);
			mAdapter.setOnItemDelete(this);

		}
	}

	@Override
	public void onItemDelete(List<SendLogListBean> mImages) {
		// Keeps the list the adapter reports after a deletion so Confirm sees it; the grid itself
		// is not rebuilt here.
		mData = mImages;
	}
}
