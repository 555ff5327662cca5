/*
 * Loads one employee's award list for a chosen period and shows only the items whose type matches
 * this fragment's index; tapping an item opens an H5 detail page. onAttach reads the index, tab
 * type, year, month and user id from the arguments, so the fragment must be built with
 * getFragment. initData, loadData and EventBus refresh events all build a request map with
 * mIndexMap and call presenter.getAwardList. The presenter answers through onAwardListSuccess,
 * which filters the list into one of three reusable lists and hands it to the adapter.
 */
package com.prilanex.nailart.employee.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvonor.common_lib.base.fragment.BaseMvpFragment;
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.R;
import com.prilanex.nailart.employee.adapter.OrderDetailsAdapter;
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.model.AwardListBean;
import com.prilanex.nailart.model.EventTypeBean;
import com.prilanex.nailart.presenters.AwardListPresenter;
import com.prilanex.nailart.views.AwardListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc  : 员工中心订单中心
 * </pre>
 */
public class OrderDetailsFragment extends BaseMvpFragment<AwardListPresenter> implements AwardListView
        , BaseQuickAdapter.OnItemClickListener {

    /**
     * Shown instead of the list when the response is null or has no items at all; the check uses
     * the unfiltered response.
     */
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.order_rv)
    RecyclerView mOrderRv;
    /**
     * Built in init with no data; its rows are replaced on each successful response.
     */
    private OrderDetailsAdapter mAdapter;

    /**
     * Decides which item type is kept (1, 2 or 3) and is sent to the server as userType.
     */
    private int index;          //当前fragment
    private int userFlag = 0;
    /**
     * Sets the period type for mIndexMap: 1 is year, 2 is season, 3 is month; any other value
     * sends only storeUserId and userType.
     */
    private int tabType;
    private String year;
    /**
     * Kept as a string and parsed in mIndexMap; with tabType 2 it holds a season number from 1 to
     * 4, not a calendar month.
     */
    private String month;
    private String userId;

    /**
     * getArguments() must not be null here, which getFragment ensures. Missing keys default to
     * index 1, userFlag 0 and tabType 0.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        index = bundle.getInt("index", 1);
        userFlag = bundle.getInt("userFlag", 0);
        tabType = bundle.getInt("tabType", 0);
        year = bundle.getString("tab_year");
        month = bundle.getString("tab_month");
        userId = bundle.getString("userId");
    }

    @Override
    protected boolean isNeedReload() {
        return true;
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_order_details;
    }

    @Override
    protected void init() {
        intiAdapter();
    }


    /**
     * Builds the request body from the period fields. Parsing throws NumberFormatException if
     * year, or month for types 2 and 3, is null or not numeric. Example: type 2 with month "3"
     * gives season "Fal" and timeType "Season"; type 3 with month "7" gives month 7 and timeType
     * "Month".
     */
    private Map<String, Object> mIndexMap(int type, String year, String month) {
        Map<String, Object> map = new HashMap<>();
        String season = "";
        if (type == 1) {
            map.put("year", Integer.parseInt(year));
            map.put("timeType", "Year");
        }
        if (type == 2) {
            // A month value outside 1 to 4 leaves season as the empty string and still sends
            // timeType "Season".
            if (Integer.parseInt(month) == 1) {
                season = "Spr";
            } else if (Integer.parseInt(month) == 2) {
                season = "Sum";
            } else if (Integer.parseInt(month) == 3) {
                season = "Fal";
            } else if (Integer.parseInt(month) == 4) {
                season = "Win";
            }
            map.put("year", Integer.parseInt(year));
            map.put("season", season);
            map.put("timeType", "Season");
        }
        if (type == 3) {
            map.put("year", Integer.parseInt(year));
            map.put("month", Integer.parseInt(month));
            map.put("timeType", "Month");
        }

        // Added for every type, including a tabType that matches none of the three branches.
        map.put("storeUserId", userId);
        map.put("userType", index);

        return map;
    }

    /**
     * Opts in to EventBus so refreshData can receive EventTypeBean posts.
     */
    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // initData and loadData send the same request, so both first setup and reload fetch the
        // list with the fragment's tab and period (the arguments' until a period is picked).
        presenter.getAwardList(mIndexMap(tabType, year, month));
    }

    //添加事件监听处理接到通知后传递进来的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventTypeBean event) {
        // Every instance gets every EventTypeBean. Only the AWARD_LIST_REFRESH flag triggers a
        // reload; the event's period is kept, so later reloads (loadData) use it too.
        if ("AWARD_LIST_REFRESH".equals(event.getFlag())) {
            tabType = event.getType();
            year = event.getYear();
            month = event.getMonth();
            presenter.getAwardList(mIndexMap(tabType, year, month));
        }
    }

    @Override
    protected AwardListPresenter initPresenter() {
        return new AwardListPresenter(context, this);
    }

    @Override
    protected void loadData() {
        presenter.getAwardList(mIndexMap(tabType, year, month));
    }

    /**
     * Gives the adapter the current index and makes this fragment its click handler, so
     * onItemClick sees the filtered list.
     */
    private void intiAdapter() {
        mOrderRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new OrderDetailsAdapter(R.layout.item_order_details, null, index);
        mOrderRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Factory that fills the argument keys onAttach reads; the key names in both places must stay
     * the same.
     */
    public static OrderDetailsFragment getFragment(int index, int userFlag, String userId, int tabType,String year,String month) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("userFlag", userFlag);
        bundle.putInt("tabType", tabType);
        bundle.putString("userId", userId);
        bundle.putString("tab_year",year);
        bundle.putString("tab_month",month);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * position indexes the adapter's current, already filtered data. The item's guestId is added
     * as a query parameter to the detail page URL.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<AwardListBean> list = mAdapter.getData();
        AwardListBean awardListBean = list.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.PAY_ORDER_DETAIL_URL + "?guestId=" + awardListBean.getGuestId());
        startActivity(H5CommonActivity.class, bundle);
    }

    /**
     * A null or empty response shows the no-data text. Otherwise the list is shown even if
     * filtering keeps nothing; for example, with index 2 and item types 1, 2, 2, 3, only the two
     * type-2 items reach the adapter.
     */
    @Override
    public void onAwardListSuccess(List<AwardListBean> data) {
        if (data == null) {
            mOrderRv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else if (data != null && data.size() <= 0) {
            mOrderRv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            mOrderRv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);

            // The same list objects are reused on every response, so they are emptied before being
            // refilled.
            aList.clear();
            bList.clear();
            cList.clear();
            for (int i = 0; i < data.size(); i++) {
                if (index == 1 && data.get(i).getType() == 1) {
                    aList.add(data.get(i));
                }
                if (index == 2 && data.get(i).getType() == 2) {
                    bList.add(data.get(i));
                }
                if (index == 3 && data.get(i).getType() == 3) {
                    cList.add(data.get(i));
                }
            }
            // Only the list that matches index is passed on; with an index outside 1 to 3, the
            // adapter keeps its old data.
            if (index == 1) {
                mAdapter.setNewData(aList);
            }
            if (index == 2) {
                mAdapter.setNewData(bList);
            }
            if (index == 3) {
                mAdapter.setNewData(cList);
            }
        }
    }

    /**
     * One list per index value. Only the list that matches this fragment's index is ever filled.
     */
    private List<AwardListBean> aList = new ArrayList<>();
    private List<AwardListBean> bList = new ArrayList<>();
    private List<AwardListBean> cList = new ArrayList<>();
}
