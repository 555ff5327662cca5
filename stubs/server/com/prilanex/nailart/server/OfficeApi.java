// Stand-in for the app's backend: office work — punches, scheduling, job logs, staff statistics,
// achievements and the boss's index counters, all computed from the Store's records.
package com.prilanex.nailart.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilanex.nailart.server.StubServer.Fail;
import com.prilanex.nailart.server.StubServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class OfficeApi {
    static void register(StubServer s) {
        String a = StubServer.API;
        s.on(a + "userPunch/punch", OfficeApi::punch);
        s.on(a + "userPunch/getToday", OfficeApi::today);
        s.on(a + "userPunch/punchList", OfficeApi::punchList);
        s.on(a + "scheduling/list", OfficeApi::schedulingList);
        s.on(a + "scheduling/listDate", OfficeApi::schedulingMonth);
        s.on(a + "scheduling/edit", OfficeApi::schedulingEdit);
        s.on(a + "scheduling/delete", OfficeApi::schedulingDelete);
        s.on(a + "jobLog/list", OfficeApi::logSenders);
        s.on(a + "jobLog/jobLogList", OfficeApi::logList);
        s.on(a + "jobLog/writeJobLogByType", OfficeApi::writeLog);
        s.on(a + "jobLogStat/list", OfficeApi::logStatistics);
        s.on(a + "user/list", OfficeApi::userList);
        s.on(a + "user/oneStatistics", r -> statistics(r, r.subject(r.num("storeUserId", 0)), Store.period(r.json)));
        s.on(a + "user/allStatistics", OfficeApi::allStatistics);
        s.on(a + "user/storeUserDetail", OfficeApi::storeUserDetail);
        s.on(a + "achievement/list", OfficeApi::achievementList);
        s.on(a + "achievement/user", OfficeApi::achievementUser);
        s.on(a + "boss/index", OfficeApi::bossIndex);
    }

    // ---- punches ----

    static Object punch(Req r) throws Fail {
        String lat = r.str("lat"), lng = r.str("lng");
        if (lat == null || lat.isEmpty() || lng == null || lng.isEmpty()) throw new Fail("定位失败，请开启定位后重试");
        int type = r.num("punchType", 0);
        String date = r.st.today().toString();
        if (punchOf(r.st, r.user.id, date, type) != null) throw new Fail(type == 0 ? "今天已签到" : "今天已签退");
        String time = r.st.now().substring(11);
        r.st.punches.add(r.st.punch(r.user.id, type, date, time, lat, lng));
        return "success";
    }

    /** The signed-in user's punches of a day (today without a date): clock-in first. */
    static Object today(Req r) {
        String date = r.str("date") == null ? r.st.today().toString() : r.str("date");
        List<Object> rows = new ArrayList<>();
        for (int type = 0; type <= 1; type++) {
            Store.Punch p = punchOf(r.st, r.user.id, date, type);
            if (p == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("punchDate", p.date);
            m.put("punchTime", p.date + " " + p.time);
            m.put("address", p.address);
            m.put("isLate", p.isLate);
            m.put("isEarly", p.isEarly);
            rows.add(m);
        }
        return rows;
    }

    /** One row per day of the month with a punch. */
    static Object punchList(Req r) throws Fail {
        Store.User u = r.subject(r.num("storeUserId", 0));
        YearMonth month = YearMonth.parse(r.str("yearMonth"));
        List<Object> rows = new ArrayList<>();
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()); d = d.plusDays(1)) {
            Store.Punch in = punchOf(r.st, u.id, d.toString(), 0), out = punchOf(r.st, u.id, d.toString(), 1);
            if (in == null && out == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf((in != null ? in : out).id));
            m.put("punchDate", d.toString());
            m.put("startPunchTime", in == null ? "" : d + " " + in.time);
            m.put("endPunchTime", out == null ? "" : d + " " + out.time);
            m.put("address", (in != null ? in : out).address);
            m.put("isLate", in == null ? 0 : in.isLate);
            m.put("isEarly", out == null ? 0 : out.isEarly);
            m.put("state", in != null && out != null ? 1 : 0);
            rows.add(m);
        }
        return rows;
    }

    static Store.Punch punchOf(Store st, int userId, String date, int type) {
        for (Store.Punch p : st.punches) {
            if (p.userId == userId && p.date.equals(date) && p.punchType == type) return p;
        }
        return null;
    }

    // ---- scheduling ----

    static Store.Shift shiftOf(Store st, int userId, String date) {
        for (Store.Shift s : st.shifts) if (s.userId == userId && s.date.equals(date)) return s;
        return null;
    }

    /** Every employee with the day's shift: id = the shift's id (0 = none), type 0 none / 1 / 2 / 3. */
    static Object schedulingList(Req r) throws Fail {
        String date = day(r.str("scheduDate"));
        List<Object> rows = new ArrayList<>();
        for (Store.User u : r.st.staff()) {
            Store.Shift s = shiftOf(r.st, u.id, date);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s == null ? 0 : s.id);
            m.put("storeUserId", u.id);
            m.put("uid", u.id);
            m.put("name", u.name);
            m.put("avater", r.st.url(u.avater));
            m.put("position", u.position);
            m.put("serviceLevel", u.serviceLevel);
            m.put("username", u.username);
            m.put("type", s == null ? 0 : s.type);
            rows.add(m);
        }
        return rows;
    }

    /** The month's shifts: staff see their own, the others the store's (one mark a day is all the calendar shows). */
    static Object schedulingMonth(Req r) throws Fail {
        String month = r.str("scheduDate");
        if (month == null || month.length() < 7) throw new Fail("请选择月份");
        List<Store.Shift> list = new ArrayList<>();
        for (Store.Shift s : r.st.shifts) {
            if (s.date.startsWith(month.substring(0, 7)) && (r.user.position != 3 || s.userId == r.user.id)) list.add(s);
        }
        list.sort(Comparator.comparing((Store.Shift s) -> s.date).thenComparing(s -> s.type));
        List<Object> rows = new ArrayList<>();
        for (Store.Shift s : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(s.id));
            m.put("scheduDate", s.date);
            m.put("type", s.type);
            rows.add(m);
        }
        return rows;
    }

    /** Each row sets that employee's shift of the day: type 1–3, or 0 = off. */
    static Object schedulingEdit(Req r) throws Fail {
        String date = day(r.str("scheduDate"));
        JsonElement rows = r.json.get("schedulings");
        if (rows == null || !rows.isJsonArray()) throw new Fail("请选择排班人员");
        for (JsonElement e : rows.getAsJsonArray()) {
            if (r.st.user(Store.number(e.getAsJsonObject().get("storeUserId"), 0)) == null) throw new Fail("员工不存在");
        }
        for (JsonElement e : rows.getAsJsonArray()) {
            int userId = Store.number(e.getAsJsonObject().get("storeUserId"), 0), type = Store.number(e.getAsJsonObject().get("type"), 0);
            r.st.shifts.removeIf(s -> s.userId == userId && s.date.equals(date));
            if (type >= 1 && type <= 3) r.st.shifts.add(r.st.shift(userId, date, type));
        }
        return "success";
    }

    static Object schedulingDelete(Req r) throws Fail {
        int id = r.num("id", 0);
        if (!r.st.shifts.removeIf(s -> s.id == id)) throw new Fail("排班不存在");
        return "success";
    }

    private static String day(String date) throws Fail {
        if (date == null || date.length() < 10) throw new Fail("请选择日期");
        return LocalDate.parse(date.substring(0, 10)).toString();
    }

    // ---- job logs ----

    /** The people whose logs one can pick: every employee but the boss. */
    static Object logSenders(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.User u : r.st.staff()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(u.id));
            m.put("name", u.name);
            m.put("avater", r.st.url(u.avater));
            m.put("position", u.position);
            rows.add(m);
        }
        return rows;
    }

    static Object logList(Req r) {
        JsonObject c = r.cond();
        Set<Integer> types = ints(c.get("logType")), uids = ints(c.get("uidList"));
        if (Store.number(c.get("tabType"), 0) == 1 || r.user.position == 3) {
            uids.clear();
            uids.add(r.user.id);
        }
        String from = Store.text(c.get("beginTime")), to = Store.text(c.get("endTime"));
        List<Store.JobLog> list = new ArrayList<>();
        for (Store.JobLog l : r.st.jobLogs) {
            String d = l.createTime.substring(0, 10);
            if ((types.isEmpty() || types.contains(l.type)) && (uids.isEmpty() || uids.contains(l.userId))
                    && (from == null || d.compareTo(from.substring(0, 10)) >= 0) && (to == null || d.compareTo(to.substring(0, 10)) <= 0)) {
                list.add(l);
            }
        }
        list.sort(Comparator.comparing((Store.JobLog l) -> l.createTime).reversed());
        r.st.logsSeen.put(r.user.id, r.st.now());
        List<Object> rows = new ArrayList<>();
        for (Store.JobLog l : list) {
            Store.User u = r.st.user(l.userId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(l.id));
            m.put("avater", r.st.url(u.avater));
            m.put("name", u.name);
            m.put("type", l.type);
            m.put("createTime", l.createTime);
            m.put("complete", l.complete);
            m.put("incomplete", l.incomplete);
            m.put("coordinate", l.coordinate);
            m.put("plan", l.plan);
            m.put("memo", l.memo);
            m.put("pics", pics(r.st, l.pics));
            rows.add(m);
        }
        return StubServer.page(r, rows);
    }

    private static String pics(Store st, String keys) {
        if (keys == null || keys.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (String k : keys.split(",")) sb.append(sb.length() > 0 ? "," : "").append(st.url(k.trim()));
        return sb.toString();
    }

    private static Set<Integer> ints(JsonElement e) {
        Set<Integer> set = new HashSet<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) set.add(Store.number(x, 0));
        return set;
    }

    static Object writeLog(Req r) throws Fail {
        int type = r.num("type", 0);
        String complete = r.str("complete");
        if (type < 1 || type > 3) throw new Fail("日志类型错误");
        if (complete == null || complete.trim().isEmpty()) throw new Fail("请填写完成工作");
        Store.JobLog l = new Store.JobLog();
        l.id = r.st.newId();
        l.userId = r.user.id;
        l.type = type;
        l.createTime = r.st.now();
        l.complete = complete;
        l.incomplete = r.str("incomplete");
        l.coordinate = r.str("coordinate");
        l.plan = r.str("plan");
        l.memo = r.str("memo");
        l.pics = r.str("pics") == null ? "" : r.str("pics");
        r.st.jobLogs.add(l);
        return "success";
    }

    /**
     * Per employee: the period's day/week/month logs and the missing ones — a shift day before today without a
     * day log, a week (Monday–Sunday) ended before today without a week log, a month ended before today
     * without a month log. No period = this month.
     */
    static Object logStatistics(Req r) {
        JsonObject c = r.cond();
        LocalDate[] p = periodOrMonth(r.st, c);
        String name = Store.text(c.get("userName"));
        LocalDate today = r.st.today();
        List<Object> rows = new ArrayList<>();
        for (Store.User u : r.st.staff()) {
            if (name != null && !name.isEmpty() && !u.name.contains(name)) continue;
            int[] num = new int[4];
            Set<String> days = new HashSet<>(), weeks = new HashSet<>(), months = new HashSet<>();
            for (Store.JobLog l : r.st.jobLogs) {
                if (l.userId != u.id || !Store.in(p, l.createTime)) continue;
                num[l.type]++;
                LocalDate d = LocalDate.parse(l.createTime.substring(0, 10));
                if (l.type == 1) days.add(d.toString());
                if (l.type == 2) weeks.add(d.with(DayOfWeek.MONDAY).toString());
                if (l.type == 3) months.add(d.toString().substring(0, 7));
            }
            int missingDay = 0, missingWeek = 0, missingMonth = 0;
            for (LocalDate d = p[0]; !d.isAfter(p[1]) && d.isBefore(today); d = d.plusDays(1)) {
                if (shiftOf(r.st, u.id, d.toString()) != null && !days.contains(d.toString())) missingDay++;
                if (d.getDayOfWeek() == DayOfWeek.SUNDAY && !weeks.contains(d.with(DayOfWeek.MONDAY).toString())) missingWeek++;
                if (d.getDayOfMonth() == d.lengthOfMonth() && !months.contains(d.toString().substring(0, 7))) missingMonth++;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(u.id));
            m.put("avater", r.st.url(u.avater));
            m.put("userName", u.name);
            m.put("position", u.position);
            m.put("dayNum", num[1]);
            m.put("weekNum", num[2]);
            m.put("monthNum", num[3]);
            m.put("missingDayNum", missingDay);
            m.put("missingWeekNum", missingWeek);
            m.put("missingMonthNum", missingMonth);
            rows.add(m);
        }
        return StubServer.page(r, rows);
    }

    // ---- staff figures ----

    static LocalDate[] periodOrMonth(Store st, JsonObject o) {
        LocalDate[] p = Store.period(o);
        if (p != null) return p;
        LocalDate first = st.today().withDayOfMonth(1);
        return new LocalDate[]{first, first.plusMonths(1).minusDays(1)};
    }

    static int months(LocalDate[] p) {
        return (int) ChronoUnit.MONTHS.between(p[0], p[1].plusDays(1));
    }

    /** Sales and award figures of one employee (null = the whole store) in a period. */
    static class Figures {
        BigDecimal sales = BigDecimal.ZERO.setScale(2), rewards = BigDecimal.ZERO, penalties = BigDecimal.ZERO;
        int orders, cancelled, bonus, penalty;

        Figures(Store st, Store.User u, LocalDate[] p) {
            for (Store.Order o : st.orders) {
                if ((u != null && o.userId != u.id) || !Store.in(p, o.createTime)) continue;
                if (o.state == 1) {
                    sales = sales.add(o.payAmount);
                    orders++;
                } else if (o.state == 3) {
                    cancelled++;
                }
            }
            for (Store.Award a : st.awards) {
                if ((u != null && a.userId != u.id) || a.state == 3 || !Store.in(p, a.createTime)) continue;
                if (a.type == 1) {
                    bonus++;
                    rewards = rewards.add(a.amount);
                } else {
                    penalty++;
                    penalties = penalties.add(a.amount);
                }
            }
        }

        /** Base pay for the period's months + commission on sales + rewards − penalties. */
        BigDecimal income(Store.User u, LocalDate[] p) {
            return u.baseSalary.multiply(BigDecimal.valueOf(months(p))).add(sales.multiply(new BigDecimal(u.divideInto)))
                    .add(rewards).subtract(penalties).setScale(2, RoundingMode.HALF_UP);
        }

        static BigDecimal degree(BigDecimal sales, int target) {
            if (target == 0) return BigDecimal.ZERO;
            return sales.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(target), 2, RoundingMode.HALF_UP);
        }
    }

    static Map<String, Object> person(Store st, Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(u.id));
        m.put("name", u.name);
        m.put("avater", st.url(u.avater));
        m.put("position", u.position);
        m.put("serviceLevel", u.serviceLevel);
        m.put("username", u.username);
        m.put("telephone", u.username);
        m.put("sex", u.sex);
        m.put("state", 20);
        m.put("entryTime", u.entryTime);
        return m;
    }

    /** person + sales figures in a period (no period = this month), with the types the achievement and detail beans read (numbers as text parse too). */
    static Map<String, Object> achievement(Store st, Store.User u, LocalDate[] period) {
        LocalDate[] p = period != null ? period : periodOrMonth(st, new JsonObject());
        Figures f = new Figures(st, u, p);
        int target = u.targetQuota * months(p);
        Map<String, Object> m = person(st, u);
        m.put("baseSalary", u.baseSalary);
        m.put("divideInto", u.divideInto);
        m.put("targetQuota", target);
        m.put("totalSales", f.sales);
        m.put("totalOrder", f.orders);
        m.put("totalIncome", f.income(u, p));
        m.put("achievement", Figures.degree(f.sales, target));
        m.put("bonusNumber", f.bonus);
        m.put("penaltyNumber", f.penalty);
        m.put("cancelOrderNumber", f.cancelled);
        return m;
    }

    /**
     * Attendance in a period (no period = this month), over the days before today: late clock-ins, early
     * clock-outs, days with one punch of two (missingPunch), shift days without any punch and without leave
     * (breakeOff), leave days, days with a punch away from the store (outWorker) and days with a punch.
     */
    static Map<String, Object> statistics(Req r, Store.User u, LocalDate[] period) {
        Store st = r.st;
        LocalDate[] p = period != null ? period : periodOrMonth(st, new JsonObject());
        int late = 0, early = 0, missing = 0, absent = 0, leave = 0;
        Set<String> punched = new HashSet<>(), outside = new HashSet<>();
        for (Store.Punch x : st.punches) {
            if (x.userId != u.id || !Store.in(p, x.date)) continue;
            if (x.punchType == 0 && x.isLate > 0) late++;
            if (x.punchType == 1 && x.isEarly > 0) early++;
            if (x.outside) outside.add(x.date);
            punched.add(x.date);
        }
        for (LocalDate d = p[0]; !d.isAfter(p[1]) && d.isBefore(st.today()); d = d.plusDays(1)) {
            String day = d.toString();
            boolean in = punchOf(st, u.id, day, 0) != null, out = punchOf(st, u.id, day, 1) != null;
            if (onLeave(st, u.id, day)) leave++;
            else if (!in && !out && shiftOf(st, u.id, day) != null) absent++;
            else if (in != out) missing++;
        }
        Map<String, Object> m = achievement(st, u, p);
        m.put("late", late);
        m.put("early", early);
        m.put("missingPunch", missing);
        m.put("breakeOff", absent);
        m.put("leaveDay", leave);
        m.put("outWorker", outside.size());
        m.put("punch", punched.size());
        return m;
    }

    private static boolean onLeave(Store st, int userId, String date) {
        for (Store.Leave l : st.leaves) if (l.userId == userId && l.date.equals(date)) return true;
        return false;
    }

    static Object allStatistics(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.User u : r.st.staff()) rows.add(statistics(r, u, Store.period(r.json)));
        return rows;
    }

    /** Employees whose name or phone holds the keyword, with this month's figures. */
    static Object userList(Req r) {
        String key = r.str("username") == null ? "" : r.str("username").trim();
        List<Object> rows = new ArrayList<>();
        for (Store.User u : r.st.staff()) {
            if (u.name.contains(key) || u.username.contains(key)) rows.add(statistics(r, u, null));
        }
        return rows;
    }

    static Object storeUserDetail(Req r) throws Fail {
        Store.User u = r.subject(r.num("storeUserId", 0));
        Map<String, Object> m = achievement(r.st, u, Store.period(r.json));
        m.put("storeId", "1");
        m.put("shopownerDivideInto", 0);
        return m;
    }

    /** The store's sales, target and completion in a period (no period = this month), with one row per employee. */
    static Object achievementList(Req r) {
        LocalDate[] p = periodOrMonth(r.st, r.json);
        Figures f = new Figures(r.st, null, p);
        int target = r.st.shop.targetQuota * months(p);
        List<Object> rows = new ArrayList<>();
        for (Store.User u : r.st.staff()) rows.add(achievement(r.st, u, p));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalSales", f.sales);
        m.put("targetQuota", target);
        m.put("totalCount", f.orders);
        // a fraction (0.25 = a quarter of the target): the progress ring draws and labels it ×100
        m.put("totalCompletionDegree", target == 0 ? BigDecimal.ZERO : f.sales.divide(BigDecimal.valueOf(target), 4, RoundingMode.HALF_UP));
        m.put("userDtoList", rows);
        return m;
    }

    static Object achievementUser(Req r) {
        return achievement(r.st, r.user, Store.period(r.json));
    }

    /**
     * Appeals waiting for a decision, people who punched today, job logs by others not seen since the last
     * look, valid guest orders, members and sales in the period, and the period's days left.
     */
    static Object bossIndex(Req r) {
        Store st = r.st;
        LocalDate[] p = periodOrMonth(st, r.json);
        int approvals = 0, unread = 0, members = 0;
        for (Store.Award a : st.awards) if (a.state == 4) approvals++;
        Set<Integer> punched = new HashSet<>();
        for (Store.Punch x : st.punches) if (x.date.equals(st.today().toString())) punched.add(x.userId);
        String seen = st.logsSeen.get(r.user.id);
        for (Store.JobLog l : st.jobLogs) {
            if (l.userId != r.user.id && Store.in(p, l.createTime) && (seen == null || l.createTime.compareTo(seen) > 0)) unread++;
        }
        for (Store.Member m : st.members) if (m.createTime.substring(0, 10).compareTo(p[1].toString()) <= 0) members++;
        Figures f = new Figures(st, null, p);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("approvalNum", approvals);
        m.put("punchNum", punched.size());
        m.put("unReadNum", unread);
        m.put("guestListNum", f.orders);
        m.put("memberNum", members);
        m.put("salesVolume", f.sales);
        m.put("day", Math.max(0, (int) ChronoUnit.DAYS.between(st.today(), p[1])));
        return m;
    }
}
