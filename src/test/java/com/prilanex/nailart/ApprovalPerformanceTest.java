/*
 * End-to-end UI tests that start the app against the test server and check screens against the
 * server's store. Helpers read views by id, lay out list rows, pick months in the date picker and
 * work out monthly sales from the stored orders, so expectations follow the seed data instead of
 * fixed numbers. Tests cover approval pages and the filter queries they build, performance and
 * guest-record totals with paging and cancelling, the per-person reward, penalty and
 * cancelled-order tabs, QR-code video scanning and the video list.
 */
package com.prilanex.nailart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalvonor.common_lib.common.Constants;
import com.prilanex.nailart.server.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.function.Predicate;

/** Approvals, performance, guest records, reward/penalty/withdrawn orders, QR video. */
public class ApprovalPerformanceTest extends AppTest {
    /**
     * Builds Store objects from short JSON snippets with unquoted keys and single quotes, which
     * Gson's lenient fromJson reading accepts.
     */
    static final Gson GSON = new Gson();
    /**
     * lastMonth is pinned to day 5, a day every month has, so it always falls inside the previous
     * month.
     */
    final LocalDate today = LocalDate.now(), lastMonth = today.minusMonths(1).withDayOfMonth(5);

    @After
    public void clearSettings() {
        // Some tests set these properties; clearing them keeps one test's files from reaching the
        // next.
        System.clearProperty("nailart.pictures");
        System.clearProperty("nailart.camera.image");
    }

    String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    int rows(String id) {
        return ((RecyclerView) app.find(id)).getAdapter().getItemCount();
    }

