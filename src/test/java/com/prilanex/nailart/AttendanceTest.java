/*
 * Drives the attendance screens through the app driver and checks each screen against the seeded
 * server store: clocking in and out, the boss's per-staff statistics, a staff member's month
 * record, and the work schedule for managers and staff. Each test launches as a role and taps
 * views by id. It then rebuilds the expected values from server.store() with small stream helpers,
 * so the checks follow the seed data rather than fixed numbers. The app's cached latitude and
 * longitude are nulled before each test, and the nailart.location property is cleared after each
 * one. Dates come from LocalDate.now(), and pickDate's target moves by a day before 04:00.
 */
package com.prilanex.nailart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.prilanex.nailart.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;

/** Sign clock, attendance statistics, month clock record, work schedule. */
public class AttendanceTest extends AppTest {
    private static final String SHOP = "30.2741,120.1551";
    /**
     * Indexed by a punch's isLate or isEarly value (0, 1 or 2), each label with the three leading
     * spaces the status view shows; isLate 1 selects "   迟到".
     */
    private static final String[] LATE = {"   正常", "   迟到", "   迟到时间大于1小时"}, EARLY = {"   正常", "   早退", "   早退时间大于1小时"};
    /**
     * Set once per test method, because JUnit builds a new instance for each test.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void noPositionYet() {
        // Nulling the cached position makes each test start without a fix, which the no-position
        // test depends on.
        MyApp.latitude = null;
        MyApp.longitude = null;
    }

    @After
    public void clearPosition() {
        // Only the clock-in test sets the property, and clearing it after every test keeps the
        // other tests without a position.
        System.clearProperty("nailart.location");
    }

    @Test
    public void signClockPunchesInAndOutAndShowsAnotherDay() {
        // A comma-separated position is supplied before launch; without one the punch is refused,
        // as the next test shows.
        System.setProperty("nailart.location", SHOP);
        launchAs(STAFF);
        app.tap("tvRegisterCard");
        assertScreen("SignClockActivity");
        // The clock-in row stays hidden until today's first punch.
        assertFalse(app.isShown("rlMorning"));

        app.tap("ivDing");
        assertEquals("确认上班打卡？", text("ios_alert_msg"));
        app.tap("ios_alert_positive");
        // Type 0 is the record written after confirming the clock-in prompt; the screen's time and
        // status must match what the server stored.
        Store.Punch in = punch(3, today, 0);
        // The result dialog's title is the punch time as two-digit hours and minutes.
        assertTrue(text("common_dialog_title").matches("\\d\\d:\\d\\d"));
        app.tap("common_dialog_submit");
        // substring(0, 5) keeps only the hours and minutes of the stored time, the form the label
        // shows.
        assertEquals("上班时间    " + in.time.substring(0, 5), text("tvMorning"));
        assertEquals(LATE[in.isLate], text("tvStateMor"));
        assertEquals("杭州市西湖区文三路88号", text("tvAddressMor"));
        // yesterday shows both punches; back on today the clock-out is offered again
        pickDate("tvData", afterFour() ? today.minusDays(1) : today, 1960);
        assertFalse(app.isShown("ivDing"));
        // Same rule in reverse to return to today, where only the clock-out remains, so the button
        // must show again.
        pickDate("tvData", afterFour() ? today : today.plusDays(1), 1960);
        assertTrue(app.isShown("ivDing"));
        // The clock-out row is hidden until the second punch.
        assertFalse(app.isShown("rlAfternoon"));

        app.tap("ivDing");
        assertEquals("确认下班打卡？", text("ios_alert_msg"));
        app.tap("ios_alert_positive");
        app.tap("common_dialog_submit");
        // Looked up after submitting, so the clock-out record already exists in the store.
        Store.Punch out = punch(3, today, 1);
        assertEquals("下班时间    " + out.time.substring(0, 5), text("tvAfterWork"));
        assertEquals(EARLY[out.isEarly], text("tvState"));
        // With both punches made for the day, no further punch is offered.
        assertFalse(app.isShown("ivDing"));

        // the seed's clock-in three days ago was 09:12; the app takes a date picked before 04:00 as the day before
        LocalDate late = today.minusDays(3);
        // The same before-04:00 offset is applied to reach the day three days ago.
        pickDate("tvData", afterFour() ? late : late.plusDays(1), 1960);
        // The header shows the resolved date, which also confirms the offset landed on the
        // intended day.
        assertEquals(late.toString(), text("tvData"));
        assertEquals("上班时间    09:12", text("tvMorning"));
        assertEquals("   迟到", text("tvStateMor"));
    }

    @Test
    public void withoutAPositionThePunchIsNotSent() {
        launchAs(STAFF);
        app.tap("tvRegisterCard");
        // Counting before the tap lets the last assert prove no punch was stored, whatever the
        // seed holds.
        int punches = server.store().punches.size();
        app.tap("ivDing");
        // Neither the cached position nor the property is set, so the app only shows a wait toast.
        assertEquals("位置获取中，稍等再试", app.newToast());
        assertScreen("SignClockActivity");
        assertEquals(punches, server.store().punches.size());
    }

    @Test
    public void statisticsOfEachStaffMemberForThePickedPeriod() {
        launchAs(BOSS);
        // The first common-function tile, then the title bar's right action, leads to the
        // statistics list.
        app.item("rvCommonlyFunctions", 0);
        app.tap("linear_right");
        assertScreen("StatisticalActivity");
        RecyclerView rows = app.find("rvStatistical");
        // The seed gives four rows, and row 1 is expected to carry user 3's late count.
        assertEquals(4, rows.getAdapter().getItemCount());
        // Counts user 3's late punches this month; assertLate turns that number into the text the
        // row must show.
        assertLate(count(3, today, p -> p.isLate > 0), row(1));

        LocalDate before = today.minusMonths(1);
        app.tap("llDateTime");
        // The month wheel is zero-based, so in January the previous month, December, is item 11.
        app.item("month_wv", before.getMonthValue() - 1);
        // The year wheel puts the current year at item 10, so a month in last year is item 9.
        app.item("year_wv", 10 - (today.getYear() - before.getYear()));
        app.tap("linear_right");
        // The period header shows the month as two digits, with a leading zero such as "03".
        assertEquals(String.format("%02d", before.getMonthValue()), text("tvMonth"));
        assertLate(count(3, before, p -> p.isLate > 0), row(1));

        // Row 2 opens user 4's personal statistics.
        app.item("rvStatistical", 2);
        assertScreen("PersonalStatisticsActivity");
        assertEquals("张小美", text("tvName"));
        assertEquals(String.valueOf(count(4, today, p -> p.isLate > 0)), text("tvLateNum"));
        assertEquals(String.valueOf(count(4, today, p -> p.isEarly > 0)), text("tvEarlyNum"));
        // Counts user 4's leaves dated this month but strictly before today; ISO yyyy-MM-dd
        // strings sort by date, so on the 10th a leave on the 9th counts and one on the 10th does
        // not.
        long leave = server.store().leaves.stream().filter(l -> l.userId == 4 && l.date.startsWith(month(today)) && l.date.compareTo(today.toString()) < 0).count();
        assertEquals(String.valueOf(leave), text("tvLeaveDayNum"));
    }

    @Test
    public void monthClockRecordMarksPunchedDaysAndShowsADay() {
        launchAs(STAFF);
        app.tap("tvRegisterCard");
        app.tap("linear_right");
        assertScreen("PersonalStatisticsActivity");
        assertEquals("李美甲", text("tvName"));
        app.tap("mRightTxt");
        assertScreen("MonthClockRecordActivity");
        // Every day with a punch, and no other day, must be marked in the calendar.
        assertEquals(punchDays(3, today), marked(today));

        // The first clock-in this month may be absent, for example early in the month, so the day
        // check below is skipped then.
        Store.Punch in = server.store().punches.stream().filter(p -> p.userId == 3 && p.punchType == 0
                && p.date.startsWith(month(today))).findFirst().orElse(null);
        if (in != null) {
            // The day of month comes from the last two characters of the yyyy-MM-dd date, so "-07"
            // selects item 7.
            app.item("calendarView", Integer.parseInt(in.date.substring(8)));
            assertEquals("上班时间    " + in.time.substring(0, 5), text("tvMorning"));
            assertEquals(LATE[in.isLate], text("tvMorState"));
            assertEquals(in.address, text("tvMorAddress"));
        }

        // another month: its own marks, and its first day's record or none
        app.tap("previous");
        // After paging back, the first day of the previous month is expected to be the selected
        // day.
        LocalDate first = today.minusMonths(1).withDayOfMonth(1);
        assertEquals(punchDays(3, first), marked(first));
        Store.Punch p = punch(3, first, 0);
        // With no clock-in that day, the empty view shows and the morning row stays hidden.
        if (p == null) assertTrue(app.isShown("tvNoData") && !app.isShown("ll_mor"));
        else assertEquals("上班时间    " + p.time.substring(0, 5), text("tvMorning"));
    }

    @Test
    public void workScheduleMarksShiftsAndEditsADay() {
        launchAs(MANAGER);
        app.item("rvCommonlyFunctions", 3);
        assertScreen("WorkManageActivity");
        // one mark a day: the day's latest shift
        Map<String, Integer> latest = new TreeMap<>();
        for (Store.Shift s : server.store().shifts) {
            // Keys drop the dashes to match the calendar's yyyyMMdd keys, and merging with max
            // keeps the highest type, so types 1 and 3 on one day leave 3.
            if (s.date.startsWith(month(today))) latest.merge(s.date.replace("-", ""), s.type, Math::max);
        }
        Map<String, String> expected = new TreeMap<>();
        // Type 1, 2 or 3 picks one character of "早中晚"; type 2 gives "中".
        latest.forEach((day, type) -> expected.put(day, "早中晚".substring(type - 1, type)));
        assertEquals(expected, marks());

        app.item("calendarView", today.getDayOfMonth());
        assertScreen("SchedulingActivity");
        // Finds someone outside position 1 who is not on today's evening shift (type 3), so adding
        // them is a real change.
        Store.User off = server.store().users.stream().filter(u -> u.position != 1 && shift(u.id) != 3).findFirst().get();
        // The evening grid's last cell holds the add button.
        tapIn("gv_evening", -1, "ibAdd");
        assertScreen("SelectEmployeeActivity");
        RecyclerView rv = app.find("rvEmployee");
        // The employee list is expected to hold users in id order starting at id 2, so id 5 sits
        // at position 3.
        rv.findViewHolderForAdapterPosition(off.id - 2).itemView.findViewById(app.id("checkBox")).performClick();
        app.tap("linear_right");
        assertEquals("排班成功", app.newToast());
        assertScreen("SchedulingActivity");
        // The store now holds an evening shift for that user today.
        assertEquals(3, shift(off.id));
        assertTrue(names("gv_evening").contains(off.name));

        // The delete button is taken from the cell at the name's index in the shown names.
        int index = names("gv_evening").indexOf(off.name);
        tapIn("gv_evening", index, "ibDelete");
        app.tap("ios_alert_positive");
        assertEquals("删除成功", app.newToast());
        // With the shift removed, shift() falls back to 0.
        assertEquals(0, shift(off.id));
        assertFalse(names("gv_evening").contains(off.name));
    }

    @Test
    public void pastDaysAreReadOnlyAndTodayStaysEditable() {
        launchAs(MANAGER);
        app.item("rvCommonlyFunctions", 3);
        // Paging back and opening day 1 gives a past day, which must offer neither add nor delete.
        app.tap("previous");
        app.item("calendarView", 1);
        assertScreen("SchedulingActivity");
        assertFalse(app.isShown("ibAdd"));
        assertFalse(app.isShown("ibDelete"));

        // This screen's picker starts at 2000, unlike the sign screen's 1960.
        pickDate("llDateTime", today, 2000);
        assertTrue(app.isShown("ibAdd"));
    }

    @Test
    public void staffSeeTheirOwnShiftsAndCannotOpenADay() {
        launch();
        // A staff account logs in by phone; its shifts are stored under user 4.
        login("13800000004", "123456");
        app.tap("tvWorkManage");
        assertScreen("WorkManageActivity");
        Set<String> own = new TreeSet<>();
        for (Store.Shift s : server.store().shifts) {
            if (s.userId == 4 && s.date.startsWith(month(today))) own.add(s.date.replace("-", ""));
        }
        assertEquals(own, marked(today));
        // Tapping a day keeps staff on the schedule instead of opening the editor.
        app.item("calendarView", today.getDayOfMonth());
        assertScreen("WorkManageActivity");
    }

    // ---- helpers ----

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private static boolean afterFour() {
        // Seconds are dropped first, so at 04:00:59 this is still false and only 04:01 or later
        // counts as after four.
        return LocalTime.now().withSecond(0).withNano(0).isAfter(LocalTime.of(4, 0));
    }

    private Store.Punch punch(int user, LocalDate day, int type) {
        // Returns the first matching record or null; day.toString() gives the yyyy-MM-dd form that
        // the store's dates are compared against.
        return server.store().punches.stream().filter(p -> p.userId == user && p.punchType == type && p.date.equals(day.toString()))
                .findFirst().orElse(null);
    }

    private int count(int user, LocalDate month, Predicate<Store.Punch> what) {
        // The month argument matches through its yyyy-MM prefix, so any day of that month gives
        // the same count.
        return (int) server.store().punches.stream().filter(p -> p.userId == user && p.date.startsWith(month(month)) && what.test(p)).count();
    }

    private static String month(LocalDate day) {
        // Cuts yyyy-MM-dd down to yyyy-MM, the prefix the month filters compare.
        return day.toString().substring(0, 7);
    }

    /** The user's days with a punch in that month, as the calendar keys them (yyyyMMdd). */
    private Set<String> punchDays(int user, LocalDate month) {
        // A TreeSet counts a day with both punches once and keeps the days sorted, matching
        // marked().
        Set<String> days = new TreeSet<>();
        for (Store.Punch p : server.store().punches) {
            if (p.userId == user && p.date.startsWith(month(month))) days.add(p.date.replace("-", ""));
        }
        return days;
    }

