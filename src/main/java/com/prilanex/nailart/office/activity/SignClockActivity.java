/*
 * Runs the attendance punch screen: a live clock, the user's header and today's clock-in and
 * clock-out records, which the presenter loads. onGetTodayData counts the records to decide
 * whether the next punch starts work (type 0) or ends it (type 1), and which panels to show.
 * Tapping the punch icon, once the app-wide coordinates are set, asks for confirmation and then
 * sends lat, lng and type through setUserPunchParam. A successful punch reloads today's records. A
 * background thread posts a tick each second, which the handler turns into HH:mm:ss clock text.
 * Confirming a date in the picker reloads the records for that day or for the day before.
 */
package com.prilanex.nailart.office.activity;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.CommomDialog;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.jalvonor.common_lib.weight.IosAlertDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanex.nailart.MyApp;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.UserPunchBean;
import com.prilanex.nailart.presenters.UserPunchPresenter;
import com.prilanex.nailart.views.UserPunchView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：打卡签到
 */
public class SignClockActivity extends BaseMvpActivity<UserPunchPresenter> implements UserPunchView {

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivDing)
    ImageView ivDing;
    @BindView(R.id.tvTxt)
    TextView tvTxt;
    @BindView(R.id.tvRegister)
    TextView tvRegister;

    //上午
    @BindView(R.id.rlMorning)
    RelativeLayout rlMorning;
    @BindView(R.id.tvMorning)
    TextView tvMorning;//上班时间
    @BindView(R.id.tvAddressMor)
    TextView tvAddressMor;//上班打卡地址
    @BindView(R.id.tvStateMor)
    TextView tvStateMor;//上班打卡状态
    @BindView(R.id.tvUpdateMorning)
    TextView tvUpdateMorning;

    //下午
    @BindView(R.id.tvAddress)
    TextView tvAddress;//下班打卡地址
    @BindView(R.id.tvUpdateAfternoon)
    TextView tvUpdateAfternoon;
    @BindView(R.id.rlAfternoon)
    RelativeLayout rlAfternoon;
    @BindView(R.id.tvAfterWork)
    TextView tvAfterWork;//下班时间
    @BindView(R.id.tvState)
    TextView tvState;//下班打卡状态

    //头部
    @BindView(R.id.rivHead)
    RoundedImageView rivHead;//头像
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvData)
    TextView tvData;//日期

    @BindView(R.id.tvBoss)
    ImageView tvBoss;


    /**
     * Read once in init. setHeadData needs it for the avatar, and onClick needs its position and
     * uid to choose a statistics screen.
     */
    private CommonLoginBean userInfo;
    /**
     * Set only by onGetTodayData: 0 when there are no records and 1 when there is at least one. It
     * picks the confirm wording and is sent as punchType.
     */
    private int type = 0;//上班0/下班1
    private TimePickerView pvCustomTime;
    /**
     * Assigned only in the picker's layout callback. The change listener and the confirm callback
     * both write to it, so it must be set before either runs.
     */
    private TextView tvTitle;
    private TimeThread timeThread;

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that builds the
     * activity, and ticks from TimeThread run there. tvTime is checked because the field is null
     * before binding and after unbind clears it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    long sysTime = System.currentTimeMillis();
                    CharSequence sysTimeStr = DateFormat.format("HH:mm:ss", sysTime);
                    if (tvTime != null) {
                        tvTime.setText(sysTimeStr); //更新时间
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Location is requested again each time the screen starts. The punch click later refuses to
     * proceed while MyApp.longitude or MyApp.latitude is empty.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.initLocationOption();
    }

    @Override
    protected UserPunchPresenter initPresenter() {
        return new UserPunchPresenter(context, this);
    }

    /**
     * The result arrives asynchronously in onGetTodayData, which sets the punch state.
     */
    @Override
    protected void loadData() {
        //获取今天的数据
        presenter.getToday();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_sign_clock;
    }

    /**
     * Order matters here. userInfo must be read before setHeadData uses it, and the picker must
     * exist before tvData can be tapped. tvTime gets an initial value so it is not blank during
     * the second before the first tick.
     */
    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("签到打卡");
        setRightTxt("统计");
        userInfo = UserInfoInstance.instance.getUserInfo();

        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        tvTime.setTypeface(typeFaceCN);

        setHeadData();

        initCustomTimePicker();

        tvTime.setText(DateUtil.getSystemTime());

        // The thread is interrupted in onDestroy, which ends its loop.
        timeThread = new TimeThread();
        timeThread.start(); //启动新的线程
    }

    /**
     * A position of 3 shows the "员工" label and 2 shows "店长". A position of 1 hides the label and
     * shows the tvBoss image. Any other value leaves both views as the layout defines them.
     */
    private void setHeadData() {
        ImageLoaderUtils.displayImage(userInfo.getAvater(), rivHead);
        tvName.setText(UserInfoInstance.instance.getUserInfo().getName());
        tvData.setText(DateUtil.getTime(new Date()));

        if (UserInfoInstance.instance.getUserInfo().getPosition() == 3) {
            tvBoss.setVisibility(View.GONE);
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("员工");
        } else if (UserInfoInstance.instance.getUserInfo().getPosition() == 2) {
            tvBoss.setVisibility(View.GONE);
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("店长");
        } else if (UserInfoInstance.instance.getUserInfo().getPosition() == 1) {
            tvBoss.setVisibility(View.VISIBLE);
            tvType.setVisibility(View.GONE);
        }
    }

    /**
     * 打卡成功
     */
    @Override
    public void onUserPunchSuccess() {
        // Reloading today's data lets onGetTodayData move the screen to the next punch state. The
        // dialog title is the first five characters of DateUtil.getSystemTime().
        presenter.getToday();
        String time = DateUtil.getSystemTime().substring(0, 5);
        new CommomDialog(context, R.style.dialog_ding, (dialog, confirm) -> {
            //点击确定按钮事件
            dialog.dismiss();
        }).setTitle(time).show();
    }

    /**
     * 获取今日打卡数据
     */
    @Override
    public void onGetTodayData(List<UserPunchBean> data) {
        // There are three cases. With two or more records, the punch controls hide and both panels
        // fill, morning from the first record and afternoon from the last. With exactly one
        // record, the controls stay visible for the clock-out and only the morning panel shows.
        // With null or an empty list, see the else branch.
        if (data != null && data.size() != 0) {
            // tvData takes the date string of the first record, and the empty-list check below
            // compares against this text later.
            tvData.setText(data.get(0).getPunchDate());
            type = 1;
            tvTxt.setText("下班请及时打卡");
            tvRegister.setText("下班打卡");
            if (data.size() > 1) {
                tvTxt.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvRegister.setVisibility(View.GONE);
                ivDing.setVisibility(View.GONE);
                setMorData(data);
                setAfterData(data);
            } else {
                tvTxt.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                tvRegister.setVisibility(View.VISIBLE);
                ivDing.setVisibility(View.VISIBLE);
                rlAfternoon.setVisibility(View.GONE);
                setMorData(data);
            }
        } else {
            // This is plain string equality, so tvData must hold text in the same DateUtil.getTime
            // format. The picker and setHeadData both write it that way. Today with no records
            // shows the punch controls. A past date with no records shows both panels as not
            // punched.
            if (tvData.getText().toString().equals(DateUtil.getTime(new Date()))) {
                tvTxt.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                tvRegister.setVisibility(View.VISIBLE);
                ivDing.setVisibility(View.VISIBLE);
                rlMorning.setVisibility(View.GONE);
                rlAfternoon.setVisibility(View.GONE);
            } else {
                tvTxt.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvRegister.setVisibility(View.GONE);
                ivDing.setVisibility(View.GONE);
                rlMorning.setVisibility(View.VISIBLE);
                rlAfternoon.setVisibility(View.VISIBLE);
            }
            type = 0;
            tvTxt.setText("上班请及时打卡");
            tvRegister.setText("上班打卡");
            tvMorning.setText("上班时间   00:00");
            tvStateMor.setText("   未打卡");
            tvStateMor.setTextColor(getResources().getColor(R.color.color_BE2A2A));
            tvAddressMor.setText("无记录");
            tvAfterWork.setText("下班时间   00:00");
            tvState.setText("   未打卡");
            tvState.setTextColor(getResources().getColor(R.color.color_BE2A2A));
            tvAddress.setText("无记录");
        }
    }

    /**
     * 下班打卡数据
     */
    private void setAfterData(List<UserPunchBean> data) {
        String strStateAfter = "";
        rlAfternoon.setVisibility(View.VISIBLE);
        // The last record is treated as the clock-out, so with three records index 2 is shown and
        // the middle one is skipped.
        int index = data.size() - 1;
        // The presenter builds the status text for the record at index, and tvState is passed to
        // it as well. The string passed in is only a starting value.
        strStateAfter = presenter.getAfterString(context, data, index, tvState, strStateAfter);
        // For a punchTime shaped like yyyy-MM-dd HH:mm:ss, characters 10 to length-3 give "
        // HH:mm", keeping the leading space and dropping the seconds. Any string shorter than 13
        // characters throws.
        String afterTime = data.get(index).getPunchTime().substring(10, data.get(index).getPunchTime().length() - 3);
        tvState.setText(strStateAfter);
        tvAfterWork.setText("下班时间   " + afterTime);
        tvAddress.setText(data.get(index).getAddress());
    }

    /**
     * 上班打卡数据
     */
    private void setMorData(List<UserPunchBean> data) {
        String strState = "";
        rlMorning.setVisibility(View.VISIBLE);
        strState = presenter.getMorString(context, data, 0, tvStateMor, strState);
        // Same slicing as the afternoon record, applied to the first record.
        String time = data.get(0).getPunchTime().substring(10, data.get(0).getPunchTime().length() - 3);
        tvMorning.setText("上班时间   " + time);
        tvStateMor.setText(strState);
        tvAddressMor.setText(data.get(0).getAddress());
    }

    /**
     * FastClickUtil drops repeated taps. The binding's debouncing listeners deliver all three
     * views' clicks here.
     */
    @OnClick({R.id.linear_right, R.id.ivDing, R.id.tvData})
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.linear_right:
                //员工查看自己的统计信息
                if (userInfo.getPosition() == 3) {
                    bundle.putInt("STORE_USER_ID_FLAG", userInfo.getUid());
                    startActivity(PersonalStatisticsActivity.class, bundle);
                } else {
                    //管理员查看所有员工的统计信息
                    startActivity(StatisticalActivity.class);
                }
                break;
            case R.id.ivDing:
                //签到打卡
                if (!TextUtils.isEmpty(MyApp.longitude) && !TextUtils.isEmpty(MyApp.latitude)) {
                    signClock();
                } else {
                    showToast("位置获取中，稍等再试");
                }
                break;
            case R.id.tvData:
                // The picker's confirm callback, not this click, updates tvData and reloads
                // records.
                pvCustomTime.show();
                break;
        }
    }

    //上/下班
    private Map<String, Object> mPunchMap() {
        // Coordinates are read at the moment the user confirms. type is boxed as an Integer under
        // punchType.
        Map<String, Object> map = new HashMap<>();
        map.put("lat", MyApp.latitude);
        map.put("lng", MyApp.longitude);
        //punchType打卡类型0上班签到 1下班签退
        map.put("punchType", type);
        return map;
    }

    /**
     * 签到打卡
     */
    private void signClock() {
        // type 0 asks to confirm starting work, and any other value asks to confirm ending work.
        String strConfirm = "";
        if (type == 0) {
            strConfirm = "确认上班打卡？";
        } else {
            strConfirm = "确认下班打卡？";
        }
        new IosAlertDialog(context).builder(1).setGone().setTitle("提示").setMsg(strConfirm).
                setNegativeButton("取消", R.color.white, null).setPositiveButton("确认", R.color.white, v -> {
            // The map is built inside the positive-button callback, so it uses the type and
            // coordinates current at confirmation, not when the dialog opened.
            presenter.setUserPunchParam(mPunchMap());
        }).show(1);
    }

    /**
     * 设置动态时间的线程
     */
    class TimeThread extends Thread {
        /**
         * Each pass sleeps for one second and then posts what=1. An interrupt during sleep throws
         * and breaks the loop. An interrupt between sleeps sets the thread's interrupt flag, which
         * makes the next sleep throw at once.
         */
        @Override
        public void run() {
            // The loop ends when the thread is interrupted.
            do {
                try {
                    Thread.sleep(1000);
                    // A new Message is made for each tick because a message cannot be reused once
                    // it is sent.
                    Message msg = new Message();
                    msg.what = 1; //消息(一个Message对象)
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            } while (true);
        }
    }

    /**
     * interrupt stops the tick thread. removeMessages drops ticks already queued, so none reach
     * the handler after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeThread != null) {
            timeThread.interrupt();
        }
        mHandler.removeMessages(1);
    }

    /**
     * 用时间选择
     */
    private void initCustomTimePicker() {
        //系统当前时间
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December. The range runs from
        // 1 January 1960 to 31 December of the year after DateUtil.getYear(), for example year Y
        // gives an end of Y+1.
        startDate.set(1960, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(Integer.parseInt(DateUtil.getYear()) + 1, 11, 31);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(context, (date, v) -> {
            Log.i("TAG", "initCustomTimePicker: yyyyyyy");
            String strTime = DateUtil.getTime(date);
            tvTitle.setText(strTime);
            tvData.setText(strTime);
            compareTime(strTime);
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_date_select, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    //显示选择时间
                    tvTitle = v.findViewById(R.id.tvTitle);
                    tvTitle.setText(DateUtil.getTime(new Date()));
                    tvSubmit.setOnClickListener(clicked -> {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    tvCancel.setOnClickListener(clicked -> pvCustomTime.dismiss());
                }).setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .isCenterLabel(false)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .setTimeSelectChangeListener(date -> {
                    // Scrolling only updates the dialog title, and tvData changes only on confirm.
                    String value = DateUtil.getTime(date);
                    tvTitle.setText(value);
                })
                .build();

        // In dialog mode the picker has a Dialog. Its container is stretched to full width with
        // 20dp side margins and centered, with a light 0.1 dim.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            params.leftMargin = BaseUtil.dip2px(context, 20f);
            params.rightMargin = BaseUtil.dip2px(context, 20f);
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * 比较当前时间
     *
     * @param strTime
     */
    private void compareTime(String strTime) {
        //创建一个SimpleDateFormat对象
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm"); //HH:mm --19:40
        //将获取的时间赋值给Date
        Date date1 = new Date();
        //调用format（）来得到想要格式的时间
        String dateCur = sdf1.format(date1);
        System.out.println("当前时间为：" + dateCur);
        //比较时间的判断用例
        String dateStart = "04:00";
        //打印比较时间的具体时间
        System.out.println("与当日04：00相比");

        // If dateCompare throws, i stays 0, which takes the same branch as the two times being
        // equal.
        int i = 0;
        try {
            i = DateUtil.dateCompare(dateCur, dateStart, "HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The current clock time, not the picked date, is compared with 04:00. At 04:00 or
        // earlier, the records of the day before the picked date load. For example, at 03:30
        // picking day D loads D-1, while at 10:00 it loads D. A result other than -1, 0 or 1 loads
        // nothing.
        switch (i) {
            case -1:
                System.out.println("当前时间早于04:00");
                presenter.getToday(DateUtil.getSpecifiedDayBefore(strTime));
                break;
            case 0:
                System.out.println("两个时间相等");
                presenter.getToday(DateUtil.getSpecifiedDayBefore(strTime));
                break;
            case 1:
                System.out.println("当前时间晚于04:00");
                presenter.getToday(strTime);
                break;
        }
    }
}
