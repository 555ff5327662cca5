// Stand-in for the app's backend: the state it holds in memory, loaded from stubs/server/seed.json.
package com.prilanex.nailart.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/** Everything the backend stand-in knows. Lists are public so tests can read what the server now holds. */
public class Store {
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String SEED = "stubs/server/seed.json";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static class Shop {
        public String name, address, openTime, closeTime;
        public double lat, lng;
        public int targetQuota, cycleFromDaysAgo, cycleToDaysAhead;
    }

    public static class User {
        public int id, position, sex, targetQuota, entryDaysAgo;
        public String username, password, name, avater, serviceLevel, divideInto, entryTime, authToken;
        public BigDecimal baseSalary;
        public int[] shiftCycle;
    }

    public static class Member {
        public int id, memberType, sex, daysAgo;
        public String name, phone, carsCode, img, createTime;
        public double discount;
    }

    /** A guest order (客单): state 1 valid, 3 cancelled. */
    public static class Order {
        public int id, userId, memberId, custType, state, daysAgo;
        public String name, serviceContent, time, createTime;
        public double discount;
        public BigDecimal payAmount;
    }

    public static class PunchDay {
        public int userId, daysAgo;
        public String in, out, lat, lng;
    }

    /** punchType 0 clock-in, 1 clock-out; isLate/isEarly 0 on time, 1 within an hour, 2 more than an hour. */
    public static class Punch {
        public int id, userId, punchType, isLate, isEarly;
        public String date, time, lat, lng, address;
        public boolean outside;
    }

    /** type 1 early, 2 middle, 3 late. */
    public static class Shift {
        public int id, userId, type;
        public String date;
    }

    public static class Leave {
        public int userId, daysAgo;
        public String date;
    }

    /** type 1 day, 2 week, 3 month. */
    public static class JobLog {
        public int id, userId, type, daysAgo;
        public String time, createTime, complete, incomplete, coordinate, plan, memo, pics;
    }

    /** type 1 reward, 2 penalty; state 1 待确认, 2 已确认, 3 已撤销, 4 申诉中. */
    public static class Award {
        public int id, userId, type, state, daysAgo, byUserId, guestId;
        public String content, createTime;
        public BigDecimal amount;
    }

    public static class Appeal {
        public int id, awardId, userId, daysAgo;
        public String content, createTime;
    }

    public static class Feedback {
        public int userId;
        public String content, createTime;
    }

    /** userId 0 = the whole store; index 0 待审批, 1 已发送. */
    public static class Message {
        public int id, userId, index, daysAgo;
        public String content, createTime;
        public boolean read;
    }

    public static class Appointment {
        public int id, userId, daysAgo, startHour, endHour;
        public String name, item, date;
    }

    public static class Category {
        public int id, pid, type;
        public String name;
    }

    /** stock > 0 means the store holds it (店内商品). */
    public static class Goods {
        public int id, catId, stock;
        public String name, image;
        public BigDecimal price;
    }

    public static class Banner {
        public String pic, url;
    }

    public static class Rule {
        public int id;
        public String name, content;
    }

    public static class Code {
        public String code, value, text;
    }

    public static class Area {
        public String id, name, fullName;
        public List<Area> areaVoList;
    }

    public static class FlowTemplate {
        public String typeID, tempId, tempName, formId, iconUrl;
    }

    public static class Video {
        public int id, goodsId, orderId, views, daysAgo;
        public String code, name, thumbnail, url, createTime;
    }

    public static class Version {
        public String versionCode, conpel, version, context, url;
    }

    public Shop shop;
    public List<User> users;
    public List<PunchDay> punchDays;
    public List<Leave> leaves;
    public List<Member> members;
    public List<Order> orders;
    public List<Award> awards;
    public List<Appeal> appeals;
    public List<JobLog> jobLogs;
    public List<Message> messages;
    public List<Appointment> appointments;
    public List<Category> categories;
    public List<Goods> goods;
    public List<Banner> banners;
    public List<Integer> recommendGoods;
    public Map<Integer, Integer> cartCounts;
    public List<Rule> rules;
    public Map<String, List<Code>> characters;
    public List<Code> hobbyDtos;
    public List<Area> areas;
    public List<FlowTemplate> flowTemplates;
    public List<Video> videos;
    public Version version;
    public Map<String, String> images;

    // Built at load or by requests.
    public List<Punch> punches = new ArrayList<>();
    public List<Shift> shifts = new ArrayList<>();
    public List<Feedback> feedbacks = new ArrayList<>();
    public Map<String, Integer> tokens = new HashMap<>();
    public Set<String> uploadTokens = new HashSet<>();
    public Map<String, String> smsCodes = new HashMap<>();
    public Map<String, String> resetTokens = new HashMap<>();
    public Map<String, byte[]> files = new HashMap<>();
    public Map<Integer, String> logsSeen = new HashMap<>();
    String baseUrl;
    private int nextId = 10000;

    static Store load(String baseUrl) throws IOException {
        Path path = Paths.get(SEED);
        Reader reader;
        if (Files.exists(path)) {
            reader = Files.newBufferedReader(path, StandardCharsets.UTF_8);
        } else {
            InputStream in = Store.class.getResourceAsStream("/seed.json");
            if (in == null) throw new IOException("seed not found: " + path.toAbsolutePath());
            reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        }
        Store s;
        try {
            s = new Gson().fromJson(reader, Store.class);
        } finally {
            reader.close();
        }
        s.baseUrl = baseUrl;
        s.resolve(LocalDate.now());
        return s;
    }

