/*
 * Drives the employee office screen: it sizes the top header to the screen width, fills the header
 * from the stored user, lists store rules in a three-column grid, and opens other screens from its
 * buttons. Rules come from RulesPresenter: initData asks for them and onRulesListSuccess hands
 * them to the grid adapter. The header is rebuilt on every onResume from UserInfoInstance, and the
 * click handlers skip taps that FastClickUtil reports as too fast.
 */
package com.prilanex.nailart.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.fragment.BaseMvpFragment;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.ImageLoaderUtils;
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.jalvonor.common_lib.common.Constants;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.luck.picture.lib.tools.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilanex.nailart.R;
import com.prilanex.nailart.employee.activity.ResultManageActivity;
import com.prilanex.nailart.employee.adapter.RulesAdapter;
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.model.CommonBean;
import com.prilanex.nailart.office.activity.ApplyApprovalActivity;
import com.prilanex.nailart.office.activity.SettingActivity;
import com.prilanex.nailart.office.activity.SignClockActivity;
import com.prilanex.nailart.office.activity.WorkManageActivity;
import com.prilanex.nailart.presenters.RulesPresenter;
import com.prilanex.nailart.views.RulesView;

import java.util.List;

/**
 * 员工办公
 */

public class EmployeeOfficeFragment extends BaseMvpFragment<RulesPresenter> implements RulesView {
    @BindView(R.id.title)
    ImageView title;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.ivSet)
    ImageView ivSet;
    @BindView(R.id.rvRules)
    RecyclerView rvRules;
    @BindView(R.id.rivHead)
    RoundedImageView rivHead;
    @BindView(R.id.title_store)
    TextView titleStore;
    @BindView(R.id.title_personnel)
    TextView titlePersonnel;
    @BindView(R.id.tvRegisterCard)
    TextView tvRegisterCard;
    @BindView(R.id.tvWorkManage)
    TextView tvWorkManage;
    @BindView(R.id.tvResultsManage)
    TextView tvResultsManage;
    @BindView(R.id.tvApproval)
    TextView tvApproval;
    /**
     * Created in init with no data; onRulesListSuccess calls it, so a list that arrived before
     * init would fail.
     */
    private RulesAdapter myAdapter;

    /**
     * The given type is stored in the fragment's arguments under "CUSTOMER_TYPE".
     */
    public static EmployeeOfficeFragment getFragment(int type) {
        EmployeeOfficeFragment fragment = new EmployeeOfficeFragment();
        Bundle b = new Bundle();
        b.putInt("CUSTOMER_TYPE", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_office_boss;
    }

    @Override
    protected void init() {
        //top
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // Keeps the header at a 750:306 width-to-height ratio; a 1080 px wide screen gives
        // 1080*306/750 = 440 px, as integer division drops the .64.
        int topHeight = screenWidth * 306/750;
        // 10 dp is added to the scaled height before the header's size is set.
        rlTop.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, BaseUtil.dip2px(context,10) + topHeight));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
        // The status bar height is added so the title is placed below the status bar, plus 12 dp.
        params.setMargins(0, getStatusBarHeight()+ BaseUtil.dip2px(context,12), 0, 0);
        title.setLayoutParams(params);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ivSet.getLayoutParams();
        // The settings icon sits 7 dp below the status bar and 10 dp in from the right edge.
        params2.setMargins(0, getStatusBarHeight()+BaseUtil.dip2px(context,7), BaseUtil.dip2px(context,10), 0);
        ivSet.setLayoutParams(params2);

        //RecyclerView
        GridLayoutManager mgr = new GridLayoutManager(context, 3);
        rvRules.setLayoutManager(mgr);
        // Smooth scrollbar is off and the grid does not take focus.
        mgr.setSmoothScrollbarEnabled(false);
        rvRules.setFocusable(false);
        myAdapter = new RulesAdapter(R.layout.item_rules, null);
        rvRules.setAdapter(myAdapter);
        // Taps are dropped when FastClickUtil reports a fast click, so one tap cannot open the
        // detail page twice.
        myAdapter.setOnItemClickListener((adapter, view, position)->{
            if (!FastClickUtil.isFastClick()) {
                CommonBean commonBean = (CommonBean) myAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Example: a rule with id 12 opens STORE_RULES_DETAIL_URL followed by "/12".
                bundle.putString("WEB_VIEW_LOAD_URL",Constants.H5.STORE_RULES_DETAIL_URL+"/"+commonBean.getId());
                startActivity(H5CommonActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // Only asks for the list; the grid is filled when the presenter calls onRulesListSuccess.
        presenter.getRulesList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume, so the header shows whatever user info is stored at that time.
        CommonLoginBean userInfo = UserInfoInstance.instance.getUserInfo();
        setHeaderData(userInfo);
    }

    /**
     * Takes the login bean and sets both avatar views, the name, a role label and the
     * service-level tags.
     */
    private void setHeaderData(CommonLoginBean bean) {
        ImageLoaderUtils.displayImage(bean.getAvater(),rivHead);
        ImageLoaderUtils.displayImage(bean.getAvater(),ivHeader);
        tvName.setText(bean.getName());
        // Positions 1, 2 and 3 map to boss, manager and employee; any other value leaves tvType
        // with its previous text.
        if (bean.getPosition() == 1) {
            tvType.setText("老板");
        } else if (bean.getPosition() == 2) {
            tvType.setText("店长");
        } else if (bean.getPosition() == 3) {
            tvType.setText("员工");
        }
        //服务等级
        if (!TextUtils.isEmpty(bean.getServiceLevel())) {
            // Cleared first because this runs on every resume; without it each return to the
            // screen would append the tags again.
            llContainer.removeAllViews();
            // Example: "A,B" gives two tags; trailing empty parts are dropped by split, so "A,B,"
            // also gives two, while "A,,B" gives an empty middle tag.
            String[] split = bean.getServiceLevel().split(",");
            for (int i = 0;i < split.length; i++) {
                TextView tv = new TextView(context);
                tv.setText(split[i]);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(BaseUtil.dip2px(context,10), 0, 0,0);
                tv.setLayoutParams(params);
                tv.setPadding(BaseUtil.dip2px(context,10), BaseUtil.dip2px(context,2), 0,BaseUtil.dip2px(context,2));
                tv.setTextColor(context.getResources().getColor(R.color.white));
                tv.setTextSize(12);
                llContainer.addView(tv);
            }
        } else {
            // An empty or null level clears any tags from an earlier bind.
            llContainer.removeAllViews();
        }
    }

    @OnClick({R.id.ivQrCode, R.id.ivSet, R.id.rivHead, R.id.tvApproval, R.id.tvRegisterCard, R.id.tvResultsManage, R.id.tvWorkManage})
    public void onClick(View view) {
        // A tap that FastClickUtil reports as too fast does nothing, so double taps open one
        // screen.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // One bundle is shared by all cases; only approval and work management fill it.
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.ivQrCode:
                // The presenter shows a popup anchored at the QR code icon.
                presenter.showSelectPopupWindow(getActivity(),ivQrCode);
                break;
            case R.id.ivSet:
            // The settings icon and the round avatar both open settings.
            case R.id.rivHead:
                startActivity(SettingActivity.class);
                break;
            case R.id.tvApproval:
                //员工审批
                b.putInt("USER_TYPE", 2);
                startActivity(ApplyApprovalActivity.class,b);
                break;
            case R.id.tvRegisterCard:
                startActivity(SignClockActivity.class);
                break;
            case R.id.tvResultsManage:
                startActivity(ResultManageActivity.class);
                break;
            case R.id.tvWorkManage:
                // USER_TYPE 2 is passed here as for approval.
                b.putInt("USER_TYPE", 2);
                startActivity(WorkManageActivity.class,b);
                break;
        }
    }

    @Override
    protected RulesPresenter initPresenter() {
        // Passes this fragment as the view, which is how onRulesListSuccess gets called.
        return new RulesPresenter(context,this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onRulesListSuccess(List<CommonBean> data) {
        // Replaces the whole list, so each successful load shows only the newest rules.
        myAdapter.setNewData(data);
    }
}
