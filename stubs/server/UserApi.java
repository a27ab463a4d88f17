// Stands in for the app's backend: login, profile, phone and Alipay binding, account deletion,
// messages, and the invite graph (disciples, dividends, invite ranking, share links).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer.Call;
import server.Store.User;

final class UserApi {
    private UserApi() {
    }

    static void register(StubServer s) {
        s.open("user/loginByWx", UserApi::login);
        s.on("user/get", c -> c.ok(user(c.user)));
        s.on("user/info/save", UserApi::saveInfo);
        s.on("user/info/select", c -> c.ok(Json.o("gender", -1, "age", -1, "job", -1, "phone", c.user.phone)));
        s.on("user/updateRecom", UserApi::updateRecom);
        s.on("user/device/record", c -> {
            c.user.deviceId = c.any("deviceId", "androidId");
            return c.ok(true);
        });
        s.on("user/phone/bind/check", c -> c.ok(Json.o("needBindPhone", c.user.phone.isEmpty())));
        s.on("user/checkUserByDeviceIfTellChangeAccount", c -> {
            String dev = c.any("deviceId", "androidId");
            for (User o : c.store.users.values())
                if (o != c.user && !o.loggedOff && !dev.isEmpty() && dev.equals(o.deviceId))
                    return c.ok("该设备已登录过账号" + o.userId, true);
            return c.ok(false);
        });
        s.open("user/signLog", c -> {
            c.store.statistics.add(new Object[]{"signLog", c.str("message")});
            return c.ok(null);
        });
        s.on("user/recom/getRecomUserIdByTime", c -> c.ok(c.user.recomUserId));
        // The auth string names RSA2 as its sign type but carries no sign value and has fixed app
        // and partner IDs; the Alipay SDK expects an auth string signed with the app's private
        // key, so a real Alipay client would reject this one.
        s.on("user/aliPayGetAuthInfo", c -> c.ok("apiname=com.alipay.account.auth&app_id=2021000000000000&biz_type=openservice"
                + "&method=alipay.open.auth.sdk.code.get&pid=2088000000000000&product_id=APP_FAST_LOGIN&scope=kuaijie"
                + "&target_id=" + c.user.userId + "&auth_type=AUTHACCOUNT&sign_type=RSA2"));
        s.on("user/alipay/bind", UserApi::addAlipay);
        s.on("user/alipay/get", UserApi::getAlipay);
        s.on("user/phone/sendCode", UserApi::sendCode);
        s.on("user/phone/bind", UserApi::addPhone);
        s.on("user/logOff", UserApi::logOff);

        s.on("user/msg/list", c -> {
            List<Object> l = new ArrayList<>();
            for (Store.Msg m : c.page(c.user.msgs, c.anyNum(1, "pageIndex", "page"), c.anyNum(20, "pageSize", "limit")))
                l.add(Json.o("id", m.id, "title", m.title, "content", m.content, "type", m.type, "status", m.status,
                        "createTime", m.createTime, "jumpData", m.jumpData, "aim", ""));
            return c.ok(l);
        });
        s.on("user/msg/noReadCount", c -> {
            int n = 0;
            for (Store.Msg m : c.user.msgs) if (m.status == 0) n++;
            return c.ok(n);
        });
        s.on("user/msg/read", c -> {
            Store.Msg m = msg(c);
            if (m == null) return c.err(40001, "消息不存在");
            m.status = 1;
            return c.ok(null);
        });
        s.on("user/msg/del", c -> {
            Store.Msg m = msg(c);
            if (m == null) return c.err(40001, "消息不存在");
            c.user.msgs.remove(m);
            return c.ok("删除成功", null);
        });
        s.on("user/msg/clear", c -> {
            c.user.msgs.clear();
            return c.ok("已清空", null);
        });

        s.on("user/recom/summary", c -> {
            int today = 0, all = 0;
            for (User d : disciples(c)) {
                if (d.allIncome <= 0) continue;
                all++;
                if (Store.fmt("yyyy-MM-dd", d.createTime).equals(Store.today())) today++;
            }
            float incomeToday = 0, incomeAll = 0;
            for (Store.Hongbao h : c.user.hongbaos) {
                incomeAll += h.lingqian;
                if (h.createTime.startsWith(Store.today())) incomeToday += h.lingqian;
            }
            return c.ok(Json.o("validNumToday", today, "validNumAll", all, "incomeToday", Store.round(incomeToday),
                    "incomeAll", Store.round(incomeAll), "inviteNum", disciples(c).size()));
        });
        s.on("user/recom/apprentice/list", c -> {
            String kw = c.str("keyword");
            List<Object> l = new ArrayList<>();
            for (User d : disciples(c)) {
                if (!kw.isEmpty() && !d.nickName.contains(kw) && !String.valueOf(d.userId).contains(kw)) continue;
                l.add(Json.o("sonUserId", d.userId, "nickName", d.nickName, "faceUrl", d.faceUrl,
                        "confirmFlag", c.user.confirmFlags.getOrDefault(d.userId, 0),
                        "createTime", d.createTime, "recomUserId", c.user.userId, "totalIncome", Store.round(d.allIncome),
                        "goldNum", (int) (d.allIncome * 10), "dangerComment", d.allIncome > 0 ? "" : "该好友尚未完成任务",
                        "validNumAll", d.allIncome > 0 ? 1 : 0));
            }
            return c.ok(Json.o("list", c.page(l, c.anyNum(1, "pageIndex", "page"), c.anyNum(20, "pageSize", "limit")),
                    "total", l.size()));
        });
        s.on("user/recom/apprentice/confirm", c -> {
            int son = c.anyNum(0, "sonUserId", "userIdSon");
            int type = c.anyNum(-1, "type", "confirmFlag");
            User d = c.store.users.get(son);
            if (d == null || d.recomUserId != c.user.userId) return c.err(40002, "该用户不是你的好友");
            if (type < 0 || type > 2) return c.err(40003, "操作类型错误");
            c.user.confirmFlags.put(son, type);
            // the app's confirmFlag: 0 unconfirmed, 1 confirmed once, 2 confirmed twice
            return c.ok(type == 0 ? "已撤销" : "已确认" + type + "次", null);
        });
        s.on("user/recom/rank", c -> {
            List<User> all = c.store.people();
            all.sort((a, b) -> Integer.compare(count(c.store, b), count(c.store, a)));
            List<Object> l = new ArrayList<>();
            int i = 0;
            for (User u : all) {
                if (++i > 50) break;
                l.add(Json.o("sort", i, "userId", u.userId, "nickName", u.nickName, "faceUrl", u.faceUrl,
                        "inviteNum", count(c.store, u), "reward", Store.round(count(c.store, u) * 1.5f)));
            }
            return c.ok(c.page(l, c.anyNum(1, "pageIndex", "page"), c.anyNum(10, "pageSize", "limit")));
        });
        s.on("user/recom/scrollList", c -> {
            List<Object> l = new ArrayList<>();
            for (User u : c.store.people()) {
                int n = count(c.store, u);
                if (n > 0 || u.bot)
                    l.add(Json.o("commentNoTime", mask(u.nickName) + "邀请了" + Math.max(n, 1) + "位好友，获得分红" + Store.round(1 + n * 0.5f) + "元",
                            "faceUrl", u.faceUrl, "comment", u.nickName + "刚刚获得邀请分红"));
                if (l.size() >= 20) break;
            }
            return c.ok(l);
        });
        s.on("user/recom/income/list", c -> {
            List<Object> l = new ArrayList<>();
            for (Store.Hongbao h : c.user.hongbaos) {
                User f = c.store.users.get(h.fromUserId);
                l.add(Json.o("nickName", f == null ? "" : f.nickName, "faceUrl", f == null ? "" : f.faceUrl,
                        "money", h.lingqian, "tips", h.tips, "createTime", h.createTime, "status", h.status));
            }
            return c.ok(c.page(l, c.anyNum(1, "pageIndex", "page"), c.anyNum(20, "pageSize", "limit")));
        });
        s.on("user/recom/inviter/list", c -> {
            List<Object> l = new ArrayList<>();
            for (User d : disciples(c))
                l.add(Json.o("userId", d.userId, "nickName", d.nickName, "faceUrl", d.faceUrl,
                        "createTime", Store.fmt("yyyy-MM-dd HH:mm", d.createTime), "status", d.allIncome > 0 ? 1 : 0,
                        "money", Store.round(d.allIncome * 0.1f)));
            return c.ok(c.page(l, c.anyNum(1, "pageIndex", "page"), c.anyNum(20, "pageSize", "limit")));
        });
        s.on("user/recom/totalReward", c -> {
            Map<String, float[]> byDay = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            for (Store.Hongbao h : c.user.hongbaos) {
                float[] v = byDay.computeIfAbsent(h.createTime.substring(0, 10), k -> new float[1]);
                v[0] += h.lingqian;
            }
            int valid = 0;
            for (User d : disciples(c)) if (d.allIncome > 0) valid++;
            List<Object> l = new ArrayList<>();
            // count: the people invited (the app reads "邀请N人，有效M人")
            for (Map.Entry<String, float[]> e : byDay.entrySet())
                l.add(Json.o("time", e.getKey(), "sum", Store.round(e.getValue()[0]), "count", disciples(c).size(), "validNumAll", valid));
            return c.ok(c.page(l, c.anyNum(1, "pageIndex", "page"), c.anyNum(20, "pageSize", "limit")));
        });
        s.on("share/link", c -> {
            int id = c.anyNum(0, "shareLinkId", "id");
            return c.ok(share(c, id, id % 2 == 1 ? 1 : 0));
        });
        s.on("share/poster/list", c -> {
            List<Object> l = new ArrayList<>();
            for (int i = 1; i <= 3; i++) l.add(share(c, i, 1));
            return c.ok(l);
        });
    }

