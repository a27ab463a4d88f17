// Stands in for the app's backend: the in-memory state of the stand-in server (users, money ledger,
// task claims and audits, daily counters, messages, red envelopes) and the helpers the handlers share.
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import javax.imageio.ImageIO;

final class Store {
    /** Days turn at midnight of the zone the server runs in (the app under test shares the machine). */
    static final TimeZone ZONE = TimeZone.getTimeZone(System.getProperty("stub.timezone", TimeZone.getDefault().getID()));

    final String base;
    final Seed seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> byWxCode = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Integer, String> fileUrls = new HashMap<>();
    /** Statistics, ad records and other logged calls (the latest 10000). */
    final List<Object[]> statistics = new ArrayList<>() {
        @Override
        public boolean add(Object[] e) {
            if (size() >= 10000) remove(0);
            return super.add(e);
        }
    };
    final Random random = new Random(7);
    int nextUserId = 100100;
    int nextId = 1;

    Store(String base) {
        this.base = base;
        this.seed = new Seed(base);
        for (int i = 0; i < seed.botNames.length; i++) {
            User b = newUser("bot" + i);
            b.nickName = seed.botNames[i];
            b.bot = true;
            b.allIncome = 300 - i * 23.5f;
            b.weekIncome = 120 - i * 9.5f;
            b.yesterdayIncome = 20 - i * 1.5f;
        }
        // players with only this week's game rewards: the game ranking's second page
        for (int i = 0; i < 10; i++) {
            User b = newUser("player" + i);
            b.nickName = "玩家" + (1001 + i * 7);
            b.bot = true;
            b.weekIncome = 30 - i * 2f;
        }
    }

    // ---- users ----

    static final class User {
        int userId;
        String appKey, sign, nickName, faceUrl, phone = "", wxCode, deviceId = "";
        boolean isNew = true, loggedOff, bot;
        int inviteExpert, recomUserId;
        long createTime = System.currentTimeMillis();
        float hulubi, hulubiSend, huludou, huludouSend, allIncome, weekIncome, yesterdayIncome;
        String alipayAccount, alipayName, alipayUserId;
        boolean oneYuanDone;
        String pendingPhone, pendingCode;
        final List<Map<String, Object>> records = new ArrayList<>();
        final List<Cash> cash = new ArrayList<>();
        final List<Msg> msgs = new ArrayList<>();
        final List<Hongbao> hongbaos = new ArrayList<>();
        final Map<Integer, Claim> claims = new LinkedHashMap<>();
        final List<Audit> audits = new ArrayList<>();
        final Map<Integer, Integer> confirmFlags = new HashMap<>();
        final Map<String, Daily> days = new HashMap<>();
        // sign-in: day id -> date signed
        final Map<Integer, String> signed = new LinkedHashMap<>();
        String signRoundEnd;
        float signExtra; // day 16's amount of this round, drawn when first listed
        int reissueTickets, ticketTasksUsed;
        final List<int[]> reissue = new ArrayList<>(); // {status, consumeTaskNum}
        // treasure boxes: sort -> {status, gameNumDone, reward cents}
        final Map<Integer, int[]> boxes = new LinkedHashMap<>();
        // everyday red packet
        int redStage, redCount;
        float redSum, redInitial = 0.3f, redUp;
        boolean redUnlocked, redOpenTomorrow;
        // CPL: adId -> game account text; "adId:stepId" claimed; "adId:stepId:date" daily rank claimed
        final Map<Integer, String> cplAccounts = new HashMap<>();
        final java.util.Set<String> cplClaimed = new java.util.HashSet<>();
        // stepId -> the reward card credited with the step
        final Map<Integer, Float> stepCards = new HashMap<>();
        // Xianwan games: adId -> time of the download click; "adId:stepId" stages credited
        final Map<Integer, Long> xianwanClicks = new HashMap<>();
        final java.util.Set<String> xianwanPaid = new java.util.HashSet<>();
        final List<String> newYearGrabs = new ArrayList<>();
        // tasks the recommendation dialog no longer offers
        final java.util.Set<Integer> ignoredAds = new java.util.HashSet<>();
        float alipayWatchTotal;
        final List<Object[]> alipayWatched = new ArrayList<>(); // {time, amount}
    }

    User newUser(String code) {
        User u = new User();
        u.userId = nextUserId++;
        u.appKey = StubServer.md5("appKey" + u.userId + System.nanoTime()).substring(0, 16);
        u.sign = StubServer.md5("sign" + u.userId + System.nanoTime());
        u.nickName = "用户" + u.userId;
        u.faceUrl = base + "/img/face" + (u.userId % 5) + ".png";
        u.wxCode = code;
        users.put(u.userId, u);
        return u;
    }

