/*
 * Tests the H5 screens opened from the store tiles, the statistics entries and the shop banner.
 * The page side is driven by calling the bridge's methods through app.js and by feeding URLs to
 * the screen's WebViewClient. The native side's answers are read back from the last URL the
 * WebView loaded, which for callbacks is a javascript: URL such as setTypeStr(...), setTime(...)
 * or backImg(...); the helpers strip that wrapper. Server state is edited directly through
 * server.store() to reproduce what a page's own form would have posted.
 */
package com.prilanex.nailart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvonor.common_lib.base.utils.DateUtil;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.prilanex.nailart.server.Store;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.Date;

/** The member, staff entry, message, statistics and banner pages and their bridges. */
public class MemberStaffMessagePagesTest extends AppTest {

    @After
    public void clearSettings() {
        // Removes the folder path set by picture(), so a later test in the same JVM starts without
        // it.
        System.clearProperty("nailart.pictures");
    }

    @Test
    public void membersSearchAddAndEditFromTheStoreTile() throws Exception {
        launchAs(BOSS);
        app.tap("radioTabStore");
        app.item("rvStore", 1);
        assertScreen("H5MemberManageActivity");
        // Tile 1 opens the member list page; its URL is the server base plus the route path.
        assertEquals(server.baseUrl() + "h5/route/vipManage", app.lastUrl());
        // The page must be loaded with an Authorization header holding a token that the server
        // maps to user id 1.
        assertEquals(Integer.valueOf(1), server.store().tokens.get(shadowOf(app.webView()).getLastAdditionalHttpHeaders().get("Authorization")));

        app.tap("mRightImg");
        assertScreen("MemberSearchActivity");
        app.type("edtKeyWord", "王");
        assertEquals(1, rows("rvMember"));
        app.tap("tvCancel");

        page("h5/route/vipManage?page=2");
        app.tap("mRightImgA");
        assertScreen("H5AddMemberActivity");
        // pick returns the setTypeStr argument cut before childCount; picker type 1 turned to
        // option 2 gives id and name for that row.
        assertEquals("{\"type\":1,\"id\":\"2\",\"name\":\"女\"", pick("1", "options1", 2));
        String today = DateUtil.getTime(new Date());
        // Index -1 leaves the date wheels where they start, on today, so id and name are both
        // today's date as DateUtil formats it.
        assertEquals("{\"type\":2,\"id\":\"" + today + "\",\"name\":\"" + today + "\"", pick("2", "year", -1));
        assertEquals("{\"type\":3,\"id\":\"0.85\",\"name\":\"85折\"", pick("3", "options1", 3));
        app.js("showDialog", "{\"type\":4}");
        // Choosing rows 0 and 2 of the tag list yields both names joined by a comma, used for id
        // and name alike.
        app.item("rvCharacter", 0);
        app.item("rvCharacter", 2);
        app.tap("tv_finish");
        assertEquals("{\"type\":4,\"id\":\"开朗健谈,注重细节\",\"name\":\"开朗健谈,注重细节\"", typeStr());
        // closeActivity from the add page returns to the list, which shows the save toast and
        // loads its base URL again.
        app.js("closeActivity");
        assertEquals("录入成功", app.newToast());
        assertScreen("H5MemberManageActivity");
        assertEquals(server.baseUrl() + "h5/route/vipManage", app.lastUrl());

        page("h5/route/member/vipDetail/3");
        // On a member detail page the add icon is hidden, and the right text opens the edit page
        // with the member id as a query parameter.
        assertFalse(app.isShown("mRightImgA"));
        app.tap("mRightTxt");
        assertEquals(server.baseUrl() + "h5/route/member/update?id=3", app.lastUrl());
        app.js("closeActivity");
        assertEquals("修改成功", app.newToast());
        assertEquals(server.baseUrl() + "h5/route/member/vipDetail/3", app.lastUrl());
    }

