/*
 * Drives the work-log screens through the app object and checks both what they show and what the
 * server's Store holds afterwards. Tests log in as a role, tap views by resource-id name, and
 * compare toasts, titles and row texts, while writes are checked in store().jobLogs and
 * store().files. The helpers page(), list() and row() find the current tab's LookLogFragment, its
 * rcGoods list and a bound row, even one that is off screen. Picture tests first call
 * pictureFolder(), which points the nailart.pictures property at a temporary PNG, and
 * clearPictures() removes that property after each test.
 */
package com.prilanex.nailart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilanex.nailart.office.fragment.LookLogFragment;
import com.prilanex.nailart.server.Store;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

/** Work logs — write, look, filter, statistics. */
public class WorkLogTest extends AppTest {

    /**
     * Runs after every test, so a test that never calls pictureFolder() cannot pick up the folder
     * a previous test set.
     */
    @After
    public void clearPictures() {
        System.clearProperty("nailart.pictures");
    }

    @Test
    public void staffWritesAWeeklyLogWithAPicture() throws Exception {
        pictureFolder();
        launchAs(STAFF);
        app.tap("tvWorkManage");
        app.tap("iv_week");
        app.tap("ibAdd");
        // Chooses the first entry of the view with id list, then taps button1, the id Android
        // gives a dialog's positive button.
        app.item("list", 0);
        app.tap("button1");
        app.type("edtA", "服务顾客12位");
        app.type("edtC", "练习新款");
        app.type("edtD", "补充甲油胶");
        submit();
        assertEquals("提交成功", app.newToast());

        Store.JobLog log = last();
        assertEquals(3, log.userId);
        assertEquals(2, log.type);
        // Only the first ten characters of createTime, the yyyy-MM-dd part, are compared with
        // today's ISO date, so the time of day does not matter.
        assertEquals(LocalDate.now().toString(), log.createTime.substring(0, 10));
        assertEquals("练习新款", log.plan);
        assertEquals("补充甲油胶", log.coordinate);
        // pics is used as a key into the Store's files, so the uploaded picture must be stored
        // under the name the log refers to.
        assertNotNull(server.store().files.get(log.pics));

        app.tap("rl_look_log");
        assertFalse(app.isShown("mTabLayout"));
        assertEquals("李美甲", names(list()));
        View row = row(list(), 0);
        assertEquals("李美甲的周报", text(row, "tvName"));
        assertEquals("下周工作计划：练习新款", text(row, "tvC"));
        assertEquals("需协调与帮助：补充甲油胶", text(row, "tvD"));
        assertEquals(1, ((RecyclerView) row.findViewById(app.id("rv_img_container"))).getAdapter().getItemCount());
    }

    @Test
    public void writingRefusesAnEmptyLogAndAFailedUpload() throws Exception {
        pictureFolder();
        launchAs(MANAGER);
        app.item("rvCommonlyFunctions", 3);
        app.tap("iv_day");
        app.tap("ibDelete"); // the add cell's delete dot has nothing to remove
        int before = server.store().jobLogs.size();
        app.tap("linear_right");
        assertEquals("请输入完成工作", app.newToast());

        // With the Store's upload tokens emptied, the test expects the picture upload to fail: a
        // 上传失败 toast, the same log count as before and the editor still open.
        server.store().uploadTokens.clear();
        app.tap("ibAdd");
        app.item("list", 0);
        app.tap("button1");
        app.type("edtA", "完成顾客服务3单");
        app.tap("linear_right");
        // A fixed wait is used instead of submit(): submit() keeps polling while the editor title
        // stays, which here it should, so it would spend its full 6 seconds.
        app.waitFor(1000);
        assertEquals("上传失败", app.newToast());
        assertEquals(before, server.store().jobLogs.size());
        assertEquals("EditLogActivity", app.title());
    }

