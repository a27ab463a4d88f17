// Stands in for the app's backend: the money ledger (balance, account records), withdrawals and the
// one-yuan rule, VIP orders (never paid), dividend red envelopes, the everyday red packet and the
// Alipay red envelopes.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer.Call;
import server.Store.User;

final class MoneyApi {
    static final int ONE_YUAN_TASKS = 3, CASH_PER_DAY = 3, ALIPAY_PER_DAY = 5;
    /** The everyday red packet's amount to receive, stub.redStandard (read on each call). */
    static float redStandard() {
        return Float.parseFloat(System.getProperty("stub.redStandard", "1"));
    }
    /** Seconds a withdrawal waits before it is paid. */
    static final long PAY_SECONDS = Long.getLong("stub.paySeconds", 60);

    private MoneyApi() {
    }

    static void register(StubServer s) {
        s.on("account/get", c -> c.ok(Json.o("hulubi", Store.round(c.user.hulubi), "hulubi_send", Store.round(c.user.hulubiSend),
                "huludou", Store.round(c.user.huludou), "huludou_send", Store.round(c.user.huludouSend))));
        s.on("account/recordList", c -> {
            int type = c.anyNum(0, "accountType", "type");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> r : c.user.records) if (type <= 0 || (int) r.get("accountType") == type) l.add(r);
            return c.ok(c.page(l, c.anyNum(1, "page", "pageIndex"), c.anyNum(20, "pageSize", "limit")));
        });
        s.on("account/cash/choiceList", c -> {
            List<Object> l = new ArrayList<>();
            for (int[] ch : c.store.seed.cashChoices) {
                if (ch[1] == 1 && c.user.oneYuanDone) continue;
                l.add(Json.o("id", ch[0], "title", ch[1] + "元", "needLingqian", ch[1],
                        "firstWithdrawReward", c.user.cash.isEmpty() ? ch[2] : 0, "viewType", 0));
            }
            return c.ok(l);
        });
        s.on("account/cash/do", MoneyApi::goCash);
        s.on("account/userCashList", c -> {
            pay(c.user);
            // opeType 1 under review, 2 paid, 3 returned (other values: all); cashWay 1 only the one-yuan withdrawals
            int status = c.anyNum(0, "opeType", "status"), way = c.anyNum(0, "cashWay");
            List<Object> l = new ArrayList<>();
            for (Store.Cash k : c.user.cash) {
                if (status >= 1 && status <= 3 && statusOf(k) != status) continue;
                if (way == 1 && k.money != 1f) continue;
                l.add(Json.o("id", k.id, "cashTitle", k.title, "money", k.money, "status", k.status, "statusName", statusName(k),
                        "tips", k.tips, "createTime", k.createTime, "payType", k.payType));
            }
            return c.ok(c.page(l, c.anyNum(1, "pageIndex", "page"), c.anyNum(20, "pageSize", "limit")));
        });
        s.on("account/oneCash/info", c -> {
            List<String> logos = new ArrayList<>();
            List<Object> rewards = new ArrayList<>();
            for (Store.Audit a : c.user.audits) if (a.status == 1 && logos.size() < ONE_YUAN_TASKS) logos.add(c.store.seed.task(a.adId).logo);
            for (Store.Daily d : c.user.days.values())
                for (Integer adId : d.doneAds) if (logos.size() < ONE_YUAN_TASKS && !logos.contains(c.store.seed.task(adId).logo))
                    logos.add(c.store.seed.task(adId).logo);
            int done = logos.size();
            while (logos.size() < ONE_YUAN_TASKS) logos.add(c.store.seed.img("loked"));
            for (int i = 0; i < ONE_YUAN_TASKS; i++) rewards.add(Store.round(1f / ONE_YUAN_TASKS));
            int status = c.user.oneYuanDone ? 2 : done >= ONE_YUAN_TASKS ? 1 : -1;
            return c.ok(Json.o("adDOLogo", logos, "reward", rewards, "status", status, "doneNum", done));
        });
        s.on("account/oneCash/do", c -> {
            User u = c.user;
            int way = c.anyNum(1, "payWay", "payType");
            if (u.oneYuanDone) return c.err(40060, "1元提现每人限1次");
            if (tasksDone(u) < ONE_YUAN_TASKS) return c.err(40061, "完成" + ONE_YUAN_TASKS + "个任务后才能提现1元");
            Map<String, Object> bind = checkPayAccount(c, way);
            if (bind != null) return bind;
            u.oneYuanDone = true;
            Store.Cash k = cash(c, 0, way, "1元新人提现", 1f);
            return c.ok("提现成功，1元将在1个工作日内到账" + account(u, way), Json.o("id", k.id));
        });
        s.on("account/oneCash/video", c -> {
            Store.Daily d = c.day();
            boolean pop = d.cashVideo < 1;
            d.cashVideo++;
            return c.ok(Json.o("popVideo", pop, "context", pop ? "观看视频可加速到账" : ""));
        });
        s.on("account/vip/list", c -> {
            // the cards on sale; orders are never paid here, so the user owns none
            List<Object> l = new ArrayList<>();
            String[][] cards = {{"1", "月卡VIP", "19.9", "30", "#F5C16C", "#7A4B12"}, {"2", "季卡VIP", "49.9", "90", "#9FC3FF", "#154F98"}};
            for (String[] v : cards)
                l.add(Json.o("vipCardId", Integer.parseInt(v[0]), "name", v[1], "price", Float.parseFloat(v[2]), "days", Integer.parseInt(v[3]),
                        "dailyReward", 1000 * Integer.parseInt(v[0]), "sendReward", 2000, "firstReward", 1, "experienceAdd", 0.1f * Integer.parseInt(v[0]),
                        "showTips", "限时特惠", "colorButton", "#fc3c35", "colorStart", v[4], "colorEnd", v[5], "ownStatus", 0,
                        "expireTimeStamp", 0, "permissions", Json.a(Json.o("name", "收益加成", "context", "任务奖励额外加成", "iconUrl", c.store.seed.img("vip")))));
            return c.ok(l);
        });
        s.on("account/vip/order", c -> {
            int payType = c.anyNum(1, "payType", "type");
            String orderNo = "VIP" + System.currentTimeMillis() + c.user.userId;
            c.store.statistics.add(new Object[]{"order", c.user.userId, orderNo, c.any("vipCardId", "id"), c.str("count"), "unpaid"});
            if (payType == 1)
                return c.ok(Json.o("orderInfoStr", "app_id=2021000000000000&biz_content=%7B%22out_trade_no%22%3A%22" + orderNo
                        + "%22%7D&method=alipay.trade.app.pay&sign_type=RSA2&sign=stub", "orderNo", orderNo));
            return c.ok(Json.o("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + orderNo,
                    "noncestr", StubServer.md5(orderNo).substring(0, 16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", StubServer.md5("sign" + orderNo).toUpperCase(), "orderNo", orderNo));
        });

        // dividend red envelopes from invited friends
        s.on("user/hongbao/check", c -> hongbaoList(c, true));
        s.on("user/hongbao/list", c -> hongbaoList(c, false));
        s.on("user/hongbao/open", c -> {
            int id = c.anyNum(0, "hongbaoId", "id");
            for (Store.Hongbao h : c.user.hongbaos) {
                if (h.id != id) continue;
                if (h.status == 1) return c.err(40062, "红包已领取");
                open(c, h);
                return c.ok("领取成功", Json.o("lingqian", h.lingqian));
            }
            return c.err(40063, "红包不存在");
        });
        s.on("user/hongbao/openAll", c -> {
            float sum = 0;
            for (Store.Hongbao h : c.user.hongbaos) if (h.status == 0) sum += open(c, h);
            if (sum == 0) return c.err(40064, "没有可领取的红包");
            return c.ok("领取成功", Json.o("lingqian", Store.round(sum)));
        });

        // everyday red packet
        s.on("redPackage/list", c -> c.ok(everyday(c)));
        s.on("redPackage/unLockRedPackage", c -> {
            int st = redStatus(c);
            if (st != 1 && st != -1) return c.err(40065, "红包已解锁");
            c.user.redStage = 2;
            c.user.redUnlocked = true;
            return c.ok("解锁成功", null);
        });
        s.on("redPackage/receiveUptask", c -> {
            int st = redStatus(c);
            if (st == 1 || st == -1) return c.err(40066, "请先解锁红包");
            if (st == 4) return c.err(40077, "今日红包已领取，开启明日红包后可继续提升");
            int type = c.num("type", 1);
            Store.Daily d = c.day();
            // type 1 a small packet after a video (twice a day), 2 after a finished task, 3 after the config video,
            // 4 after signing in
            if (type == 2 && d.tasksDone < 1) return c.err(40067, "完成1个任务后才能提升");
            if (type == 4 && !c.user.signed.containsValue(Store.today())) return c.err(40078, "签到后才能提升");
            if (!d.dailyTaken.add("redUp" + type + (type == 1 && !d.dailyTaken.contains("redUp1:0") ? ":0" : ":1")))
                return c.err(40068, "该提升今日已领取");
            float up = type == 1 ? 0.1f : type == 2 ? 0.3f : 0.2f;
            c.user.redUp = Store.round(c.user.redUp + up);
            return c.ok("提升成功", Json.o("upMoney", up, "initialMoney", c.user.redInitial,
                    "receiveMoney", Store.round(c.user.redInitial + c.user.redUp)));
        });
        s.on("redPackage/receiveRedPackage", c -> {
            User u = c.user;
            if (redStatus(c) != 3) return c.err(40069, "红包金额未达到" + redStandard() + "元，继续提升吧");
            float m = Store.round(u.redInitial + u.redUp);
            c.store.credit(u, m, 1, "每日红包");
            u.redCount++;
            u.redSum = Store.round(u.redSum + m);
            u.redStage = 4;
            u.redUp = 0;
            return c.ok("领取成功", Json.o("cashProcess", 100, "nickName", u.nickName, "message", "恭喜获得" + m + "元",
                    "receiveMoney", m, "redSumMoney", u.redSum, "redCount", u.redCount));
        });
        s.on("redPackage/openRedPackage", c -> {
            int st = redStatus(c);
            if (st == 0) return c.err(40070, "明日红包已开启");
            if (st != 4) return c.err(40076, "请先领取今日红包");
            c.user.redStage = 0;
            return c.ok("已开启明日红包", null);
        });
        s.on("redPackage/cashList", c -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> r : c.user.records)
                if ("每日红包".equals(r.get("tips")))
                    l.add(Json.o("createTime", r.get("createTime"), "cashTitle", r.get("num") + "元", "comment", "每日红包",
                            "needLingqian", r.get("num"), "status", 1, "statusName", "已入账", "tips", "已存入零钱"));
            return c.ok(Json.o("redCount", c.user.redCount, "redSumMoney", c.user.redSum,
                    "list", c.page(l, c.anyNum(1, "pageIndex"), c.anyNum(20, "pageSize"))));
        });
        s.on("redPackage/getScrollList", c -> {
            List<Object> l = new ArrayList<>();
            for (User u : c.store.people())
                if (u.redCount > 0 || u.bot) l.add(Json.o("faceUrl", u.faceUrl, "comment", UserApi.mask(u.nickName) + "领取了每日红包"
                        + (u.bot ? "1.2" : String.valueOf(u.redSum)) + "元"));
            return c.ok(l);
        });

        // Alipay red envelopes
        s.on("user/userAlreadyBindAlipayUserId", c -> c.ok(c.user.alipayUserId != null));
        s.on("user/bindAlipayByAlipayUserId", c -> {
            String code = c.str("authCode");
            if (code.isEmpty()) return c.err(40071, "支付宝授权失败");
            c.user.alipayUserId = "2088" + String.format("%012d", Math.abs((long) code.hashCode()));
            return c.ok("绑定成功", true);
        });
        // Asked before the video; Alipay is bound after it, before the cash goes out.
        s.on("user/canGetAlipayHongbao", c -> {
            if (c.day().alipayWatch >= ALIPAY_PER_DAY) return c.err(40073, "今日红包已领完，明天再来");
            return c.ok(null);
        });
        s.on("user/userWatchVideoAndAlipayCash", c -> {
            User u = c.user;
            if (u.alipayUserId == null) return c.err(40072, "请先绑定支付宝");
            Store.Daily d = c.day();
            if (d.alipayWatch >= ALIPAY_PER_DAY) return c.err(40073, "今日红包已领完，明天再来");
            d.alipayWatch++;
            float m = Store.round(0.1f + c.store.random.nextInt(20) / 100f);
            u.alipayWatchTotal = Store.round(u.alipayWatchTotal + m);
            u.alipayWatched.add(0, new Object[]{Store.now(), m});
            return c.ok("红包已发放到支付宝", m);
        });
        s.on("user/alipayHongbaoList", c -> {
            List<Object> l = new ArrayList<>();
            List<User> people = c.store.people();
            for (int i = 0; i < ALIPAY_PER_DAY; i++) {
                User p = people.get(i % people.size());
                l.add(Json.o("index", i, "nickName", p.nickName, "faceUrl", p.faceUrl, "isWatchFinish", i < c.day().alipayWatch,
                        "price", Store.round(0.1f + 0.05f * i)));
            }
            return c.ok(Json.o("alreadyWatchNum", c.day().alipayWatch, "totalLingqian", c.user.alipayWatchTotal, "alipayHongbaoList", l));
        });
        s.on("user/receiveDetailList", c -> {
            List<Object> l = new ArrayList<>();
            for (Object[] w : c.user.alipayWatched)
                l.add(Json.o("faceUrl", c.user.faceUrl, "nickName", c.user.nickName, "createTime", w[0], "reward", w[1]));
            return c.ok(Json.o("num", c.day().alipayWatch, "totalNum", ALIPAY_PER_DAY, "receiveDetailList", l));
        });
    }

