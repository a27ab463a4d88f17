// Stands in for the app's backend: the sign-in calendar with make-up tickets, the new-user lucky bags
// (treasure boxes), the new-year red envelope sessions, the CPL game ranking ("dfw") and the older
// mini-game, quiz and bubble calls.
package server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import server.StubServer.Call;
import server.Store.User;

final class ActivityApis {
    static final int BOXES = 4;
    /** Lucky bags: videos to watch (counted by the app) and tasks to finish, per bag. */
    static final int[][] BOX_NEEDS = {{1, 0}, {0, 1}, {1, 2}, {0, 3}};
    static final int NEW_YEAR_MINUTES = Integer.getInteger("stub.newYearMinutes", 60);

    private ActivityApis() {
    }

    static void register(StubServer s) {
        // sign-in
        s.on("sign/hongbao/list", c -> c.ok(signList(c)));
        s.on("sign/hongbao/receive", ActivityApis::signOne);
        s.on("sign/cardNum", c -> c.ok(Json.o("sign", c.user.signed.size(), "reissueTickets", c.user.reissueTickets)));
        s.on("sign/five/dialog", c -> {
            List<Object> steps = new ArrayList<>();
            for (Seed.Task t : c.store.seed.tasks)
                if (c.store.claim(c.user, t.adId) == null && steps.size() < 5)
                    steps.add(Json.o("logo", t.logo, "title", t.title, "describle", t.subTitle, "reward", t.incomeAll(), "jumpData", TaskApi.jump(t)));
            return c.ok(Json.o("canSign", c.user.signed.size() >= DAYS && c.day().tasksDone >= costTask(DAYS + 1), "steps", steps));
        });
        s.on("sign/five/giveUp", c -> {
            if (c.user.signed.size() < DAYS || c.user.signRoundEnd != null) return c.err(40080, "没有可放弃的额外奖励");
            c.user.signRoundEnd = Store.today();
            return c.ok("已放弃额外奖励，明日开启新一轮签到", null);
        });
        s.on("sign/taskFinish", c -> {
            List<Object> l = new ArrayList<>();
            for (Integer adId : c.day().doneAds) l.add(c.store.seed.task(adId).logo);
            return c.ok(l);
        });
        // make-up tickets: each is earned with tasks it consumes; status 0 to claim, 1 claimed, -1 not reached
        s.on("sign/reissueTicket/list", c -> {
            List<Object> l = new ArrayList<>();
            int free = MoneyApi.tasksDone(c.user) - c.user.ticketTasksUsed;
            for (int[] t : c.user.reissue)
                l.add(Json.o("status", t[0] == 1 ? 1 : free >= t[1] ? 0 : -1, "consumeTaskNum", t[1], "doneTaskNum", Math.max(0, Math.min(free, t[1]))));
            return c.ok(l);
        });
        s.on("sign/reissueTicket/receive", c -> {
            int free = MoneyApi.tasksDone(c.user) - c.user.ticketTasksUsed;
            for (int[] t : c.user.reissue) {
                if (t[0] == 1 || free < t[1]) continue;
                t[0] = 1;
                c.user.ticketTasksUsed += t[1];
                c.user.reissueTickets++;
                return c.ok("领取成功，补签卡+1", null);
            }
            return c.err(40081, "完成任务后才能领取补签卡");
        });

        // lucky bags for new users
        s.on("treasureBox/treasureIsDone", c -> {
            boolean done = true;
            for (int i = 1; i <= BOXES; i++) done &= box(c, i)[0] == 2;
            return c.ok(Json.o("done", done, "isDone", done, "msg", done ? "福袋已全部领取" : "还有福袋未领取"));
        });
        s.on("treasureBox/isShow", c -> {
            boolean fresh = System.currentTimeMillis() - c.user.createTime < 7 * 86400000L;
            boolean left = false;
            for (int i = 1; i <= BOXES; i++) left |= box(c, i)[0] != 2;
            return c.ok(Json.o("isShow", fresh && left));
        });
        s.on("treasureBox/list", c -> {
            List<Object> l = new ArrayList<>();
            int done = MoneyApi.tasksDone(c.user), open = firstOpenBox(c);
            for (int i = 1; i <= BOXES; i++) {
                int[] b = box(c, i), need = BOX_NEEDS[i - 1];
                int status = b[0] == 2 ? 2 : i != open ? -1 : Math.min(done, need[1]) > 0 ? 1 : 0;
                l.add(Json.o("sort", i, "status", status, "videoNum", need[0], "gameNum", need[1], "gameNumDone", Math.min(done, need[1]),
                        "rewardRange", Store.round(0.2f * i) + "~" + Store.round(0.5f * i), "rewardReal", b[1] / 100f));
            }
            return c.ok(l);
        });
        s.on("treasureBox/receive", c -> {
            int sort = c.anyNum(0, "id", "sort");
            if (sort < 1 || sort > BOXES) return c.err(40082, "福袋不存在");
            int[] b = box(c, sort);
            if (b[0] == 2) return c.err(40083, "该福袋奖励已领取");
            if (sort != firstOpenBox(c)) return c.err(40084, "领取上一个福袋奖励后才可开启哦～");
            int need = BOX_NEEDS[sort - 1][1];
            if (MoneyApi.tasksDone(c.user) < need) return c.err(40085, "完成" + need + "个任务后即可领取该奖励哦～");
            b[0] = 2;
            c.store.credit(c.user, b[1] / 100f, 1, "新人福袋奖励");
            return c.ok("恭喜获得" + b[1] / 100f + "元", Json.o("reward", b[1] / 100f));
        });
        s.on("treasureBox/scrollList", c -> {
            List<Object> l = new ArrayList<>();
            for (User u : c.store.people())
                for (Map.Entry<Integer, int[]> e : u.boxes.entrySet())
                    if (e.getValue()[0] == 2) l.add(Json.o("boxSort", e.getKey(), "faceUrl", HomeApi.enc(u.faceUrl), "userNick", UserApi.mask(u.nickName)));
            if (l.isEmpty())
                for (User u : c.store.people()) if (u.bot && l.size() < 5)
                    l.add(Json.o("boxSort", 1 + u.userId % BOXES, "faceUrl", HomeApi.enc(u.faceUrl), "userNick", UserApi.mask(u.nickName)));
            return c.ok(l);
        });

        // new-year red envelope sessions
        s.on("newYearRedEnvelope/getCurrentSessionConfig", c -> {
            Object[] ses = session();
            return c.ok(sessionConfig(c, ses == null ? nextSession() : (int) ses[0]));
        });
        s.on("newYearRedEnvelope/buoyShow", c -> c.ok(inActivity()));
        s.on("newYearRedEnvelope/getUserRedEnvelopeStatus", ActivityApis::newYearStatus);
        s.on("newYearRedEnvelope/grabNewYearRedEnvelope", ActivityApis::grab);
        s.on("newYearRedEnvelope/sendRedEnvelope", c -> {
            User u = c.user;
            if (!inActivity()) return c.err(18004, "活动已结束");
            String pending = null;
            for (String g : u.newYearGrabs) if (g.endsWith(":0")) pending = g;
            if (pending == null) return c.err(18005, "没有待领取的红包");
            String[] p = pending.split(":");
            float money = Float.parseFloat(p[2]);
            int accountType = c.anyNum(1, "accountType");
            if (accountType == 2 && u.phone.isEmpty()) return c.err(18003, "发放到微信需要先绑定手机号");
            u.newYearGrabs.set(u.newYearGrabs.indexOf(pending), p[0] + ":" + p[1] + ":" + p[2] + ":" + p[3] + ":" + accountType);
            // 2 pays it out to WeChat, 1 credits the balance
            if (accountType == 2) return c.ok("红包" + money + "元已发放至微信", null);
            c.store.credit(u, money, 1, "新春红包雨");
            return c.ok("红包" + money + "元已到账", null);
        });
        s.on("newYearRedEnvelope/getUserRedEnvelopeList", c -> {
            List<Object> l = new ArrayList<>();
            for (String g : c.user.newYearGrabs) {
                String[] p = g.split(":", 5);
                l.add(Json.o("createTime", p[3].replace('.', ':'), "sessionNum", Integer.parseInt(p[1]), "money", Float.parseFloat(p[2]),
                        "status", p[4].equals("0") ? 0 : 1, "accountType", Integer.parseInt(p[4]), "title", "第" + p[1] + "场红包雨"));
            }
            return c.ok(l);
        });
        s.on("newYearRedEnvelope/getScrolList", c -> {
            List<Object> l = new ArrayList<>();
            for (User u : c.store.people()) {
                for (String g : u.newYearGrabs)
                    l.add(Json.o("nickName", UserApi.mask(u.nickName), "faceUrl", u.faceUrl, "money", Float.parseFloat(g.split(":")[2]),
                            "comment", UserApi.mask(u.nickName) + "抢到了" + g.split(":")[2] + "元"));
                if (u.bot && l.size() < 5)
                    l.add(Json.o("nickName", UserApi.mask(u.nickName), "faceUrl", u.faceUrl, "money", 0.88f, "comment", UserApi.mask(u.nickName) + "抢到了0.88元"));
            }
            return c.ok(l);
        });
        s.on("newYearRedEnvelope/getNewYearRedEnvelopeSecond", c -> c.ok(seconds(c)));

        // CPL game ranking
        s.on("dfw/activity", c -> c.ok(Json.o("title", "游戏赏金赛第" + Store.fmt("w", System.currentTimeMillis()) + "期",
                "start", weekStart(0), "end", weekStart(7), "times", 1, "position", 0)));
        s.on("dfw/reward/ranking", c -> {
            List<Object[]> rows = cplRanking(c, c.num("period", 0));
            List<Object> l = new ArrayList<>();
            Map<String, Object> mine = null;
            for (int i = 0; i < rows.size(); i++) {
                User u = (User) rows.get(i)[0];
                float v = (float) rows.get(i)[1];
                Map<String, Object> row = Json.o("sort", String.valueOf(i + 1), "icon", u.faceUrl, "reward", prize(i), "cplReward", v,
                        "userId", u.userId, "nickName", u.nickName, "isNoData", false, "isZhankai", false);
                l.add(row);
                if (u == c.user) mine = row;
            }
            if (mine == null) mine = Json.o("sort", "未上榜", "icon", c.user.faceUrl, "reward", 0, "cplReward", 0f,
                    "userId", c.user.userId, "nickName", c.user.nickName, "isNoData", true);
            return c.ok(Json.o("list", c.page(l, c.anyNum(1, "pageIndex", "page"), c.anyNum(20, "pageSize", "limit")), "userRanking", mine));
        });
        s.on("dfw/reward/rankingAndTop3Img", c -> {
            List<Object> l = new ArrayList<>();
            int total = 0;
            for (int i = 0; i < 10; i++) {
                total += prize(i);
                if (i < 3) l.add(Json.o("icon", c.store.seed.img("rank" + (i + 1)), "reward", prize(i), "title", String.valueOf(i + 1)));
            }
            return c.ok(Json.o("rankingTotal", total, "rankingList", l));
        });
        s.on("dfw/reward/ranking/detail", c -> {
            User u = c.store.users.get(c.anyNum(0, "tUserId", "userId2"));
            if (u == null) return c.err(40020, "用户不存在");
            List<Object> l = new ArrayList<>();
            for (Seed.Task t : c.store.seed.tasks) {
                if (t.aimType != Seed.GAME) continue;
                float got = 0;
                for (Seed.Step st : t.steps) if (u.cplClaimed.contains(t.adId + ":" + st.stepId)) got += st.reward;
                if (got > 0 || u.bot) l.add(Json.o("icon", t.logo, "title", t.title, "reward", u.bot ? t.steps.get(0).reward : Store.round(got)));
            }
            return c.ok(l);
        });
        s.on("dfw/recent/record", c -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> r : c.user.records)
                if (String.valueOf(r.get("tips")).startsWith("游戏任务奖励")) l.add(Json.o("title", r.get("tips"), "reward", r.get("num"), "createTime", r.get("createTime")));
            return c.ok(l);
        });

        // older calls kept by the app's request classes
        s.on("user/playGame/info", c -> c.ok(Json.o("count", 3, "todayCount", c.day().dailyTaken.stream().filter(k -> k.startsWith("game")).count(),
                "reward", 0.05f)));
        s.on("user/playGame/reward", c -> {
            long n = c.day().dailyTaken.stream().filter(k -> k.startsWith("game")).count();
            if (n >= 3) return c.err(40085, "今日小游戏奖励已领完");
            c.day().dailyTaken.add("game" + n);
            c.store.credit(c.user, 0.05f, 1, "小游戏奖励");
            return c.ok("领取成功", Json.o("reward", 0.05f));
        });
        s.on("answer/list", c -> {
            List<Object> l = new ArrayList<>();
            for (Seed.Task t : c.store.seed.tasks)
                for (Seed.Step st : t.steps)
                    for (Object[] q : st.questions) l.add(Json.o("questionId", q[0], "title", q[1], "options", q[2], "reward", 0.01f));
            return c.ok(l);
        });
        s.on("answer/submit", c -> {
            int id = c.num("questionId", 0), idx = c.num("answerIndex", -1);
            for (Seed.Task t : c.store.seed.tasks)
                for (Seed.Step st : t.steps)
                    for (Object[] q : st.questions) {
                        if ((int) q[0] != id) continue;
                        if (!c.day().dailyTaken.add("quiz" + id)) return c.err(40086, "该题今天已答过");
                        boolean right = (int) q[3] == idx;
                        if (right) c.store.credit(c.user, 0.01f, 1, "答题奖励");
                        return c.ok(right ? "回答正确" : "回答错误", Json.o("right", right, "reward", right ? 0.01f : 0f));
                    }
            return c.err(40087, "题目不存在");
        });
        s.on("answer/user", c -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> r : c.user.records) if ("答题奖励".equals(r.get("tips"))) l.add(r);
            return c.ok(c.page(l, c.anyNum(1, "page"), c.anyNum(20, "size")));
        });
        s.on("bubble/clickBubble", c -> {
            String id = c.str("bubbleId");
            if (id.isEmpty() || !c.day().dailyTaken.add("bubble" + id)) return c.err(40088, "气泡已领取");
            c.store.credit(c.user, 10, 2, "气泡奖励");
            return c.ok("领取成功", Json.o("reward", 10));
        });
        s.on("bubble/getWalkStepMoney", c -> {
            if (!c.day().dailyTaken.add("walk")) return c.err(40089, "今日步数奖励已领取");
            c.store.credit(c.user, 20, 2, "走路奖励");
            return c.ok("领取成功", Json.o("reward", 20));
        });
        s.on("user/newcomer/task", c -> {
            boolean receive = "1".equals(c.str("isReceive"));
            int done = MoneyApi.tasksDone(c.user);
            if (receive) {
                if (done < 1) return c.err(40090, "完成1个任务后可领取");
                if (!c.day().dailyTaken.add("newcomer")) return c.err(40091, "已领取");
                c.store.credit(c.user, 0.3f, 1, "新人任务奖励");
            }
            return c.ok(Json.o("done", done >= 1, "reward", 0.3f));
        });
        s.on("account/cash/do/newcomer", c -> {
            if (c.user.oneYuanDone) return c.err(40060, "新人提现每人限1次");
            if (c.user.hulubi < 0.3f) return c.err(20005, "零钱不足");
            c.user.oneYuanDone = true;
            c.store.credit(c.user, -0.3f, 1, "新人提现");
            return c.ok("提现申请已提交", null);
        });
        s.on("task/today", c -> c.ok(c.day().tasksDone));
        s.on("account/saveExchangeActivityTaskRecord", c -> {
            c.store.statistics.add(new Object[]{"exchangeTask", c.user.userId, c.str("taskId"), c.str("title")});
            return c.ok(null);
        });
        s.on("account/doExchangeActivityCash", c -> {
            // 100 beans (huludou, from bubbles and steps) exchange into 1 yuan; 20004 without enough beans
            if (c.user.huludou < 100) return c.err(20004, "金豆不足100，无法兑换");
            c.store.credit(c.user, -100, 2, "兑换零钱");
            c.store.credit(c.user, 1, 1, "金豆兑换");
            return c.ok("兑换成功，1元已存入零钱", null);
        });
    }

    // ---- sign-in ----

    static final int DAYS = 15;
    /** A missed day is made up with a ticket, or free after this many tasks that day (TaskSignFiveActivity). */
    static final int MAKE_UP_TASKS = 5;

    /** Tasks to finish before a day's sign: none for the first, then 1, 2, 3; five for the extra reward (day 16). */
    static int costTask(int day) {
        return day == 1 ? 0 : day <= 4 ? 1 : day <= 9 ? 2 : day <= DAYS ? 3 : 5;
    }

    /** A finished round (extra reward taken or given up) starts again the next day. */
    private static void newRound(User u) {
        if (u.signRoundEnd != null && !u.signRoundEnd.equals(Store.today())) {
            u.signed.clear();
            u.signRoundEnd = null;
            u.signExtra = 0;
        }
    }

    /** A day was missed: the last sign is older than yesterday. */
    private static boolean missed(User u) {
        String last = "";
        for (String d : u.signed.values()) if (d.compareTo(last) > 0) last = d;
        return !u.signed.isEmpty() && last.compareTo(Store.dayOffset(-1)) < 0;
    }

    /**
     * Days: 3 signed, 1 to sign (tasks still due, or a missed day to make up), 2 to sign now (tasks done), 0 later.
     * Day 16, the extra reward: 4 open, -1 taken or given up, 0 before the 15 days.
     */
    private static Map<String, Object> signList(Call c) {
        User u = c.user;
        newRound(u);
        Seed sd = c.store.seed;
        int next = u.signed.size() + 1;
        boolean today = u.signed.containsValue(Store.today()), miss = missed(u);
        List<Object> days = new ArrayList<>();
        float total = 0;
        if (u.signExtra == 0) u.signExtra = Store.round(2 + c.store.random.nextInt(301) / 100f);
        for (int i = 1; i <= DAYS + 1; i++) {
            int st;
            String show = "第" + i + "天";
            if (i == DAYS + 1) {
                st = u.signRoundEnd != null ? -1 : u.signed.size() >= DAYS ? 4 : 0;
                show = "额外奖励";
            } else if (u.signed.containsKey(i)) {
                st = 3;
                total += sd.signMoney[i - 1];
                if (Store.today().equals(u.signed.get(i))) show = "今天";
            } else if (i == next && !today) {
                st = !miss && c.day().tasksDone >= costTask(i) ? 2 : 1;
                show = miss ? "补签" : "今天";
            } else {
                st = 0;
            }
            days.add(Json.o("id", i, "day", i, "showDay", show, "money", i > DAYS ? u.signExtra : sd.signMoney[i - 1], "signStatus", st,
                    "img", sd.img("sign" + i), "costTask", costTask(i)));
        }
        List<Object> recent = new ArrayList<>();
        for (User p : c.store.people())
            if (!p.signed.isEmpty() || p.bot && recent.size() < 6)
                recent.add(Json.o("faceUrl", p.faceUrl, "nickName", UserApi.mask(p.nickName),
                        "money", p.bot || p.signed.size() > DAYS ? 0.3f : sd.signMoney[Math.max(0, p.signed.size() - 1)],
                        "updateTime", System.currentTimeMillis()));
        return Json.o("todayTask", c.day().tasksDone, "totalMoney", Store.round(total), "taskSigns", days, "recentSign", recent,
                "cashProcess", Math.min(100, u.signed.size() * 100 / DAYS), "sign", u.signed.size());
    }

    /** Signs a day in order (a missed day takes a make-up ticket or five tasks) or takes the extra reward after 15 days. */
    private static Map<String, Object> signOne(Call c) {
        User u = c.user;
        newRound(u);
        int id = c.anyNum(0, "id", "signId");
        Store.Daily d = c.day();
        if (id == DAYS + 1) {
            if (u.signed.size() < DAYS) return c.err(40096, "请先完成15天签到，再来领取额外奖励");
            if (u.signRoundEnd != null) return c.err(40097, "额外奖励已领取，明日开启新一轮签到");
            if (d.tasksDone < costTask(id)) return c.err(40094, "今日完成" + costTask(id) + "个任务后才能领取");
            float m = u.signExtra;
            u.signRoundEnd = Store.today();
            c.store.credit(u, m, 1, "签到额外奖励");
            return c.ok("领取成功，获得" + m + "元", signList(c));
        }
        if (u.signed.containsValue(Store.today())) return c.err(40093, "今天已签到，明天再来");
        if (id != u.signed.size() + 1 || id > DAYS) return c.err(40092, "请按顺序签到");
        float m = c.store.seed.signMoney[id - 1];
        if (missed(u)) {
            if (d.tasksDone < MAKE_UP_TASKS && u.reissueTickets <= 0) return c.err(40095, "断签了，使用补签卡或今日完成" + MAKE_UP_TASKS + "个任务后补签");
            if (d.tasksDone < MAKE_UP_TASKS) u.reissueTickets--;
            u.signed.put(id, Store.dayOffset(-1));
            c.store.credit(u, m, 1, "签到红包（补签）");
            return c.ok("补签成功，获得" + m + "元", signList(c));
        }
        if (d.tasksDone < costTask(id)) return c.err(40094, "完成" + costTask(id) + "个任务后才能签到");
        u.signed.put(id, Store.today());
        d.signedToday = true;
        c.store.credit(u, m, 1, "签到红包");
        return c.ok("签到成功，获得" + m + "元", signList(c));
    }

    // ---- treasure boxes ----

    /** {2 when opened, reward in cents (drawn when the bag is first listed, as the app shows it before it opens)}. */
    private static int[] box(Call c, int sort) {
        return c.user.boxes.computeIfAbsent(sort, k -> new int[]{0, 20 * sort + c.store.random.nextInt(30 * sort + 1)});
    }

    /** Bags open one after another: the first not yet opened. */
    private static int firstOpenBox(Call c) {
        for (int i = 1; i <= BOXES; i++) if (box(c, i)[0] != 2) return i;
        return 0;
    }

    // ---- new year ----

    private static final String[] STARTS = {"10:00", "15:00", "20:00"};

    static boolean inActivity() {
        String today = Store.today();
        return today.compareTo(Store.dayOffset(-1)) >= 0; // the seeded activity runs from yesterday for a week
    }

    private static long startOf(int n) {
        Calendar cal = Calendar.getInstance(Store.ZONE);
        String[] hm = STARTS[n - 1].split(":");
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        cal.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /** The running session {number, end millis}, or null; stub.newYearOpen=true keeps session 1 open. */
    private static Object[] session() {
        long now = System.currentTimeMillis();
        if (Boolean.getBoolean("stub.newYearOpen")) return new Object[]{1, now + NEW_YEAR_MINUTES * 60000L};
        for (int n = 1; n <= STARTS.length; n++) {
            long st = startOf(n), end = st + NEW_YEAR_MINUTES * 60000L;
            if (now >= st && now < end) return new Object[]{n, end};
        }
        return null;
    }

    private static int nextSession() {
        long now = System.currentTimeMillis();
        for (int n = 1; n <= STARTS.length; n++) if (startOf(n) > now) return n;
        return 1;
    }

    private static long untilNext() {
        long now = System.currentTimeMillis();
        for (int n = 1; n <= STARTS.length; n++) if (startOf(n) > now) return (startOf(n) - now) / 1000;
        return (startOf(1) + 86400000L - now) / 1000;
    }

    /** Seconds to the end of the activity (the landing page counts down to it once no session is left before) and to the next session. */
    private static Map<String, Object> seconds(Call c) {
        long untilEnd = (c.store.seed.newYearEnd - System.currentTimeMillis()) / 1000;
        return Json.o("untilEndSecond", untilEnd, "untilNextSessionSecond", untilNext());
    }

    private static Map<String, Object> sessionConfig(Call c, int n) {
        return Json.o("sessionNum", n, "startTime", Store.today() + " " + STARTS[n - 1] + ":00", "num", 3, "probability", 0.8, "defaultVideoNum", 1);
    }

    private static String grabKey(int n) {
        return Store.today() + "#" + n;
    }

    /** Envelopes per session, shared by all users. */
    static final int SESSION_ENVELOPES = 50;

    /**
     * The user's state in the current session, as the app reads it: status 1 grabbed and sent (money, accountType it
     * went to), 0 grabbed and not yet sent (money), -1 not grabbed; redEnvelopeCount = envelopes left in the session.
     * Between sessions 18006 with the time of the next one.
     */
    private static Map<String, Object> newYearStatus(Call c) {
        if (!inActivity()) return c.err(18001, "新春红包雨活动已结束");
        Object[] ses = session();
        Map<String, Object> data = seconds(c);
        data.put("money", "0");
        data.put("accountType", 1);
        if (ses == null) {
            String msg = "下一场红包雨" + STARTS[nextSession() - 1] + "开始";
            data.put("status", -1);
            data.put("redEnvelopeCount", 0);
            data.put("showRedEnvelopeMsg", 0);
            data.put("msg", msg);
            data.put("landingMsg", msg);
            Map<String, Object> r = c.err(18006, msg);
            r.put("data", data);
            return r;
        }
        String key = grabKey((int) ses[0]).replace('#', ':');
        int grabbed = 0;
        for (User u : c.store.users.values()) for (String g : u.newYearGrabs) if (g.startsWith(key + ":")) grabbed++;
        String mine = null;
        for (String g : c.user.newYearGrabs) if (g.startsWith(key + ":")) mine = g;
        int left = Math.max(0, SESSION_ENVELOPES - grabbed);
        data.put("status", mine == null ? -1 : mine.endsWith(":0") ? 0 : 1);
        data.put("redEnvelopeCount", left);
        data.put("showRedEnvelopeMsg", left == 0 ? 1 : 0);
        if (mine != null) {
            String[] p = mine.split(":");
            data.put("money", p[2]);
            data.put("accountType", p[4].equals("2") ? 2 : 1);
        }
        data.put("msg", mine != null ? "本场已抢过，等待下一场" : left > 0 ? "这次没抢到，再试一次吧" : "本场红包已被抢完");
        data.put("landingMsg", left == 0 ? "下一场红包雨" + STARTS[nextSession() - 1] + "开始" : "第" + ses[0] + "场红包雨进行中");
        return c.ok(data);
    }

    /** Grabs the running session's envelope once: 18001 no session, 18002 already grabbed, 18004 activity over. */
    private static Map<String, Object> grab(Call c) {
        if (!inActivity()) return c.err(18004, "活动已结束");
        Object[] ses = session();
        if (ses == null) return c.err(18001, "红包雨还未开始");
        String key = grabKey((int) ses[0]).replace('#', ':');
        for (String g : c.user.newYearGrabs) if (g.startsWith(key + ":")) return c.err(18002, "本场红包已抢过");
        int grabbed = 0;
        for (User u : c.store.users.values()) for (String g : u.newYearGrabs) if (g.startsWith(key + ":")) grabbed++;
        if (grabbed >= SESSION_ENVELOPES) return c.err(18003, "本场红包已被抢完");
        float money = Store.round(0.1f + c.store.random.nextInt(79) / 100f);
        c.user.newYearGrabs.add(key + ":" + money + ":" + Store.now().replace(':', '.') + ":0");
        return c.ok("抢到" + money + "元", Json.o("money", money, "msg", "恭喜抢到" + money + "元"));
    }

    // ---- CPL ranking ----

    private static String weekStart(int plusDays) {
        Calendar cal = Calendar.getInstance(Store.ZONE);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        cal.add(Calendar.DAY_OF_MONTH, plusDays);
        return Store.fmt("yyyy-MM-dd", cal.getTimeInMillis());
    }

    static int prize(int rank) {
        int[] p = {100, 50, 30, 20, 20, 10, 10, 10, 10, 10};
        return rank < p.length ? p[rank] : 0;
    }

    static List<Object[]> cplRanking(Call c, int period) {
        String from = weekStart(period == -1 ? -7 : 0), to = weekStart(period == -1 ? 0 : 7);
        List<Object[]> rows = new ArrayList<>();
        for (User u : c.store.people()) {
            float v = 0;
            if (u.bot) v = period == -1 ? u.yesterdayIncome : u.weekIncome / 3;
            for (Map<String, Object> r : u.records) {
                String t = String.valueOf(r.get("createTime"));
                if (String.valueOf(r.get("tips")).startsWith("游戏任务奖励") && t.compareTo(from) >= 0 && t.compareTo(to) < 0)
                    v += (float) r.get("num");
            }
            if (v > 0) rows.add(new Object[]{u, Store.round(v)});
        }
        rows.sort((a, b) -> Float.compare((float) b[1], (float) a[1]));
        return rows;
    }
}
