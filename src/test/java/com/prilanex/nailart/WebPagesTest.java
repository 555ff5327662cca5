/*
 * Exercises the app's embedded web pages end to end: each test logs in with a role through
 * launchAs, taps through native screens to open a page, calls the page's bridge functions with
 * app.js, then checks the WebView's last loaded URL, the screen shown, the newest toast and what
 * changed in the server's store. The private helpers build on the app and server objects inherited
 * from AppTest, and pick and uploadFromGallery need a page already open. galleryWithOnePicture
 * sets the nailart.pictures property, and clearPictures removes it after every test so one test's
 * gallery never reaches the next.
 */
package com.prilanex.nailart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.WheelView;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.prilanex.nailart.server.Store;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The common page, shop orders, cart, addresses, stock in/out and set meals (H5 bridges). */
public class WebPagesTest extends AppTest {

    @After
    public void clearPictures() {
        System.clearProperty("nailart.pictures");
    }

    private String h5(String route) {
        return server.baseUrl() + "h5/route/" + route;
    }

    private String text(String id) {
        // Throws ClassCastException if the found view is not a TextView.
        return ((TextView) app.find(id)).getText().toString();
    }

    /** The page asks for picker type t; the user turns the first wheel to n and confirms; returns what the page got. */
    private String pick(int t, int n) throws Exception {
        // A t of zero or less skips opening the dialog, for pickers already opened another way,
        // such as pick(7, -1) after a manual showDialog or pick(-1, 1) after toSelect.
        if (t > 0) app.js("showDialog", "{\"type\":" + t + "}");
        // A negative n confirms whatever row the wheel already shows.
        if (n >= 0) app.item("options1", n);
        app.tap("tv_finish");
        // The choice reaches the page as a javascript: URL, so the last loaded URL is the callback
        // itself.
        return app.lastUrl();
    }

    /** The token header the page was loaded with. */
    private String token() {
        // Only valid after a load that carried extra headers; when the last load had none, the
        // header map is null and this throws NullPointerException.
        return shadowOf(app.webView()).getLastAdditionalHttpHeaders().get("Authorization");
    }

    /** The user has allowed photos, and the gallery holds one PNG; returns its bytes. */
    private byte[] galleryWithOnePicture() throws Exception {
        // Granting camera and storage permissions up front means the picture chooser opens without
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = Files.createTempDirectory("pictures").toFile();
        // The upload is built from a seeded image already in the store, so tests can compare the
        // stored bytes with the original byte for byte.
        byte[] png = server.store().files.get("seed-goods-111.png");
        Files.write(new File(dir, "nails.png").toPath(), png);
        System.setProperty("nailart.pictures", dir.getPath());
        return png;
    }

    /**
     * Runs the upload bridge, chooses the gallery, picks the first picture and confirms, then
     * waits so the upload and its backImg callback finish before callers read lastUrl.
     */
    private void uploadFromGallery() throws Exception {
        app.js("uploadImg");
        app.tap("icon_btn_choose");
        app.item("list", 0);
        app.tap("button1");
        app.waitFor(300);
    }

    @Test
    public void customerFormPickersHandTheChoiceToThePageAndSavingReloadsTheGuests() throws Exception {
        launchAs(BOSS);
        app.tap("radioTabStore");
        app.item("rvStore", 0);
        app.tap("mRightTxt");
        // Tapping mRightTxt on the first store entry opens the customer form, and the page is
        // loaded with a token the server actually issued.
        assertEquals(h5("guestList/customerIdentify"), app.lastUrl());
        assertTrue(server.store().tokens.containsKey(token()));

        assertTrue(pick(2, 1).startsWith("javascript:setTypeStr({\"type\":2,\"id\":\"1\",\"name\":\"会员\""));
        // Turning the wheel updates the dialog title before confirming, and pick(7, -1) then
        // confirms without reopening, so the row at index 3 (id "4") is what the page receives.
        app.js("showDialog", "{\"type\":7}");
        app.item("options1", 3);
        assertEquals("会员卡", text("tvTitle"));
        assertTrue(pick(7, -1).contains("\"id\":\"4\",\"name\":\"会员卡\""));
        assertTrue(pick(16, 1).contains("\"code\":\"2\",\"value\":\"268\",\"text\":\"手绘美甲套餐\""));
        assertTrue(pick(6, 2).contains("\"id\":\"3\",\"name\":\"M+\""));
        app.js("showDialog", "{\"type\":4}");
        // Year index 0 is 1960; only the year is asserted, since month and day come from the other
        // wheels' starting positions.
        app.item("year", 0);
        app.tap("tv_finish");
        assertTrue(app.lastUrl().contains("\"type\":4,\"id\":\"1960-"));
        app.js("showDialog", "{\"type\":9}");
        app.item("hour", 14);
        app.tap("tv_finish");
        assertTrue(app.lastUrl().contains("\"type\":9,\"id\":\"14:"));

        // Labels are multi-select: the first and third are checked, and both return in one
        // comma-joined id.
        app.js("showDialog", "{\"type\":5}");
        ViewGroup labels = app.find("rvCharacter");
        labels.getChildAt(0).findViewById(app.id("cbLabel")).performClick();
        labels.getChildAt(2).findViewById(app.id("cbLabel")).performClick();
        app.tap("tv_finish");
        assertTrue(app.lastUrl().contains("\"type\":5,\"id\":\"开朗健谈,注重细节\""));

        // closeActivity on this form shows 提交成功 and returns to the guest list screen.
        app.js("closeActivity");
        assertEquals("提交成功", app.newToast());
        assertScreen("GuestListManageActivity");
    }