    static Map<String, Object> user(User u) {
        return Json.o("userId", u.userId, "appKey", u.appKey, "sign", u.sign, "nickName", u.nickName, "faceUrl", u.faceUrl,
                "phone", u.phone, "isNew", u.isNew, "inviteExpert", u.inviteExpert, "recomUserId", u.recomUserId,
                "createTime", u.createTime);
    }

    private static Map<String, Object> login(Call c) {
        String code = c.str("code");
        if (code.isEmpty()) return c.err(10024, "微信授权失败，请重试");
        Store st = c.store;
        Integer id = st.byWxCode.get(code);
        User u = id == null ? null : st.users.get(id);
        if (u == null || u.loggedOff) {
            u = st.newUser(code);
            st.byWxCode.put(code, u.userId);
            u.deviceId = c.any("deviceId", "androidId");
            User inviter = st.users.get(c.num("recomUserId", 0));
            if (inviter != null && inviter != u) u.recomUserId = inviter.userId;
            st.welcome(u);
        } else {
            u.isNew = false;
        }
        return c.ok("登录成功", user(u));
    }

    private static Map<String, Object> saveInfo(Call c) {
        String token = c.str("phoneToken");
        if (!token.isEmpty()) {
            // The one-key login token stands for the SIM's number: the same token always gives the same number.
            String digits = String.valueOf(Math.abs((long) token.hashCode()) % 100000000L);
            c.user.phone = "139" + "00000000".substring(digits.length()) + digits;
        }
        return c.ok("保存成功", null);
    }

