/*
 * Shows the shop screen: a two-column goods grid whose header holds a looping banner and paged
 * category buttons, plus a cart count badge in the top bar. Both initData and loadData ask the
 * presenter for the banner, the cart count, the categories and the recommended goods. Its success
 * callbacks then fill the header, the badge and the grid. The cart count is fetched again on every
 * onResume. The callbacks write into mHeadView and shopAdapter, which intiAdapter creates in init,
 * so they rely on init having run first.
 */
package com.prilanex.nailart.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvonor.common_lib.base.fragment.BaseMvpFragment;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.common.Constants;
import com.jalvonor.common_lib.weight.banner.BannerView;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.h5.activity.H5ShopCartActivity;
import com.prilanex.nailart.main.adapter.ShopAdapter;
import com.prilanex.nailart.main.adapter.ShopBannerAdapter;
import com.prilanex.nailart.main.adapter.SortButtonAdapter;
import com.prilanex.nailart.model.BannerBean;
import com.prilanex.nailart.model.CategoryBean;
import com.prilanex.nailart.model.GoodsBean;
import com.prilanex.nailart.presenters.ShopPresenter;
import com.prilanex.nailart.shop.activity.GoodsSearchActivity;
import com.prilanex.nailart.shop.activity.GoodsTypeDetailActivity;
import com.prilanex.nailart.views.ShopView;
import com.prilanex.nailart.widget.GridViewItemDecoration;
import com.prilanex.nailart.widget.sortbutton.DynamicSoreView;

import java.util.List;