    @Test
    public void commonPageUploadsThePictureAndSaysSoWhenTheUploadIsRefused() throws Exception {
        byte[] png = galleryWithOnePicture();
        launchAs(BOSS);
        app.tap("radioTabStore");
        app.item("rvStore", 3);
        uploadFromGallery();
        // The regex captures the key between backImg(' and ') in the callback URL.
        String key = app.lastUrl().replaceAll("^javascript:backImg\\('(.+)'\\)$", "$1");
        assertArrayEquals(png, server.store().files.get(key));

        // With no upload tokens left, the next upload fails: the app shows 上传失败, and the last URL
        // still holds the earlier key.
        server.store().uploadTokens.clear();
        uploadFromGallery();
        assertEquals("上传失败", app.newToast());
        assertTrue(app.lastUrl().contains(key));
    }

    @Test
    public void bossCancelsAGuestOrderFromItsDetailAndACancelledOneOffersNoCancel() throws Exception {
        launchAs(BOSS);
        app.tap("radioTabStore");
        app.item("rvStore", 2);
        app.item("rvEmployeeManage", 1);
        app.tap("llCustomer");
        // The order count is read before cancelling so the list's decrement can be checked
        // afterwards.
        int count = Integer.parseInt(text("tvTotalSingle"));
        app.item("rvRecord", 0);
        // The guest order id is taken from everything after guestId= in the detail page URL.
        int id = Integer.parseInt(app.lastUrl().replaceAll(".*guestId=", ""));
        app.tap("mRightTxt");
        app.tap("ios_alert_positive");
        assertEquals("撤单成功", app.newToast());
        assertScreen("CusGuestListRecordActivity");
        // Only the cancelled order is checked; state 3 is what the cancel leaves in the store.
        for (Store.Order o : server.store().orders) if (o.id == id) assertEquals(3, o.state);
        assertEquals(String.valueOf(count - 1), text("tvTotalSingle"));
        // Reopening the first record shows a page with no 撤单 entry.
        app.item("rvRecord", 0);
        assertFalse(app.screen().contains("撤单"));
    }

    @Test
    public void staffSeesNoCancelOnAGuestOrder() throws Exception {
        launchAs(STAFF);
        // Staff reach guest orders through tvResultsManage, not the store tab, and the detail
        // opens without a cancel entry.
        app.tap("tvResultsManage");
        app.tap("llCustomer");
        app.item("rvRecord", 0);
        assertScreen("H5CommonActivity");
        assertFalse(app.screen().contains("撤单"));
    }

    @Test
    public void stockInWalksTheFourLevelsAndSavingReloadsTheStockList() throws Exception {
        launchAs(BOSS);
        app.tap("radioTabStore");
        app.item("rvStore", 3);
        assertEquals(h5("stock/stockList"), app.lastUrl());
        // toStorage with "1" opens stock-in on its own screen; each picker level, types 11 to 14,
        // narrows the choice made at the level above.
        app.js("toStorage", "1");
        assertScreen("H5InventoryActivity");
        assertEquals(h5("stock/inputStorage"), app.lastUrl());
        assertTrue(pick(11, 1).contains("{\"type\":11,\"id\":\"2\",\"name\":\"美睫\""));
        assertTrue(pick(12, 1).contains("{\"type\":12,\"id\":\"22\",\"name\":\"美睫胶水\",\"childCount\":2"));
        assertTrue(pick(13, 1).contains("{\"type\":13,\"id\":\"222\",\"name\":\"敏感肌胶水\""));
        app.js("showDialog", "{\"type\":14}");
        // The last level lists a single item for the chosen branch.
        assertEquals(1, ((WheelView) app.find("options1")).getItemsCount());
        assertTrue(pick(14, 0).contains("{\"type\":14,\"id\":\"38\",\"name\":\"低刺激胶水\""));

        app.js("closeActivity");
        assertEquals("保存成功", app.newToast());
        assertScreen("H5CommonActivity");
        assertEquals(h5("stock/stockList"), app.lastUrl());
        // After saving, the stock list is reloaded without extra headers, unlike the token-bearing
        // first load.
        assertNull(shadowOf(app.webView()).getLastAdditionalHttpHeaders());
    }

