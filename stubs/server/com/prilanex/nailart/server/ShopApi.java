// Stand-in for the app's backend: the shop (banners, categories, goods, the store's own stock, the cart
// count) and the service videos reached by QR code.
package com.prilanex.nailart.server;

import com.google.gson.JsonObject;
import com.prilanex.nailart.server.StubServer.Fail;
import com.prilanex.nailart.server.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class ShopApi {
    /** The video URL cipher shared with the app (AES/ECB/PKCS5Padding, Base64). */
    static final byte[] VIDEO_KEY = "nailart-video-k1".getBytes(StandardCharsets.US_ASCII);

    static void register(StubServer s) {
        String a = StubServer.API;
        s.on(a + "goods/banner", ShopApi::banners);
        s.on(a + "goods/recommendGoods", ShopApi::recommended);
        s.on(a + "goods/category", r -> tops(r, r.num("type", 0), false));
        s.on(a + "goods/twoLevelList", r -> subs(r, false));
        s.on(a + "goods/list", r -> goods(r, false));
        s.on(a + "goods/page", ShopApi::goodsPage);
        s.on(a + "storeGoods/category", r -> tops(r, 0, true));
        s.on(a + "storeGoods/twoLevelList", r -> subs(r, true));
        s.on(a + "storeGoods/list", r -> goods(r, true));
        s.on(a + "car/countUserCart", r -> String.valueOf(r.st.cartCounts.getOrDefault(r.user.id, 0)));
        s.on(a + "video/toView", ShopApi::toView);
        s.on(a + "video/play", ShopApi::play);
        s.on(a + "order/listOrderCompleted", ShopApi::videos);
    }

    static Object banners(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Banner b : r.st.banners) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pic", r.st.url(b.pic));
            m.put("url", b.url.startsWith("http") ? b.url : r.st.baseUrl + b.url);
            rows.add(m);
        }
        return rows;
    }

    static Object recommended(Req r) {
        List<Object> rows = new ArrayList<>();
        for (int id : r.st.recommendGoods) {
            for (Store.Goods g : r.st.goods) if (g.id == id) rows.add(goods(r.st, g));
        }
        return rows;
    }

    // ---- categories and goods ----

    /** Whether category id is ancestor or the category itself. */
    static boolean under(Store st, int id, int ancestor) {
        while (id != 0) {
            if (id == ancestor) return true;
            int child = id;
            id = 0;
            for (Store.Category c : st.categories) if (c.id == child) id = c.pid;
        }
        return false;
    }

    /** A category with goods (the store's stock only, when stocked) somewhere under it. */
    static boolean hasGoods(Store st, Store.Category c, boolean stocked) {
        for (Store.Goods g : st.goods) if ((!stocked || g.stock > 0) && under(st, g.catId, c.id)) return true;
        return false;
    }

    private static Map<String, Object> category(Store st, Store.Category c, boolean stocked) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(c.id));
        m.put("name", c.name);
        List<Object> children = new ArrayList<>();
        for (Store.Category x : st.categories) {
            if (x.pid != c.id || (stocked && !hasGoods(st, x, true))) continue;
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("id", String.valueOf(x.id));
            child.put("name", x.name);
            children.add(child);
        }
        m.put("children", children);
        return m;
    }

    /** Top categories; type 0 = all, else those of that type (1 goods, 2 consumables and tools). */
    static Object tops(Req r, int type, boolean stocked) {
        List<Object> rows = new ArrayList<>();
        for (Store.Category c : r.st.categories) {
            if (c.pid == 0 && (type == 0 || c.type == type) && (!stocked || hasGoods(r.st, c, true))) {
                rows.add(category(r.st, c, stocked));
            }
        }
        return rows;
    }

    /** The sub-categories of parentId, each with its children. */
    static Object subs(Req r, boolean stocked) throws Fail {
        int parent = r.num("parentId", 0);
        if (parent == 0) throw new Fail("请选择分类");
        List<Object> rows = new ArrayList<>();
        for (Store.Category c : r.st.categories) {
            if (c.pid == parent && (!stocked || hasGoods(r.st, c, true))) rows.add(category(r.st, c, stocked));
        }
        return rows;
    }

    static Map<String, Object> goods(Store st, Store.Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(g.id));
        m.put("name", g.name);
        m.put("image", st.url(g.image));
        m.put("price", g.price);
        m.put("stock", g.stock);
        return m;
    }

    static Object goods(Req r, boolean stocked) throws Fail {
        int cat = r.num("catId", 0);
        if (cat == 0) throw new Fail("请选择分类");
        List<Object> rows = new ArrayList<>();
        for (Store.Goods g : r.st.goods) {
            if ((!stocked || g.stock > 0) && under(r.st, g.catId, cat)) rows.add(goods(r.st, g));
        }
        return rows;
    }

    /** Goods by name (key), inside a category (childrenId or catId; 0 = any), paged. */
    static Object goodsPage(Req r) {
        JsonObject c = r.cond();
        String key = Store.text(c.get("key"));
        int cat = Store.number(c.get("childrenId"), Store.number(c.get("catId"), 0));
        List<Object> rows = new ArrayList<>();
        for (Store.Goods g : r.st.goods) {
            if ((key == null || g.name.contains(key.trim())) && (cat == 0 || under(r.st, g.catId, cat))) rows.add(goods(r.st, g));
        }
        return StubServer.page(r, rows);
    }

    // ---- videos ----

    static String encrypt(String url) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(VIDEO_KEY, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(url.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The scanned text is a video's code: answer its goods id, encrypted URL and cover. */
    static Object toView(Req r) throws Fail {
        String text = r.str("text") == null ? "" : r.str("text").trim();
        for (Store.Video v : r.st.videos) {
            if (!v.code.equals(text)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", v.goodsId);
            m.put("video", encrypt(r.st.url(v.url)));
            m.put("image", r.st.url(v.thumbnail));
            return m;
        }
        throw new Fail("未找到该视频");
    }

    /** Counts a view of the goods' videos. */
    static Object play(Req r) throws Fail {
        int goodsId = r.num("goodsId", 0);
        boolean found = false;
        for (Store.Video v : r.st.videos) {
            if (v.goodsId != goodsId) continue;
            v.views++;
            found = true;
        }
        if (!found) throw new Fail("视频不存在");
        return "success";
    }

    static Object videos(Req r) {
        List<Store.Video> list = new ArrayList<>(r.st.videos);
        list.sort(Comparator.comparing((Store.Video v) -> v.createTime).reversed());
        List<Object> rows = new ArrayList<>();
        for (Store.Video v : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(v.id));
            m.put("name", v.name);
            m.put("thumbnail", r.st.url(v.thumbnail));
            m.put("url", encrypt(r.st.url(v.url)));
            m.put("views", v.views);
            rows.add(m);
        }
        return StubServer.page(r, rows);
    }
}
