/*
 * Shows a paged two-column goods grid for one category id. mId comes from the "index" argument in
 * onAttach. initData may replace it with the id stored in GOODS_IN_FLAG, and EventBus events from
 * the activity and the chip adapter replace it later. Each new id or pull-to-refresh resets page
 * to 1 and requests pageSize records through GoodsPagePresenter. onGoodsPageSuccess appends or
 * replaces rows depending on page and type, and stores totalCount, which decides whether load-more
 * sends another request. onGoodsPageFail rolls page back.
 */
package com.prilanex.nailart.shop.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvonor.common_lib.base.fragment.BaseMvpFragment;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.model.EventTypeBean;
import com.prilanex.nailart.model.GoodsPageBean;
import com.prilanex.nailart.presenters.GoodsPagePresenter;
import com.prilanex.nailart.shop.adapter.GoodsAdapter;
import com.prilanex.nailart.shop.param.GoodsListParam;
import com.prilanex.nailart.views.GoodsPageView;
import com.prilanex.nailart.widget.GridViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsFragment extends BaseMvpFragment<GoodsPagePresenter> implements GoodsPageView,
        OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rcGoods)
    RecyclerView rcGoods;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private GoodsAdapter goodsAdapter;
    /**
     * Category id kept as a string. It goes through Integer.parseInt before every request, so it
     * must be numeric.
     */
    private String mId;
    /**
     * 1-based page number. onLoadMore raises it before requesting, and a failure lowers it again.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Taken from the total of the last non-empty response. While it is 0, load-more ends at once
     * without a request.
     */
    private int totalCount;

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /*接收点击列表事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventTypeBean event) {
        /*一级列表数据*/
        if ("NIMEI".equals(event.getFlag())) {
            // A tab or chip choice clears the stored preselection. Type 1 makes a first-page
            // result replace the grid.
            SharePCach.saveStringCach("GOODS_IN_FLAG", null);
            mId = event.getId();
            page = 1;
            GoodsListParam.ConditionBean condition = new GoodsListParam.ConditionBean(Integer.parseInt(mId));
            presenter.getGoodsPage(new GoodsListParam(condition, page, pageSize), false, 1);
        }

        /*全部分类数据*/
        if ("ALL_CATEGORIES".equals(event.getFlag())) {
            // The id is stored so that a fragment built after this event starts from the same
            // child category.
            SharePCach.saveStringCach("GOODS_IN_FLAG", event.getId());
            mId = event.getId();
            page = 1;
            GoodsListParam.ConditionBean condition = new GoodsListParam.ConditionBean(Integer.parseInt(mId));
            presenter.getGoodsPage(new GoodsListParam(condition, page, pageSize), false, 1);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Instances must come from getFragment, which sets the "index" argument read here.
        mId = getArguments().getString("index");

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void init() {
        // Two columns, with a 20-unit decoration in the given color between cells.
        rcGoods.setLayoutManager(new GridLayoutManager(context, 2));
        goodsAdapter = new GoodsAdapter(R.layout.item_goods_type, null);
        GridViewItemDecoration gridViewItemDecoration = new GridViewItemDecoration(getActivity(), 20, R.color.color_FAFAFA);
        rcGoods.addItemDecoration(gridViewItemDecoration);
        rcGoods.setAdapter(goodsAdapter);

        // Load-more stays off while the rows do not fill the screen.
        mRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mRefresh.setRefreshFooter(new ClassicsFooter(context));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!FastClickUtil.isFastClick()) {
                GoodsPageBean.RecordsBean data = goodsAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The product page is opened with the tapped record's id added as the goodsId
                // query parameter.
                bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.PRODUCT_DETAILS_URL + "?goodsId="+ data.getId());
                startActivity(H5CommonActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // Both branches start a refresh, which runs onRefresh. A stored id takes priority over the
        // argument id.
        if (!TextUtils.isEmpty(SharePCach.loadStringCach("GOODS_IN_FLAG"))) {
            mId = SharePCach.loadStringCach("GOODS_IN_FLAG");
            mRefresh.autoRefresh();
        } else {
            mRefresh.autoRefresh();
        }
    }

    @Override
    protected GoodsPagePresenter initPresenter() {
        return new GoodsPagePresenter(context, this);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Creates the page for one category id, passed as the "index" argument.
     */
    public static GoodsFragment getFragment(String id) {
        GoodsFragment fragment = new GoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("index", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        /*下拉刷新处理*/
        page = 1;
        GoodsListParam.ConditionBean condition = new GoodsListParam.ConditionBean(Integer.parseInt(mId));
        // Type 0 makes the first-page result go through setNewData.
        presenter.getGoodsPage(new GoodsListParam(condition, page, pageSize), false, 0);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        List<GoodsPageBean.RecordsBean> items = goodsAdapter.getData();
        // For example, with totalCount 25 and 20 rows shown, this requests page 3. With 25 rows
        // shown, it only closes the footer.
        page++;
        /*上拉加载更多处理*/
        if (items.size() < totalCount) {
            GoodsListParam.ConditionBean condition = new GoodsListParam.ConditionBean(Integer.parseInt(mId));
            presenter.getGoodsPage(new GoodsListParam(condition, page, pageSize), false, 0);
        } else {
            mRefresh.finishLoadMore();
        }
    }

    @Override
    public void onGoodsPageSuccess(GoodsPageBean data, int type) {
        // Both indicators are closed whichever one started the request.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        if (data != null) {
            // An empty page, even during load-more, hides the grid and shows the no-data text.
            // totalCount stays unchanged.
            if (data!=null && (data.getRecords().size()>0)) {
                rcGoods.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);

                // The total arrives as a string. It is what onLoadMore compares against the number
                // of loaded rows.
                totalCount = Integer.parseInt(data.getTotal());
                // Later pages are appended. A first page replaces the rows, using replaceData for
                // event-driven loads (type 1) and setNewData for refreshes (type 0).
                if (page > 1) {
                    /*累加添加数据*/
                    goodsAdapter.addData(data.getRecords());
                } else {
                    if (type == 1) {
                        /*直接替换掉原有数据*/
                        goodsAdapter.replaceData(data.getRecords());
                    } else {
                        goodsAdapter.setNewData(data.getRecords());
                    }
                }
            }else {
                rcGoods.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGoodsPageFail() {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // Rolling back lets the next load-more retry the same page. For example, if page 3 fails,
        // page returns to 2. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }
}