    /** Seed for a fresh WeChat user: sample messages, three invited friends and their dividend envelopes. */
    void welcome(User u) {
        for (String[] m : seed.messages) addMsg(u, m[0], m[1], Integer.parseInt(m[2]), m[3]);
        for (int i = 0; i < 3; i++) {
            User d = newUser("disciple" + u.userId + "_" + i);
            d.bot = true;
            d.nickName = seed.botNames[(u.userId + i) % seed.botNames.length];
            d.recomUserId = u.userId;
            d.allIncome = 5 + i * 3;
            d.createTime = System.currentTimeMillis() - (i + 1) * 86400000L;
            if (i < 2) {
                Hongbao h = new Hongbao();
                h.id = nextId++;
                h.fromUserId = d.userId;
                h.lingqian = 0.1f + 0.05f * i;
                h.tips = "好友" + d.nickName + "完成任务，你获得分红";
                u.hongbaos.add(h);
            }
        }
        u.reissueTickets = 1;
        u.reissue.add(new int[]{1, 0});
        u.reissue.add(new int[]{0, 1});
        u.reissue.add(new int[]{0, 3});
    }

    /** Every call of a user first settles what is due: audits to decide, withdrawals to pay. */
    void touch(User u) {
        daily(u);
        review(u);
        MoneyApi.pay(u);
    }

    // ---- days ----

    static final class Daily {
        final String date;
        int videoCount, adFullCount, tuiaCount, dramaTime, dramaUnlock, cashVideo, alipayWatch, tasksDone;
        long lastVideo;
        float income;
        boolean todayRewardTaken, signedToday;
        int todayTaskType;
        boolean todayTaskFeedback;
        final java.util.Set<String> dailyTaken = new java.util.HashSet<>();
        final List<Integer> doneAds = new ArrayList<>();
        final java.util.Set<Integer> usedCards = new java.util.HashSet<>();

        Daily(String date) {
            this.date = date;
        }
    }

    /** Today's counters of a user; a new day starts fresh. */
    Daily daily(User u) {
        String d = today();
        Daily day = u.days.get(d);
        if (day == null) {
            day = new Daily(d);
            day.todayTaskType = 1 + (u.userId + d.hashCode() & 0x7fffffff) % 4;
            u.days.put(d, day);
        }
        return day;
    }

    Daily dailyOf(User u, String date) {
        Daily d = u.days.get(date);
        return d != null ? d : new Daily(date);
    }

    static String today() {
        return fmt("yyyy-MM-dd", System.currentTimeMillis());
    }

    static String dayOffset(int days) {
        return fmt("yyyy-MM-dd", System.currentTimeMillis() + days * 86400000L);
    }

