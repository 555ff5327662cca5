/*
 * Shows goods videos in a two-column grid, with pull-to-refresh and paged load-more. page holds
 * the last requested page: refresh resets it to 1, and load-more advances it and requests the next
 * page only while fewer items are shown than totalCount. onVideoListSuccess replaces the list for
 * page 1 and appends for later pages. Tapping an item opens VideoPlayActivity with the thumbnail
 * and video URL packed into a QrCodeBean under GOODS_DATA.
 */
package com.prilanex.nailart.office.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.prilanex.nailart.R;
import com.prilanex.nailart.main.activity.VideoPlayActivity;
import com.prilanex.nailart.model.QrCodeBean;
import com.prilanex.nailart.model.VideoBean;
import com.prilanex.nailart.office.adapter.GoodVideoAdapter;
import com.prilanex.nailart.presenters.VideoPresenter;
import com.prilanex.nailart.views.VideoView;
import com.prilanex.nailart.widget.GridViewItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class GoodVideoActivity extends BaseMvpActivity<VideoPresenter> implements VideoView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rcVideo)
    RecyclerView rcVideo;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * totalCount comes from the last response that reached the list and limits load-more.
     */
    private GoodVideoAdapter mAdapter;
    private int totalCount;
    /**
     * Pages are 1-based, and every request asks for pageSize items.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    protected VideoPresenter initPresenter() {
        return new VideoPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // autoRefresh runs the refresh animation and calls onRefresh, so the first page loads on
        // open.
        mRefresh.autoRefresh();
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_video;
    }

    @Override
    protected void init() {
        setStatus();
        setBackClick();
        setTitleTxt("商品视频");
        intiAdapter();
    }

    private void intiAdapter() {
        rcVideo.setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter = new GoodVideoAdapter(R.layout.item_video, null);
        GridViewItemDecoration gridViewItemDecoration = new GridViewItemDecoration(context, 20, R.color.color_FAFAFA);
        rcVideo.setAdapter(mAdapter);
        rcVideo.addItemDecoration(gridViewItemDecoration);
        // Load-more is not offered while the grid does not fill the screen.
        mRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mRefresh.setRefreshFooter(new ClassicsFooter(context));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which holds every page loaded so far.
            VideoBean.RecordsBean bean = mAdapter.getData().get(position);
            QrCodeBean qrCodeBean = new QrCodeBean();
            qrCodeBean.setImage(bean.getThumbnail());
            qrCodeBean.setVideo(bean.getUrl());
            Bundle bundle = new Bundle();
            bundle.putSerializable("GOODS_DATA", qrCodeBean);
            startActivity(VideoPlayActivity.class, bundle);
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list instead of appending.
        page = 1;
        presenter.getVideoPlayData(presenter.mGuestListParam(page,pageSize));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        List<VideoBean.RecordsBean> mDatas = mAdapter.getData();
        // page advances before the check; with 20 items and a total of 25 it becomes 3 and is
        // requested, while with 25 of 25 no request is made.
        page++;
        if (mDatas.size() < totalCount) {
            presenter.getVideoPlayData(presenter.mGuestListParam(page,pageSize));
        } else {
            mRefresh.finishLoadMore();
        }
    }

    @Override
    public void onVideoListSuccess(VideoBean data) {
        // Both are finished because the callback cannot tell whether a refresh or a load-more
        // asked for this page.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // A null result or an empty first page hides the list and shows the empty view.
        if(data == null ){
            mRefresh.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }else if(data != null && data.getRecords().size() <= 0 && page == 1 ){
            mRefresh.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            mRefresh.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // The total arrives as a string; anything non-numeric makes Integer.parseInt throw.
            totalCount = Integer.parseInt(data.getTotal());
            // page still holds the number just requested, so it decides between appending and
            // replacing.
            if (page > 1) {
                mAdapter.addData(data.getRecords());
            } else {
                mAdapter.setNewData(data.getRecords());
            }
        }
    }

    @Override
    public void onVideoListFail() {
        // Both refresh and load-more are finished, so whichever one was running stops spinning.
        // A failed load-more page is requested again next time.
        if (page > 1) {
            page--;
        }
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
    }
}