    @Test
    public void stockOutListsConsumablesAndStockInOnlyWhatTheStoreHolds() throws Exception {
        launchAs(BOSS);
        app.tap("radioTabStore");
        app.item("rvStore", 3);
        // toStorage with "2" opens stock-out, whose top level offers only the 耗材工具 category.
        app.js("toStorage", "2");
        app.js("showDialog", "{\"type\":11}");
        assertEquals(1, ((WheelView) app.find("options1")).getItemsCount());
        assertTrue(pick(11, -1).contains("\"name\":\"耗材工具\""));
        app.back();

        // With every goods' stock at zero, stock-in is opened again, and the picker request leaves
        // the inventory screen in place.
        for (Store.Goods g : server.store().goods) g.stock = 0;
        app.js("toStorage", "1");
        app.js("showDialog", "{\"type\":11}");
        assertScreen("H5InventoryActivity");
    }

    @Test
    public void setMealsAddAndEditOpenTheMealPageAndReloadOnReturn() throws Exception {
        byte[] png = galleryWithOnePicture();
        launchAs(BOSS);
        app.tap("radioTabStore");
        app.item("rvStore", 4);
        assertEquals(h5("setMealList"), app.lastUrl());
        app.tap("mRightImg");
        assertScreen("H5AddMealActivity");
        // The plus button opens the meal page in H5AddMealActivity.
        assertEquals(h5("setMealAdd"), app.lastUrl());
        uploadFromGallery();
        String key = app.lastUrl().replaceAll("^javascript:backImg\\('(.+)'\\)$", "$1");
        assertArrayEquals(png, server.store().files.get(key));
        // a javascript: URL leaves a real WebView on its page; Robolectric's getUrl reports it instead
        shadowOf(app.webView()).pushEntryToHistory(h5("setMealAdd"));
        app.js("closeActivity");
        assertEquals("提交成功", app.newToast());
        assertEquals(h5("setMealList"), app.lastUrl());
        assertNull(shadowOf(app.webView()).getLastAdditionalHttpHeaders());

        // Opening a meal detail hides the native title bar; ivEntry then opens the meal page with
        // the same id.
        follow(h5("detailMeal?id=3"));
        assertFalse(app.isShown("llTitle"));
        app.tap("ivEntry");
        assertEquals(h5("setMealAdd?id=3"), app.lastUrl());
        WebView w = app.webView();
        // With an id in the URL, a page title of 套餐 is shown as 编辑套餐.
        shadowOf(w).getWebChromeClient().onReceivedTitle(w, "套餐");
        assertEquals("编辑套餐", text("tv_title"));
        app.js("closeActivity");
        assertScreen("H5CommonActivity");
        // Closing the edit returns to the detail with the id passed as mealId.
        assertEquals(h5("detailMeal?mealId=3"), app.lastUrl());
    }

    @Test
    public void mealPageIgnoresTheBridgeOnAnotherHost() throws Exception {
        launchAs(BOSS);
        app.tap("radioTabStore");
        app.item("rvStore", 4);
        app.tap("mRightImg");
        // Once the WebView is on another host, closeActivity from that page is ignored and the
        // meal screen stays open.
        follow("http://example.com/meal");
        app.js("closeActivity");
        assertScreen("H5AddMealActivity");
    }

