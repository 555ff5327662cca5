/*
 * Shows one customer's guest records for a chosen period. The customer passed in through the
 * intent fills the header, and MemberGuestListPresenter loads totals and a list for a month,
 * quarter or year. init reads the customer and sets today's period, and loadData requests data
 * built from tabType, year, month and customer. onMemberGuestListSuccess then fills the totals and
 * the adapter. A tap on the date area opens SelectTimeActivity, and onActivityResult applies its
 * answer, relabels the header and reloads. A tap on a row opens the guest's web detail page, whose
 * result posts an event to refresh unread message counts.
 */
package com.prilanex.nailart.store.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.base.utils.StringUtils;
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.model.EventTypeBean;
import com.prilanex.nailart.model.GuestListBean;
import com.prilanex.nailart.model.MemberGuestListBean;
import com.prilanex.nailart.office.activity.SelectTimeActivity;
import com.prilanex.nailart.presenters.MemberGuestListPresenter;
import com.prilanex.nailart.store.adapter.GuestSingleTableAdapter;
import com.prilanex.nailart.views.MemberGuestListView;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：单图查看客户列表
 */
public class GuestSingleTableActivity extends BaseMvpActivity<MemberGuestListPresenter> implements MemberGuestListView {
    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMember)
    TextView tvMember;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvUserInfo)
    TextView tvUserInfo;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.llDateTime)
    RelativeLayout llDateTime;
    @BindView(R.id.tvTotalMontyTxt)
    TextView tvTotalMontyTxt;
    @BindView(R.id.llTotalMonty)
    LinearLayout llTotalMonty;
    @BindView(R.id.ivUnit)
    ImageView ivUnit;
    @BindView(R.id.tvTotalMonty)
    TextView tvTotalMonty;
    @BindView(R.id.tvTotalSingleTxt)
    TextView tvTotalSingleTxt;
    @BindView(R.id.llTotalSingle)
    LinearLayout llTotalSingle;
    @BindView(R.id.tvTotalSingle)
    TextView tvTotalSingle;
    @BindView(R.id.rvStatistical)
    RecyclerView rvStatistical;
    /**
     * Created empty in initAdapter and refilled by each onMemberGuestListSuccess.
     */
    private GuestSingleTableAdapter guestSingleTableAdapter;
    /**
     * Customer record from the intent; the header, every data request and the user-info link read
     * it.
     */
    private GuestListBean.RecordsBean mData;
    /**
     * Period state: year and month come as strings from DateUtil, later from SelectTimeActivity,
     * and must stay numeric because they are parsed with Integer.parseInt.
     */
    private String currentYear;
    private String currentMonth;
    private int currentSeason;
    /**
     * 1 shows a whole year, 2 a quarter, and any other value a month, matching the branches in
     * onActivityResult; 3 makes the first load monthly.
     */
    private int tabType = 3;//默认计算月份

    @Override
    protected MemberGuestListPresenter initPresenter() {
        return new MemberGuestListPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // Relies on setHeaderData having filled currentYear and currentMonth; otherwise nulls go
        // into the query map.
        presenter.getMemberGuestData(presenter.mIndexMap(tabType, currentYear, currentMonth, mData));
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_guest_single_table;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        //获取传入的客户数据
        Bundle bundle = getIntent().getExtras();
        // Extras are required: without them this assert or the getSerializable call below fails.
        assert bundle != null;
        // The key must match the one the sender used, and the value must be a RecordsBean or the
        // cast throws.
        mData = (GuestListBean.RecordsBean) bundle.getSerializable("GUEST_LIST_MEMBER_DATA_FLAG");

        // Runs before any request because it fills the period fields that loadData reads.
        setHeaderData();

        // Thin face for the date labels, bold face for the two totals.
        Typeface typeFaceCN = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-thcn.otf");
        Typeface typeFaceBD = Typeface.createFromAsset(getAssets(), "fonts/helveticaneueltstd-bdcn.otf");
        tvMonth.setTypeface(typeFaceCN);
        tvYear.setTypeface(typeFaceCN);
        tvTotalMonty.setTypeface(typeFaceBD);
        tvTotalSingle.setTypeface(typeFaceBD);

        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is off so an enclosing scroll container, if any, scrolls the rows as a
        // whole, and the list is unfocusable so it does not take focus.
        rvStatistical.setNestedScrollingEnabled(false);
        rvStatistical.setLayoutManager(layoutManager);
        rvStatistical.setFocusable(false);
        // Null data starts the list empty until the presenter answers.
        guestSingleTableAdapter = new GuestSingleTableAdapter(R.layout.item_guest_single_table, null);
        rvStatistical.setAdapter(guestSingleTableAdapter);

        guestSingleTableAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!FastClickUtil.isFastClick()) {
                // Rows are MemberGuestListBean.GuestListBean items, as set in
                // onMemberGuestListSuccess.
                MemberGuestListBean.GuestListBean dataBean = (MemberGuestListBean.GuestListBean) guestSingleTableAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("WEB_VIEW_LOAD_TYPE", 2222);
                bundle.putString("GUEST_LIST_ID", dataBean.getId());
                bundle.putInt("GUEST_LIST_STATE", dataBean.getState());
                // The detail page gets the guest id as a query parameter, e.g. "...?guestId="
                // followed by the id.
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.GUEST_LIST_DETAIL_URL + "?guestId=" + dataBean.getId());
                // This request code is checked in onActivityResult to post the unread-message
                // event.
                startActivityForResult(H5CommonActivity.class, bundle, 0x03EC);
            }
        });
    }

    private void setHeaderData() {
        currentYear = DateUtil.getYear();
        currentMonth = DateUtil.getMonth();
        currentSeason = DateUtil.getSeason();
        // Pads single-digit months, e.g. "3" becomes "03" while "12" stays as is.
        tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
        tvYear.setText(" / " + currentYear);

        //设置客户信息
        tvName.setText(mData.getName());
        // Type 0, 1 and 2 set the member label; any other value leaves both labels as the layout
        // had them.
        if (mData.getCustType() == 0) {
            tvMember.setText("散客");
            tvDiscount.setText("");
        } else if (mData.getCustType() == 1) {
            tvMember.setText("会员");
            // The fraction is scaled and truncated, e.g. 0.5 gives 50 and the text "50%off"; a
            // zero discount is shown as "100%off".
            int discount = (int) (mData.getDiscount() * 100);
            if (discount == 0) {
                tvDiscount.setText("100%off");
            } else {
                tvDiscount.setText(discount + "%off");
            }
        } else if (mData.getCustType() == 2) {
            tvMember.setText("预约");
            tvDiscount.setText("");
        }
    }

    @OnClick({R.id.linear_back, R.id.tvUserInfo, R.id.llDateTime})
    public void onClick(View view) {
        // A rapid repeat tap returns before any action, including back.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // One bundle serves both launching branches; the back branch ignores it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.linear_back:
                finish();
                break;
            case R.id.tvUserInfo://点击查看用户详情
                // The member id is appended as a path segment of the member detail URL.
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.VIP_DETAIL_URL + "/" + mData.getMemberId());
                startActivity(H5CommonActivity.class, bundle);
                break;
            case R.id.llDateTime://点击选择时间
                // Sends the current period so the picker opens on it.
                bundle.putInt("SELECT_DATE_TIME_TYPE_FLAG", tabType);
                bundle.putInt("SELECT_DATE_TIME_YEAR_FLAG", Integer.parseInt(currentYear));
                bundle.putInt("SELECT_DATE_TIME_MONTH_FLAG", Integer.parseInt(currentMonth));
                bundle.putInt("SELECT_DATE_TIME_SEASON_FLAG", currentSeason);
                startActivityForResult(SelectTimeActivity.class, bundle, 0x03E9);
                break;
        }
    }

    @Override
    public void onMemberGuestListSuccess(MemberGuestListBean data) {
        // Only an amount whose string is exactly "0" becomes "0.00"; any other value is shown as
        // its string, e.g. "12.5".
        tvTotalMonty.setText("0".equals(data.getTotalAmount().toString()) ? "0.00" : data.getTotalAmount().toString());
        tvTotalSingle.setText(StringUtils.getDecimalNum(String.valueOf(data.getTotalCount())));
        // Replaces the whole list with the new period's guests.
        guestSingleTableAdapter.setNewData(data.getGuestList());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must equal 0x03EC: the detail page signals success by returning the same
        // value it was started with.
        if (resultCode == 0x03EC && requestCode == 0x03EC) {
            //接收到H5交互传过来的消息成功消息
            EventBus.getDefault().post(new EventTypeBean("GET_UNREAD_MSG_NUM"));//通知获取未读消息数量
        }

        // Applies the period chosen in SelectTimeActivity; a missing TAB_TYPE falls back to 3, a
        // month.
        if (resultCode == 0x03E9 && requestCode == 0x03E9) {
            // The String.valueOf and parseInt round trip yields the same int that getIntExtra
            // returned.
            tabType = Integer.parseInt(String.valueOf(data.getIntExtra("TAB_TYPE", 3)));
            currentYear = data.getStringExtra("CURRENT_YEAR");
            //只有当月季有默认时间不空时才获取，防止切换的时候没选到空数据情况
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_MONTH"))) {
                currentMonth = data.getStringExtra("CURRENT_MONTH");
            }
            if (!TextUtils.isEmpty(data.getStringExtra("CURRENT_SEASON"))) {
                currentSeason = Integer.parseInt(data.getStringExtra("CURRENT_SEASON"));
            }
            // Quarter view: season 1 to 4 shows Q1 to Q4; any other value keeps the previous
            // label.
            if (tabType == 2) {
                tvYear.setVisibility(View.VISIBLE);
                if (currentSeason == 1)
                    tvMonth.setText("Q1");
                if (currentSeason == 2)
                    tvMonth.setText("Q2");
                if (currentSeason == 3)
                    tvMonth.setText("Q3");
                if (currentSeason == 4)
                    tvMonth.setText("Q4");
            } else if (tabType == 1) {
                // Year view hides the year suffix and shows the year itself in the main label.
                tvYear.setVisibility(View.GONE);
                tvMonth.setText(currentYear);
            } else {
                // Month view, padded the same way as in setHeaderData.
                tvYear.setVisibility(View.VISIBLE);
                tvMonth.setText(Integer.parseInt(currentMonth) < 10 ? "0" + currentMonth : currentMonth);
            }
            // Set even when hidden, so switching back from the year view shows the right year.
            tvYear.setText(" / " + currentYear);
            // For quarters the season goes in the month slot as a string, e.g. season 3 becomes
            // "3"; other views pass currentMonth.
            presenter.getMemberGuestData(presenter.mIndexMap(tabType, currentYear, tabType == 2 ? currentSeason + "" : currentMonth, mData));
        }
    }
}
