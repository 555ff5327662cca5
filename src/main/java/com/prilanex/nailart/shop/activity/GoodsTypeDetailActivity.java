/*
 * Shows one goods category as swipeable tabs, with a horizontal row of child-category chips above
 * the pages and a cart badge. loadData asks the presenter for the cart count and for the two-level
 * list under goodsId, which init reads from the intent extras. onShopDetailSuccess fills the chip
 * row from the first tab and then calls initFragment, which builds one GoodsFragment per tab. When
 * a tab is preselected, a page changes or a chip is tapped, an EventTypeBean is posted on the
 * default EventBus so the goods pages reload for that child id. mId holds the selected tab's id
 * and is used by search; the badge refreshes on every resume.
 */
package com.prilanex.nailart.shop.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalvonor.common_lib.base.activity.BaseMvpActivity;
import com.jalvonor.common_lib.base.utils.FastClickUtil;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.StatusBarUtil;
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.R;
import com.prilanex.nailart.h5.activity.H5CommonActivity;
import com.prilanex.nailart.h5.activity.H5ShopCartActivity;
import com.prilanex.nailart.model.CategoryBean;
import com.prilanex.nailart.model.EventTypeBean;
import com.prilanex.nailart.presenters.ShopDetailPresenter;
import com.prilanex.nailart.shop.adapter.GoodsCateGoryAdapter;
import com.prilanex.nailart.shop.fragment.GoodsFragment;
import com.prilanex.nailart.views.ShopDetailView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsTypeDetailActivity extends BaseMvpActivity<ShopDetailPresenter> implements ShopDetailView {
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mRightImg)
    ImageView mRightImg;
    @BindView(R.id.mRightImgA)
    ImageView mRightImgA;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.tvNum)
    TextView tvNum;
    /**
     * Created in initAdapter. onShopDetailSuccess, initFragment and the page listener all refill
     * it and reset its selection.
     */
    private GoodsCateGoryAdapter goodsCateGoryAdapter;
    /**
     * Id of the selected top-level tab. It is null until the list arrives, and while it is null
     * the search button does nothing.
     */
    private String mId;
    /**
     * Tab id the caller asks to preselect. init overwrites the "0" default with the extra, which
     * may be absent; an empty value or "0" means no preselection.
     */
    private String childrenId = "0";
    /**
     * Parent category id taken from the extras and sent to getTwoLevelList.
     */
    private String goodsId;

    @Override
    protected ShopDetailPresenter initPresenter() {
        return new ShopDetailPresenter(context,this);
    }

    @Override
    protected void loadData() {
        // Both requests answer through the ShopDetailView callbacks onCountUserCartSuccess and
        // onShopDetailSuccess.
        presenter.getCountUserCart();
        presenter.getTwoLevelList(goodsId);
    }

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_goods_type_detail;
    }

    @Override
    protected void init() {
        StatusBarUtil.immersive(this);
        setStatusBarPadding(0, 0, 0);
        setHideLines();
        setBackClick();
        setRightImg(R.mipmap.icon_search);
        setRightImgA(R.mipmap.icon_more);

        Bundle bundle = getIntent().getExtras();
        assert bundle != null;
        // The caller must supply the extras SHOP_GOODS_TYPE_ID, SHOP_GOODS_TYPE_NAME and
        // SHOP_GOODS_TYPE_CUS_ID in the intent bundle.
        goodsId = bundle.getString("SHOP_GOODS_TYPE_ID");
        String goodsName = bundle.getString("SHOP_GOODS_TYPE_NAME");
        setTitleTxt(goodsName);
        childrenId = bundle.getString("SHOP_GOODS_TYPE_CUS_ID");

        // The font is loaded from assets on every init and used only for the cart badge digits.
        Typeface typeFaceSUN = Typeface.createFromAsset(getAssets(), "fonts/SIMSUN.TTC");
        tvNum.setTypeface(typeFaceSUN);

        initAdapter();
    }

    @OnClick({R.id.mRightImg, R.id.mRightImgA, R.id.rlAddShopCart})
    public void onClick(View view) {
        // Taps that FastClickUtil reports as too quick are dropped, so repeated taps do not open
        // duplicate screens.
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.rlAddShopCart:
                    startActivity(H5ShopCartActivity.class);
                    break;
                case R.id.mRightImg:
                    if (mId == null) {
                        break;
                    }
                    Intent intent = new Intent(context, GoodsSearchActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("GOODS_SEARCH_TYPE", 2);
                    // mId is set only after the tab list loads, so tapping search before that
                    // does nothing; a non-numeric id throws in parseInt.
                    b.putInt("GOODS_SEARCH_CHILDREN_ID", Integer.parseInt(mId));
                    intent.putExtras(b);
                    startActivity(intent);
                    overridePendingTransition(R.anim.common_activity_in, R.anim.common_activity_out);
                    break;

                // Opens the all-categories web page and closes this screen. The finish override
                // also clears GOODS_IN_FLAG.
                case R.id.mRightImgA:
                    Bundle bundle = new Bundle();
                    bundle.putString("WEB_VIEW_LOAD_URL", Constants.H5.ALL_CATEGORIES_URL);
                    startActivity(H5CommonActivity.class, bundle);
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        // The count is fetched again so the badge reflects cart changes made on other screens,
        // such as the web cart.
        super.onResume();
        /*数据刷新*/
        presenter.getCountUserCart();
    }

    /**
     * Builds one fragment per tab. A tab that has children gets its first child's id, and a leaf
     * tab gets its own id. The list is captured by the page listener, so it must not be changed
     * afterwards.
     */
    private void initFragment(List<CategoryBean> list) {
        // titles and fragments run in parallel with the list. For example, [A with children a1,a2;
        // B with none] gives page 0 loading a1's goods and page 1 loading B's.
        String[] titles = new String[list.size()];
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            titles[i] = list.get(i).getName();
            if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                fragments.add(GoodsFragment.getFragment(list.get(i).getChildren().get(0).getId()));
            } else {
                fragments.add(GoodsFragment.getFragment(list.get(i).getId()));
            }
        }

        // Passing this activity lets the tab layout create the pager adapter that hosts the
        // fragments.
        mTabLayout.setViewPager(mViewPager, titles, this, fragments);

        /*上一页携带数据到当前页处理*/
        if (!TextUtils.isEmpty(childrenId) && !"0".equals(childrenId)) {
            for (int i = 0; i < list.size(); i++) {
                if (childrenId.equals(list.get(i).getId())) {
                    mViewPager.setCurrentItem(i);
                    mId = list.get(i).getId();
                    goodsCateGoryAdapter.setNewData(list.get(i).getChildren());
                    if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                        String id = list.get(i).getChildren().get(0).getId();
                        goodsCateGoryAdapter.setSelection(0);
                        // ALL_CATEGORIES makes each subscribed GoodsFragment store the id in
                        // GOODS_IN_FLAG. A fragment created later still picks the id up in its
                        // initData.
                        EventBus.getDefault().post(new EventTypeBean(id, "ALL_CATEGORIES"));
                    } else {
                        goodsCateGoryAdapter.setSelection(0);
                        EventBus.getDefault().post(new EventTypeBean(mId, "ALL_CATEGORIES"));
                    }
                }
            }
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every subscribed GoodsFragment handles NIMEI, so all live pages reload with this
                // id, not only the page being shown.
                mId = list.get(position).getId();
                /*点击后刷新数据重新加载*/
                goodsCateGoryAdapter.setNewData(list.get(position).getChildren());
                if (list.get(position).getChildren() != null && list.get(position).getChildren().size() > 0) {
                    String id = list.get(position).getChildren().get(0).getId();
                    goodsCateGoryAdapter.setSelection(0);
                    // A NIMEI event also makes the fragments clear GOODS_IN_FLAG, so the
                    // preselection stored earlier stops applying.
                    EventBus.getDefault().post(new EventTypeBean(id, "NIMEI"));
                } else {
                    goodsCateGoryAdapter.setSelection(0);
                    EventBus.getDefault().post(new EventTypeBean(mId, "NIMEI"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /*商品分类列表实现*/
    private void initAdapter() {
        // The chip row scrolls horizontally and starts with no data until the list loads.
        LinearLayoutManager lmType = new LinearLayoutManager(context);
        lmType.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCategory.setLayoutManager(lmType);
        goodsCateGoryAdapter = new GoodsCateGoryAdapter(R.layout.item_category, null);
        rvCategory.setAdapter(goodsCateGoryAdapter);
    }


    /**
     * @description 商品二级分类列表
     */
    @Override
    public void onShopDetailSuccess(List<CategoryBean> data) {
        // Only a non-null, non-empty list goes on. Otherwise no tabs are built and mId stays null.
        if (data != null && (data == null || data.size() != 0)) {
            // The first tab is the default. initFragment may then replace it with the preselected
            // tab.
            mId = data.get(0).getId();
            goodsCateGoryAdapter.setNewData(data.get(0).getChildren());
            goodsCateGoryAdapter.setSelection(0);
            initFragment(data);
        }
    }

    @Override
    public void onCountUserCartSuccess(String num) {
        // An empty count or "0" hides the badge. Its text is still reset to "0".
        if (TextUtils.isEmpty(num) || "0".equals(num)) {
            tvNum.setVisibility(View.GONE);
            tvNum.setText("0");
        } else {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(num);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing the stored id when the screen closes stops the next GoodsFragment from reading
        // it in initData.
        SharePCach.removeShareCach("GOODS_IN_FLAG");
    }
}
