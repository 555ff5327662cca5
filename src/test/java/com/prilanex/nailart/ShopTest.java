/*
 * Tests the shop: a category's detail screen with its ViewPager tabs and row of sub-category
 * chips, goods search, paging of goods lists, and the cart badge. The helpers read view state
 * straight from the top activity. Tab titles come from the tab layout's first child row and chip
 * names from the chip rows laid out. Goods names are read by calling getName reflectively on each
 * item of a BaseQuickAdapter's data. Waits after taps let the app's requests answer before the
 * asserts.
 */
package com.prilanex.nailart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ShopTest extends AppTest {

    @Test
    public void goodsByCategoryWithTabsChipsAndCart() {
        openCategory(BOSS);
        // The first category in the shop grid has this title and the tabs checked next.
        assertEquals("美甲", text(app.top().findViewById(R.id.tv_title)));
        assertEquals("[甲油胶, 美甲饰品]", tabs().toString());
        // The first chip starts checked, so the list shows its goods.
        assertEquals("[纯色甲油胶*, 猫眼甲油胶]", chips().toString());
        List<String> list = goods();
        assertEquals(10, list.size());
        assertEquals("纯色甲油胶 01 樱花粉", list.get(0));
        // BOSS's cart count from the seed.
        assertEquals("3", badge());

        chip(1);
        assertEquals("[九色猫眼胶, 极光猫眼胶, 魔镜猫眼胶]", goods().toString());
        tab(1);
        assertEquals("[水钻*, 贴纸]", chips().toString());
        assertEquals("[平底水钻套装, 异形水钻]", goods().toString());
        chip(1);
        assertEquals("[水印贴纸, 烫金贴纸]", goods().toString());

        app.tap("rlAddShopCart");
        assertScreen("H5ShopCartActivity");
        app.back();
        app.tap("mRightImgA");
        assertScreen("H5CommonActivity");
        // The right icon opens the all-categories H5 page.
        assertTrue(app.lastUrl().endsWith("h5/route/goods/allCategories"));
        app.back();
        assertScreen("MainActivity");
    }

    @Test
    public void productPageOpensItsCategoryWithTheTabSelected() throws Exception {
        launchAs(BOSS);
        app.tap("radioTabShop");
        app.item("shop_rv", 2);
        assertScreen("H5CommonActivity");
        assertTrue(app.lastUrl().endsWith("h5/route/goods/productDetails?goodsId=30"));

        // toGoodsList with id 12 opens the category with its second tab (index 1) already
        // selected.
        app.js("toGoodsList", "{\"pid\":\"1\",\"name\":\"美甲\",\"id\":\"12\"}");
        assertScreen("GoodsTypeDetailActivity");
        assertEquals(1, ((ViewPager) app.top().findViewById(R.id.mViewPager)).getCurrentItem());
        assertEquals("[水钻*, 贴纸]", chips().toString());
        app.waitFor(1000);
        assertEquals("[平底水钻套装, 异形水钻]", goods().toString());
        app.back();
        assertScreen("MainActivity");
    }

    @Test
    public void goodsSearchFromTheShop() {
        launchAs(BOSS);
        app.tap("radioTabShop");
        app.tap("shop_search_im");
        assertScreen("GoodsSearchActivity");
        app.type("edtKeyWord", "猫眼");
        assertEquals("[九色猫眼胶, 极光猫眼胶, 魔镜猫眼胶]", results().toString());
        // The two searches answer out of order; the results must match the later key.
        typeWhileTheFirstAnswerIsSlow("edtKeyWord", "甲油胶", "猫眼");
        assertEquals("[九色猫眼胶, 极光猫眼胶, 魔镜猫眼胶]", results().toString());

        app.item("rvEmployeeManage", 1);
        assertScreen("H5CommonActivity");
        assertTrue(app.lastUrl().endsWith("h5/route/goods/productDetails?goodsId=28"));
        app.back();
        app.tap("tvCancel");
        assertScreen("MainActivity");
    }

    @Test
    public void goodsListPagesByTenRefreshesAndShowsNoData() {
        // Empties sub-category 112, which chip 1 later shows as no data.
        server.store().goods.removeIf(g -> g.catId == 112);
        openCategory(BOSS);
        SmartRefreshLayout refresh = page().getView().findViewById(R.id.mRefresh);
        // Pages hold ten: 10, then 20, then 26 once the last six arrive, and one more load adds
        // nothing.
        loadMore(refresh);
        assertEquals(20, goods().size());
        loadMore(refresh);
        List<String> all = goods();
        assertEquals(26, all.size());
        assertEquals("纯色甲油胶 26 薰衣草紫", all.get(25));
        loadMore(refresh);
        assertEquals(26, goods().size());
        // A refresh goes back to the first page of ten.
        refresh.autoRefresh();
        app.waitFor(1500);
        assertEquals(10, goods().size());

        chip(1);
        View noData = page().getView().findViewById(R.id.tvNoData);
        assertEquals(View.VISIBLE, noData.getVisibility());
        // With no goods the no-data text shows and the list is hidden; choosing chip 0 again
        // reverses both.
        assertEquals(View.GONE, page().getView().findViewById(R.id.rcGoods).getVisibility());
        chip(0);
        assertEquals(View.GONE, noData.getVisibility());
        assertEquals(10, goods().size());
    }

    @Test
    public void searchPagesMatchesOnlyAndKeepsToTheSubCategory() {
        launchAs(BOSS);
        app.tap("radioTabShop");
        app.tap("shop_search_im");
        app.type("edtKeyWord", "甲油胶");
        assertEquals(10, results().size());
        SmartRefreshLayout refresh = app.find("mRefresh");
        loadMore(refresh);
        loadMore(refresh);
        assertEquals(26, results().size());
        loadMore(refresh);
        assertEquals(26, results().size());
        app.type("edtKeyWord", "无此商品");
        assertEquals(0, results().size());
        app.tap("tvCancel");

        // from a category the search keeps to the tab's sub-category, whichever chip is on
        app.item("gridView", 0);
        app.waitFor(1000);
        chip(1);
        app.tap("mRightImg");
        assertScreen("GoodsSearchActivity");
        app.type("edtKeyWord", "猫眼");
        assertEquals(3, results().size());
        app.type("edtKeyWord", "水钻");
        // That key only matches goods of the other tab, so nothing is found.
        assertEquals(0, results().size());
        app.tap("tvCancel");
        // 美甲 › 美甲饰品: "水" also names 低刺激胶水 (美睫), which stays out
        tab(1);
        app.tap("mRightImg");
        app.type("edtKeyWord", "水");
        assertEquals("[平底水钻套装, 异形水钻, 水印贴纸]", results().toString());
    }

    @Test
    public void cartBadgeFollowsTheServer() {
        launchAs(MANAGER);
        app.tap("radioTabShop");
        // MANAGER's cart count on the shop tab.
        assertEquals("1", text(app.top().findViewById(R.id.tvNum)));
        app.item("gridView", 1);
        app.waitFor(1000);
        assertEquals("1", badge());
        app.tap("rlAddShopCart");
        // The count changes while the cart screen is on top; going back must read it from the
        // server again.
        server.store().cartCounts.put(2, 4);
        app.back();
        assertEquals("4", badge());
        app.tap("rlAddShopCart");
        server.store().cartCounts.put(2, 0);
        app.back();
        // A count of zero hides the badge on the category screen and on the shop tab.
        assertFalse(app.top().findViewById(R.id.tvNum).isShown());
        app.back();
        assertFalse(app.top().findViewById(R.id.tvNum).isShown());
    }

    // ---- helpers ----

    private void openCategory(String phone) {
        launchAs(phone);
        app.tap("radioTabShop");
        app.item("gridView", 0);
        app.waitFor(1000);
        assertScreen("GoodsTypeDetailActivity");
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private String badge() {
        View v = app.top().findViewById(R.id.tvNum);
        // Returns null while the badge is hidden, so tests can compare that case too.
        return v.isShown() ? text(v) : null;
    }

    private List<String> tabs() {
        // Child 0 of the tab layout holds one TextView per tab title.
        ViewGroup row = (ViewGroup) ((ViewGroup) app.top().findViewById(R.id.mTabLayout)).getChildAt(0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) names.add(text(row.getChildAt(i)));
        return names;
    }

    /** Taps tab i's title. */
    private void tab(int i) {
        ViewGroup row = (ViewGroup) ((ViewGroup) app.top().findViewById(R.id.mTabLayout)).getChildAt(0);
        row.getChildAt(i).performClick();
        app.waitFor(1000);
    }

    /** The chips' names, the checked one marked with "*". */
    private List<String> chips() {
        RecyclerView rv = app.top().findViewById(R.id.rvCategory);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only rows that are laid out are read, so a chip scrolled out of view is not listed.
            CheckBox c = rv.getChildAt(i).findViewById(R.id.tvItemTypeName);
            names.add(c.getText() + (c.isChecked() ? "*" : ""));
        }
        return names;
    }

    /** Taps chip i itself (the row's CheckBox holds the listener). */
    private void chip(int i) {
        RecyclerView rv = app.top().findViewById(R.id.rvCategory);
        // Waits first so the chip row is laid out before its view holder is looked up.
        app.waitFor(600);
        rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvItemTypeName).performClick();
        app.waitFor(1000);
    }

    /** The GoodsFragment of the tab shown. */
    private Fragment page() {
        int tab = ((ViewPager) app.top().findViewById(R.id.mViewPager)).getCurrentItem();
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, which finds
        // the fragment of the tab shown.
        return ((FragmentActivity) app.top()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.mViewPager + ":" + tab);
    }

    private List<String> goods() {
        return names(page().getView().findViewById(R.id.rcGoods));
    }

    private List<String> results() {
        return names(app.top().findViewById(R.id.rvEmployeeManage));
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        try {
            for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
                // The item class isn't fixed here, so getName is looked up on each item's class.
                names.add((String) o.getClass().getMethod("getName").invoke(o));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }

    /** A pull up at the list's end. */
    private void loadMore(SmartRefreshLayout refresh) {
        // autoLoadMore starts the load; the 1.5 s wait lets the page answer and be appended.
        refresh.autoLoadMore();
        app.waitFor(1500);
    }
}
