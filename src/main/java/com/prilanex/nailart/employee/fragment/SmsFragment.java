/*
 * Shows a paged message list for one category index, with pull-to-refresh and load-more from
 * SmartRefreshLayout. loadData starts an automatic refresh, which resets to page 1 and asks
 * MsgListPresenter for the first page. onLoadMore moves to the next page while fewer items are
 * loaded than the server's total. Responses either replace or append rows depending on the page,
 * and a failure rolls the page back. Tapping a row opens EditSmsActivity with that message's id.
 */
package com.prilanex.nailart.employee.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment;
import com.prilanex.nailart.R;
import com.prilanex.nailart.employee.activity.EditSmsActivity;
import com.prilanex.nailart.employee.adapter.SmsAdapter;
import com.prilanex.nailart.model.MsgListBean;
import com.prilanex.nailart.presenters.MsgListPresenter;
import com.prilanex.nailart.store.param.MsgListParam;
import com.prilanex.nailart.views.MsgListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SmsFragment extends BaseMvpFragment<MsgListPresenter> implements MsgListView,
        BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rcGoods)
    RecyclerView rcGoods;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    private SmsAdapter adapter;
    private int index;          //当前fragment

    /**
     * One-based page number. It is reset by onRefresh and incremented before each load-more
     * request.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The server's total record count from the last successful response, used to decide whether
     * more pages exist.
     */
    private int totalCount;

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void init() {
        // Read before the adapter is built because the adapter is given the index; defaults to 0
        // if the argument is missing.
        index = getArguments().getInt("index", 0);
        intiAdapter();
    }

    /**
     * Empty on purpose: the first request comes from loadData through the refresh listener.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected MsgListPresenter initPresenter() {
        return new MsgListPresenter(context, this);
    }


    @Override
    protected void loadData() {
        // Starts the refresh animation and the onRefresh callback, which depends on init having
        // already set the listener.
        mRefresh.autoRefresh();
    }
    private void intiAdapter() {
        rcGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SmsAdapter(R.layout.item_sms, null, index);
        rcGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Load-more is not offered while the list is shorter than the screen.
        mRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mRefresh.setRefreshFooter(new ClassicsFooter(context));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
    }

    public static SmsFragment getFragment(int index) {
        SmsFragment fragment = new SmsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the clicked adapter's own data; the message id is passed under the key
        // EditSmsActivity reads.
        List<MsgListBean.RecordsBean> list = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putString("USER_PUSH_MESSAGE_ID_FLAG", list.get(position).getId());
        startActivity(EditSmsActivity.class,bundle);
    }

    @Override
    public void onMsgListSuccess(MsgListBean data) {
        // Both indicators are stopped on every response, since either a refresh or a load-more may
        // have started the request.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        if (data != null) {
            // Throws NumberFormatException if total is not numeric. A null response leaves the
            // rows and totalCount unchanged.
            totalCount = Integer.parseInt(data.getTotal());
            if (page > 1) {
                adapter.addData(data.getRecords());
            } else {
                adapter.setNewData(data.getRecords());
            }
        }
    }

    @Override
    public void onMsgListFail() {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // Rolls back the increment from onLoadMore so the next load-more asks for the same page
        // again; page 1 is never decremented.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next success replace the rows instead of appending.
        page = 1;
        presenter.getMsgList(new MsgListParam(new MsgListParam.ConditionBean(index),page,pageSize));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        List<MsgListBean.RecordsBean> items = adapter.getData();
        // Example: 10 items loaded out of 25 gives page 2, which is then requested; with 25 of 25
        // loaded, no request is sent and the footer closes.
        page++;
        if (items.size() < totalCount)
            presenter.getMsgList(new MsgListParam(new MsgListParam.ConditionBean(index),page,pageSize));
        else
            mRefresh.finishLoadMore();
    }
}
