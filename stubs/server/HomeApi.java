// Stands in for the app's backend: config, banners, home and welfare modules, notice, version,
// customer service, statistics, the home page lists and rankings, reward videos and short drama.
package server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer.Call;
import server.Store.User;

final class HomeApi {
    static final int VIDEO_LIMIT = 10, VIDEO_COOLDOWN = 60, ADFULL_LIMIT = 5, TUIA_LIMIT = 5;
    static final int DRAMA_TIME_LIMIT = 10, DRAMA_UNLOCK_LIMIT = 5;

    private HomeApi() {
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static void register(StubServer s) {
        s.open("config/getConfigByKey", c -> {
            Object keys = Json.parse(c.str("keys"));
            List<Object> l = new ArrayList<>();
            if (keys instanceof List<?> ks) {
                for (Object k : ks) {
                    String v = c.store.seed.config.get(String.valueOf(k));
                    if (v != null) l.add(Json.o("contentKey", k, "contentValue", enc(v)));
                }
            }
            return c.ok(l);
        });
        s.open("config/list", c -> {
            List<Object> l = new ArrayList<>();
            for (Map.Entry<String, String> e : c.store.seed.config.entrySet())
                l.add(Json.o("contentKey", e.getKey(), "contentValue", e.getValue()));
            return c.ok(l);
        });
        s.open("config/homeBanner", HomeApi::banners);
        s.open("config/homeModule/new", HomeApi::modules);
        s.open("config/getSystemNotice", c -> {
            String marquee = "完成任务即可提现，1元起提";
            for (User u : c.store.users.values())
                for (Store.Cash k : u.cash) marquee = UserApi.mask(u.nickName) + "刚刚提现了" + k.title;
            return c.ok(Json.o("content", enc("系统公告|" + marquee)));
        });
        // the newest version is the caller's own unless stub.versionCode names a newer one
        s.open("config/update/get", c -> c.ok(Json.a(Json.o("code", Integer.getInteger("stub.versionCode", c.num("version", 1)),
                "url", c.server.base + "/files/app-release.apk", "tips", "1. 修复已知问题\n2. 优化体验", "hard", 0))));
        s.open("config/getServiceUrl", c -> c.ok(Json.o("contactQQ_new", enc(c.server.base + "/html/kefu"))));
        s.open("statistics", HomeApi::log);
        s.open("aduserRecord/action", HomeApi::log);
        s.open("aduserRecord/download", TaskApi::downloaded);

        s.on("config/invitePopup", c -> c.ok(Json.a(Json.o("contentValue", enc(c.store.seed.jumpIcon("invite_more", "邀请好友赚分红"))))));
        s.on("account/todayAndAllIncome", c -> c.ok(Json.o("todayIncome", Store.round(c.day().income), "allIncome", Store.round(c.user.allIncome))));
        s.on("aid/taskWall", c -> {
            List<Object> l = new ArrayList<>();
            // the walls the app's wall page opens: 1 and 8 the Xianwan SDK's, 9, 10 and 12 the partners'
            String[] names = {"闲玩游戏墙", "享玩任务墙", "蘑菇任务墙", "有聚任务墙", "爱变现任务墙"};
            int[] ids = {1, 8, 9, 10, 12};
            for (int i = 0; i < ids.length; i++)
                l.add(Json.o("id", ids[i], "title", names[i], "logo", c.store.seed.img("wall" + ids[i]),
                        "jumpData", c.store.seed.jump("task_wall", names[i], ids[i])));
            return c.ok(l);
        });
        s.on("home/allLook", c -> {
            List<Object> l = new ArrayList<>();
            List<User> people = c.store.people();
            int i = 0;
            for (Seed.Task t : c.store.seed.tasks) {
                User u = people.get(i++ % people.size());
                l.add(Json.o("userName", UserApi.mask(u.nickName), "userIcon", u.faceUrl, "taskName", t.title,
                        "taskIcon", t.logo, "reward", String.valueOf(t.incomeAll()), "jumpData", TaskApi.jump(t)));
            }
            return c.ok(l);
        });
        s.on("home/rank", c -> {
            boolean yesterday = c.anyNum(0, "period", "type") == -1;
            String yDate = Store.dayOffset(-1);
            List<Object[]> rows = new ArrayList<>();
            for (User u : c.store.people()) {
                float v = u.bot ? (yesterday ? u.yesterdayIncome : u.yesterdayIncome * 0.6f)
                        : (yesterday ? c.store.dailyOf(u, yDate).income : c.store.daily(u).income);
                if (v > 0 || u == c.user) rows.add(new Object[]{u, v});
            }
            rows.sort((a, b) -> Float.compare((float) b[1], (float) a[1]));
            List<Object> l = new ArrayList<>();
            for (Object[] r : rows.subList(0, Math.min(10, rows.size()))) {
                User u = (User) r[0];
                l.add(Json.o("userId", u.userId, "userName", u.nickName, "userIcon", u.faceUrl,
                        "num", Store.round((float) r[1]), "totalNum", Store.round(u.allIncome), "list", null, "isZhankai", false));
            }
            return c.ok(l);
        });
        s.on("home/rank/detail", c -> {
            User u = c.store.users.get(c.anyNum(0, "tUserId", "userId2", "id"));
            if (u == null) return c.err(40020, "用户不存在");
            List<Object> l = new ArrayList<>();
            for (Store.Audit a : u.audits) {
                Seed.Task t = c.store.seed.task(a.adId);
                if (a.status == 1 && t != null)
                    l.add(Json.o("title", t.title, "icon", t.logo, "num", "+" + a.reward, "jumpData", TaskApi.jump(t)));
            }
            if (u.bot)
                for (Seed.Task t : c.store.seed.tasks.subList(u.userId % 3, u.userId % 3 + 2))
                    l.add(Json.o("title", t.title, "icon", t.logo, "num", "+" + t.incomeAll(), "jumpData", TaskApi.jump(t)));
            return c.ok(l);
        });
        s.on("home/doing", c -> {
            List<Object> l = new ArrayList<>();
            for (Store.Claim cl : c.user.claims.values()) {
                Seed.Task t = c.store.seed.task(cl.adId);
                if (cl.abandoned || t == null || TaskApi.finished(c.user, cl, t)) continue;
                l.add(Json.o("type", t.typeId, "title", t.title, "icon", t.logo, "desc", t.subTitle,
                        "reward", String.valueOf(t.incomeAll()), "jumpData", TaskApi.jump(t)));
            }
            if (l.isEmpty())
                l.add(Json.o("type", -1, "title", "去任务大厅", "icon", c.store.seed.img("more"), "desc", "领取新任务赚零钱",
                        "reward", "", "jumpData", c.store.seed.jump("task_earn", "任务大厅", 1)));
            return c.ok(l);
        });
        s.on("home/taskList", c -> {
            List<Object> all = new ArrayList<>();
            for (Seed.Task t : c.store.seed.tasks) {
                if (c.store.claim(c.user, t.adId) != null) continue;
                all.add(Json.o("type", t.typeId, "title", t.title, "icon", t.logo, "desc", t.subTitle,
                        "reward", String.valueOf(t.incomeAll()), "jumpData", TaskApi.jump(t)));
            }
            int page = Math.max(0, c.anyNum(0, "page", "pageIndex"));
            return c.ok(all.subList(Math.min(all.size(), page * 4), Math.min(all.size(), page * 4 + 4)));
        });

        s.on("config/welfareModule", c -> c.ok(welfare(c, c.anyNum(1, "type", "dataType"))));
        s.on("user/tuia/reward", c -> {
            Store.Daily d = c.day();
            if (d.tuiaCount >= TUIA_LIMIT) return c.err(40021, "今日次数已用完，明天再来");
            d.tuiaCount++;
            float r = Store.round(0.05f + c.store.random.nextInt(10) / 100f);
            c.store.credit(c.user, r, 1, "转盘活动奖励");
            return c.ok(Json.o("reward", r, "todayCount", d.tuiaCount, "count", TUIA_LIMIT));
        });
        s.on("user/watchAdFull/reward", c -> {
            Store.Daily d = c.day();
            if (d.adFullCount >= ADFULL_LIMIT) return c.err(40022, "今日观看次数已达上限");
            d.adFullCount++;
            boolean closed = Boolean.parseBoolean(c.any("isClose", "close")) || "1".equals(c.any("isClose", "close"));
            float r = Store.round(closed ? 0.01f : 0.02f + c.store.random.nextInt(5) / 100f);
            c.store.credit(c.user, r, 1, "看广告奖励");
            return c.ok(video(d.adFullCount, ADFULL_LIMIT, 0, r));
        });
        s.on("user/watchVideo/info", c -> c.ok(video(c.day().videoCount, VIDEO_LIMIT, cooldown(c.day()), 0)));
        s.on("user/watchVideo/reward", c -> {
            Store.Daily d = c.day();
            if (d.videoCount >= VIDEO_LIMIT) return c.err(40023, "今日观看次数已达上限，明天再来");
            if (cooldown(d) > 0) return c.err(40024, "倒计时进行中，请" + cooldown(d) + "秒后再来");
            d.videoCount++;
            d.lastVideo = System.currentTimeMillis();
            float r = Store.round(0.01f + c.store.random.nextInt(10) / 100f);
            c.store.credit(c.user, r, 1, "看视频奖励");
            return c.ok(video(d.videoCount, VIDEO_LIMIT, cooldown(d), r));
        });

        s.on("playlet/getUserPlayletStatus", c -> c.ok(drama(c.day(), null)));
        s.on("playlet/sendLingqianByTypeV2", c -> {
            Store.Daily d = c.day();
            int type = c.num("type", 1);
            if (type == 1 ? d.dramaTime >= DRAMA_TIME_LIMIT : d.dramaUnlock >= DRAMA_UNLOCK_LIMIT)
                return c.err(210001, "今日奖励次数已达上限");
            if (type == 1) d.dramaTime++;
            else d.dramaUnlock++;
            float price = Store.round(type == 1 ? 0.02f : 0.05f);
            c.store.credit(c.user, price, 1, "看短剧奖励");
            return c.ok(drama(d, price));
        });
    }

    static Map<String, Object> log(Call c) {
        c.store.statistics.add(new Object[]{c.path, c.user == null ? 0 : c.user.userId, c.params.toString()});
        return c.ok(null);
    }

    private static int cooldown(Store.Daily d) {
        long left = VIDEO_COOLDOWN - (System.currentTimeMillis() - d.lastVideo) / 1000;
        return (int) Math.max(0, left);
    }

    private static Map<String, Object> video(int today, int count, int time, float reward) {
        return Json.o("count", count, "todayCount", today, "time", time, "reward", reward, "minMoney", 0.01, "maxMoney", 0.1);
    }

    private static Map<String, Object> drama(Store.Daily d, Float price) {
        Map<String, Object> m = Json.o("timeCount", d.dramaTime, "timeCountLimit", DRAMA_TIME_LIMIT,
                "unlockCount", d.dramaUnlock, "unlockCountLimit", DRAMA_UNLOCK_LIMIT);
        if (price != null) m.put("price", price);
        return m;
    }

    private static Map<String, Object> banners(Call c) {
        int type = c.num("dataType", 6);
        Seed sd = c.store.seed;
        List<Object> l = new ArrayList<>();
        l.add(banner(sd, type * 10 + 1, "invite_more", "邀请好友"));
        l.add(banner(sd, type * 10 + 2, "cash_yiyuan", "1元提现"));
        if (type == 4 || type == 6) l.add(banner(sd, 25, "new_year", "新春红包雨"));
        if (type == 5) l.add(banner(sd, 24, "new_year", "新春红包雨")); // the Me tab's new-year banner is id 24
        if (type == 6) l.add(banner(sd, 63, "everyday_hongbao", "每日红包"));
        if (type == 7) l.add(banner(sd, type * 10 + 3, "watch_video", "看视频领红包"));
        return c.ok(l);
    }

    private static Map<String, Object> banner(Seed sd, int id, String aim, String title) {
        return Json.o("id", id, "imgSrc", sd.img("banner" + id), "width", 750, "height", 240, "aim", aim, "title", title,
                "jumpData", sd.jump(aim, title, 1));
    }

    private static Map<String, Object> modules(Call c) {
        Seed sd = c.store.seed;
        Store.Daily d = c.user == null ? new Store.Daily(Store.today()) : c.day();
        String[][] items = c.num("dataType", 3) == 4
                ? new String[][]{{"reward_qingsong", "轻松赚"}, {"zb_sdk", "游戏赚"}, {"mogu_sdk", "蘑菇任务"}, {"invite_more", "邀请好友"}}
                : new String[][]{{"watch_video", "看视频"}, {"tuia_activity", "幸运转盘"}, {"invite_more", "邀请赚钱"}, {"sign", "签到"}};
        List<Object> l = new ArrayList<>();
        for (String[] it : items)
            l.add(Json.o("aim", it[0], "title", it[1], "logo", sd.img(it[0]), "jumpData", sd.jump(it[0], it[1], 1),
                    "configData", configData(it[0], d)));
        return c.ok(l);
    }

    static String configData(String aim, Store.Daily d) {
        return switch (aim) {
            case "watch_video" -> Json.write(Json.o("count", VIDEO_LIMIT, "todayCount", d.videoCount, "time", cooldown(d),
                    "tipsMsg", "今日还可观看" + (VIDEO_LIMIT - d.videoCount) + "次", "isCanDo", d.videoCount < VIDEO_LIMIT));
            case "watch_adfull" -> Json.write(Json.o("count", ADFULL_LIMIT, "todayCount", d.adFullCount, "time", 0,
                    "tipsMsg", "今日还可观看" + (ADFULL_LIMIT - d.adFullCount) + "次", "isCanDo", d.adFullCount < ADFULL_LIMIT));
            case "tuia_activity" -> Json.write(Json.o("count", TUIA_LIMIT, "todayCount", d.tuiaCount, "time", 0,
                    "tipsMsg", d.tuiaCount < TUIA_LIMIT ? "今日还可参与" + (TUIA_LIMIT - d.tuiaCount) + "次" : "今日次数已用完",
                    "isCanDo", d.tuiaCount < TUIA_LIMIT));
            default -> "";
        };
    }

    private static List<Object> welfare(Call c, int type) {
        Seed sd = c.store.seed;
        String[][] items = switch (type) {
            case 1 -> new String[][]{{"watch_video", "看视频赚零钱", "每次最高0.1元", "去观看"},
                    {"tuia_activity", "幸运转盘", "每日5次抽奖", "去抽奖"}};
            case 2 -> new String[][]{{"watch_adfull", "看广告领奖励", "每日5次", "去观看"},
                    {"invite_more", "邀请好友", "好友收益分红10%", "去邀请"}, {"sign", "每日签到", "连续签到领红包", "去签到"}};
            case 9 -> new String[][]{{"reward_qingsong", "轻松任务", "简单任务快速完成", "去完成"},
                    {"zb_sdk", "游戏任务", "玩游戏赚零钱", "去玩"}, {"mogu_sdk", "高额任务", "奖励更丰厚", "去完成"}};
            default -> new String[][]{{"red_envelope", "支付宝红包", "看视频领支付宝红包", "去领取"},
                    {"drama", "看短剧", "看短剧领零钱", "去看剧"}};
        };
        List<Object> l = new ArrayList<>();
        int i = 0;
        for (String[] it : items)
            l.add(Json.o("id", type * 100 + ++i, "aim", it[0], "title", it[1], "subTitle", it[2], "buttonName", it[3],
                    "logo", sd.img(it[0]), "dataType", "1", "aimType", "1", "jumpData", sd.jump(it[0], it[1], 1),
                    "configData", configData(it[0], c.day())));
        return l;
    }
}