public class ShopFragment extends BaseMvpFragment<ShopPresenter> implements ShopView {
    @BindView(R.id.shop_person_im)
    ImageView mShopPersonIm;
    @BindView(R.id.shop_search_im)
    ImageView mShopSearchIm;
    @BindView(R.id.shop_car_im)
    ImageView mShopCarIm;
    @BindView(R.id.shop_rv)
    RecyclerView mShopRv;
    private ShopAdapter shopAdapter;
    /**
     * Inflated once in intiAdapter; the banner and the category views are looked up inside it, not
     * in the fragment layout.
     */
    private View mHeadView;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.tvNum)
    TextView tvNum;

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void init() {
        // A top padding equal to the status bar height keeps the top bar's icons below the status
        // bar.
        topLayout.setPadding(0, getStatusBarHeight(), 0, 0);
        intiAdapter();
    }

    @Override
    protected void initData() {
        presenter.getBanner();
        presenter.getCountUserCart();
        presenter.getCategory(0);
        presenter.getRecommendGoods();
    }

    @Override
    protected boolean isNeedReload() {
        return true;
    }

    @Override
    protected ShopPresenter initPresenter() {
        return new ShopPresenter(context, this);
    }

    @Override
    protected void loadData() {
        // Sends the same four requests as initData, so a reload refreshes every section of the
        // screen.
        presenter.getBanner();
        presenter.getCountUserCart();
        presenter.getCategory(0);
        presenter.getRecommendGoods();
    }

    private void intiAdapter() {
        mShopRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Inflated without a parent, so the inflater does not apply the root layout attributes
        // from the XML. The adapter attaches the view as its header.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.item_shop_head_view, null, false);
        // Starts with no goods; onRecommendGoodsSuccess supplies the list later through
        // setNewData.
        shopAdapter = new ShopAdapter(R.layout.item_shop, null);
        shopAdapter.addHeaderView(mHeadView);
        GridViewItemDecoration gridViewItemDecoration = new GridViewItemDecoration(getActivity(), 20, R.color.color_FAFAFA, true, 1);
        mShopRv.addItemDecoration(gridViewItemDecoration);
        mShopRv.setAdapter(shopAdapter);

        shopAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            // Builds the product detail URL from the tapped goods id and opens it in
            // H5CommonActivity under the WEB_VIEW_LOAD_URL key. For example, id 42 gives
            // PRODUCT_DETAILS_URL followed by "?goodsId=42".
            GoodsBean data = (GoodsBean) shopAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.PRODUCT_DETAILS_URL + "?goodsId=" + data.getId());
            startActivity(H5CommonActivity.class, bundle);
        });
    }

    /**
     * Each call creates a new adapter from the latest list, sets a scroller duration of 1500 and
     * starts looping again.
     */
    private void intiBanner(View view, List<BannerBean> list) {
        BannerView bannerView = view.findViewById(R.id.bannerView);
        ShopBannerAdapter adapter = new ShopBannerAdapter(getActivity(), list);
        bannerView.setAdapter(adapter);
        bannerView.setScrollerDuration(1500);
        bannerView.startLoop();
    }

    private void intiSortBtnView(View view, final List<CategoryBean> list) {
        DynamicSoreView dynamicSoreView = view.findViewById(R.id.dynamicSoreView);
        dynamicSoreView.setiDynamicSore((pageView, type, data) -> {
            GridView gridView = pageView.findViewById(R.id.gridView);
            dynamicSoreView.setNumColumns(gridView);
            SortButtonAdapter adapter = new SortButtonAdapter(getActivity(),data);
            gridView.setAdapter(adapter);
            adapter.setListener((pos) -> {
                Bundle bundle = new Bundle();
                // The list index is computed as type*8+pos, which treats type as a page index with
                // eight buttons per page. For example, type 1 and pos 3 select list entry 11. The
                // result is correct only if the view fills pages in blocks of eight.
                bundle.putString("SHOP_GOODS_TYPE_ID",list.get(type*8+pos).getId());
                bundle.putString("SHOP_GOODS_TYPE_NAME",list.get(type*8+pos).getName());
                startActivity(GoodsTypeDetailActivity.class, bundle);
            });
        });
        // setGridView supplies the page layout whose gridView the callback above fills, and init
        // then passes in the full category list.
        dynamicSoreView.setGridView(R.layout.shop_viewpager_page).init(list);
    }

    @OnClick({R.id.shop_person_im, R.id.shop_search_im, R.id.shop_car_im})
    public void onClick(View view) {
        // FastClickUtil drops rapid repeat taps before any branch runs.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.shop_person_im:
                presenter.showSelectPopupWindow(getActivity(), mShopPersonIm);
                break;
            case R.id.shop_car_im:
                // Opens the cart page for a result, using request code 2006.
                startActivityForResult(H5ShopCartActivity.class, 2006);
                break;
            case R.id.shop_search_im:
                Intent intent = new Intent(context,GoodsSearchActivity.class);
                Bundle b = new Bundle();
                // GoodsSearchActivity receives GOODS_SEARCH_TYPE; this entry point passes 1.
                b.putInt("GOODS_SEARCH_TYPE", 1);
                intent.putExtras(b);
                this.startActivity(intent);
                // Applies the shared enter and exit animations on the host activity right after
                // the search screen starts.
                context.overridePendingTransition(R.anim.common_activity_in, R.anim.common_activity_out);
                break;

        }
    }

    @Override
    public void onCountUserCartSuccess(String num) {
        // The badge shows only for a non-empty count other than "0". For example, "3" makes it
        // visible with text 3, while null, "" or "0" hide it and reset the text to "0".
        if (!TextUtils.isEmpty(num) && !"0".equals(num)) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(num);
        } else {
            tvNum.setVisibility(View.GONE);
            tvNum.setText("0");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge whenever the fragment resumes, for example on return from the cart
        // page opened in onClick.
        presenter.getCountUserCart();
    }

    @Override
    public void onBannerSuccess(List<BannerBean> data) {
        // Banner data goes into the header view, not into the grid adapter.
        intiBanner(mHeadView, data);
    }

    @Override
    public void onCategorySuccess(List<CategoryBean> data) {
        intiSortBtnView(mHeadView, data);
    }

    @Override
    public void onRecommendGoodsSuccess(List<GoodsBean> data) {
        // Replaces the whole goods list shown below the header.
        shopAdapter.setNewData(data);
    }
}