    @Test
    public void bossPagesThroughEveryLogAndPreviewsAPicture() {
        launchAs(BOSS);
        app.tap("tvLog");
        assertFalse(app.isShown("mTabLayout"));
        RecyclerView list = list();
        assertEquals(10, list.getAdapter().getItemCount());
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // Waits at most 20 × 100 ms for the refresh layout to settle back to None after the first
        // load, so the load-more is requested from an idle layout; the test then requires
        // autoLoadMore() to return true.
        for (int i = 0; i < 20 && refresh.getState() != RefreshState.None; i++) app.waitFor(100);
        assertTrue(refresh.autoLoadMore());
        app.waitFor(1000);
        assertEquals(server.store().jobLogs.size(), list.getAdapter().getItemCount());

        View row = row(list, 13);
        assertEquals("李美甲的周报", text(row, "tvName"));
        assertEquals("下周工作计划：学习猫眼新款", text(row, "tvC"));
        ((RecyclerView) row.findViewById(app.id("rv_img_container"))).getChildAt(0).performClick();
        app.waitFor(500);
        assertScreen("PictureExternalPreviewActivity");
    }

    @Test
    public void managerHasTabsForAllAndOwnLogs() {
        launchAs(MANAGER);
        app.tap("tvLog");
        assertTrue(names(list()).contains("李美甲"));
        tapText("我的");
        app.waitFor(500);
        // names() gives distinct authors joined by commas, so the all-logs tab only has to contain
        // 李美甲, while after 我的 the whole string must equal 陈店长, meaning every loaded log has that
        // author.
        assertEquals("陈店长", names(list()));
    }

    @Test
    public void filterByTypeSenderAndDateThenReset() {
        launchAs(BOSS);
        app.tap("tvLog");
        app.tap("linear_right");
        assertScreen("LogScreenActivity");
        tapText("周报");
        app.tap("ibAdd");
        app.pump();
        row(app.find("rvEmployee"), 1).findViewById(app.id("checkBox")).performClick();
        app.tap("linear_right");
        assertEquals("李美甲", text(((ViewGroup) app.find("gv_early")).getChildAt(0), "tvName"));
        app.tap("tvConfirm");
        app.waitFor(1000);
        RecyclerView list = list();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("李美甲的周报", text(row(list, 0), "tvName"));

        app.tap("linear_right");
        app.tap("btnStartTime");
        tapText("确定");
        assertEquals(LocalDate.now().toString(), ((TextView) app.find("btnStartTime")).getText().toString());
        app.tap("tvConfirm");
        app.waitFor(1000);
        // The weekly type and the chosen sender are still selected, and adding today as the start
        // date is expected to leave no log, so the page shows tvNoData instead of the list.
        assertTrue(page().findViewById(app.id("tvNoData")).isShown());
        assertFalse(list().isShown());

        app.tap("linear_right");
        app.tap("tvReset");
        app.tap("tvConfirm");
        app.waitFor(1000);
        list = list();
        assertEquals(10, list.getAdapter().getItemCount());
        // After reset the first page again holds 10 logs; splitting the distinct-author string,
        // e.g. four names joined by three commas, must give 4 authors.
        assertEquals(4, names(list).split(",").length);
        View row = row(list, 0);
        assertFalse(row.findViewById(app.id("tvD")).isShown());
        assertEquals(0, ((ViewGroup) row.findViewById(app.id("rv_img_container"))).getChildCount());
    }

    @Test
    public void statisticsCountAWrittenLogAndFollowThePeriod() {
        launchAs(MANAGER);
        app.item("rvCommonlyFunctions", 3);
        app.tap("rl_log_statistical");
        RecyclerView rows = app.find("rcGoods");
        assertEquals(4, rows.getAdapter().getItemCount());
        View manager = row(rows, 0);
        assertEquals("陈店长", text(manager, "tvName"));
        int days = Integer.parseInt(text(manager, "tvDayReport").replace("篇", ""));
        app.back();

        app.tap("iv_day");
        app.type("edtA", "完成顾客服务6单");
        submit();
        app.tap("rl_log_statistical");
        assertEquals((days + 1) + "篇", text(row(app.find("rcGoods"), 0), "tvDayReport"));

        app.tap("llDateTime");
        app.tap("year_btn");
        // Position 8 of year_wv is expected to be the year two before the current one; tvMonth
        // then shows just that year and the manager's counts are 0篇.
        app.item("year_wv", 8);
        app.tap("linear_right");
        app.waitFor(500);
        String year = String.valueOf(LocalDate.now().getYear() - 2);
        assertEquals(year, ((TextView) app.find("tvMonth")).getText().toString());
        manager = row(app.find("rcGoods"), 0);
        assertEquals("0篇", text(manager, "tvDayReport"));
        assertEquals("0篇", text(manager, "tvWeekReport"));
    }