    // ---- withdrawals ----

    static int tasksDone(User u) {
        int n = 0;
        for (Store.Daily d : u.days.values()) n += d.tasksDone;
        return n;
    }

    private static String account(User u, int way) {
        return way == 1 ? "（支付宝：" + u.alipayAccount + "）" : "（微信：" + u.nickName + "）";
    }

    /** The payout account a withdrawal needs: 10020 Alipay not bound, 100001 phone not bound, 10023 no way chosen. */
    private static Map<String, Object> checkPayAccount(Call c, int way) {
        if (way == 1 && c.user.alipayAccount == null) return c.err(10020, "请先绑定支付宝账号");
        if (way == 2 && c.user.phone.isEmpty()) return c.err(100001, "提现到微信需要先绑定手机号");
        if (way != 1 && way != 2) return c.err(10023, "请选择提现方式并绑定账号");
        return null;
    }

    private static Map<String, Object> goCash(Call c) {
        User u = c.user;
        int id = c.anyNum(0, "id", "cashId", "choiseId");
        int way = c.anyNum(0, "payType", "payWay");
        int[] choice = null;
        for (int[] ch : c.store.seed.cashChoices) if (ch[0] == id) choice = ch;
        if (choice == null) return c.err(40074, "请选择提现金额");
        Map<String, Object> bind = checkPayAccount(c, way);
        if (bind != null) return bind;
        if (choice[1] == 1) {
            if (u.oneYuanDone) return c.err(40060, "1元提现每人限1次");
            if (tasksDone(u) < ONE_YUAN_TASKS) return c.err(40061, "完成" + ONE_YUAN_TASKS + "个任务后才能提现1元");
        }
        if (u.hulubi < choice[1]) return c.err(20005, "零钱不足");
        int today = 0;
        for (Store.Cash k : u.cash) if (k.createTime.startsWith(Store.today())) today++;
        if (today >= CASH_PER_DAY) return c.err(40075, "每天最多提现" + CASH_PER_DAY + "次");
        if (choice[1] == 1) u.oneYuanDone = true;
        c.store.credit(u, -choice[1], 1, "提现" + choice[1] + "元");
        cash(c, choice[0], way, choice[1] + "元", choice[1]);
        if (u.cash.size() == 1 && choice[2] > 0) c.store.credit(u, choice[2], 1, "首次提现奖励");
        return c.ok("提现申请已提交，预计1个工作日内到账" + account(u, way), null);
    }

