/*
 * Tests the store's native staff-side screens: guest records, the staff list and detail, rewards
 * and penalties, results, appeals and SMS. Tests add orders and messages to server.store() before
 * launch. Screen totals are then compared with sums that monthTotals computes from the same store,
 * so expected values follow the seed. Helpers lay out RecyclerView rows on demand, reach a tab's
 * list through the fragment manager and start screens directly by intent.
 */
package com.prilanex.nailart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prilanex.nailart.employee.activity.NewsDetailsActivity;
import com.prilanex.nailart.employee.activity.SmsActivity;
import com.prilanex.nailart.server.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.function.Predicate;

/** Guest list, staff management and detail, rewards, results, appeals, SMS screens. */
public class StoreStaffTest extends AppTest {
    /**
     * Another staff account, used for the appeal on award 4.
     */
    static final String STAFF4 = "13800000004";
    final int year = LocalDate.now().getYear();
    /**
     * The yyyy-MM prefix of today's ISO date, which is how order createTime strings start.
     */
    final String month = LocalDate.now().toString().substring(0, 7);

    String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    int rows(String id) {
        return ((RecyclerView) app.find(id)).getAdapter().getItemCount();
    }

    /** Row n of a list, laid out as the driver's item command does. */
    View row(RecyclerView rv, int n) {
        // Scrolls, then forces a measure and layout at the list's own size so that row n has a
        // view holder; a row never laid out would give null.
        rv.scrollToPosition(n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    String rowText(RecyclerView rv, int n, int id) {
        return ((TextView) row(rv, n).findViewById(id)).getText().toString();
    }

    /** The list of tab i of a ViewPager screen (the driver finds the last tab's). */
    RecyclerView tabList(int i, int id) {
        // Index i of the fragment manager's list is taken as tab i's fragment.
        Fragment f = ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments().get(i);
        return f.getView().findViewById(id);
    }

    void loadMore() {
        // The first wait lets the earlier load finish, since autoLoadMore returns false when it
        // cannot start; the second lets the new page arrive.
        app.waitFor(1500);
        assertTrue(((SmartRefreshLayout) app.find("mRefresh")).autoLoadMore());
        app.waitFor(1500);
    }

    void start(Intent screen) {
        app.top().startActivity(screen);
        app.pump();
    }

    /** The period picker: month m (1-12) of the year yearsAgo years back. */
    void pickMonth(int yearsAgo, int m) {
        app.tap("llDateTime");
        // The year wheel's row 10 is the current year, so row 10 - yearsAgo is the wanted one;
        // month rows start at 0 for January.
        app.item("year_wv", 10 - yearsAgo);
        app.item("month_wv", m - 1);
        app.tap("linear_right");
    }

    Store.Order order(int id, String time, int state, String amount) {
        Store.Order o = new Store.Order();
        o.id = id;
        o.userId = 3;
        o.state = state;
        o.name = "顾客" + id;
        o.serviceContent = "纯色美甲";
        o.createTime = time;
        o.payAmount = new BigDecimal(amount);
        server.store().orders.add(o);
        return o;
    }

    /** Count and sum of the valid orders this month that pass the filter, from what the server holds. */
    String[] monthTotals(Predicate<Store.Order> filter) {
        int n = 0;
        // Scale 2 makes the sum print with two decimals even when no order matches.
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (Store.Order o : server.store().orders) {
            // Only state 1 counts as valid, and the createTime prefix picks the current month.
            if (o.state == 1 && o.createTime.startsWith(month) && filter.test(o)) {
                n++;
                sum = sum.add(o.payAmount);
            }
        }
        return new String[]{String.valueOf(n), sum.toPlainString()};
    }

    void openStoreTile(int tile) {
        app.tap("radioTabStore");
        app.item("rvStore", tile);
    }

    @Test
    public void guestListPagesAPeriodAndReloadsAfterTheTagPageAndThePicker() throws Exception {
        Store.Order newest = null;
        // Twelve valid orders today with rising times, so the last one is the newest and the first
        // page of ten is full.
        for (int i = 0; i < 12; i++) newest = order(900 + i, LocalDate.now() + " 20:" + (10 + i) + ":00", 1, "100.00");
        // Three orders in March two years back: two valid ones (100.00 + 50.50 = 150.50) and one
        // in state 3, which is listed but left out of the totals.
        String old = (year - 2) + "-03-";
        order(951, old + "20 10:00:00", 1, "100.00");
        order(952, old + "10 10:00:00", 1, "50.50");
        order(953, old + "05 10:00:00", 3, "70.00");
        launchAs(BOSS);
        openStoreTile(0);
        assertScreen("GuestListManageActivity");
        assertEquals(monthTotals(o -> true)[0], text("tvTotalSingle"));
        assertEquals(10, rows("rvRecord"));
        loadMore();
        assertTrue(rows("rvRecord") > 10);

        app.tap("mRightTxt");
        assertScreen("H5CommonActivity");
        assertTrue(app.lastUrl().endsWith("route/guestList/customerIdentify"));
        newest.name = "王小姐"; // as the tag page names the guest
        app.js("closeActivity");
        assertScreen("GuestListManageActivity");
        // Closing the tag page reloads from page one, so the renamed newest order comes first.
        assertEquals(10, rows("rvRecord"));
        assertEquals("王小姐", rowText(app.find("rvRecord"), 0, R.id.tvName));

        loadMore();
        // March two years back gives 3 rows, with a total of 150.50 and a count of 2 from the
        // valid orders.
        pickMonth(2, 3);
        assertEquals("03", text("tvMonth"));
        assertEquals(3, rows("rvRecord"));
        assertEquals("150.50", text("tvTotalMonty"));
        assertEquals("2", text("tvTotalSingle"));
    }

    @Test
    public void oneGuestShowsTheMembersOrdersOfThePeriod() throws Exception {
        launchAs(MANAGER);
        openStoreTile(0);
        app.item("rvRecord", 0); // the newest order: 何静, member 8, 95% today
        assertScreen("GuestSingleTableActivity");
        assertEquals("何静", text("tvName"));
        assertEquals("会员", text("tvMember"));
        assertEquals("95%off", text("tvDiscount"));
        // Totals of this month's valid orders for member 8 only.
        String[] totals = monthTotals(o -> o.memberId == 8);
        assertEquals(totals[0], text("tvTotalSingle"));
        assertEquals(totals[1], text("tvTotalMonty"));
        assertEquals(Integer.parseInt(totals[0]), rows("rvStatistical"));

        app.item("rvStatistical", 0);
        assertScreen("H5CommonActivity");
        assertTrue(app.lastUrl().endsWith("route/guestList/detail?guestId=29"));
        app.back();
        app.tap("tvUserInfo");
        assertTrue(app.lastUrl().endsWith("route/member/vipDetail/8"));
    }

    @Test
    public void staffListSearchAndAdd() throws Exception {
        launchAs(BOSS);
        openStoreTile(2);
        assertScreen("EmployeeManageActivity");
        assertEquals(4, rows("rvEmployeeManage"));

        app.tap("mRightImg");
        app.type("edtKeyWord", "张");
        assertEquals(1, rows("rvEmployeeManage"));
        // The two searches answer out of order; the list must match the later key.
        typeWhileTheFirstAnswerIsSlow("edtKeyWord", "美", "张");
        assertEquals(1, rows("rvEmployeeManage"));
        app.item("rvEmployeeManage", 0);
        assertScreen("EmployeeDetailActivity");
        assertEquals("张小美", text("tvName"));
        app.back();
        app.tap("tvCancel");

        app.tap("mRightImgA");
        assertScreen("H5UserEntryActivity");
        Store.User u = new Store.User();
        u.id = 6;
        u.username = "13800000006";
        u.name = "钱新人";
        u.position = 3;
        u.baseSalary = new BigDecimal(3000);
        u.divideInto = "0.10";
        server.store().users.add(u); // what the page's form has sent
        app.js("closeActivity");
        assertScreen("EmployeeManageActivity");
        assertEquals(5, rows("rvEmployeeManage"));
    }

    @Test
    public void staffDetailAddsARewardThatShowsInCountsAndOrders() throws Exception {
        launchAs(BOSS);
        openStoreTile(2);
        app.item("rvEmployeeManage", 1);
        assertEquals("李美甲", text("tvName"));
        // tvTotalSingle shows this staff member's sum of amounts for the month, not a count.
        assertEquals(monthTotals(o -> o.userId == 3)[1], text("tvTotalSingle"));
        int rewards = Integer.parseInt(text("tvRewardNum"));

        app.tap("tvReward");
        app.type("edtCause", "手绘作品获顾客点赞");
        app.type("edtContent", "80");
        app.tap("tv_Confirm");
        assertEquals("奖励创建成功", app.newToast());
        assertEquals(String.valueOf(rewards + 1), text("tvRewardNum"));
        Store.Award a = server.store().awards.get(server.store().awards.size() - 1);
        // The award goes to user 3, the staff member shown, was made by user 1, and has the amount
        // 80.
        assertEquals(3, a.userId);
        assertEquals(1, a.byUserId);
        assertEquals(80, a.amount.intValue());

        app.tap("llReward");
        assertScreen("OrderDetailsActivity");
        // The row shows label, spaces and cause as one string.
        assertEquals("奖励原因      手绘作品获顾客点赞", rowText(tabList(0, R.id.order_rv), 0, R.id.cause_tv));
        app.back();
        app.tap("tvEmployeeInfo");
        assertTrue(app.lastUrl().endsWith("route/user/3"));
        app.back();
        app.tap("tvPlan");
        assertTrue(app.lastUrl().endsWith("route/target"));
        app.back();
        app.tap("llCustomer");
        assertScreen("CusGuestListRecordActivity");
    }

    @Test
    public void awardDialogRefusesEmptyFieldsAndTheServerAZeroAmount() {
        launchAs(MANAGER);
        openStoreTile(2);
        app.item("rvEmployeeManage", 2);
        int awards = server.store().awards.size();
        app.tap("tvPunishment");
        app.type("edtContent", "20");
        app.tap("tv_Confirm");
        // The fields are checked in order: cause first, then content; a zero amount then fails on
        // the server, and no award is added.
        assertEquals("请填写惩罚原因", app.newToast());
        app.type("edtCause", "迟到");
        app.type("edtContent", "");
        app.tap("tv_Confirm");
        assertEquals("请填写惩罚内容", app.newToast());
        app.type("edtContent", "0");
        app.tap("tv_Confirm");
        assertEquals("金额须大于0", app.newToast());
        assertEquals(awards, server.store().awards.size());
    }

    @Test
    public void staffResultsLinkToAwardsAndCustomers() throws Exception {
        launchAs(STAFF);
        app.tap("tvResultsManage");
        assertScreen("ResultManageActivity");
        assertEquals("李美甲", text("tvName"));
        assertEquals(monthTotals(o -> o.userId == 3)[1], text("tvTotalSingle"));
        int penalties = 0;
        for (Store.Award a : server.store().awards) {
            // Counts penalties (type 2) made this month, leaving out state 3.
            if (a.userId == 3 && a.type == 2 && a.state != 3 && a.createTime.startsWith(month)) penalties++;
        }
        assertEquals(String.valueOf(penalties), text("tvPunishmentNum"));

        app.tap("llPunishment");
        assertScreen("OrderDetailsActivity");
        // Penalties are listed on tab 1 of the order details screen.
        assertEquals(penalties, tabList(1, R.id.order_rv).getAdapter().getItemCount());
        app.back();
        app.tap("llCustomer");
        assertScreen("CusGuestListRecordActivity");
    }

    @Test
    public void appealFromTheMessagePageStoresItOnTheAward() throws Exception {
        launchAs(STAFF4);
        openStoreTile(3);
        assertScreen("H5MessageActivity");
        app.js("setAwardId", "4"); // 张小美's penalty 早退, waiting for confirmation
        assertScreen("AppealActivity");
        app.type("edtContent", "当天请过假");
        app.tap("btnNext");
        assertEquals("申诉成功", app.newToast());
        assertScreen("H5MessageActivity");
        Store.Appeal appeal = server.store().appeals.get(server.store().appeals.size() - 1);
        assertEquals(4, appeal.awardId);
        assertEquals("当天请过假", appeal.content);
        // After the appeal, award 4's state is 4.
        for (Store.Award a : server.store().awards) if (a.id == 4) assertEquals(4, a.state);
    }

    @Test
    public void appealNeedsAReasonAndAnAwardNotYetContested() {
        launchAs(STAFF);
        start(new Intent(app.top(), NewsDetailsActivity.class).putExtra("APPEAL_ID", "2"));
        app.tap("appeal_tv");
        assertScreen("AppealActivity");
        app.tap("btnNext");
        assertEquals("请输入申诉内容", app.newToast());
        app.type("edtContent", "地铁故障");
        app.tap("btnNext");
        // The seed already has an appeal on award 2, so the server refuses a second and the count
        // stays 1.
        assertEquals("该记录正在申诉中", app.newToast());
        assertScreen("AppealActivity");
        assertEquals(1, server.store().appeals.size());
    }

    @Test
    public void smsScreensListMessagesAndPickMembers() throws Exception {
        launchAs(BOSS);
        start(new Intent(app.top(), SmsActivity.class));
        assertScreen("SmsActivity");
        RecyclerView waiting = tabList(0, R.id.rcGoods);
        assertEquals(2, waiting.getAdapter().getItemCount());
        assertEquals("【甲艺美甲】新款猫眼系列上新，预约立减20元。", rowText(waiting, 0, R.id.tvSms));
        row(waiting, 0).performClick();
        app.pump();
        assertScreen("EditSmsActivity");
        assertEquals("【甲艺美甲】新款猫眼系列上新，预约立减20元。", text("edtEditSms"));

        app.tap("tvSelectMember");
        assertScreen("SelectMemberActivity");
        assertEquals(8, rows("rvMember"));
        CheckBox all = app.top().findViewById(R.id.checkbox); // the rows' boxes share its id
        all.performClick();
        app.pump();
        Thread.sleep(600); // the app drops a tap within 500 ms of the last one
        assertEquals("全不选", all.getText().toString());
        // Select-all checks every row, the last one (row 7) included.
        assertTrue(((CheckBox) row(app.find("rvMember"), 7).findViewById(R.id.checkbox)).isChecked());
        app.tap("tvScreen");
        app.tap("tv_finish"); // the wheel's first type, 会员, untouched
        // Screening by the first type keeps 5 of the 8 members.
        assertEquals(5, rows("rvMember"));
        app.tap("tvScreen");
        app.item("options1", 1);
        app.tap("tv_finish");
        assertEquals("预约", text("tvScreen"));
        assertEquals(1, rows("rvMember"));
        assertEquals("吴佳", rowText(app.find("rvMember"), 0, R.id.checkbox));
        app.item("rvMember", 0);
        assertScreen("SmsDetailActivity");
    }

    @Test
    public void smsListPagesAndAnEmptyPeriodShowsNoData() {
        for (int i = 0; i < 12; i++) {
            Store.Message m = new Store.Message();
            m.id = 900 + i;
            m.index = 1;
            m.content = "群发短信" + i;
            // Twelve more sent messages (index 1) push the sent list past one page of ten.
            m.createTime = (year - 1) + "-01-01 09:" + (10 + i) + ":00";
            server.store().messages.add(m);
        }
        launchAs(BOSS);
        start(new Intent(app.top(), SmsActivity.class));
        ((ViewGroup) ((ViewGroup) app.find("mTabLayout")).getChildAt(0)).getChildAt(1).performClick();
        app.waitFor(1000);
        int sent = 0;
        // The expected total is every index-1 message of user 0 or 1, the seed's included.
        for (Store.Message m : server.store().messages) if (m.index == 1 && (m.userId == 0 || m.userId == 1)) sent++;
        assertEquals(10, rows("rcGoods")); // the driver finds the last page: 已发送
        loadMore();
        assertEquals(sent, rows("rcGoods"));

        app.back();
        openStoreTile(0);
        // January ten years back has no orders, so the guest list shows no data and a count of 0.
        pickMonth(10, 1);
        assertTrue(app.isShown("tvNoData"));
        assertEquals("0", text("tvTotalSingle"));
    }
}
