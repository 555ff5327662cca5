/*
 * Shows a paged, pull-to-refresh list of log entries filtered by a time range, log types and user
 * ids, and previews the images attached to an entry. init chooses the user-id filter from the tab
 * index, onRefresh and onLoadMore ask LookLogPresenter for a page, and the presenter answers
 * through onLookLogListSuccess or onLookLogListFail, which close the indicators and replace or
 * extend the adapter data. A screening event on the event bus replaces the filters and triggers a
 * fresh load from page 1. The filter fields and page are shared by all these paths, so each
 * request uses whatever the last event set.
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
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilanex.nailart.R;
import com.prilanex.nailart.model.EventTypeBean;
import com.prilanex.nailart.model.LookLogListBean;
import com.prilanex.nailart.office.adapter.LookLogAdapter;
import com.prilanex.nailart.presenters.LookLogPresenter;
import com.prilanex.nailart.views.LookLogView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 查看日志列表
 */
public class LookLogFragment extends BaseMvpFragment<LookLogPresenter> implements LookLogView, BaseQuickAdapter.OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener, LookLogAdapter.OnItemClickCheckPicListener {
    @BindView(R.id.rcGoods)
    RecyclerView rcGoods;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private int page = 1;
    private int pageSize = 10;
    /**
     * Total record count from the last successful response; onLoadMore compares it with the rows
     * held to decide whether another page exists.
     */
    private int totalCount;
    private LookLogAdapter mAdapter;
    private String startTime = "";
    private String endTime = "";
    private List<Integer> logType = new ArrayList<>();
    private List<Integer> uidList = new ArrayList<>();
    /**
     * User-id list from the arguments, kept so the screening event can fall back to it on tab 0.
     */
    private ArrayList<Integer> mUidList;
    private int index;

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        index = bundle.getInt("index", 0);
        mUidList = bundle.getIntegerArrayList("UIS_LIST");
        // Tab 0 filters by the ids passed to getFragment and needs a non-null UIS_LIST, or addAll
        // throws; every other tab filters by the logged-in user's id alone, parsed with
        // Integer.valueOf from the stored uid.
        if (index == 0) {
            uidList.addAll(mUidList);
        } else {
            uidList.add(Integer.valueOf(UserInfoInstance.instance.getUserInfo().getUid()));
        }
        intiAdapter();
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, so it can call autoRefresh directly; events with any other flag are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventTypeBean event) {
        if ("LOG_SCREEN_DATA".equals(event.getFlag())) {
            startTime = event.getStartTIme();
            endTime = event.getEndTime();
            logType = event.getLogType();
            // An empty uid filter from the screen falls back to the filter used at creation (the
            // current user's id on the own-logs tab), not to no filter.
            if (event.getUidList().size() == 0) {
                if (index == 0) {
                    // Assigns the argument list itself rather than a copy, so uidList and mUidList
                    // are one object after this.
                    uidList = mUidList;
                } else {
                    uidList = new ArrayList<>();
                    uidList.add(Integer.valueOf(UserInfoInstance.instance.getUserInfo().getUid()));
                }
            } else {
                uidList = event.getUidList();
            }
            // autoRefresh ends in onRefresh, which resets page to 1 and requests with the new
            // filters.
            mRefresh.autoRefresh();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected LookLogPresenter initPresenter() {
        return new LookLogPresenter(context, this);
    }

    @Override
    protected void loadData() {
        mRefresh.autoRefresh();
    }


    private void intiAdapter() {
        rcGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new LookLogAdapter(R.layout.item_look_log, null);

        rcGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mRefresh.setEnableLoadMoreWhenContentNotFull(false);

        mRefresh.setRefreshFooter(new ClassicsFooter(context));
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);

        mAdapter.setOnItemClickCheckPic(this);
    }

    public static LookLogFragment getFragment(int index, ArrayList<Integer> uidList) {
        LookLogFragment fragment = new LookLogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putIntegerArrayList("UIS_LIST", uidList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.getLookLogListData(presenter.mGuestListParam(startTime, endTime,
                logType, uidList, index, page, pageSize));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the check, and onLookLogListFail lowers it again if the request
        // fails. For example, with a total of 23: after 10 rows page 2 is fetched, after 20 rows
        // page 3, and once 23 rows are held the footer is just closed.
        List<LookLogListBean.RecordsBean> items = mAdapter.getData();
        page++;
        if (items.size() < totalCount) {
            presenter.getLookLogListData(presenter.mGuestListParam(startTime, endTime,
                    logType, uidList, index, page, pageSize));
        } else {
            mRefresh.finishLoadMore();
        }
    }

    @Override
    public void onLookLogListSuccess(LookLogListBean data) {
        // Both indicators are closed because the same callback serves refresh and load-more.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        if (data == null) {
            rcGoods.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else if (data != null && data.getRecords().size() <= 0 && page == 1) {
            rcGoods.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            rcGoods.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // getTotal is a string; Integer.parseInt throws NumberFormatException if it isn't a
            // plain integer.
            totalCount = Integer.parseInt(data.getTotal());
            // Later pages append while page 1 replaces, so a refresh discards earlier rows.
            if (page > 1) {
                mAdapter.addData(data.getRecords());
            } else {
                mAdapter.setNewData(data.getRecords());
            }

        }
    }

    @Override
    public void onLookLogListFail() {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onItemClickPic(List<String> data, int pos) {
        //图片预览
        if (!FastClickUtil.isFastClick()) {
            // Each URL goes into both the path and compressPath of a LocalMedia; pos picks the
            // image the preview opens on.
            List<LocalMedia> mImages = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(data.get(i));
                localMedia.setPath(data.get(i));
                mImages.add(localMedia);
            }
            //图片预览
            PictureSelector.create(this).themeStyle(R.style.picture_white_style)
                    .openExternalPreview(pos, mImages);
        }
    }
}