    private static Store.Cash cash(Call c, int choiceId, int way, String title, float money) {
        Store.Cash k = new Store.Cash();
        k.id = c.store.nextId++;
        k.choiceId = choiceId;
        k.payType = way;
        k.title = title;
        k.money = money;
        k.at = System.currentTimeMillis();
        k.createTime = Store.now();
        k.tips = way == 1 ? "提现到支付宝" : "提现到微信";
        c.user.cash.add(0, k);
        return k;
    }

    /** Pays withdrawals whose waiting time is over. */
    static void pay(User u) {
        for (Store.Cash k : u.cash)
            if (k.status == 0 && System.currentTimeMillis() - k.at > PAY_SECONDS * 1000) {
                k.status = 1;
                k.tips = "已到账";
            }
    }

    private static int statusOf(Store.Cash k) {
        return k.status == 0 ? 1 : k.status == 1 ? 2 : 3;
    }

    private static String statusName(Store.Cash k) {
        return k.status == 0 ? "审核中" : k.status == 1 ? "已到账" : "已退回";
    }

    // ---- dividend envelopes ----

    private static Map<String, Object> hongbaoList(Call c, boolean unopenedOnly) {
        List<Object> l = new ArrayList<>();
        int unopened = 0;
        for (Store.Hongbao h : c.user.hongbaos) {
            if (h.status == 0) unopened++;
            if (unopenedOnly && h.status != 0) continue;
            User f = c.store.users.get(h.fromUserId);
            l.add(Json.o("hongbaoId", h.id, "lingqian", h.lingqian, "status", h.status, "tips", h.tips, "createTime", h.createTime,
                    "fromUserFaceUrl", f == null ? "" : f.faceUrl, "fromUserNickName", f == null ? "" : f.nickName));
        }
        Map<String, Object> r = c.ok(unopenedOnly ? l : c.page(l, c.anyNum(1, "pageIndex", "page"), c.anyNum(20, "pageSize", "limit")));
        r.put("count", unopened);
        return r;
    }