    private static Map<String, Object> updateRecom(Call c) {
        User u = c.user;
        int rid = c.num("recomUserId", 0);
        User master = c.store.users.get(rid);
        if (master == null || master.loggedOff) return c.err(40004, "邀请人ID不存在");
        if (master == u) return c.err(40005, "不能填写自己的ID");
        if (u.recomUserId != 0) return c.err(40006, "你已填写过邀请人");
        if (master.recomUserId == u.userId) return c.err(40007, "不能互相邀请");
        u.recomUserId = rid;
        return c.ok("填写成功", null);
    }

    private static Map<String, Object> addAlipay(Call c) {
        String account = c.any("account", "payId").trim();
        String name = c.any("name", "payName").trim();
        if (account.isEmpty() || name.isEmpty()) return c.err(40008, "请填写支付宝账号和姓名");
        if (!account.matches("1\\d{10}") && !account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            return c.err(40009, "支付宝账号格式不正确");
        for (User o : c.store.users.values())
            if (o != c.user && !o.loggedOff && account.equals(o.alipayAccount)) return c.err(40010, "该支付宝账号已被其他用户绑定");
        c.user.alipayAccount = account;
        c.user.alipayName = name;
        return c.ok("绑定成功", null);
    }

    private static Map<String, Object> getAlipay(Call c) {
        User u = c.user;
        if (c.anyNum(1, "type", "payType") == 2)
            return c.ok(Json.o("payId", u.nickName, "payName", u.nickName, "payType", 2));
        if (u.alipayAccount == null) return c.ok(null);
        return c.ok(Json.o("payId", u.alipayAccount, "payName", u.alipayName, "payType", 1));
    }

    private static Map<String, Object> sendCode(Call c) {
        String phone = c.str("phone").trim();
        if (!phone.matches("1\\d{10}")) return c.err(40011, "手机号格式不正确");
        String code = String.format("%04d", c.store.random.nextInt(10000));
        c.user.pendingPhone = phone;
        c.user.pendingCode = code;
        c.store.addMsg(c.user, "验证码", "你的验证码是" + code + "（测试短信）", 0, "");
        System.out.println("verification code for " + phone + ": " + code);
        return c.ok("验证码已发送（测试验证码：" + code + "）", null);
    }

    private static Map<String, Object> addPhone(Call c) {
        String phone = c.str("phone").trim();
        String code = c.any("verifyCode", "code").trim();
        User u = c.user;
        if (u.pendingCode == null || !phone.equals(u.pendingPhone)) return c.err(40012, "请先获取验证码");
        if (!code.equals(u.pendingCode)) return c.err(40013, "验证码错误");
        for (User o : c.store.users.values())
            if (o != u && !o.loggedOff && phone.equals(o.phone)) return c.err(40014, "该手机号已绑定其他账号");
        u.phone = phone;
        u.pendingCode = null;
        return c.ok("绑定成功", null);
    }

    private static Map<String, Object> logOff(Call c) {
        User u = c.user;
        u.loggedOff = true;
        c.store.byWxCode.remove(u.wxCode);
        return c.ok("账号已注销", null);
    }

    private static Store.Msg msg(Call c) {
        int id = c.anyNum(0, "id", "msgId");
        for (Store.Msg m : c.user.msgs) if (m.id == id) return m;
        return null;
    }

    static List<User> disciples(Call c) {
        List<User> l = new ArrayList<>();
        for (User u : c.store.users.values()) if (u.recomUserId == c.user.userId && !u.loggedOff) l.add(u);
        return l;
    }

    private static int count(Store st, User master) {
        int n = 0;
        for (User u : st.users.values()) if (u.recomUserId == master.userId) n++;
        return n;
    }

    static String mask(String name) {
        return name.isEmpty() ? "**" : name.charAt(0) + "**";
    }

    private static Map<String, Object> share(Call c, int id, int type) {
        String url = c.server.base + "/html/share?inviter=" + c.user.userId + "&id=" + id;
        return Json.o("id", id, "title", "一起来赚零钱", "subTitle", "完成任务就能提现，邀请码" + c.user.userId,
                "shareUrl", url, "iconUrl", c.store.seed.img("share_icon"), "fileUrl", c.store.seed.img("poster" + id),
                "shareType", type, "width", 600, "height", 1000);
    }
}
