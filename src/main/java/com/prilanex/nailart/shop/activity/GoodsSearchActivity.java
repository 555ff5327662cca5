/*
 * Product search screen: each edit of the keyword box restarts the query at page 1,
 * pull-to-refresh repeats it, and load-more asks for the next page while the adapter holds fewer
 * items than the server's total. The search mode and child category id come from the launching
 * intent's extras. Mode 1 searches by keyword alone, and any other mode also filters by the
 * category id. Each page of results is copied into GoodsBean items in a two-column grid, replacing
 * the list for page 1 and appending for later pages. Tapping an item opens its detail page in
 * H5CommonActivity.
 */
package com.prilanex.nailart.shop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.main.adapter.ShopAdapter;
import com.prilanex.nailart.model.GoodsBean;
import com.prilanex.nailart.model.GoodsPageBean;
import com.prilanex.nailart.presenters.GoodsPagePresenter;
import com.prilanex.nailart.shop.param.GoodsListParam;
import com.prilanex.nailart.views.GoodsPageView;
import com.prilanex.nailart.widget.GridViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索页
 */

public class GoodsSearchActivity extends BaseMvpActivity<GoodsPagePresenter> implements GoodsPageView,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.edtKeyWord)
    EditText edtKeyWord;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.rvEmployeeManage)
    RecyclerView rvEmployeeManage;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    private ShopAdapter shopAdapter;
    /**
     * Current page, starting at 1; onLoadMore raises it before requesting and onGoodsPageFail
     * lowers it again when above 1.
     */
    private int page = 1;
    /**
     * Search mode from the intent: 1 sends the keyword only, and any other value adds childrenId
     * to the condition.
     */
    private int goodsType = 1;
    private int pageSize = 10;
    private int childrenId = 0;
    /**
     * Total record count from the last successful response. It starts at 0, so load-more before
     * any response just closes the footer.
     */
    private int totalCount;
    /**
     * Trimmed keyword from the last edit, empty until the user types; refresh and load-more reuse
     * it.
     */
    private String key = "";
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;

    @Override
    protected GoodsPagePresenter initPresenter() {
        return new GoodsPagePresenter(context, this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        //设置标题高度
        LinearLayout.LayoutParams relativeParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        // Bar height is the status bar height plus 55dp, and the top padding also adds the status
        // bar height, so the title content sits below the status bar under immersive mode.
        relativeParams.height = getStatusBarHeight() + BaseUtil.dip2px(context, 55);
        rlTop.setLayoutParams(relativeParams);
        rlTop.setPadding(BaseUtil.dip2px(context, 10), getStatusBarHeight() + BaseUtil.dip2px(context, 10), 0, 0);
        // The launching intent must carry extras. getInt returns 0 for a missing key, which
        // selects the category branch with id 0.
        Bundle bundle = getIntent().getExtras();
        goodsType = bundle.getInt("GOODS_SEARCH_TYPE");
        childrenId = bundle.getInt("GOODS_SEARCH_CHILDREN_ID");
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
                // Every keystroke sends a new request starting at page 1. Responses can arrive out
                // of order; the presenter drops all but the answer to the last request.
                key = edtKeyWord.getText().toString().trim();
                // 新关键词从第一页开始搜索
                page = 1;
                // Mode 1 builds a keyword-only condition; other modes add childrenId. The same
                // false, 0 arguments are passed at every call in this class.
                if (goodsType == 1) {
                    presenter.getGoodsPage(new GoodsListParam(new GoodsListParam.ConditionBean(key), page, pageSize), false,0);
                } else {
                    presenter.getGoodsPage(new GoodsListParam(new GoodsListParam.ConditionBean(key, childrenId), page, pageSize), false,0);
                }

            }
        });
    }

    private void initAdapter() {
        rvEmployeeManage.setLayoutManager(new GridLayoutManager(context, 2));
        // The adapter starts empty, and rows arrive only through onGoodsPageSuccess.
        shopAdapter = new ShopAdapter(R.layout.item_shop, null);
        GridViewItemDecoration decoration = new GridViewItemDecoration(context, 20, R.color.color_FAFAFA);
        rvEmployeeManage.addItemDecoration(decoration);
        rvEmployeeManage.setAdapter(shopAdapter);
        // Load-more stays off while the grid does not fill the screen.
        mRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mRefresh.setRefreshFooter(new ClassicsFooter(this));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsBean bean = shopAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The detail URL is the base constant plus a goodsId query; an item with id 42 gives
            // base?goodsId=42.
            bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.PRODUCT_DETAILS_URL + "?goodsId=" + bean.getId());
            startActivity(H5CommonActivity.class, bundle);
        });
    }

    @OnClick({R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the shared transition on every finish, including the cancel button path.
        overridePendingTransition(R.anim.common_activity_in, R.anim.common_activity_out);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always requests page 1 with the current key, so its success replaces the grid.
        page = 1;
        if (goodsType == 1) {
            presenter.getGoodsPage(new GoodsListParam(new GoodsListParam.ConditionBean(key), page, pageSize), false,0);
        } else {
            presenter.getGoodsPage(new GoodsListParam(new GoodsListParam.ConditionBean(key, childrenId), page, pageSize), false,0);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        List<GoodsBean> dataList = shopAdapter.getData();
        // Worked example with pageSize 10 and totalCount 25: after page 1 the adapter holds 10
        // items, so load-more asks for page 2 and then page 3. Once it holds 25 items, load-more
        // only closes the footer.
        page++;
        if (dataList.size() < totalCount) {
            if (goodsType == 1) {
                presenter.getGoodsPage(new GoodsListParam(new GoodsListParam.ConditionBean(key), page, pageSize), false,0);
            } else {
                presenter.getGoodsPage(new GoodsListParam(new GoodsListParam.ConditionBean(key, childrenId), page, pageSize), false,0);
            }
        } else {
            mRefresh.finishLoadMore();
        }
    }

    @Override
    public void onGoodsPageSuccess(GoodsPageBean response, int shouldUpdateGoods) {
        // Both indicators are closed whichever gesture started the request.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        if (response != null) {
            List<GoodsBean> goodsBeanList = new ArrayList<>();
            GoodsBean goodsBean;
            // Copies id, name, image and price of each record into new GoodsBean objects for the
            // adapter.
            for (int i = 0; i < response.getRecords().size(); i++) {
                goodsBean = new GoodsBean();
                goodsBean.setId(response.getRecords().get(i).getId());
                goodsBean.setName(response.getRecords().get(i).getName());
                goodsBean.setImage(response.getRecords().get(i).getImage());
                goodsBean.setPrice(response.getRecords().get(i).getPrice());
                goodsBeanList.add(goodsBean);
            }
            // The total arrives as a string; a non-numeric value makes parseInt throw.
            totalCount = Integer.parseInt(response.getTotal());
            // The page value at response time decides between replacing the grid for page 1 and
            // appending for later pages.
            if (page > 1) {
                shopAdapter.addData(goodsBeanList);
            } else {
                shopAdapter.setNewData(goodsBeanList);
            }
        }
    }

    @Override
    public void onGoodsPageFail() {
        // Undoes the raise from onLoadMore so the next load-more retries the same page; page 1 is
        // never lowered.
        if (page > 1) {
            page--;
        }
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
    }
}
