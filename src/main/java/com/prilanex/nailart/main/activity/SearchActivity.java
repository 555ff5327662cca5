/*
 * Searches users by keyword as text is typed and lists the matches. Tapping a match opens the
 * employee detail screen with that user's id. Each edit of the search box sends the trimmed text
 * to the presenter, which answers through onUserListSuccess, and that callback replaces the whole
 * adapter list. Cancel closes the screen with a custom transition.
 */
package com.prilanex.nailart.main.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.BaseUtil;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.UserListBean;
import com.prilanex.nailart.office.adapter.StatisticalAdapter;
import com.prilanex.nailart.presenters.UserListPresenter;
import com.prilanex.nailart.store.activity.EmployeeDetailActivity;
import com.prilanex.nailart.views.UserListView;

import java.util.List;

public class SearchActivity extends BaseMvpActivity<UserListPresenter> implements UserListView {

    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.rvEmployeeManage)
    RecyclerView rvEmployeeManage;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.edtKeyWord)
    EditText edtKeyWord;
    private StatisticalAdapter statisticalAdapter;


    @Override
    protected UserListPresenter initPresenter() {
        return new UserListPresenter(context, this);
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        // Immersive mode draws content under the status bar, so the top bar grows by its height.
        // For example, a 24px status bar plus 55dp gives the bar's total height.
        layoutParams.height = getStatusBarHeight() + BaseUtil.dip2px(context, 55);
        rlTop.setLayoutParams(layoutParams);
        // The extra top padding keeps the bar's contents below the status bar. The 10dp offset is
        // added to the same status bar height.
        rlTop.setPadding(BaseUtil.dip2px(context, 10), getStatusBarHeight() + BaseUtil.dip2px(context, 10), 0, 0);
        initAdapter();
        edtKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = edtKeyWord.getText().toString().trim();
                // Blank or whitespace-only input sends no request, so clearing the field leaves
                // the previous results on screen.
                if (!TextUtils.isEmpty(key)) {
                    presenter.getUserList(key, false);
                }
            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvEmployeeManage.setLayoutManager(layoutManager);
        rvEmployeeManage.setFocusable(false);
        // The adapter starts with no data, and the list is filled only by onUserListSuccess.
        statisticalAdapter = new StatisticalAdapter(R.layout.item_statistical, null, 2);
        rvEmployeeManage.setAdapter(statisticalAdapter);
        statisticalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes the adapter's current data, which is the list last passed to
            // setNewData.
            UserListBean userListBean = statisticalAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("STORE_DETAIL_USER_ID_FLAG", userListBean.getId());
            startActivity(EmployeeDetailActivity.class, bundle);
        });

    }

    @OnClick(R.id.tvCancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Running this after super.finish gives both Cancel and any other finish call the same
        // transition.
        overridePendingTransition(R.anim.common_activity_in, R.anim.common_activity_out);
    }

    @Override
    public void onUserListSuccess(List<UserListBean> data) {
        statisticalAdapter.setNewData(data);
    }

    @Override
    public void onUserListFail() {

    }
}