    /** Row n of a list, laid out as the driver's item command does. */
    View row(RecyclerView rv, int n) {
        // Scrolling, then forcing a measure and layout at the list's current size, binds a holder
        // for row n so the lookup below finds it.
        rv.scrollToPosition(n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    /** Taps view id in row n of a list, with a user's pauses. */
    void tapInRow(String list, int n, int id) throws InterruptedException {
        // Pauses of 550 ms before and after keep taps apart in real time, as a user's would be.
        Thread.sleep(550);
        row(app.find(list), n).findViewById(id).performClick();
        app.pump();
        Thread.sleep(550);
    }

    String cell(Object rv, int n, int id) {
        return ((TextView) row((RecyclerView) rv, n).findViewById(id)).getText().toString();
    }

    /** The view showing this text (picker bars built in code have no ids). */
    static View withText(View v, String text) {
        // Depth-first search in child order; the first match wins, and null comes back when
        // nothing matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = withText(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    static File png(Bitmap b, File f) throws Exception {
        try (FileOutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // The picture is only needed during the run.
        f.deleteOnExit();
        return f;
    }

    void pickMonth(LocalDate d) {
        app.tap("llDateTime");
        // The year wheel index takes the current year as index 10, so a date three years back
        // selects 7; the month wheel is zero-based.
        app.item("year_wv", 10 - (today.getYear() - d.getYear()));
        app.item("month_wv", d.getMonthValue() - 1);
        app.tap("linear_right");
    }

    /** {sum, count} of the month's valid orders that pass the filter, as the server holds them. */
    String[] sales(LocalDate month, Predicate<Store.Order> filter) {
        // Scale 2 makes an empty month print as 0.00, the same format the screen uses.
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        int n = 0;
        for (Store.Order o : server.store().orders) {
            // Only state 1 orders count, and the month is matched on the yyyy-MM prefix of
            // createTime taken from the LocalDate's text.
            if (o.state == 1 && o.createTime.startsWith(month.toString().substring(0, 7)) && filter.test(o)) {
                sum = sum.add(o.payAmount);
                n++;
            }
        }
        return new String[]{sum.toPlainString(), String.valueOf(n)};
    }

    void openPerformance() {
        launchAs(BOSS);
        app.item("rvCommonlyFunctions", 2);
    }

    String token() {
        // Token of the second stored user, which the expected URLs pair with uid=2.
        return server.store().users.get(1).authToken;
    }

    // ---- approvals ----

    @Test
    public void applyOpensTheTemplatesPageAndHandsItAnUploadedPicture() throws Exception {
        // Granting camera and storage ahead of time keeps permission prompts out of the
        // picture-choosing steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = Files.createTempDirectory("pictures").toFile();
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        File picture = png(b, new File(dir, "receipt.png"));
        System.setProperty("nailart.pictures", dir.getPath());
        launchAs(MANAGER);
        app.item("rvCommonlyFunctions", 1);
        assertScreen("ApplyApprovalActivity");
        assertEquals(4, rows("rvRecord"));
        app.item("rvRecord", 1);
        // The second template row opens the apply page with that template's ids and the user's uid
        // and token in the query.
        assertEquals(Constants.H5.APPLY_APPROVAL_URL + "?tempId=9002&formId=102&fileId=&uid=2&token=" + token(), app.lastUrl());

        app.js("selectImg", "7");
        app.tap("icon_btn_choose");
        app.item("list", 0);
        app.tap("button1");
        String url = app.lastUrl();
        // Pulls the uploaded file's key out of the url field in the JSON passed to imageBack, then
        // checks that the server holds exactly the picture's bytes under it.
        String key = url.replaceAll(".*\"url\":\"([^\"]+)\".*", "$1");
        assertTrue(url, url.startsWith("javascript:imageBack(") && url.contains("\"fieldId\":7"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.store().files.get(key));

        app.js("closeActivity");
        assertEquals("保存成功", app.newToast());
        assertScreen("ApplyApprovalActivity");
    }

    @Test
    public void approvalPagesReloadWithTheFilterAndThePeopleChosen() throws Exception {
        launchAs(MANAGER);
        app.item("rvCommonlyFunctions", 1);
        app.tap("tvMineApproval");
        String page = Constants.H5.APPROVAL_CHECK_LIST_URL + "?uid=2&token=" + token();
        assertEquals(page, app.lastUrl());
        app.tap("mRightImgA");
        ((ViewGroup) app.find("mTg_State")).getChildAt(0).performClick();
        ((ViewGroup) app.find("mTg_nationality")).getChildAt(1).performClick();
        app.tap("btnStartTime");
        // The date picker is the newest window root, and its confirm button has no id, so it is
        // found by its text.
        withText(app.roots().get(app.roots().size() - 1), "确定").performClick();
        app.tap("tvConfirm");
        // First state tag gives FileStates=2, second template tag gives TemplateIds=9002, the
        // start date is confirmed at today and no end date is set.
        String filter = "&FileStates=2&TemplateIds=9002&SubmitDateStartOn=" + today + "&SubmitDateEndOn=";
        assertEquals(page + "&SubmitUserIds=" + filter, app.lastUrl());

        app.tap("mRightImg");
        assertEquals(5, rows("rvEmployee"));
        // Taps select-all, then unticks the first row, so the header shows its unselected label
        // again while the other four people stay in the query.
        app.top().findViewById(R.id.checkBox).performClick();
        tapInRow("rvEmployee", 0, R.id.checkBox);
        assertEquals("全选", ((TextView) app.top().findViewById(R.id.checkBox)).getText().toString());
        app.tap("linear_right");
        assertEquals(page + "&SubmitUserIds=2,3,4,5" + filter, app.lastUrl());

        while (app.title().equals("MineApplyActivity")) app.tap("linear_back");
        app.tap("tvMineInitiate");
        app.tap("linear_right");
        ((ViewGroup) app.find("mTg_State")).getChildAt(1).performClick();
        app.tap("tvConfirm");
        assertEquals(Constants.H5.APPROVAL_INITIATED_URL + "?uid=2&token=" + token()
                + "&FileStates=1&TemplateIds=&SubmitDateStartOn=&SubmitDateEndOn=", app.lastUrl());
    }

    @Test
    public void anOutdatedOaTokenLeadsToLogin() {
        launchAs(MANAGER);
        app.item("rvCommonlyFunctions", 1);
        app.tap("tvMineApproval");
        // Changing the stored token makes the one the app holds out of date for its next request.
        server.store().users.get(1).authToken = "old";
        app.tap("mRightImg");
        assertScreen("LoginActivity");
    }

    // ---- performance, guest records, orders ----

    @Test
    public void performanceShowsThePeriodAndReloadsAfterThePickerAndTheTarget() throws Exception {
        openPerformance();
        String[] month = sales(today, o -> true);
        assertEquals(month[0], text("tvTotalMonty"));
        assertEquals(month[1], text("tvTotalSingle"));
        assertEquals("60,000", text("tvTargetLines"));
        // Waits before reading the ring's private percent field.
        app.waitFor(2500);
        Object ring = app.find("mCirCleProgressView");
        java.lang.reflect.Field percent = ring.getClass().getDeclaredField("mPercent");
        percent.setAccessible(true);
        // The ring's percent is the month's sales divided by the 60,000 target.
        assertEquals(Double.parseDouble(month[0]) / 60000, percent.getFloat(ring), 1e-4);
        assertEquals(4, rows("rvRecord"));
        assertEquals("李美甲", cell(app.find("rvRecord"), 1, R.id.tvName));
        assertEquals(sales(today, o -> o.userId == 3)[0], cell(app.find("rvRecord"), 1, R.id.tvScale));

        app.tap("rlTargetLines");
        assertEquals(Constants.H5.SET_TARGET_URL, app.lastUrl());
        // The target changes on the server while the target page is open, so the value shown after
        // going back has to come from a reload.
        server.store().shop.targetQuota = 80000;
        app.tap("linear_back");
        assertEquals("80,000", text("tvTargetLines"));

        pickMonth(lastMonth);
        assertEquals(sales(lastMonth, o -> true)[0], text("tvTotalMonty"));
        assertEquals(sales(lastMonth, o -> o.userId == 3)[1], cell(app.find("rvRecord"), 1, R.id.tvTotalUnit));
    }

    @Test
    public void guestRecordsPageAPersonsPeriodAndReloadAfterACancel() {
        // Twelve more valid orders of 100 for user 3 today, so that person's list needs more than
        // one page of 10.
        for (int i = 10; i < 22; i++) {
            server.store().orders.add(GSON.fromJson("{id:9" + i + ",userId:3,state:1,payAmount:100,createTime:'" + today + " 08:" + i + ":00'}", Store.Order.class));
        }
        openPerformance();
        app.tap("tvRecord");
        assertScreen("GuestListRecordActivity");
        assertEquals(sales(today, o -> true)[1], text("tvTotalSingle"));
        app.item("rvStatistical", 1);
        assertScreen("CusGuestListRecordActivity");
        String[] mine = sales(today, o -> o.userId == 3);
        assertEquals(mine[0], text("tvTotalMonty"));
        assertEquals(10, rows("rvRecord"));
        app.waitFor(1500);
        ((SmartRefreshLayout) app.find("mRefresh")).autoLoadMore();
        app.waitFor(1500);
        // After load-more the list holds every valid order that person has this month.
        assertEquals(Integer.parseInt(mine[1]), rows("rvRecord"));

        // The newest valid order, which the list shows first.
        Store.Order first = server.store().orders.stream().filter(o -> o.userId == 3 && o.state == 1)
                .max(Comparator.comparing(o -> o.createTime)).get();
        app.item("rvRecord", 0);
        assertEquals(Constants.H5.GUEST_LIST_DETAIL_URL + "?guestId=" + first.id, app.lastUrl());
        app.tap("mRightTxt");
        app.tap("ios_alert_positive");
        assertEquals("撤单成功", app.newToast());
        assertScreen("CusGuestListRecordActivity");
        // Cancelling leaves the order in the store with state 3.
        assertEquals(3, first.state);
        assertEquals(sales(today, o -> o.userId == 3)[0], text("tvTotalMonty"));
        RecyclerView list = app.find("rvRecord");
        // The cancelled order keeps its place at the top, now showing its state icon.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(row(list, 0).findViewById(R.id.ivState).isShown());

        // Three years back has no orders, so the empty view shows and the total prints 0.00.
        pickMonth(today.minusYears(3));
        assertTrue(app.isShown("tvNoData"));
        assertEquals("0.00", text("tvTotalMonty"));
    }

    @Test
    public void orderTabsListAPersonsAwardsAndWithdrawnOrdersAndFollowThePeriod() throws Exception {
        // 李美甲's reward (award 1) and cancelled order (order 8) are moved to the end of last month
        String lastDay = today.withDayOfMonth(1).minusDays(1).toString();
        // Moves the first award and the eighth order to the last day of the previous month, so
        // this month and last month have different tab contents.
        server.store().awards.get(0).createTime = lastDay + " 23:00:00";
        server.store().orders.get(7).createTime = lastDay + " 23:30:00";
        openPerformance();
        tapInRow("rvRecord", 1, R.id.llItemWithdraw);
        assertScreen("OrderDetailsActivity");
        // Tapping the withdraw cell of the person's row opens the third tab, the cancelled orders.
        assertEquals(2, ((android.support.v4.view.ViewPager) app.find("order_vp")).getCurrentItem());
        assertTabs(today);

        pickMonth(lastMonth);
        assertTabs(lastMonth);
        assertEquals("奖励原因      顾客好评", cell(tab(0), 0, R.id.cause_tv));
        assertEquals("客户姓名      预约-杨小姐 会员100%off", cell(tab(2), 0, R.id.cause_tv));
    }

    /** Each tab holds 李美甲's rewards, penalties and cancelled orders of the month, as the server holds them. */
    void assertTabs(LocalDate month) {
        String m = month.toString().substring(0, 7);
        int[] n = new int[3];
        // Award type 1 counts toward tab 0 and type 2 toward tab 1; cancelled orders (state 3)
        // count toward tab 2.
        for (Store.Award x : server.store().awards) if (x.userId == 3 && x.createTime.startsWith(m)) n[x.type - 1]++;
        for (Store.Order o : server.store().orders) if (o.userId == 3 && o.state == 3 && o.createTime.startsWith(m)) n[2]++;
        // A tab that is not shown counts as empty.
        for (int i = 0; i < 3; i++) assertEquals(n[i], tab(i).isShown() ? tab(i).getAdapter().getItemCount() : 0);
    }

    RecyclerView tab(int i) {
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            // Fragment index arguments are one-based, so tab i has index i + 1.
            if (f.getArguments().getInt("index") == i + 1) return f.getView().findViewById(R.id.order_rv);
        }
        throw new IllegalStateException("no tab " + i);
    }

    // ---- QR video ----

    void cameraSees(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Draws the QR matrix pixel by pixel, with black modules on a white background.
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        System.setProperty("nailart.camera.image", png(b, File.createTempFile("qrcode", ".png")).getPath());
    }

    /** The text the player shows under its cover: the address it plays. */
    String playing() {
        ViewGroup player = app.find("video_player");
        return ((TextView) player.getChildAt(1)).getText().toString();
    }

    @Test
    public void aScannedCodePlaysItsVideoAndCountsTheView() throws Exception {
        Store.Video video = server.store().videos.get(2);
        launchAs(BOSS);
        cameraSees(video.code);
        app.tap("ivQrCode");
        app.tap("tvA");
        app.waitFor(1000);
        assertScreen("VideoPlayActivity");
        // Cleared once the scan is done, so a later camera opening does not see the same code.
        System.clearProperty("nailart.camera.image");
        assertEquals(server.baseUrl() + "files/" + video.url, playing());
        app.tap("button1");
        app.back();
        assertScreen("ScanQRCodeActivity");
        // The play is counted once on the server after leaving the player.
        assertEquals(1, video.views);
    }

    @Test
    public void aVideoLeftUnplayedIsNotCountedAndAnUnknownCodeIsRefused() throws Exception {
        launchAs(STAFF);
        cameraSees(server.store().videos.get(0).code);
        app.tap("ivQrCode");
        app.tap("tvA");
        app.waitFor(1000);
        System.clearProperty("nailart.camera.image");
        app.tap("back_im");
        assertScreen("ScanQRCodeActivity");
        // Leaving through back_im counts no view.
        assertEquals(0, server.store().videos.get(0).views);
        app.back();

        // A code that matches no stored video should be refused with a toast while the scanner
        // stays open.
        cameraSees("NAV-9999");
        app.tap("ivQrCode");
        app.tap("tvA");
        app.waitFor(1000);
        assertEquals("未找到该视频", app.newToast());
        assertScreen("ScanQRCodeActivity");
    }

    @Test
    public void goodVideosPageAndAnItemPlays() {
        for (int i = 0; i < 8; i++) {
            // Eight more videos dated 20 to 27 days ago, so the list needs a second page.
            server.store().videos.add(GSON.fromJson("{id:9" + i + ",name:'教程" + i + "',url:'extra-" + i + ".mp4',createTime:'" + today.minusDays(20 + i) + " 16:00:00'}", Store.Video.class));
        }
        launchAs(BOSS);
        app.tap("ivQrCode");
        app.tap("tvB");
        assertScreen("GoodVideoActivity");
        assertEquals(10, rows("rcVideo"));
        app.waitFor(1500);
        ((SmartRefreshLayout) app.find("mRefresh")).autoLoadMore();
        app.waitFor(1500);
        assertEquals(14, rows("rcVideo"));
        // The last row is the oldest added video, the one with index 7.
        assertEquals("教程7", cell(app.find("rcVideo"), 13, R.id.tvTitle));
        app.item("rcVideo", 13);
        assertScreen("VideoPlayActivity");
        assertEquals(server.baseUrl() + "files/extra-7.mp4", playing());
    }
}
