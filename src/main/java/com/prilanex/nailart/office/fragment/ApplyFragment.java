/*
 * Shows a pull-to-refresh list in a RecyclerView and opens an approval detail screen when a row is
 * tapped. getFragment stores a tab index in the arguments, init reads it and wires the adapter and
 * refresh callbacks, and loadData starts an automatic refresh. That refresh lands in onRefresh,
 * which fills the adapter with ten rows that all carry the same label and then shows the list.
 */
package com.prilanex.nailart.office.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvonor.common_lib.base.BasePresenter;
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.prilanex.nailart.R;
import com.prilanex.nailart.employee.activity.EditSmsActivity;
import com.prilanex.nailart.model.MsgListBean;
import com.prilanex.nailart.office.activity.ApprovalDetailActivity;
import com.prilanex.nailart.office.adapter.MineInitiateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我发起的流程
 */
public class ApplyFragment extends BaseMvpFragment implements
        BaseQuickAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rcGoods)
    RecyclerView rcGoods;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;

    private MineInitiateAdapter adapter;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private int page = 1;
    private int pageSize = 10;
    private int totalCount;
    /**
     * Tab index read from the arguments in init, defaulting to 0 when the key is absent;
     * getFragment is the shown way it gets set.
     */
    private int index;

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void init() {
        // getArguments returns null unless the fragment was given a bundle, as getFragment does,
        // so init depends on that factory having run first.
        Bundle bundle = getArguments();
        index = bundle.getInt("index", 0);
        intiAdapter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        mRefresh.autoRefresh();
    }


    private void intiAdapter() {
        rcGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; rows arrive only through setNewData in onRefresh.
        adapter = new MineInitiateAdapter(R.layout.item_mine_initiate, null);

        rcGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Load-more stays off while the rows don't fill the screen, so a short list only offers
        // pull-to-refresh.
        mRefresh.setEnableLoadMoreWhenContentNotFull(false);

        mRefresh.setRefreshFooter(new ClassicsFooter(context));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);

        // Taps open ApprovalDetailActivity without passing any row data; FastClickUtil.isFastClick
        // screens out rapid repeat taps so a double tap doesn't open two screens.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (!FastClickUtil.isFastClick()) {
                startActivity(ApprovalDetailActivity.class);
            }
        });
    }

    public static ApplyFragment getFragment(int index) {
        ApplyFragment fragment = new ApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's id is passed under USER_PUSH_MESSAGE_ID_FLAG so EditSmsActivity
        // receives it; position must fall inside the adapter's data or get throws.
        List<MsgListBean.RecordsBean> data = adapter.getData();
        Bundle bundle = new Bundle();
        //消息ID
        bundle.putString("USER_PUSH_MESSAGE_ID_FLAG",
                data.get(position).getId());
        startActivity(EditSmsActivity.class, bundle);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always starts over from the first page. The rows are built locally as ten
        // copies of one label, so finishRefresh is called at once and the no-data text is always
        // hidden.
        page = 1;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("备用金申请单");
        }
        refreshLayout.finishRefresh();
        rcGoods.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        adapter.setNewData(list);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }
}
