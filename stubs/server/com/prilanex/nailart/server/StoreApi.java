// Stand-in for the app's backend: the store — guest orders, members, awards and appeals, messages,
// appointments, rules, and the code lists and areas the H5 screens pick from.
package com.prilanex.nailart.server;

import com.prilanex.nailart.server.StubServer.Fail;
import com.prilanex.nailart.server.StubServer.Req;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StoreApi {
    static void register(StubServer s) {
        String a = StubServer.API;
        s.on(a + "guestList/storeGuestList", r -> guests(r, null));
        s.on(a + "guestList/userGuestList", r -> guests(r, r.subject(Store.number(r.cond().get("storeUserId"), 0))));
        s.on(a + "guestList/storeGuestListCount", r -> guestCount(r, null));
        s.on(a + "guestList/userGuestListCount", r -> guestCount(r, r.subject(r.num("storeUserId", 0))));
        s.on(a + "guestList/memberGuestList", StoreApi::memberGuests);
        s.on(a + "guestList/cancel", StoreApi::cancelGuest);
        s.on(a + "member/list", StoreApi::members);
        s.on(a + "award/list", StoreApi::awards);
        s.on(a + "award/add", StoreApi::addAward);
        s.on(a + "award/appeal", StoreApi::appeal);
        s.on(a + "message/list", StoreApi::messages);
        s.on(a + "message/detail", StoreApi::message);
        s.on(a + "userMessage/unReadNum", StoreApi::unread);
        s.on(a + "store/appointmentList", StoreApi::appointments);
        s.on(a + "rule/list", StoreApi::rules);
        s.on(a + "member/characterList", r -> codes(r.st.characters.get(r.str("type"))));
        s.on(a + "meal/hobbyDtoslist", r -> codes(r.st.hobbyDtos));
        s.on(a + "area/list", r -> r.st.areas);
    }

    // ---- guest orders ----

    /** The period's guest orders, newest first: the store's, or one employee's. */
    static List<Store.Order> orders(Store st, Store.User u, LocalDate[] p) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : st.orders) {
            if ((u == null || o.userId == u.id) && Store.in(p, o.createTime)) list.add(o);
        }
        list.sort(Comparator.comparing((Store.Order o) -> o.createTime).reversed());
        return list;
    }

    static Map<String, Object> guest(Store.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(o.id));
        m.put("state", o.state);
        m.put("name", o.name);
        m.put("custType", o.custType);
        m.put("discount", o.discount);
        m.put("payAmount", o.payAmount);
        m.put("createTime", o.createTime);
        m.put("memberId", o.memberId == 0 ? null : String.valueOf(o.memberId));
        m.put("serviceContent", o.serviceContent);
        m.put("storeUserId", String.valueOf(o.userId));
        return m;
    }

    static Object guests(Req r, Store.User u) {
        List<Object> rows = new ArrayList<>();
        for (Store.Order o : orders(r.st, u, Store.period(r.cond()))) rows.add(guest(o));
        return StubServer.page(r, rows);
    }

    /** Sum and count of the valid (not cancelled) orders; the amount as text keeps its two decimals. */
    static Object guestCount(Req r, Store.User u) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        int count = 0;
        for (Store.Order o : orders(r.st, u, Store.period(r.json))) {
            if (o.state != 1) continue;
            sum = sum.add(o.payAmount);
            count++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalAmount", sum.toPlainString());
        m.put("totalCount", count);
        return m;
    }

    /** A member's orders in the period; a guest without a member card has just the order itself (storeUserId = its id). */
    static Object memberGuests(Req r) {
        int memberId = r.num("memberId", 0), orderId = r.num("storeUserId", 0);
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        int count = 0;
        List<Object> rows = new ArrayList<>();
        for (Store.Order o : orders(r.st, null, Store.period(r.json))) {
            if (memberId != 0 ? o.memberId != memberId : o.id != orderId) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(o.id));
            m.put("state", o.state);
            m.put("createTime", o.createTime);
            m.put("payAmount", o.payAmount);
            m.put("serviceContent", o.serviceContent);
            rows.add(m);
            if (o.state == 1) {
                sum = sum.add(o.payAmount);
                count++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalAmount", sum);
        m.put("totalCount", count);
        m.put("guestList", rows);
        return m;
    }

    static Object cancelGuest(Req r) throws Fail {
        int id = r.num("guestId", 0);
        for (Store.Order o : r.st.orders) {
            if (o.id != id) continue;
            if (o.state != 1) throw new Fail("该客单已撤销");
            o.state = 3;
            return "success";
        }
        throw new Fail("客单不存在");
    }

    /** memberType 0 散客, 1 会员, 2 预约, as the guest orders' custType. */
    static final List<String> MEMBER_TYPES = Arrays.asList("散客", "会员", "预约");

    /** Members whose name, phone or card number holds the key, or whose type is named by it (the member picker's filter). */
    static Object members(Req r) {
        String key = r.str("membername") == null ? "" : r.str("membername").trim();
        List<Object> rows = new ArrayList<>();
        for (Store.Member x : r.st.members) {
            boolean type = MEMBER_TYPES.indexOf(key) == x.memberType;
            if (!type && !x.name.contains(key) && !x.phone.contains(key) && !x.carsCode.contains(key)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(x.id));
            m.put("name", x.name);
            m.put("phone", x.phone);
            m.put("sex", x.sex);
            m.put("memberType", x.memberType);
            m.put("discount", x.discount);
            m.put("carsCode", x.carsCode);
            m.put("img", r.st.url(x.img));
            m.put("createTime", x.createTime);
            m.put("storeId", "1");
            rows.add(m);
        }
        return rows;
    }

    // ---- awards ----

    /** userType 1 rewards, 2 penalties, 3 withdrawn orders (the employee's cancelled guest orders, 被撤单), newest first. */
    static Object awards(Req r) throws Fail {
        Store.User u = r.subject(r.num("storeUserId", 0));
        LocalDate[] p = Store.period(r.json);
        int type = r.num("userType", 1);
        List<Map<String, Object>> rows = new ArrayList<>();
        if (type == 3) {
            for (Store.Order o : orders(r.st, u, p)) {
                if (o.state != 3) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(o.id));
                m.put("type", 3);
                m.put("state", o.state);
                m.put("memberName", o.name);
                m.put("discount", o.discount);
                m.put("payAmount", o.payAmount);
                m.put("createTime", o.createTime);
                m.put("guestId", String.valueOf(o.id));
                rows.add(m);
            }
            return rows;
        }
        for (Store.Award a : r.st.awards) {
            if (a.userId != u.id || a.type != type || !Store.in(p, a.createTime)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(a.id));
            m.put("type", a.type);
            m.put("content", a.content);
            m.put("amount", a.amount);
            m.put("state", a.state);
            m.put("createTime", a.createTime);
            m.put("guestId", a.guestId == 0 ? null : String.valueOf(a.guestId));
            rows.add(m);
        }
        rows.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("createTime")).reversed());
        return rows;
    }

    static Object addAward(Req r) throws Fail {
        Store.User u = r.st.user(r.num("userId", 0));
        int type = r.num("type", 0), amount = r.num("amount", 0);
        String cause = r.str("cause");
        if (u == null) throw new Fail("员工不存在");
        if (type != 1 && type != 2) throw new Fail("奖罚类型错误");
        if (cause == null || cause.trim().isEmpty()) throw new Fail(type == 1 ? "请填写奖励原因" : "请填写惩罚原因");
        if (amount <= 0) throw new Fail("金额须大于0");
        Store.Award a = new Store.Award();
        a.id = r.st.newId();
        a.userId = u.id;
        a.byUserId = r.user.id;
        a.type = type;
        a.state = 1;
        a.content = cause.trim();
        a.amount = BigDecimal.valueOf(amount);
        a.createTime = r.st.now();
        r.st.awards.add(a);
        return "success";
    }

    /** An employee contests one of their own awards: it goes to 申诉中 until decided. */
    static Object appeal(Req r) throws Fail {
        int id = r.num("bonusPenaltyId", 0);
        String content = r.str("content");
        if (content == null || content.trim().isEmpty()) throw new Fail("请填写申诉内容");
        for (Store.Award a : r.st.awards) {
            if (a.id != id || a.userId != r.user.id) continue;
            if (a.state == 3) throw new Fail("该记录已撤销");
            if (a.state == 4) throw new Fail("该记录正在申诉中");
            a.state = 4;
            Store.Appeal x = new Store.Appeal();
            x.id = r.st.newId();
            x.awardId = a.id;
            x.userId = r.user.id;
            x.content = content.trim();
            x.createTime = r.st.now();
            r.st.appeals.add(x);
            return "success";
        }
        throw new Fail("奖罚记录不存在");
    }

    // ---- messages, appointments, rules ----

    static boolean mine(Store.Message m, Store.User u) {
        return m.userId == 0 || m.userId == u.id;
    }

    static Object messages(Req r) {
        int index = Store.number(r.cond().get("index"), 0);
        List<Store.Message> list = new ArrayList<>();
        for (Store.Message m : r.st.messages) if (mine(m, r.user) && m.index == index) list.add(m);
        list.sort(Comparator.comparing((Store.Message m) -> m.createTime).reversed());
        List<Object> rows = new ArrayList<>();
        for (Store.Message x : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(x.id));
            m.put("content", x.content);
            m.put("createTime", x.createTime);
            rows.add(m);
        }
        return StubServer.page(r, rows);
    }

    /** Reading a message marks it read. */
    static Object message(Req r) throws Fail {
        int id = r.num("id", 0);
        for (Store.Message x : r.st.messages) {
            if (x.id != id || !mine(x, r.user)) continue;
            x.read = true;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(x.id));
            m.put("content", x.content);
            m.put("createTime", x.createTime);
            return m;
        }
        throw new Fail("消息不存在");
    }

    static Object unread(Req r) {
        int n = 0;
        for (Store.Message m : r.st.messages) if (mine(m, r.user) && !m.read) n++;
        return String.valueOf(n);
    }

    /** The day's appointments by start hour; staff see their own. Times are whole hours of the day. */
    static Object appointments(Req r) throws Fail {
        String date = r.str("appointmentDate");
        if (date == null || date.length() < 10) throw new Fail("请选择日期");
        List<Store.Appointment> list = new ArrayList<>();
        for (Store.Appointment a : r.st.appointments) {
            if (a.date.equals(date.substring(0, 10)) && (r.user.position != 3 || a.userId == r.user.id)) list.add(a);
        }
        list.sort(Comparator.comparingInt(a -> a.startHour));
        List<Object> rows = new ArrayList<>();
        for (Store.Appointment a : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", a.name);
            m.put("appointmentStartTime", a.startHour);
            m.put("appointmentEndTime", a.endHour);
            m.put("appointmentItem", a.item);
            m.put("timesArea", a.date);
            m.put("storeUserName", r.st.user(a.userId).name);
            m.put("type", 1);
            rows.add(m);
        }
        return rows;
    }

    static Object rules(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Rule x : r.st.rules) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(x.id));
            m.put("name", x.name);
            m.put("content", x.content);
            rows.add(m);
        }
        return rows;
    }

    static Object codes(List<Store.Code> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