    /** Turns the seed's day offsets into dates, expands the shift cycles and attendance, paints the images. */
    private void resolve(LocalDate today) throws IOException {
        for (User u : users) {
            u.entryTime = today.minusDays(u.entryDaysAgo) + " 09:00:00";
            if (u.shiftCycle == null) continue;
            for (int d = shop.cycleFromDaysAgo; d >= -shop.cycleToDaysAhead; d--) {
                int type = u.shiftCycle[Math.floorMod(d, 7)];
                if (type != 0) shifts.add(shift(u.id, today.minusDays(d).toString(), type));
            }
        }
        for (PunchDay p : punchDays) {
            String date = today.minusDays(p.daysAgo).toString();
            if (p.in != null) punches.add(punch(p.userId, 0, date, p.in, p.lat, p.lng));
            if (p.out != null) punches.add(punch(p.userId, 1, date, p.out, p.lat, p.lng));
        }
        for (Leave l : leaves) l.date = today.minusDays(l.daysAgo).toString();
        for (Member m : members) m.createTime = at(today, m.daysAgo, "10:00:00");
        for (Order o : orders) o.createTime = at(today, o.daysAgo, o.time);
        for (Award a : awards) a.createTime = at(today, a.daysAgo, "12:00:00");
        for (Appeal a : appeals) a.createTime = at(today, a.daysAgo, "12:30:00");
        for (JobLog l : jobLogs) l.createTime = at(today, l.daysAgo, l.time);
        for (Message m : messages) m.createTime = at(today, m.daysAgo, "09:30:00");
        for (Appointment a : appointments) a.date = today.minusDays(a.daysAgo).toString();
        for (Video v : videos) v.createTime = at(today, v.daysAgo, "16:00:00");
        for (Map.Entry<String, String> e : images.entrySet()) {
            files.put(e.getKey(), placeholder(Color.decode(e.getValue())));
        }
    }

    private static String at(LocalDate today, int daysAgo, String time) {
        return today.minusDays(daysAgo) + " " + time;
    }

    private static byte[] placeholder(Color color) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    int newId() {
        return nextId++;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    LocalDate today() {
        return LocalDate.now();
    }

    String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    /** A stored key becomes a URL under the server; a full URL stays as it is. */
    String url(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http")) return key;
        return baseUrl + "files/" + key;
    }

    User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users) if (u.username.equals(phone)) return u;
        return null;
    }

    Member member(int id) {
        for (Member m : members) if (m.id == id) return m;
        return null;
    }

    /** Positions 2 and 3: the people who work shifts, serve guests and write logs. */
    List<User> staff() {
        List<User> list = new ArrayList<>();
        for (User u : users) if (u.position != 1) list.add(u);
        return list;
    }

    Shift shift(int userId, String date, int type) {
        Shift s = new Shift();
        s.id = newId();
        s.userId = userId;
        s.date = date;
        s.type = type;
        return s;
    }

    /** A punch judged against the store's hours; more than 500 m from the store counts as outside work. */
    Punch punch(int userId, int type, String date, String time, String lat, String lng) {
        Punch p = new Punch();
        p.id = newId();
        p.userId = userId;
        p.punchType = type;
        p.date = date;
        p.time = time;
        p.lat = lat == null ? String.valueOf(shop.lat) : lat;
        p.lng = lng == null ? String.valueOf(shop.lng) : lng;
        int minute = minutes(time);
        if (type == 0) {
            int late = minute - minutes(shop.openTime);
            p.isLate = late <= 0 ? 0 : late <= 60 ? 1 : 2;
        } else {
            int early = minutes(shop.closeTime) - minute;
            p.isEarly = early <= 0 ? 0 : early <= 60 ? 1 : 2;
        }
        p.outside = metres(Double.parseDouble(p.lat), Double.parseDouble(p.lng), shop.lat, shop.lng) > 500;
        p.address = p.outside ? "外勤 " + p.lat + "," + p.lng : shop.address;
        return p;
    }

    private static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }

    /**
     * The period a request asks for (year + timeType Year/Season/Month + season Spr/Sum/Fal/Win or month) as
     * {first day, last day}, or null when it names none.
     */
    static LocalDate[] period(JsonObject o) {
        String type = text(o.get("timeType"));
        if (type == null || type.isEmpty()) return null;
        int year = number(o.get("year"), 0);
        if (year == 0) year = LocalDate.now().getYear();
        int fromMonth = 1, months = 12;
        if ("Month".equals(type)) {
            fromMonth = number(o.get("month"), 1);
            months = 1;
        } else if ("Season".equals(type)) {
            int i = Arrays.asList("Spr", "Sum", "Fal", "Win").indexOf(text(o.get("season")));
            if (i >= 0) {
                fromMonth = i * 3 + 1;
                months = 3;
            }
        }
        LocalDate from = LocalDate.of(year, fromMonth, 1);
        return new LocalDate[]{from, from.plusMonths(months).minusDays(1)};
    }

    /** Whether a "yyyy-MM-dd…" date lies in the period (no period = any date). */
    static boolean in(LocalDate[] period, String date) {
        if (period == null) return true;
        LocalDate d = LocalDate.parse(date.substring(0, 10));
        return !d.isBefore(period[0]) && !d.isAfter(period[1]);
    }

    static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int number(JsonElement e, int fallback) {
        String s = text(e);
        if (s == null || s.trim().isEmpty()) return fallback;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException ex) {
            return (int) Double.parseDouble(s.trim());
        }
    }
}