    @Test
    public void addressesPickEditAndReturnTheChosenOneToThePage() throws Exception {
        launchAs(BOSS);
        app.tap("radioTabShop");
        app.tap("shop_person_im");
        app.tap("tvC");
        assertEquals(h5("afterSaleOrder"), app.lastUrl());
        // toSelectAddress passes its argument on as the id of the address list.
        app.js("toSelectAddress", "5");
        assertEquals("选择地址", text("tv_title"));
        assertEquals(h5("address/list?id=5"), app.lastUrl());

        app.js("toNewAdd");
        assertEquals("新增地址", text("tv_title"));
        // toSelect opens the area picker on the area given by areaId; the second row answers
        // through showArea with its own areaId.
        app.js("toSelect", "{\"areaId\":\"330102\"}");
        assertEquals("浙江省杭州市上城区", text("tvTitle"));
        assertTrue(pick(-1, 1).endsWith("showArea({\"type\":0,\"name\":\"上海市黄浦区\",\"areaId\":\"310101\",\"childCount\":0,\"fieldId\":0})"));
        app.js("closeActivity");
        assertEquals("保存成功", app.newToast());
        // Saving the new address reloads the list once.
        assertEquals(1, shadowOf(app.webView()).getReloadInvocations());
        app.js("toEditAddress", "7");
        assertEquals("编辑地址", text("tv_title"));
        assertEquals(h5("address/edit?id=7"), app.lastUrl());
        // The deletion and the getAddress call for address 8 bring the reload count to three.
        app.js("deleteAddress");
        assertEquals("删除成功", app.newToast());
        app.js("toEditAddress", "8");
        app.js("getAddress", "{\"id\":\"8\"}");
        assertEquals(3, shadowOf(app.webView()).getReloadInvocations());

        // Choosing address 7 returns to the common page and hands it the JSON unchanged through
        // show.
        app.js("getAddress", "{\"id\":\"7\",\"name\":\"林\"}");
        assertScreen("H5CommonActivity");
        assertEquals("javascript:show({\"id\":\"7\",\"name\":\"林\"})", app.lastUrl());
    }

    @Test
    public void productPageOpensTheCartAndGoodsOfACategory() throws Exception {
        launchAs(BOSS);
        app.tap("radioTabShop");
        // The second shop item opens the product page for goods 27.
        app.item("shop_rv", 1);
        assertEquals(h5("goods/productDetails?goodsId=27"), app.lastUrl());
        app.js("toCar");
        assertScreen("H5ShopCartActivity");
        assertEquals(h5("toShopCarList"), app.lastUrl());
        assertTrue(server.store().tokens.containsKey(token()));
        // linear_right switches the cart between 管理 and 完成, calling manage or finish on the page;
        // finish also reloads it.
        app.tap("linear_right");
        assertEquals("javascript:manage()", app.lastUrl());
        assertEquals("完成", text("mRightTxt"));
        app.tap("linear_right");
        assertEquals("javascript:finish()", app.lastUrl());
        assertEquals(1, shadowOf(app.webView()).getReloadInvocations());
        assertEquals("管理", text("mRightTxt"));
        app.js("toSelectAddress", "2");
        app.js("getAddress", "{\"id\":\"2\"}");
        assertEquals("javascript:show({\"id\":\"2\"})", app.lastUrl());
        // Going back from the cart returns to the common page without adding another reload.
        app.tap("linear_back");
        assertScreen("H5CommonActivity");
        assertEquals(1, shadowOf(app.webView()).getReloadInvocations());

        // toGoodsList opens the native goods list titled by name, and back from it lands on
        // MainActivity.
        app.js("toGoodsList", "{\"pid\":\"1\",\"name\":\"美甲\",\"id\":\"11\"}");
        assertScreen("GoodsTypeDetailActivity");
        assertEquals("美甲", text("tv_title"));
        app.back();
        assertScreen("MainActivity");
    }

    @Test
    public void shopOrdersPageHasItsOwnBridge() throws Exception {
        launchAs(BOSS);
        app.tap("radioTabShop");
        app.tap("shop_person_im");
        app.tap("tvA");
        assertScreen("H5ScaleActivity");
        assertEquals(h5("shopOrder"), app.lastUrl());
        assertTrue(server.store().tokens.containsKey(token()));
        // The after-sale reason picker sends the same text as both id and name.
        assertTrue(pick(8, 1).contains("{\"type\":8,\"id\":\"边缘起翘\",\"name\":\"边缘起翘\""));
        app.js("toGoodsList", "{\"pid\":\"2\",\"id\":\"21\"}");
        assertScreen("GoodsTypeDetailActivity");
        app.back();
        assertScreen("H5ScaleActivity");
        app.js("closeActivity");
        assertEquals("提交成功", app.newToast());
        // A link to another host opens outside the app as an external intent carrying the URL.
        follow("http://example.com/track");
        assertTrue(app.externalIntents().toString(), app.externalIntents().toString().contains("http://example.com/track"));
    }

    @Test
    public void aPageSeeingTheSessionExpiredLeadsToLogin() throws Exception {
        launchAs(MANAGER);
        app.tap("radioTabStore");
        app.item("rvStore", 3);
        // toLogin sends the user to the login screen with a timeout toast and clears the isLogin
        // flag.
        app.js("toLogin");
        assertScreen("LoginActivity");
        assertEquals("登录超时，请重新登录", app.newToast());
        assertFalse(SharePCach.loadBooleanCach("isLogin"));
    }
}
