/*
 * Exercises the main screens through the same driver and server store: the version check at
 * launch, the three bottom tabs, the office header and tiles, the shop home, the store tab, and
 * settings with avatar upload and feedback. Most navigation checks go through opened(), which
 * compares the last loaded page URL or the top activity's title and then goes back, so tiles can
 * be checked in a loop from one start screen. The expected lists and totals come from
 * server.store() through helpers such as appointments, unread and assertCounters. Some tests edit
 * the store between steps and re-enter a screen to see the change.
 */
package com.prilanex.nailart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvonor.common_lib.common.Constants;
import com.jalvonor.common_lib.common.UserInfoInstance;
import com.prilanex.nailart.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

public class MainScreensTest extends AppTest {

    // ---- update check ----

    @Test
    public void aNewerVersionOffersTheUpdateInTheBrowser() {
        // The second argument is "0" here and "1" in the forced-update test, where the dialog has
        // no cancel button.
        server.setVersion("2", "0");
        String apk = server.baseUrl() + "files/" + server.store().version.url;
        // Registers a resolver for the APK link, so the ACTION_VIEW intent finds an activity under
        // Robolectric.
        ResolveInfo browser = new ResolveInfo(); // the device has a browser
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(apk)), browser);
        launchAs(BOSS);
        assertEquals("发现新版本 2", text("ios_alert_title"));
        assertEquals("取消", text("ios_alert_negative"));
        app.tap("ios_alert_positive");
        List<String> opened = app.externalIntents();
        // The last external intent must be the APK link built from the server base and the
        // version's file.
        assertEquals(apk, opened.get(opened.size() - 1));
        // No activity remains on top after the link is handed off.
        assertNull(app.top());
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndNoNewerVersionShowsNoDialog() {
        server.setVersion("2", "1");
        launchAs(MANAGER);
        // Back does not dismiss a forced update: a dialog is still on top, without the cancel
        // button.
        app.back();
        assertTrue(app.title().startsWith("dialog"));
        assertFalse(app.isShown("ios_alert_negative"));
        // Matching version "1" shows no dialog after relaunch, so the main screen is on top.
        server.setVersion("1", "1");
        launch();
        assertScreen("MainActivity");
    }

    // ---- tabs ----

    @Test
    public void tabsKeepTheirFragmentsAndBackTwiceCloses() throws Exception {
        launchAs(BOSS);
        app.tap("radioTabShop");
        Fragment shop = fragment("ShopFragment");
        app.tap("radioTabStore");
        app.tap("radioTabOffice");
        app.tap("radioTabShop");
        // The shop fragment is the same instance after switching away and back, and the other tabs
        // are hidden rather than removed.
        assertTrue(shop == fragment("ShopFragment") && !shop.isHidden());
        assertTrue(fragment("OfficeFragment").isHidden() && fragment("StoreFragment").isHidden());

        app.back();
        // The first back press only warns.
        assertEquals("再按一次退出程序", app.newToast());
        Thread.sleep(2100); // the app measures the 2 s on the wall clock
        app.back();
        // More than 2 s later, the press counts as a first one again and only warns.
        assertEquals("再按一次退出程序", app.newToast());
        // A second press within 2 s closes the app.
        app.back();
        assertNull(app.top());
    }

    // ---- office ----

    @Test
    public void officeCountersFollowThePickedPeriod() {
        launchAs(BOSS);
        assertEquals("林老板", text("tvName"));
        assertTrue(app.isShown("ivBoss") && !app.isShown("tvType"));
        LocalDate today = LocalDate.now();
        // The default period is the current month, first to last day.
        assertCounters(today.withDayOfMonth(1), today.withDayOfMonth(today.lengthOfMonth()));

        // Picks Q2 (index 1) when today is in Q1, otherwise Q1 (index 0); in February this gives
        // index 1, so April to June is checked.
        int season = today.getMonthValue() <= 3 ? 1 : 0; // a quarter other than this one
        app.tap("llDateTime");
        app.tap("quarter_btn");
        app.item("month_wv", season);
        app.tap("linear_right");
        assertEquals("Q" + (season + 1), text("tvMonth"));
        // With season 1, the period starts on the 1st of month 4, and plusMonths(3).minusDays(1)
        // ends it on the last day of month 6.
        LocalDate from = LocalDate.of(today.getYear(), season * 3 + 1, 1);
        assertCounters(from, from.plusMonths(3).minusDays(1));

        app.tap("llDateTime");
        app.tap("year_btn");
        app.tap("linear_right");
        assertEquals(String.valueOf(today.getYear()), text("tvMonth"));
        // The year period covers day 1 through lengthOfYear, so leap years end on day 366.
        assertCounters(today.withDayOfYear(1), today.withDayOfYear(today.lengthOfYear()));
    }

    @Test
    public void officeTilesOpenTheirScreens() {
        launchAs(BOSS);
        String[] grid = {"SignClockActivity", "MineApplyActivity", "PerformanceManageActivity", "WorkManageActivity"};
        for (int i = 0; i < grid.length; i++) {
            app.item("rvCommonlyFunctions", i);
            opened(grid[i]);
        }
        // Each pair is a view id and the activity title or H5 URL it must open.
        String[][] tiles = {{"tvAuditing", "MineApplyActivity"}, {"tvStatistical", "StatisticalActivity"},
                {"tvLog", "LookLogActivity"}, {"ivSet", "SettingActivity"}, {"rivHead", "SettingActivity"},
                {"llGuestList", Constants.H5.GUEST_STATISTICS_URL}, {"llMembers", Constants.H5.MEMBER_STATISTICS_URL},
                {"llScale", Constants.H5.SALE_STATISTICS_URL}};
        for (String[] t : tiles) {
            app.tap(t[0]);
            opened(t[1]);
        }
        assertQrPopup();
    }

    @Test
    public void managerOfficeShowsTheRoleAndOpensApprovals() {
        launchAs(MANAGER);
        assertEquals("陈店长", text("tvName"));
        assertTrue(app.isShown("tvType") && !app.isShown("ivBoss"));
        app.item("rvCommonlyFunctions", 1);
        assertScreen("ApplyApprovalActivity");
    }

    @Test
    public void staffOfficeShowsTagsAndRulesAndOpensItsTiles() {
        launchAs(STAFF);
        assertScreen("HomeActivity");
        // Only TextViews with id tvName under the top bar are read, so exactly one name is
        // expected.
        assertEquals(Arrays.asList("李美甲"), texts(app.find("rlTop"), app.id("tvName")));
        assertEquals("员工", text("tvType"));
        // Id 0 collects every TextView under the tag container in layout order.
        assertEquals(Arrays.asList("美甲师", "手绘"), texts(app.find("llContainer"), 0));
        List<String> rules = new ArrayList<>();
        for (Store.Rule r : server.store().rules) rules.add(r.name);
        // The rules list must keep the store's order.
        assertEquals(rules, texts(app.find("rvRules"), app.id("tvName")));
        app.item("rvRules", 1);
        // Rule detail pages add "/" and the rule's id to the detail URL.
        opened(Constants.H5.STORE_RULES_DETAIL_URL + "/" + server.store().rules.get(1).id);
        String[][] tiles = {{"tvApproval", "ApplyApprovalActivity"}, {"tvRegisterCard", "SignClockActivity"},
                {"tvResultsManage", "ResultManageActivity"}, {"tvWorkManage", "WorkManageActivity"}, {"ivSet", "SettingActivity"}};
        for (String[] t : tiles) {
            app.tap(t[0]);
            opened(t[1]);
        }
        assertQrPopup();
    }

    // ---- shop ----

    @Test
    public void shopHomeOpensBannersCategoriesGoodsMenuAndSearch() throws Exception {
        launchAs(BOSS);
        app.tap("radioTabShop");
        // The badge shows the cart count stored for user 1, the launched account.
        assertEquals(String.valueOf(server.store().cartCounts.get(1)), text("tvNum"));
        assertEquals(Arrays.asList("美甲", "美睫", "耗材工具"), texts(app.find("gridView"), app.id("tvSortName")));

        tapBanner(1);
        assertScreen("H5NormalActivity");
        // Banner URLs in the store are relative to the server base.
        opened(server.baseUrl() + server.store().banners.get(1).url);
        app.item("gridView", 1);
        // The second category is expected to pass type id "2" to its detail screen.
        assertEquals("2", app.top().getIntent().getStringExtra("SHOP_GOODS_TYPE_ID"));
        opened("GoodsTypeDetailActivity");
        app.item("shop_rv", 1);
        // List position 1 is expected to be the first recommended goods, opened by its id.
        opened(Constants.H5.PRODUCT_DETAILS_URL + "?goodsId=" + server.store().recommendGoods.get(0));
        String[] menu = {Constants.H5.SHOP_ORDER_LIST_URL, Constants.H5.SELECT_ADDRESS_URL, Constants.H5.AFTER_SALE_ADD_URL};
        for (int i = 0; i < menu.length; i++) {
            app.tap("shop_person_im");
            // The menu entries are tvA, tvB and tvC, built from 'A' + i.
            app.tap("tv" + (char) ('A' + i));
            opened(menu[i]);
        }
        app.tap("shop_search_im");
        assertScreen("GoodsSearchActivity");
    }

    @Test
    public void anEmptyCartHidesTheBadge() {
        // A zero count hides the badge.
        server.store().cartCounts.put(1, 0);
        launchAs(BOSS);
        app.tap("radioTabShop");
        assertFalse(app.isShown("tvNum"));
        server.store().cartCounts.put(1, 2);
        // Leaving and re-entering the shop tab makes it read the new count of 2.
        app.tap("radioTabOffice");
        app.tap("radioTabShop");
        assertEquals("2", text("tvNum"));
    }

    // ---- store tab ----

    @Test
    public void storeTabShowsTheChosenDaysAppointmentsAndTheUnreadBadge() {
        launchAs(BOSS);
        storeTab();
        LocalDate today = LocalDate.now();
        assertEquals(appointments(today, 0), texts(app.find("tvList"), app.id("tvName")));
        // Stays within this month, because the calendar item is chosen by day of month: the
        // previous day, or the 2nd when today is the 1st.
        LocalDate other = today.getDayOfMonth() > 1 ? today.minusDays(1) : today.plusDays(1);
        app.item("calendarView", other.getDayOfMonth());
        assertEquals(appointments(other, 0), texts(app.find("tvList"), app.id("tvName")));

        assertEquals(Arrays.asList("客单管理", "会员管理", "店员管理", "库存管理", "套餐配置", "推送管理", "消息通知", "门店管理"), tiles());
        // Null slots are skipped in the loop: item 5 only toasts, and item 6 is checked with its
        // badge below.
        String[] tiles = {"GuestListManageActivity", Constants.H5.VIP_MANAGE_URL, "EmployeeManageActivity",
                Constants.H5.STOCK_LIST_MANAGE_URL, Constants.H5.SET_MEAL_LIST_URL, null, null, Constants.H5.SHOP_MANAGE_URL};
        for (int i = 0; i < tiles.length; i++) {
            if (tiles[i] == null) continue;
            app.item("rvStore", i);
            opened(tiles[i]);
        }
        app.item("rvStore", 5);
        assertEquals("暂未开通", app.newToast());
        // The badge counts unread messages addressed to user 1 or to everyone (userId 0).
        assertEquals(String.valueOf(unread(1)), text("sort_im_num"));
        app.item("rvStore", 6);
        assertEquals(Constants.H5.MESSAGE_LIST_URL, app.lastUrl());
        for (Store.Message m : server.store().messages) m.read = true; // the page reads them
        app.tap("linear_back");
        // Once every message is read, the badge hides.
        assertFalse(app.isShown("sort_im_num"));
        app.waitFor(100); // the calendar shows 50 ms after the tab resumes; the test's end closes the app
    }

    @Test
    public void staffSeeTheirOwnAppointmentsAndFourTiles() {
        launchAs(STAFF);
        storeTab();
        // Staff see only appointments stored for user 3, still after the header row.
        assertEquals(appointments(LocalDate.now(), 3), texts(app.find("tvList"), app.id("tvName")));
        // Staff get four tiles, and the third only toasts.
        assertEquals(Arrays.asList("客单管理", "会员管理", "推送管理", "消息通知"), tiles());
        assertEquals(String.valueOf(unread(3)), text("sort_im_num"));
        app.item("rvStore", 2);
        assertEquals("暂未开通", app.newToast());
    }

    // ---- settings ----

    @Test
    public void theAvatarUploadNeedsAValidTokenAndTheNewAvatarStays() throws Exception {
        // Granting these permissions up front lets the picker open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = Files.createTempDirectory("pictures").toFile();
        // The decoded bytes are written as me.png and later compared byte for byte with what the
        // store received.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        Files.write(new File(dir, "me.png").toPath(), png);
        // Set only while the avatar is picked, and cleared in finally so later tests do not see
        // it.
        System.setProperty("nailart.pictures", dir.getPath());
        try {
            launchAs(BOSS);
            app.tap("rivHead");
            server.store().uploadTokens.clear(); // the token the screen holds has expired
            // The toast count is taken before picking, so the wait ends on the first new toast.
            int toasts = ShadowToast.shownToastCount();
            pickAvatar(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("上传失败", app.newToast());
            // A failed upload leaves the stored avatar unchanged.
            assertEquals("seed-avatar-1.png", server.store().users.get(0).avater);
            app.back();
            app.tap("rivHead");
            // Waits until the in-memory avatar no longer ends with the seed file name.
            pickAvatar(() -> !UserInfoInstance.instance.getUserInfo().getAvater().endsWith("seed-avatar-1.png"));
            assertScreen("SettingActivity");
        } finally {
            System.clearProperty("nailart.pictures");
        }
        // The key the store now holds for user 1.
        String key = server.store().users.get(0).avater;
        assertTrue(Arrays.equals(png, server.store().files.get(key)));
        app.back();
        // The app keeps the avatar as the server base plus "files/" plus the key.
        assertEquals(server.baseUrl() + "files/" + key, UserInfoInstance.instance.getUserInfo().getAvater());
        // Dropping the in-memory user and relaunching checks that the new avatar is reloaded.
        forgetUserInMemory();
        launch();
        assertEquals(server.baseUrl() + "files/" + key, UserInfoInstance.instance.getUserInfo().getAvater());
    }

    @Test
    public void settingsClearTheCacheOpenTheirPagesAndSendFeedback() throws Exception {
        // A 200 KB file makes the shown cache size non-zero.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin").toPath(), new byte[200 * 1024]);
        launchAs(STAFF);
        app.tap("ivSet");
        assertFalse(text("tvCache").startsWith("0.0"));
        app.tap("rlClearCache");
        assertEquals("已清除缓存!", app.newToast());
        // After clearing, the cache label reads "0.0KB".
        assertEquals("0.0KB", text("tvCache"));

        app.tap("rlAboutUs");
        opened(Constants.H5.ABOUT_US_URL);
        app.tap("rlAgreement");
        opened(Constants.H5.USER_TERM_URL);

        app.tap("rlFeedBack");
        // Whitespace-only feedback is rejected, and nothing reaches the store.
        app.type("edtContent", "   ");
        app.tap("linear_right");
        assertEquals("请留下您的宝贵意见", app.newToast());
        assertTrue(server.store().feedbacks.isEmpty());
        app.type("edtContent", "预约提醒能再早一点吗");
        app.tap("linear_right");
        assertEquals("提交成功", app.newToast());
        assertScreen("SettingActivity");
        assertEquals("预约提醒能再早一点吗", server.store().feedbacks.get(0).content);
        // The feedback is stored under user 3, the staff account that sent it.
        assertEquals(3, server.store().feedbacks.get(0).userId);
    }

    // ---- helpers ----

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** Texts of the TextViews under root with that id (0 = any), in order. */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // Walks depth first in child order; id 0 accepts every TextView.
        if (root instanceof TextView && (id == 0 || root.getId() == id)) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    /** The store tab, once its calendar is shown (50 ms after the tab resumes). */
    private void storeTab() {
        app.tap("radioTabStore");
        // 100 ms covers the 50 ms delay before the calendar shows.
        app.waitFor(100);
    }

    private List<String> tiles() {
        return texts(app.find("rvStore"), app.id("sort_name"));
    }

    /** Picks the first picture for the avatar and waits for the upload, which runs on the Qiniu stand-in's own thread. */
    private void pickAvatar(BooleanSupplier done) {
        app.tap("mMine_Header_Img");
        app.tap("icon_btn_choose");
        app.item("list", 0);
        app.tap("button1");
        // Polls every 100 ms up to 50 times, about 5 s, and stops early once done; it never fails
        // by itself, so the asserts that follow catch a timeout.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) app.waitFor(100);
    }

    /** Taps page n of the shop's banner (its pages have no ids). */
    private void tapBanner(int n) throws Exception {
        ViewPager banners = app.find("bannerView");
        // Jumping without animation and pumping lets the page be laid out before its position is
        // read.
        banners.setCurrentItem(n, false);
        app.pump();
        // ViewPager.LayoutParams.position is not public, so reflection reads each page's adapter
        // position to find page n.
        Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        for (int i = 0; i < banners.getChildCount(); i++) {
            View page = banners.getChildAt(i);
            if (position.getInt(page.getLayoutParams()) == n) page.performClick();
        }
        // Pumping runs what the click posted.
        app.pump();
    }

    private Fragment fragment(String tag) {
        // Looks the tag up in the top activity's support fragment manager, which returns null when
        // no fragment has that tag.
        return ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The screen now open is that activity or shows that page; then back. */
    private void opened(String activityOrUrl) {
        // Strings starting with "http" are checked against the last loaded URL, and any other
        // string against the top activity's title.
        assertEquals(activityOrUrl, activityOrUrl.startsWith("http") ? app.lastUrl() : app.title());
        app.back();
    }

    private void assertQrPopup() {
        app.tap("ivQrCode");
        // tvA opens the scanner and tvB the video screen.
        app.tap("tvA");
        opened("ScanQRCodeActivity");
        app.tap("ivQrCode");
        app.tap("tvB");
        opened("GoodVideoActivity");
    }

    /** Guests and sales the header must show: the valid guest orders of the period. */
    private void assertCounters(LocalDate from, LocalDate to) {
        int guests = 0;
        BigDecimal sales = BigDecimal.ZERO;
        for (Store.Order o : server.store().orders) {
            // Only the first ten characters of createTime, the yyyy-MM-dd part, are parsed.
            LocalDate d = LocalDate.parse(o.createTime.substring(0, 10));
            // Counts only orders in state 1 whose date falls within the period, both ends
            // included.
            if (o.state == 1 && !d.isBefore(from) && !d.isAfter(to)) {
                guests++;
                sales = sales.add(o.payAmount);
            }
        }
        assertEquals(String.valueOf(guests), text("tvGuestListNum"));
        // Sales are truncated to whole units and compared without thousands separators; 12345.60
        // must show as "12,345".
        assertEquals(String.valueOf(sales.intValue()), text("tvSalesNum").replace(",", ""));
    }

    /** The list's header row, then the day's customers by start hour (staff: their own). */
    private List<String> appointments(LocalDate day, int userId) {
        List<Store.Appointment> list = new ArrayList<>();
        for (Store.Appointment a : server.store().appointments) {
            if (a.date.equals(day.toString()) && (userId == 0 || a.userId == userId)) list.add(a);
        }
        // Sorted by start hour; List.sort is stable, so appointments at the same hour keep their
        // store order.
        list.sort((a, b) -> a.startHour - b.startHour);
        List<String> names = new ArrayList<>();
        // The header row label comes first, as the list's first tvName.
        names.add("顾客姓名");
        for (Store.Appointment a : list) names.add(a.name);
        return names;
    }

    private int unread(int userId) {
        int n = 0;
        // userId 0 marks a message for everyone, counted for every user until read.
        for (Store.Message m : server.store().messages) if ((m.userId == 0 || m.userId == userId) && !m.read) n++;
        return n;
    }
}