    private static float open(Call c, Store.Hongbao h) {
        h.status = 1;
        c.store.credit(c.user, h.lingqian, 3, "好友分红红包");
        return h.lingqian;
    }

    // ---- everyday red packet ----

    /**
     * -1 locked (first day), 1 locked, 2 unlocked and rising, 3 ready to receive, 4 received (open tomorrow's),
     * 0 tomorrow's opened (rises for tomorrow); a day after 0 starts unlocked, any other day locked.
     */
    private static int redStatus(Call c) {
        User u = c.user;
        Store.Daily d = c.day();
        if (!d.dailyTaken.contains("redDay")) {
            d.dailyTaken.add("redDay");
            u.redStage = u.redStage == 0 && u.redUnlocked ? 2 : 1;
            if (u.redStage == 1) {
                u.redUnlocked = false;
                u.redUp = 0;
            }
        }
        if (u.redStage == 2 && u.redInitial + u.redUp >= redStandard()) return 3;
        if (u.redStage == 1) return Store.fmt("yyyy-MM-dd", u.createTime).equals(Store.today()) ? -1 : 1;
        return u.redStage;
    }

    private static Map<String, Object> everyday(Call c) {
        User u = c.user;
        int st = redStatus(c);
        float cur = Store.round(u.redInitial + u.redUp);
        Store.Daily d = c.day();
        // the cards the app reads: today and tomorrow on the first day, after it yesterday, today and tomorrow
        List<Object> top = new ArrayList<>();
        if (!Store.fmt("yyyy-MM-dd", u.createTime).equals(Store.today())) {
            String yesterday = Store.fmt("yyyy-MM-dd", System.currentTimeMillis() - 86400000L);
            float got = 0;
            for (Map<String, Object> r : u.records)
                if ("每日红包".equals(r.get("tips")) && String.valueOf(r.get("createTime")).startsWith(yesterday))
                    got += ((Number) r.get("num")).floatValue();
            top.add(Json.o("current", 0, "initialMoney", u.redInitial, "receiveMoney", got, "status", 4, "tips", "昨日", "upMoney", 0f));
        }
        top.add(Json.o("current", 1, "initialMoney", u.redInitial, "receiveMoney", cur, "status", st, "tips", "今日", "upMoney", u.redUp));
        top.add(Json.o("current", 0, "initialMoney", u.redInitial, "receiveMoney", 0f, "status", 1, "tips", "明日", "upMoney", 0f));
        List<Object> more = new ArrayList<>();
        // type 3 is the video the app plays and claims at once; the others jump to where they are done
        String[][] ups = {{"3", "看视频提升", "看1个视频提升0.2元", ""}, {"2", "完成任务提升", "完成1个任务提升0.3元", "task_earn"},
                {"4", "签到提升", "签到后提升0.2元", "sign"}};
        for (String[] up : ups) {
            int type = Integer.parseInt(up[0]);
            int doneNum = type == 3 ? 0 : type == 2 ? d.tasksDone : u.signed.containsValue(Store.today()) ? 1 : 0;
            boolean taken = d.dailyTaken.contains("redUp" + type + ":1");
            more.add(Json.o("type", type, "title", up[1], "tip", up[2], "standardNum", 1, "doneNum", taken ? 1 : Math.min(doneNum, 1),
                    "doneStatus", taken ? 2 : doneNum >= 1 ? 1 : 0, "upReward", type == 2 ? 0.3f : 0.2f,
                    "icon", c.store.seed.img("up" + type), "jumpData", up[3].isEmpty() ? "" : c.store.seed.jump(up[3], up[1], 1)));
        }
        Map<String, Object> ex = null;
        if (!d.doneAds.isEmpty()) {
            Seed.Task t = c.store.seed.task(d.doneAds.get(0));
            ex = Json.o("dataSource", 1, "adId", t.adId, "title", t.title, "logo", t.logo, "adStepName", t.steps.get(0).describle,
                    "reward", t.steps.get(0).reward, "newReward", 0f, "passTime", System.currentTimeMillis(), "comment", "");
        }
        // two small packets a day, each after a video: claimed 2, open 0, the second waits (-2) for the first
        List<Object> hengs = new ArrayList<>();
        Object heng = null;
        for (int i = 0; i < 2; i++) {
            boolean taken = d.dailyTaken.contains("redUp1:" + i);
            Map<String, Object> h = Json.o("userId", u.userId, "redPackageId", i + 1, "status", taken ? 2 : i == 0 || d.dailyTaken.contains("redUp1:0") ? 0 : -2,
                    "type", 1, "upMoney", 0.1f, "nextTime", 0, "createTime", System.currentTimeMillis(), "remainderMilSec", 0L, "videoId", i + 1);
            hengs.add(h);
            if (heng == null && (!taken || i == 1)) heng = h;
        }
        return Json.o("currentStatus", st, "currentReceiveMoney", cur, "currrentInitialMoney", u.redInitial,
                "canReceiveStandardMoney", redStandard(), "watchVideoCount", 2, "redPackageVOS", top,
                "upTaskEx", Json.o("ex", ex, "type", 2, "upMoney", 0.3f, "standardNum", 1, "doneNum", Math.min(1, d.tasksDone),
                        "doneStatus", d.dailyTaken.contains("redUp2:1") ? 2 : d.tasksDone >= 1 ? 1 : 0),
                "upTaskVideo", Json.o("currentUpTasks", heng, "upTaskVideoList", hengs),
                "upTaskMore", Json.o("upTaskMoreList", more), "faceUrl", u.faceUrl,
                "newUser", System.currentTimeMillis() - u.createTime < 86400000L, "badUser", false,
                "redCount", u.redCount, "redSumMoney", u.redSum);
    }
}