    @Test
    public void memberSearchShowsNothingForNoMatchOrAClearedKey() {
        launchAs(MANAGER);
        app.tap("radioTabStore");
        app.item("rvStore", 1);
        app.tap("mRightImg");
        app.type("edtKeyWord", "VIP000");
        // All eight seeded members match this prefix.
        assertEquals(8, rows("rvMember"));
        // An empty key empties the list rather than listing every member.
        app.type("edtKeyWord", "");
        assertEquals(0, rows("rvMember"));
        app.type("edtKeyWord", "不存在");
        assertEquals(0, rows("rvMember"));
        // The two searches answer out of order; the list must show the later key's single match,
        // not the slower first answer.
        typeWhileTheFirstAnswerIsSlow("edtKeyWord", "VIP000", "王");
        assertEquals(1, rows("rvMember"));
    }

    @Test
    public void addMemberPickersRefuseAnEmptyChoiceAndAMissingList() throws Exception {
        // Drops the DISCOUNT list from the server so that the type-3 picker has nothing to show.
        server.store().characters.remove("DISCOUNT");
        launchAs(BOSS);
        app.tap("radioTabStore");
        app.item("rvStore", 1);
        app.tap("mRightImgA");
        app.js("showDialog", "{\"type\":3}");
        // With its list missing, the type-3 picker opens nothing and the add page stays on top.
        assertScreen("H5AddMemberActivity");
        app.js("showDialog", "{\"type\":4}");
        // Confirming with no tag chosen only shows a toast, keeps the list open and sends no
        // setTypeStr, so the page URL stays as it was.
        app.tap("tv_finish");
        assertEquals("请选择性格", app.newToast());
        assertTrue(app.isShown("rvCharacter"));
        assertEquals(server.baseUrl() + "h5/route/memberAdd", app.lastUrl());
    }

