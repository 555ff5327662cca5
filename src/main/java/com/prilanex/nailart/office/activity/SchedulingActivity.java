/*
 * Shows one date's staff schedule as three grids and lets the user change the date or delete
 * entries. init reads the date ("yyyy-MM-dd") and display flag from the extras, fills the date
 * labels and builds a picker dialog; loadData requests that date's list from the presenter.
 * onSchedulingListSuccess passes the result to initAdapter, which builds one
 * SchedulingImageAdapter per grid with codes 4001, 4002 and 4003. Picking a date, a confirmed
 * delete, or a returned result with one of those codes and "SUCCESS" each request the list again,
 * so the grids are rebuilt from fresh data.
 */
package com.prilanex.nailart.office.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.jalvonor.common_lib.weight.IosAlertDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilanex.nailart.R;
import com.prilanex.nailart.office.adapter.SchedulingImageAdapter;
import com.prilanex.nailart.presenters.SchedulingListPresenter;
import com.prilanex.nailart.views.SchedulingListView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *排班
 */
public class SchedulingActivity extends BaseMvpActivity<SchedulingListPresenter> implements SchedulingListView , SchedulingImageAdapter.OnItemDeleteListener{

    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.gv_early)
    GridView gvEarly;
    @BindView(R.id.gv_afternoon)
    GridView gvAfternoon;
    @BindView(R.id.gv_evening)
    GridView gvEvening;
    @BindView(R.id.tv_early)
    TextView tvEarly;
    @BindView(R.id.tv_afternoon)
    TextView tvAfternoon;
    @BindView(R.id.tv_evening)
    TextView tvEvening;
    /**
     * 1 shows all three shift grids; 2 hides empty shifts and shows their placeholder text. The
     * picker sets 1 for today or a later date and 2 otherwise.
     */
    private int flag = 1;
    /**
     * Lives inside the picker's custom layout; it is assigned in that layout callback and later
     * shows the chosen date.
     */
    private TextView tvTitle;
    private TimePickerView pvCustomTime;
    /**
     * Must keep the "yyyy-MM-dd" shape: setDateTime and the picker read the year at 0-3, the month
     * at 5-6 and the day from 8 on.
     */
    private String schedulingDate;
    /**
     * Each adapter is paired with a code: 4001 for gvEarly, 4002 for gvAfternoon and 4003 for
     * gvEvening. onActivityResult and onSchedulingDeleteSuccess use the same codes to pick a grid.
     */
    private SchedulingImageAdapter sAdapter;
    private SchedulingImageAdapter xAdapter;
    private SchedulingImageAdapter wAdapter;
    /**
     * Per-shift lists are built only on the non-empty branch of initAdapter. Deletes remove
     * entries from them by position.
     */
    private List<LocalMedia> eveSelectList;
    private List<LocalMedia> aftSelectList;
    private List<LocalMedia> morSelectList;
    /**
     * Replaced on every list response and filled only when the list is non-empty.
     */
    private List<CommonLoginBean> mData;

    @Override
    protected SchedulingListPresenter initPresenter() {
        return new SchedulingListPresenter(context, this);
    }

    @Override
    protected void loadData() {
        presenter.getSchedulingListDate(schedulingDate);

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_scheduling;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setTitleTxt("排班");

        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key. Every check here tests flag against 2, so 0
        // behaves like 1.
        flag = bundle.getInt("SCHEDULING_FLAG");
        schedulingDate = bundle.getString("SCHEDULING_DATE");

        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        tvMonth.setTypeface(typeFaceCN);
        tvYear.setTypeface(typeFaceCN);

        setDateTime();
        requestPermissions();
        initCustomTimePicker();
    }


    private void setDateTime(){
        // With the date in yyyy-MM-dd form, tvMonth gets the "dd" part and tvYear gets " / MM /
        // yyyy".
        tvMonth.setText(schedulingDate.substring(8));
        //yyyy-MM-dd
        String month = schedulingDate.substring(5, 7);
        tvYear.setText(" / "+month+" / "+schedulingDate.substring(0,4));
    }

    /**
     * type 1 is used for a null or empty list and hands that same list to all three adapters. type
     * 2 splits the list by getType into three shift lists. Only these two values are passed in
     * this class; any other value would leave the adapters unset for the listener calls at the
     * end.
     */
    private void initAdapter(int type, List<CommonLoginBean> list) {


        if(type == 1) {
            sAdapter = new SchedulingImageAdapter(this, flag, schedulingDate, list, 4001);
            xAdapter = new SchedulingImageAdapter(this, flag, schedulingDate, list, 4002);
            wAdapter = new SchedulingImageAdapter(this, flag, schedulingDate, list, 4003);
            // When flag is 2, the caller has already hidden the grids and shown the placeholders,
            // so this branch only forces the grids visible.
            if(flag != 2) {
                gvEarly.setVisibility(View.VISIBLE);
                gvAfternoon.setVisibility(View.VISIBLE);
                gvEvening.setVisibility(View.VISIBLE);
                tvEarly.setVisibility(View.GONE);
                tvAfternoon.setVisibility(View.GONE);
                tvEvening.setVisibility(View.GONE);
            }

        }

        if(type == 2){
            morSelectList = new ArrayList<>();
            aftSelectList = new ArrayList<>();
            eveSelectList = new ArrayList<>();

            // Each bean is copied into LocalMedia fields that the adapter reads back: num holds
            // the id, cutPath the name, mimeType the shift type, height the store user id and
            // compressPath the avatar. A bean of type 2 lands only in aftSelectList; a type
            // outside 1-3 is dropped from every grid.
            for (int i =0;i<list.size();i++){
                com.luck.picture.lib.entity.LocalMedia localMedia = new com.luck.picture.lib.entity.LocalMedia();
                localMedia.setNum(list.get(i).getId());
                localMedia.setCutPath(list.get(i).getName());
                localMedia.setMimeType(list.get(i).getType());
                localMedia.setPosition(list.get(i).getPosition());
                localMedia.setHeight(list.get(i).getStoreUserId());
                //头像图片
                localMedia.setCompressPath(list.get(i).getAvater());
                if(list.get(i).getType() == 1){
                    morSelectList.add(localMedia);
                }
                if(list.get(i).getType() == 2){
                    aftSelectList.add(localMedia);
                }
                if(list.get(i).getType() == 3){
                    eveSelectList.add(localMedia);
                }
            }
                // With flag 2, a shift with no entries swaps its grid for the placeholder text.
                // For example, entries only of type 1 leave gvEarly visible and show tvAfternoon
                // and tvEvening.
                if(flag == 2) {
                    if (morSelectList.size() > 0) {
                        gvEarly.setVisibility(View.VISIBLE);
                        tvEarly.setVisibility(View.GONE);
                    } else {
                        gvEarly.setVisibility(View.GONE);
                        tvEarly.setVisibility(View.VISIBLE);

                    }

                    if (aftSelectList.size() > 0) {
                        gvAfternoon.setVisibility(View.VISIBLE);
                        tvAfternoon.setVisibility(View.GONE);
                    } else {
                        gvAfternoon.setVisibility(View.GONE);
                        tvAfternoon.setVisibility(View.VISIBLE);

                    }

                    if (eveSelectList.size() > 0) {
                        gvEvening.setVisibility(View.VISIBLE);
                        tvEvening.setVisibility(View.GONE);
                    } else {
                        gvEvening.setVisibility(View.GONE);
                        tvEvening.setVisibility(View.VISIBLE);

                    }

                }else {
                    gvEarly.setVisibility(View.VISIBLE);
                    gvAfternoon.setVisibility(View.VISIBLE);
                    gvEvening.setVisibility(View.VISIBLE);
                    tvEarly.setVisibility(View.GONE);
                    tvAfternoon.setVisibility(View.GONE);
                    tvEvening.setVisibility(View.GONE);
                }
                // These adapters get both their shift's slice and the full list, unlike the type 1
                // branch.
                sAdapter = new SchedulingImageAdapter(this, flag, schedulingDate, morSelectList, list,4001);
                xAdapter = new SchedulingImageAdapter(this, flag, schedulingDate,aftSelectList, list,4002);
                wAdapter = new SchedulingImageAdapter(this, flag, schedulingDate, eveSelectList, list,4003);


        }

        // Both branches replace all three adapters, so every list response rebuilds the grids from
        // scratch.
        gvEarly.setAdapter(sAdapter);
        gvAfternoon.setAdapter(xAdapter);
        gvEvening.setAdapter(wAdapter);

        sAdapter.setOnItemDelete(this);
        xAdapter.setOnItemDelete(this);
        wAdapter.setOnItemDelete(this);
    }



    @OnClick({R.id.llDateTime})
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.llDateTime:
                    pvCustomTime.show();
                    break;
            }
        }
    }

    /**
     * 获取返回列表上传结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch tests resultCode, not requestCode. For these three codes, data must be
        // non-null.
        if(resultCode == 4001 || resultCode == 4002 || resultCode == 4003) {
            String success = data.getStringExtra("extra_result_media");
            if("SUCCESS".equals(success))
            {
                presenter.getSchedulingListDate(schedulingDate);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // requestEach emits one Permission per requested permission, here two. The outcome does
        // not change anything on this screen.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> { // will emit 2 Permission objects
                    if (permission.granted) {
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                    }
                });

    }

    private void initCustomTimePicker() {
        // 注意事项：月份是从0开始的
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so a month substring of "05" becomes 4. The day is parsed
        // from index 8 to the end.
        selectedDate.set(Integer.parseInt(schedulingDate.substring(0,4)), Integer.parseInt(schedulingDate.substring(5,7))-1, Integer.parseInt(schedulingDate.substring(8,schedulingDate.length())));
       // In Calendar, month index 1 is February; the picker range starts at this value.
       startDate.set(2000, 1, 1);
        // Month 11, day 31 is 31 December, six years after the year DateUtil.getYear returns.
        endDate.set(Integer.parseInt(DateUtil.getYear())+6, 11, 31);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(context, (date, v) -> {
            //选中事件回调
            Log.i("TAG", "initCustomTimePicker: yyyyyyy");
            // schedulingDate changes here, so later reloads, deletes and returned results all use
            // the picked date.
            schedulingDate = DateUtil.getTime(date);
            String strTime = DateUtil.getTime(date);
            String year = strTime.substring(0, 4);
            String month = strTime.substring(5, 7);
            String day = strTime.substring(8, strTime.length());
            tvMonth.setText(day);
            tvYear.setText(" / "+month+" / "+year );
            tvTitle.setText(schedulingDate);

            // flag is recalculated on every pick, before the request, so the next list response
            // lays out the grids for the new date.
            if(DateUtil.dateDiff(DateUtil.getTime(new Date()), strTime, "yyyy-MM-dd")>=0) {
                flag = 1;
            }else {
                flag=2;
            }
            presenter.getSchedulingListDate(strTime);

        })
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.dialog_date_select, v -> {
                    TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                    TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                    tvTitle.setText(DateUtil.getTime(new Date()));
                    // returnData delivers the wheel selection to the callback above; the dialog is
                    // closed only afterwards.
                    tvSubmit.setOnClickListener(v1 -> {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    tv_cancel.setOnClickListener(v1 -> pvCustomTime.dismiss());
                })
                .setContentTextSize(16)
                .setCancelColor(context.getResources().getColor(R.color.black))
                .isDialog(true)
                .setOutSideCancelable(false)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2f)
                .isCenterLabel(false)
                .setDividerColor(context.getResources().getColor(R.color.color_CCCCCC))
                .build();

        // Replaces the today text set in the layout callback, so the dialog opens titled with the
        // screen's current date.
        tvTitle.setText(schedulingDate);
        Dialog mDialog = pvCustomTime.getDialog();
        // Widens the dialog content to full width minus 20dp on each side, centers it and sets a
        // light 0.1 dim behind it.
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);

            params.leftMargin = BaseUtil.dip2px(context, 20);
            params.rightMargin = BaseUtil.dip2px(context, 20);
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setDimAmount(0.1f);//调节windows 阴影深度

            }
        }
    }

    @Override
    public void onSchedulingListSuccess(List<CommonLoginBean> list) {
        // A null list and an empty list take the same path. With flag 2, all grids are hidden and
        // all placeholders shown before initAdapter(1, ...) runs.
        mData = new ArrayList<>();
        if(list == null) {
         if(flag == 2){
             gvEarly.setVisibility(View.GONE);
             gvAfternoon.setVisibility(View.GONE);
             gvEvening.setVisibility(View.GONE);
             tvEarly.setVisibility(View.VISIBLE);
             tvAfternoon.setVisibility(View.VISIBLE);
             tvEvening.setVisibility(View.VISIBLE);
         }
            initAdapter(1, list);

        }else{
            if (list != null && list.size() <= 0) {
                if(flag == 2){
                            gvEarly.setVisibility(View.GONE);
                            gvAfternoon.setVisibility(View.GONE);
                            gvEvening.setVisibility(View.GONE);
                    tvEarly.setVisibility(View.VISIBLE);
                    tvAfternoon.setVisibility(View.VISIBLE);
                    tvEvening.setVisibility(View.VISIBLE);
                }
                initAdapter(1, list);
            }else {
                // Only a non-empty list reaches the type 2 split.
                mData.addAll(list);
                initAdapter(2, list);
            }
        }
    }

    @Override
    public void onSchedulingDeleteSuccess(String message,int resultCode,int pos) {
        // A fresh list is requested while the local entry is removed at once. pos must index the
        // shift list that matches resultCode, or remove throws.
        presenter.getSchedulingListDate(schedulingDate);
        if(resultCode == 4001){
            morSelectList.remove(pos);
            sAdapter.notifyDataSetChanged();

        }
        if(resultCode == 4002){
            aftSelectList.remove(pos);
            xAdapter.notifyDataSetChanged();

        }
        if(resultCode == 4003){
            eveSelectList.remove(pos);
            wAdapter.notifyDataSetChanged();

        }

        showToast("删除成功");
    }

    @Override
    public void onSchedulingListFail() {

    }

    @Override
    public void onItemDelete(int id,int pos,int resultCode) {
        // The presenter is called only if the user confirms. The entry id is sent as a string, and
        // resultCode and pos are passed through for onSchedulingDeleteSuccess.
        new IosAlertDialog(context).builder(1)
                .setGone()
                .setIcon(R.mipmap.icon_confirm)
                .setMsg("确认删除此用户排班？")
                .setNegativeButton("取消", R.color.white, null)
                .setPositiveButton("确认", R.color.white, confirmView -> {
                            presenter.getSchedulingDelete(id+"",resultCode,pos);
                }).show(1);

    }
}