    static String now() {
        return fmt("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }

    static String fmt(String pattern, long t) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(ZONE);
        return f.format(new Date(t));
    }

    static long endOfDay() {
        java.util.Calendar c = java.util.Calendar.getInstance(ZONE);
        c.set(java.util.Calendar.HOUR_OF_DAY, 23);
        c.set(java.util.Calendar.MINUTE, 59);
        c.set(java.util.Calendar.SECOND, 59);
        return c.getTimeInMillis();
    }

    // ---- money ----

    /** Account types of the ledger: 1 change (零钱), 2 beans, 3 dividend. */
    void credit(User u, float amount, int accountType, String tips) {
        if (accountType == 2) u.huludou += amount;
        else u.hulubi += amount;
        if (amount > 0 && accountType != 2) {
            u.allIncome += amount;
            u.weekIncome += amount;
            daily(u).income += amount;
            User master = users.get(u.recomUserId);
            if (master != null && !master.bot && accountType != 3) addHongbao(master, u, amount * 0.1f);
        }
        u.records.add(0, Json.o("accountType", accountType, "num", round(amount), "tips", tips, "createTime", now()));
    }

    void addHongbao(User master, User from, float amount) {
        Hongbao h = new Hongbao();
        h.id = nextId++;
        h.fromUserId = from.userId;
        h.lingqian = Math.max(0.01f, round(amount));
        h.tips = "好友" + from.nickName + "完成任务，你获得分红";
        master.hongbaos.add(0, h);
    }

    static float round(float f) {
        return Math.round(f * 100) / 100f;
    }

    static final class Cash {
        int id, choiceId, payType, status; // 0 reviewing, 1 paid, -1 refused
        String title, createTime, tips;
        float money;
        long at;
    }

    static final class Msg {
        int id, type, status;
        String title, content, createTime, jumpData;
    }

    void addMsg(User u, String title, String content, int type, String jumpData) {
        Msg m = new Msg();
        m.id = nextId++;
        m.title = title;
        m.content = content;
        m.type = type;
        m.jumpData = jumpData;
        m.createTime = now();
        u.msgs.add(0, m);
    }

    static final class Hongbao {
        int id, fromUserId, status; // 0 unopened, 1 opened
        float lingqian;
        String tips, createTime = now();
    }

    // ---- tasks ----

    /** A user's claim of one task: deadline, current day (orderIndex) and per-step state. */
    static final class Claim {
        int adId;
        long claimedAt, deadline;
        boolean abandoned;
        final Map<Integer, StepState> steps = new LinkedHashMap<>();
    }

    static final class StepState {
        int status; // 0 not done, 1 uploaded/auditing, 2 passed, -1 refused
        String doneDate;
        long foregroundSec;
        int right, wrong;
        Audit audit;
    }

    static final class Audit {
        int id, adId, stepId;
        long submitAt;
        int status; // 0 auditing, 1 passed, 2 refused
        String reason = "";
        float reward;
        List<Object> details;
    }

    Claim claim(User u, int adId) {
        Claim c = u.claims.get(adId);
        return c == null || c.abandoned ? null : c;
    }

    /** Decides audits whose waiting time is over: complete proof passes, proof with a gap is refused. */
    void review(User u) {
        long now = System.currentTimeMillis();
        for (Audit a : u.audits) {
            // the seconds an audit waits (stub.auditSeconds) are read at each review: a test may set them once it has submitted
            if (a.status != 0 || now - a.submitAt < Long.getLong("stub.auditSeconds", 10) * 1000) continue;
            Claim c = u.claims.get(a.adId);
            StepState s = c == null ? null : c.steps.get(a.stepId);
            Seed.Task t = seed.task(a.adId);
            String gap = proofGap(t == null ? null : t.step(a.stepId), a.details);
            if (gap == null) {
                a.status = 1;
                if (s != null) {
                    s.status = 2;
                    s.doneDate = today();
                }
                credit(u, a.reward, 1, "任务奖励：" + (t == null ? a.adId : t.title));
                if (t != null && t.step(a.stepId) != null) TaskApi.useCard(this, u, t.step(a.stepId), t.title);
                daily(u).tasksDone++;
                daily(u).doneAds.add(a.adId);
                addMsg(u, "审核通过", "你提交的任务《" + (t == null ? "" : t.title) + "》已审核通过，奖励" + a.reward + "元已到账", 1, "");
            } else {
                a.status = 2;
                a.reason = gap;
                if (s != null) s.status = -1;
                addMsg(u, "审核未通过", "你提交的任务《" + (t == null ? "" : t.title) + "》未通过审核：" + gap, 2, "");
            }
        }
    }

    /** Why a submission fails, or null: each text item of the step needs content, each picture item a stored, readable screenshot. */
    private String proofGap(Seed.Step step, List<Object> details) {
        if (details == null || details.isEmpty()) return "没有提交任何内容";
        java.util.Set<Integer> given = new java.util.HashSet<>();
        for (Object o : details) if (o instanceof Map<?, ?> m) given.add(toInt(m.get("stepDetailId"), 0));
        if (step != null) for (Object[] it : step.items)
            if (!given.contains((int) it[0]) && ((int) it[1] == 1 || (int) it[1] == 2))
                return (int) it[1] == 1 ? "文字内容未填写" : "截图未上传或已失效";
        for (Object o : details) {
            if (!(o instanceof Map<?, ?> m)) return "提交内容格式错误";
            int type = toInt(m.get("requrieType"), 0);
            if (type == 1 && String.valueOf(m.get("content") == null ? "" : m.get("content")).trim().isEmpty())
                return "文字内容未填写";
            if (type == 2) {
                int fid = toInt(m.get("fileId"), 0);
                if (!fileUrls.containsKey(fid)) return "截图未上传或已失效";
                if (unreadable(files.get("up" + fid + ".jpg"))) return "截图不清晰，请上传完整的手机截图";
            }
        }
        return null;
    }

    /** A screenshot the reviewer cannot read: not a picture, or under 240 px across (a phone's screen is wider). */
    private static boolean unreadable(byte[] content) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(content));
            return image == null || Math.min(image.getWidth(), image.getHeight()) < 240;
        } catch (IOException e) {
            return true;
        }
    }

    String storeFile(byte[] content) {
        int id = nextId++;
        String name = "up" + id + ".jpg";
        files.put(name, content);
        fileUrls.put(id, base + "/files/" + name);
        return String.valueOf(id);
    }

    static int toInt(Object o, int def) {
        if (o instanceof Number n) return n.intValue();
        if (o == null) return def;
        try {
            String s = o.toString().trim();
            return s.contains(".") ? (int) Double.parseDouble(s) : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Other users, for rankings and scrolling feeds. */
    List<User> people() {
        List<User> l = new ArrayList<>();
        for (User u : users.values()) if (!u.loggedOff) l.add(u);
        return l;
    }
}
