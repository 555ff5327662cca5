// Stand-in for the app's backend: accounts (login, SMS code, password), version, avatar, upload token,
// feedback and the two oa6 multipart services.
package com.prilanex.nailart.server;

import com.prilanex.nailart.server.StubServer.Fail;
import com.prilanex.nailart.server.StubServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AccountApi {
    static final String COMMON = "app/store/common/";

    static void register(StubServer s) {
        s.on(COMMON + "login", AccountApi::login);
        s.on(COMMON + "getCode", AccountApi::getCode);
        s.on(COMMON + "codeValid", AccountApi::codeValid);
        s.on(COMMON + "changePwd", AccountApi::changePwd);
        s.on("api/version/index/0", AccountApi::version);
        s.on(StubServer.API + "user/avater", AccountApi::avater);
        s.on(StubServer.API + "qiniu/uploadToken", AccountApi::uploadToken);
        s.on(StubServer.API + "fallback/add", AccountApi::feedback);
        s.on("oa6/Service/Mobile/FlowSvc.json", AccountApi::flows);
        s.on("oa6/Service/Mobile/UserSvc.json", AccountApi::storeUsers);
    }

    static Object login(Req r) throws Fail {
        Store.User u = r.st.userByPhone(String.valueOf(r.str("username")));
        if (u == null || !u.password.equals(r.str("password"))) throw new Fail("账号或密码错误");
        String token = Store.randomHex(16);
        r.st.tokens.put(token, u.id);
        if (u.authToken == null) u.authToken = Store.randomHex(16);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        m.put("authToken", u.authToken);
        m.put("uid", u.id);
        m.put("id", u.id);
        m.put("storeUserId", u.id);
        m.put("username", u.username);
        m.put("name", u.name);
        m.put("position", u.position);
        m.put("avater", r.st.url(u.avater));
        m.put("serviceLevel", u.serviceLevel);
        return m;
    }

    static Object getCode(Req r) throws Fail {
        String phone = r.str("username");
        if (phone == null || r.st.userByPhone(phone) == null) throw new Fail("该手机号未注册");
        String code = Store.randomDigits(6);
        r.st.smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return "success";
    }

    /** A right code gives a one-time reset token, which changePwd wants back as "result". */
    static Object codeValid(Req r) throws Fail {
        String phone = r.str("username"), code = r.str("code");
        if (code == null || !code.equals(r.st.smsCodes.get(phone))) throw new Fail("验证码错误");
        r.st.smsCodes.remove(phone);
        String reset = Store.randomHex(16);
        r.st.resetTokens.put(phone, reset);
        return reset;
    }

    static Object changePwd(Req r) throws Fail {
        String phone = r.str("username"), password = r.str("password");
        Store.User u = phone == null ? null : r.st.userByPhone(phone);
        String reset = phone == null ? null : r.st.resetTokens.get(phone);
        if (u == null || reset == null || !reset.equals(r.str("result"))) throw new Fail("验证已失效，请重新获取验证码");
        if (password == null || password.isEmpty()) throw new Fail("请输入新密码");
        if (!password.equals(r.str("rePassword"))) throw new Fail("两次输入的密码不一致");
        u.password = password;
        r.st.resetTokens.remove(phone);
        r.st.tokens.values().removeIf(id -> id == u.id);
        return "success";
    }

    static Object version(Req r) {
        Store.Version v = r.st.version;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("versionCode", v.versionCode);
        m.put("conpel", v.conpel);
        m.put("version", v.version);
        m.put("context", v.context);
        m.put("url", r.st.url(v.url));
        return m;
    }

    /** The avatar is an uploaded file's key; the answer is its URL. */
    static Object avater(Req r) throws Fail {
        String key = r.str("avater");
        if (key == null || !r.st.files.containsKey(key)) throw new Fail("头像上传失败，请重试");
        r.user.avater = key;
        return r.st.url(key);
    }

    static Object uploadToken(Req r) {
        String token = Store.randomHex(16);
        r.st.uploadTokens.add(token);
        return token;
    }

    static Object feedback(Req r) throws Fail {
        String content = r.str("content");
        if (content == null || content.trim().isEmpty()) throw new Fail("请填写反馈内容");
        Store.Feedback f = new Store.Feedback();
        f.userId = r.user.id;
        f.content = content.trim();
        f.createTime = r.st.now();
        r.st.feedbacks.add(f);
        return "success";
    }

    /** The oa6 services sign in with their own parts: token = the user's authToken, uid = the user's id. */
    private static Store.User oaUser(Req r) throws Fail {
        Store.User u = r.st.user(r.num("uid", 0));
        if (u == null || u.authToken == null || !u.authToken.equals(r.str("token"))) throw new Fail("1004", "登录超时");
        return u;
    }

    static Object flows(Req r) throws Fail {
        oaUser(r);
        if (!"GetStartFlowTemplatesByTypeID".equals(r.str("cmd"))) throw new Fail("不支持的操作");
        List<Object> rows = new ArrayList<>();
        for (Store.FlowTemplate t : r.st.flowTemplates) {
            if (!t.typeID.equals(r.str("typeID"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tempId", t.tempId);
            m.put("tempName", t.tempName);
            m.put("formId", t.formId);
            m.put("iconUrl", r.st.url(t.iconUrl));
            rows.add(m);
        }
        int page = Math.max(1, r.num("page", 1)), size = Math.max(1, r.num("rows", 10));
        int from = Math.min(rows.size(), (page - 1) * size);
        return list(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static Object storeUsers(Req r) throws Fail {
        oaUser(r);
        List<Object> rows = new ArrayList<>();
        for (Store.User u : r.st.users) {
            Map<String, Object> pos = new LinkedHashMap<>();
            pos.put("posName", u.position == 1 ? "老板" : u.position == 2 ? "店长" : "员工");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", String.valueOf(u.id));
            m.put("userName", u.name);
            m.put("userAvatar", r.st.url(u.avater));
            m.put("belongPos", pos);
            rows.add(m);
        }
        return list(rows);
    }

    private static Map<String, Object> list(List<Object> rows) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", new ArrayList<>(rows));
        return m;
    }
}