    private int shift(int user) {
        // Returns the type of the user's first shift today, or 0 when there is none.
        return server.store().shifts.stream().filter(s -> s.userId == user && s.date.equals(today.toString())).mapToInt(s -> s.type).findFirst().orElse(0);
    }

    private static void assertLate(int late, String row) {
        // With zero lates the row must not mention lateness at all; otherwise it must contain the
        // exact count, such as "迟到2次" for 2.
        assertTrue(row, late == 0 ? !row.contains("迟到") : row.contains("迟到" + late + "次"));
    }

    private String row(int n) {
        RecyclerView rv = app.find("rvStatistical");
        // The row must be bound on screen, because findViewHolderForAdapterPosition returns null
        // for a position without a bound holder.
        return ((TextView) rv.findViewHolderForAdapterPosition(n).itemView.findViewById(app.id("tvUpdateMorning"))).getText().toString();
    }

    /** The marks the calendar draws: day (yyyyMMdd) → text. */
    @SuppressWarnings("unchecked")
    private Map<String, String> marks() {
        try {
            // Reads the CalendarView's private schemes map by reflection, since the marks are
            // checked directly.
            Field f = com.haibin.calendarview.CalendarView.class.getDeclaredField("schemes");
            f.setAccessible(true);
            Map<String, String> marks = new TreeMap<>();
            for (Map.Entry<String, Calendar> e : ((Map<String, Calendar>) f.get(app.find("calendarView"))).entrySet()) {
                marks.put(e.getKey(), e.getValue().getScheme());
            }
            return marks;
        } catch (ReflectiveOperationException e) {
            // Wrapped unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The marked days of that month. */
    private Set<String> marked(LocalDate month) {
        Set<String> days = new TreeSet<>(marks().keySet());
        // Keeps keys that start with the month as yyyyMM, the dash-free form of month().
        days.removeIf(d -> !d.startsWith(month(month).replace("-", "")));
        return days;
    }

    /** Opens the date picker with the view, picks the day (the picker's years start at firstYear) and confirms. */
    private void pickDate(String opener, LocalDate day, int firstYear) {
        app.tap(opener);
        // Wheel items are zero-based: year firstYear + k is item k, and day 1 is item 0.
        app.item("year", day.getYear() - firstYear);
        app.item("month", day.getMonthValue() - 1);
        app.item("day", day.getDayOfMonth() - 1);
        app.tap("tv_finish");
    }

    /** Taps a button in cell n of a grid (-1 = the last cell), as the driver taps (paced like a user). */
    private void tapIn(String grid, int n, String button) {
        ViewGroup g = app.find(grid);
        // n = -1 selects the grid's last child.
        View target = g.getChildAt(n < 0 ? g.getChildCount() - 1 : n).findViewById(app.id(button));
        int k = 0;
        while (app.find(button, k) != target) k++;
        app.tap(button, k);
    }

    private List<String> names(String grid) {
        ViewGroup g = app.find(grid);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i).findViewById(app.id("tvName"));
            // Only shown names are collected, so hidden cells are left out.
            if (v.isShown()) names.add(((TextView) v).getText().toString());
        }
        return names;
    }
}