    @Test
    public void staffEntryPickersUploadAndTheListReloads() throws Exception {
        File picture = picture();
        launchAs(BOSS);
        app.tap("radioTabStore");
        app.item("rvStore", 2);
        app.tap("mRightImgA");
        assertScreen("H5UserEntryActivity");
        assertEquals(server.baseUrl() + "h5/route/userAdd", app.lastUrl());
        assertEquals("{\"type\":4,\"id\":\"2\",\"name\":\"店长\"", pick("4", "options1", 1));
        assertEquals("{\"type\":1,\"id\":\"1\",\"name\":\"男\"", pick("1", "options1", 1));
        // Only the year is checked; the third row of the year wheel is 1962, and month and day
        // stay where they start.
        assertTrue(pick("2", "year", 2).startsWith("{\"type\":2,\"id\":\"1962-"));
        app.js("showDialog", "{\"type\":3}");
        app.item("rvCharacter", 4);
        app.tap("tv_finish");
        assertEquals("{\"type\":3,\"id\":\"手绘\",\"name\":\"手绘\"", typeStr());

        upload();
        // backImg's argument is the key the upload was stored under; the regex strips the
        // javascript:backImg('...') wrapper around it.
        String key = app.lastUrl().replaceAll("^javascript:backImg\\('(.+)'\\)$", "$1");
        // The server must hold exactly the picked file's bytes under that key.
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(picture.toPath()), server.store().files.get(key)));

        // what the page's form would have saved
        Store.User u = new Store.User();
        u.id = 6;
        u.position = 3;
        u.username = "13800000006";
        u.name = "新员工";
        u.baseSalary = BigDecimal.valueOf(3000);
        u.divideInto = "0.10";
        // Adds the new user straight to the server so that the reload after closeActivity lists
        // five staff.
        server.store().users.add(u);
        app.js("closeActivity");
        assertEquals("提交成功", app.newToast());
        assertScreen("EmployeeManageActivity");
        assertEquals(5, rows("rvEmployeeManage"));
    }

    @Test
    public void anUploadWithARefusedTokenFails() throws Exception {
        picture();
        launchAs(BOSS);
        app.tap("radioTabStore");
        app.item("rvStore", 2);
        app.tap("mRightImgA");
        // With no upload tokens the server refuses the upload, so no file is stored and the page
        // gets no backImg callback.
        server.store().uploadTokens.clear();
        int files = server.store().files.size();
        upload();
        assertEquals("上传失败", app.newToast());
        assertEquals(server.baseUrl() + "h5/route/userAdd", app.lastUrl());
        assertEquals(files, server.store().files.size());
    }

    @Test
    public void messagesDetailAppealAndTheBadge() throws Exception {
        launchAs(STAFF);
        app.tap("radioTabStore");
        // The store tab's badge shows the unread message count for STAFF from the seed.
        assertEquals("3", app.<android.widget.TextView>find("sort_im_num").getText().toString());
        app.item("rvStore", 3);
        assertScreen("H5MessageActivity");
        assertEquals(server.baseUrl() + "h5/route/message", app.lastUrl());
        // setAwardId opens the appeal screen and passes its argument as the APPEAL_ID extra.
        app.js("setAwardId", "2");
        assertScreen("AppealActivity");
        assertEquals("2", app.top().getIntent().getStringExtra("APPEAL_ID"));
        app.back();

        app.js("toMessageDetail", "{\"id\":\"4\",\"type\":1}");
        assertScreen("H5MessageDetailActivity");
        assertEquals(server.baseUrl() + "h5/route/msgDetails?msgId=4&type=1", app.lastUrl());
        // a link to another web site opens in the browser, not in the page with the bridge
        follow("https://example.com/news");
        // The WebView keeps the current page; the outside link only appears as an outgoing intent.
        assertEquals(server.baseUrl() + "h5/route/msgDetails?msgId=4&type=1", app.lastUrl());
        assertEquals("[https://example.com/news]", app.externalIntents().toString());
        // A link under the server's base loads in the same WebView.
        follow(server.baseUrl() + "h5/route/msgDetails?msgId=5&type=1");
        assertEquals(server.baseUrl() + "h5/route/msgDetails?msgId=5&type=1", app.lastUrl());
        app.js("setAwardId", "1");
        assertEquals("1", app.top().getIntent().getStringExtra("APPEAL_ID"));
        app.back();
        for (Store.Message m : server.store().messages) m.read |= m.id == 4; // the detail page read it
        // closeActivity with 0 from the detail page returns to the message list, which reloads
        // once and clears its history.
        app.js("closeActivity", "0");
        assertEquals("提交成功", app.newToast());
        assertScreen("H5MessageActivity");
        assertEquals(1, shadowOf(app.webView()).getReloadInvocations());
        assertTrue(shadowOf(app.webView()).wasClearHistoryCalled());

        app.tap("linear_back");
        app.waitFor(100);
        assertScreen("HomeActivity");
        // Going back home refreshes the badge: with message 4 read, 2 remain unread.
        assertEquals("2", app.<android.widget.TextView>find("sort_im_num").getText().toString());
    }

    @Test
    public void aPageThatLostItsSessionLeadsToLogin() throws Exception {
        launchAs(BOSS);
        app.tap("radioTabStore");
        // Tile 6 also opens the message screen; the page's toLogin call ends the session and
        // clears the stored login flag.
        app.item("rvStore", 6);
        assertScreen("H5MessageActivity");
        app.js("toLogin");
        assertScreen("LoginActivity");
        assertEquals("登录超时，请重新登录", app.newToast());
        assertFalse(SharePCach.loadBooleanCach("isLogin"));
    }

    @Test
    public void statisticsPagesGetThePeriodAndTheChosenOne() throws Exception {
        launchAs(BOSS);
        app.tap("llGuestList");
        assertScreen("H5StatisticsActivity");
        assertEquals(server.baseUrl() + "h5/route/statistics/guestStatistics", app.lastUrl());
        int year = Integer.parseInt(DateUtil.getYear());
        // When the page finishes loading, the screen sends the current period through setTime:
        // this year, the month as a plain number, and timeType Month.
        assertEquals(json("{\"year\":" + year + ",\"month\":" + Integer.parseInt(DateUtil.getMonth()) + ",\"timeType\":\"Month\"}"), pageFinished());

        app.js("showSelectTime", "{\"timeType\":\"Year\",\"year\":" + year + "}");
        assertScreen("SelectTimeActivity");
        // Row 9 of the year wheel gives last year, as the expected setTime shows.
        app.item("year_wv", 9);
        app.tap("linear_right");
        assertScreen("H5StatisticsActivity");
        assertEquals(json("{\"year\":" + (year - 1) + ",\"timeType\":\"Year\"}"), setTime());
    }

    @Test
    public void aPageLoadedAfterASeasonChoiceGetsThatSeason() throws Exception {
        launchAs(MANAGER);
        app.tap("llScale");
        app.js("showSelectTime", "{\"timeType\":\"Season\",\"year\":2025,\"season\":\"Sum\"}");
        app.tap("linear_right");
        JsonObject season = json("{\"year\":2025,\"season\":\"Sum\",\"timeType\":\"Season\"}");
        assertEquals(season, setTime());
        // The chosen season is kept, so a later page finish sends the same setTime again.
        assertEquals(season, pageFinished());
    }

    @Test
    public void aShopBannerOpensItsPage() {
        launchAs(BOSS);
        app.tap("radioTabShop");
        ViewPager banners = app.find("bannerView");
        int shown = banners.getCurrentItem();
        View page = banners.getChildAt(0);
        for (int i = 0; i < banners.getChildCount(); i++) {
            View v = banners.getChildAt(i);
            // The banner pager keeps neighbouring pages laid out; the child whose left edge is
            // nearest the scroll offset is the one on screen, and it must be at position shown.
            if (Math.abs(v.getLeft() - banners.getScrollX()) < Math.abs(page.getLeft() - banners.getScrollX())) page = v;
        }
        page.performClick(); // the banner on show
        app.pump();
        assertScreen("H5NormalActivity");
        assertEquals(server.baseUrl() + server.store().banners.get(shown).url, app.lastUrl());
    }

    // ---- helpers ----

    /** Opens picker `type` through the page's showDialog, turns `wheel` to `index` (-1: leaves it) and confirms. */
    private String pick(String type, String wheel, int index) throws Exception {
        app.js("showDialog", "{\"type\":" + type + "}");
        if (index >= 0) app.item(wheel, index);
        app.tap("tv_finish");
        return typeStr();
    }

    /** The setTypeStr answer just handed to the page, up to the fields every pick fills. */
    private String typeStr() {
        String url = app.lastUrl();
        assertTrue(url, url.startsWith("javascript:setTypeStr("));
        // Cutting at ,"childCount" keeps any later fields out of the comparison; the result
        // therefore has no closing brace.
        return url.substring("javascript:setTypeStr(".length(), url.indexOf(",\"childCount\""));
    }

    private JsonObject setTime() {
        String url = app.lastUrl();
        assertTrue(url, url.startsWith("javascript:setTime("));
        // Drops the closing parenthesis; the rest must parse as a JSON object.
        return json(url.substring("javascript:setTime(".length(), url.length() - 1));
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The page finishes loading, as the WebView reports it. */
    private JsonObject pageFinished() {
        WebView w = app.webView();
        // Calls the screen's own WebViewClient and then pumps, so its setTime call has been made
        // before the URL is read.
        shadowOf(w).getWebViewClient().onPageFinished(w, app.lastUrl());
        app.pump();
        return setTime();
    }

    /** The user follows a link of the page to this path under the server. */
    private void page(String path) {
        WebView w = app.webView();
        shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, server.baseUrl() + path);
        app.pump();
    }

    /** The page asks for a picture; the user picks the first one; the upload runs off the app's threads. */
    private void upload() throws Exception {
        int toasts = ShadowToast.shownToastCount();
        app.js("uploadImg");
        app.tap("icon_btn_choose");
        app.item("list", 0);
        app.tap("button1");
        // Polls up to 50 times at 100 ms (5 s) until a new toast or a backImg callback shows that
        // the upload ended, either way.
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == toasts && !app.lastUrl().startsWith("javascript:backImg"); i++) {
            app.waitFor(100);
        }
    }

    private int rows(String id) {
        return app.<android.support.v7.widget.RecyclerView>find(id).getAdapter().getItemCount();
    }

    /** A PNG in the picker's folder, with the permissions the picker needs granted. */
    private File picture() throws Exception {
        // Grants the camera and storage permissions before the picker is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = Files.createTempDirectory("pictures").toFile();
        File png = new File(dir, "a.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8x8 blank bitmap is enough to write a valid PNG file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Points the picker at the temporary folder; clearSettings removes the property after each
        // test.
        System.setProperty("nailart.pictures", dir.getPath());
        return png;
    }
}