    // ---- helpers ----

    /** A folder with one PNG for the picture picker stand-in. */
    private void pictureFolder() throws Exception {
        File dir = Files.createTempDirectory("worklog").toFile(), png = new File(dir, "nails.png");
        Files.write(png.toPath(), server.store().files.get("seed-log-1.png"));
        // File.deleteOnExit removes entries in reverse order of registration, so the PNG goes
        // first and the folder is already empty when its turn comes.
        dir.deleteOnExit();
        png.deleteOnExit();
        System.setProperty("nailart.pictures", dir.getPath());
    }

    /** Taps 提交 and waits for the upload and the write to finish. */
    private void submit() {
        app.tap("linear_right");
        // Polls up to 30 × 200 ms = 6 s and stops once the top screen's title no longer ends with
        // EditLogActivity; it never fails by itself, leaving that to the caller's assertions.
        for (int i = 0; i < 30 && app.title().endsWith("EditLogActivity"); i++) app.waitFor(200);
    }

    private Store.JobLog last() {
        return server.store().jobLogs.get(server.store().jobLogs.size() - 1);
    }

    /** The page of the tab LookLogActivity shows (the other tab's page is laid out too). */
    private View page() {
        // Matching each LookLogFragment's index argument against the ViewPager's current item
        // picks the tab being shown; with no match the method throws rather than return some other
        // page.
        int current = ((ViewPager) app.find("sms_vp")).getCurrentItem();
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof LookLogFragment && f.getArguments().getInt("index") == current) return f.getView();
        }
        throw new IllegalStateException("no log list on " + app.title());
    }

    private RecyclerView list() {
        return page().findViewById(app.id("rcGoods"));
    }

    private View row(RecyclerView rv, int n) {
        rv.scrollToPosition(n);
        // scrollToPosition only requests a scroll; measuring and laying out again at the current
        // size right away makes the list bind position n, so findViewHolderForAdapterPosition
        // finds a holder instead of null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    private String text(View row, String id) {
        return ((TextView) row.findViewById(app.id(id))).getText().toString();
    }

    /** The authors of the loaded logs, each once, joined by commas. */
    private String names(RecyclerView list) {
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        // Reads the adapter's data, not the bound rows, so logs off screen count too; the
        // LinkedHashSet drops repeats and keeps first-seen order, e.g. authors A, B, A give A,B.
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((com.prilanex.nailart.model.LookLogListBean.RecordsBean) o).getName());
        }
        return String.join(",", names);
    }

    /** Taps the visible text without an id (tabs, tags, the picker's 确定), topmost window first. */
    private void tapText(String label) {
        java.util.List<View> roots = app.roots();
        // The last root is searched first, so with roots listed bottom to top a dialog's 确定 wins
        // over the same text on the screen below; the first hit is clicked and given 300 ms.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findText(roots.get(i), label);
            if (v != null) {
                v.performClick();
                app.waitFor(300);
                return;
            }
        }
        throw new IllegalArgumentException("no " + label + " on " + app.title());
    }

    private View findText(View v, String label) {
        // Hidden subtrees are skipped, and only TextViews without an id whose text equals the
        // label exactly can match; the search is depth-first and returns the first hit.
        if (!v.isShown()) return null;
        if (v instanceof TextView && v.getId() == View.NO_ID && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), label);
                if (r != null) return r;
            }
        }
        return null;
    }
}
