// Stands in for the app's backend: the seed data of the stand-in server (config keys, banners, modules,
// notices, version, cash-out options, the task catalogue with steps, upload items and quiz questions,
// CPL reward tiers, abandon reasons, message samples).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seed {
    /** Task kinds by aimType, as the app opens them: 1-3 screenshot tasks, 5 download and try, 6 try from a link, 7 quiz, 9 quiz from a link, 10 mixed, 11 game. */
    static final int TRY = 5, TRY_URL = 6, QUIZ = 7, QUIZ_URL = 9, MIXED = 10, GAME = 11;

    final String base;
    final Map<String, String> config = new LinkedHashMap<>();
    final List<Task> tasks = new ArrayList<>();
    /** Xianwan games (aimType 12): listed in the game hall, their detail served by the Xianwan stand-in (XianwanApi). */
    final List<Task> xianwan = new ArrayList<>();
    final String[] botNames = {"小鹿", "阿杰", "晴天", "大橙子", "木木", "可乐", "小飞", "星星", "老王", "糖糖"};
    final String[][] messages = {
            {"欢迎加入", "欢迎使用本应用，完成任务即可赚取零钱。", "0", ""},
            {"新手福利", "完成首个任务可获得额外奖励，快去任务大厅看看吧。", "1", "{\"aim\":\"task_earn\",\"title\":\"任务大厅\"}"},
            {"提现说明", "零钱满1元即可提现，一般1个工作日内到账。", "2", ""}};
    /** The new-year activity: from a day before the start for a week. */
    final long newYearStart = System.currentTimeMillis() - 86400000L, newYearEnd = newYearStart + 7 * 86400000L;
    final String[][] abandonReasons = {{"1", "任务太难，不会做"}, {"2", "下载太慢"}, {"3", "奖励太少"}, {"4", "已经做过该任务"}};
    /** Cash-out options: id, title, needLingqian, firstWithdrawReward. */
    final int[][] cashChoices = {{1, 1, 0}, {7, 5, 1}, {8, 10, 0}, {9, 30, 0}, {10, 50, 0}};
    /** Sign-in days: money per day. */
    final float[] signMoney = {0.3f, 0.3f, 0.5f, 0.5f, 0.8f, 1f, 1.5f, 0.5f, 0.5f, 0.8f, 0.8f, 1f, 1f, 1.5f, 3f};

    static final class Task {
        int adId, aimType, typeId, dataType, downloadStyle = 1, days;
        String title, subTitle, logo, packageId, downUrl, tips, guidedStep = "", typeName = "";
        final List<Step> steps = new ArrayList<>();

        float incomeAll() {
            float s = 0;
            for (Step st : steps) s += st.reward;
            return Store.round(s);
        }

        Step step(int stepId) {
            for (Step s : steps) if (s.stepId == stepId) return s;
            return null;
        }
    }

    static final class Step {
        int stepId, stepType, stepAdType, minutes, pos;
        float reward, cardMoney;
        String describle, tips = "", tabName = "", examineHourTip = "预计24小时内审核";
        final List<Object[]> items = new ArrayList<>(); // {stepDetailId, requrieType, demo, tips}
        final List<Object[]> questions = new ArrayList<>(); // {questionId, title, options[], answerIndex}
    }

    Seed(String base) {
        this.base = base;
        configs();
        tasks();
    }

    String img(String name) {
        return base + "/img/" + name + ".png";
    }

    /** Jump data (JumpDataEntity / JumpEntity): aim names the target screen; "url" aims open url. */
    String jump(String aim, String title, int dataType) {
        return Json.write(Json.o("aim", aim, "title", title, "dataType", dataType, "sourceType", 1, "aimIcon", "",
                "dialogType", 0, "stepNum", 1, "imgSrc", "", "width", 750, "height", 300, "url", url(aim)));
    }

    /** The page an aim opens where it needs one. */
    String url(String aim) {
        return aim.equals("tuia_activity") ? base + "/html/turntable" : aim.equals("url") ? base + "/html/activity" : "";
    }

    String jumpIcon(String aim, String title) {
        return Json.write(Json.o("aim", aim, "title", title, "dataType", 1, "sourceType", 1, "url", url(aim),
                "aimIcon", img(aim) + ",160,160", "imgSrc", img(aim), "width", 600, "height", 800));
    }

    Task task(int adId) {
        for (Task t : tasks) if (t.adId == adId) return t;
        return null;
    }

    private void configs() {
        Map<String, String> c = config;
        c.put("bindAlipayTips", "请绑定实名认证的支付宝账号，姓名需与账号一致");
        c.put("darenContact", img("kefu_qr") + "|kefu_demo"); // the contact dialog reads picture|text
        c.put("help_FQA", base + "/html/help");
        c.put("huDongGaungGao1", img("hudong"));
        c.put("imgDgClose", img("close"));
        c.put("imgInviteTopV3New", img("invite_top") + ",750,400");
        c.put("imgInviteTopV3_hide", img("invite_top_hide") + ",750,300");
        c.put("invite_rule_tips", HomeApi.enc("邀请好友注册并完成任务，你可获得好友收益的10%分红")); // the app url-decodes this rich text
        c.put("privacyAgreement_xyg", base + "/html/privacy");
        c.put("protocol", base + "/html/protocol");
        c.put("qiandaoBg", img("sign_bg") + ",750,500");
        c.put("qqShareAppId", "1100000000");
        c.put("recomActivity", base + "/html/daren"); // a web address: the daren page loads it, the pulse ad opens it
        c.put("shangJinSaiWeekV1", "本周赏金赛火热进行中");
        c.put("signTips", "连续签到15天可领取全部签到红包");
        c.put("signTipsV4", "每天完成指定任务即可签到");
        c.put("signTipsV5", "完成5个任务可领取额外奖励");
        Map<String, Object> teach = Json.o();
        for (int aim : new int[]{1, 2, 3, TRY, TRY_URL, QUIZ, QUIZ_URL, MIXED, GAME}) teach.put(String.valueOf(aim), base + "/html/teach" + aim);
        c.put("teachVideo", Json.write(teach));
        c.put("tiXianTips", "提现1个工作日内到账\\n每天最多提现3次");
        c.put("tiXianTips_hide", "提现说明");
        c.put("tiXianTips_ksqy", "快速提现通道");
        c.put("todayTask_config_prize", "0.5");
        c.put("todayTask_lotteryTime", "3");
        for (int i = 1; i <= 4; i++) c.put("todayTask_reward_" + i, String.valueOf(0.2f * i + 0.1f));
        c.put("wallTips", "完成任务墙中的任务可获得额外奖励");
        c.put("wxGongzhong", "公众号|demo_gzh|" + img("wx_qr"));
        c.put("wxLoginAppId_xyg", "wx0000000000000000");
        c.put("xinranShare", base + "/html/share");
        c.put("yiYuantixian1220", "完成3个任务即可解锁<b>1元提现</b>，每人限1次");
        c.put("activity_jump_data", jump("cash_yiyuan", "1元提现", 1));
        c.put("activity_popup_pagemine", jumpIcon("invite_more", "邀请有礼"));
        c.put("bindPhoneTips", "绑定手机号，账号更安全");
        c.put("cdy_invite_rule", "好友每完成一个任务，你可得10%分红");
        c.put("cpl_dafuwen_rule", "活动期间按游戏任务收益排名，前10名可获得额外奖励");
        c.put("cpl_tips", "请选择未下载过的游戏进行试玩，否则可能无法成功绑定信息");
        c.put("daily_rank_pic_gif", img("daily_rank"));
        c.put("daily_rank_rule", "每日冲榜：当日游戏达到指定等级即可领取奖励");
        c.put("headerImage_two", img("cpl_header") + ",750,260");
        c.put("inviteRuleNew", Json.write(Json.o("step1", "分享邀请链接给好友", "step2", "好友注册登录", "step3", "好友完成任务你得分红")));
        c.put("invite_activity_icon", jumpIcon("invite_more", "邀请活动"));
        c.put("moreCashTips", "更多提现金额请完成任务后解锁");
        c.put("newYearRedEnvelopeConfig", Json.write(Json.o("activityStartTime", newYearStart,
                "activityEndTime", newYearEnd,
                "sessionNum1", session(1, "10:00:00"), "sessionNum2", session(2, "15:00:00"), "sessionNum3", session(3, "20:00:00"))));
        c.put("newYearRedEnvelope_rule", "每天3场红包雨，每场可抢一次，奖励直接计入零钱");
        c.put("page_game_activity", jumpIcon("cpl_game", "游戏活动"));
        c.put("page_game_shangjinsai_v2", jumpIcon("cpl_game", "赏金赛"));
        c.put("page_yingyong_activity", jumpIcon("task_earn", "应用活动"));
        c.put("playletConfig", System.getProperty("stub.playletConfig",
                Json.write(Json.o("freeSet", 3, "lockSet", 2, "firstCircleNum", 3, "circleNum", 5))));
        c.put("signFirst_videoTimes", "1");
        c.put("sign_extraCondition_switch", Json.write(Json.o("times", "2")));
        c.put("toDayDailyTask", Json.write(Json.o("open", true, "desc", "每日任务")));
        c.put("toDayDailyTask_switch", "1");
        c.put("toDayDailyTask_videoTimes", "3");
        c.put("todayTask_popupWindow_time", "2");
        c.put("todayTask_stepOne_reward", "0.3");
        c.put("todayTask_info", Json.write(Json.o("giveUpOn", true, "popTime", 2)));
        c.put("tuia_config", Json.write(Json.o("turntable", base + "/html/turntable", "turntableKeyUrl", base + "/html/turntable_key", "turntable_times", 5)));
        c.put("watchRewardVideoTips", Json.write(Json.o("default", Json.o("firstTip", "观看完整视频", "lastTips", "即可领取奖励"),
                "aliPayWatchVideoTips", Json.o("firstTip", "看完视频", "lastTips", "领取支付宝红包"))));
        c.put("watchVideo_alipayHongbao_jumpdata", Json.write(Json.o("aim", "red_envelope", "title", "支付宝红包",
                "aimIcon", img("alipay_hb") + ",160,200", "dataType", 1)));
        c.put("watchVideo_tips", "每看一个视频可领取一个支付宝红包");
        c.put("welfareChaPingConfig", Json.write(Json.o("tips", "完成观看，即可领取奖励")));
        c.put("welfareFullAdNum", "0");
        c.put("welfarePageBGImg319", img("welfare_bg") + ",750,420");
        c.put("xianwan_game_acitivty", jumpIcon("task_wall", "闲玩活动"));
        c.put("xianwan_welfareActivity_comment", "完成游戏任务可获得额外福利");
    }

    private static Map<String, Object> session(int n, String start) {
        return Json.o("sessionNum", n, "startTime", Store.today() + " " + start, "num", 3, "probability", 0.8, "defaultVideoNum", 1);
    }

    private Task add(int adId, int aimType, int typeId, int dataType, String title, String sub, int days) {
        Task t = new Task();
        t.adId = adId;
        t.aimType = aimType;
        t.typeId = typeId;
        t.dataType = dataType;
        t.title = title;
        t.subTitle = sub;
        t.days = days;
        t.logo = img("task" + adId);
        t.packageId = "com.example.app" + adId;
        t.downUrl = base + "/files/app" + adId + ".apk";
        t.tips = "请按步骤完成任务，提交真实截图";
        tasks.add(t);
        return t;
    }

    private Step step(Task t, int stepId, int stepType, float reward, String desc, int minutes) {
        Step s = new Step();
        s.stepId = stepId;
        s.stepType = stepType;
        s.reward = reward;
        s.cardMoney = Store.round(reward * 0.2f);
        s.describle = desc;
        s.minutes = minutes;
        s.pos = t.steps.size() + 1;
        s.tabName = "第" + s.pos + "天";
        t.steps.add(s);
        return s;
    }

    private void tasks() {
        Task a = add(1001, TRY, 1, 1, "快看资讯", "下载试玩3分钟", 3);
        a.typeName = "应用";
        // its first day is silver (stepType 1), as a silver card's 去使用 opens the apps, this one first
        // a try step shows its demo picture (requrieType 4): the app takes an empty item list for a failed load
        step(a, 10011, 1, 1.0f, "下载并试玩3分钟", 3).items.add(new Object[]{100111, 4, img("demo_try"), "下载注册后试玩"});
        step(a, 10012, 1, 0.5f, "第2天打开试玩2分钟", 2).items.add(new Object[]{100121, 4, img("demo_try"), "打开应用试玩"});
        step(a, 10013, 2, 0.5f, "第3天打开试玩2分钟", 2).items.add(new Object[]{100131, 4, img("demo_try"), "打开应用试玩"});

        Task b = add(1002, 3, 1, 2, "关注店铺截图", "截图上传即可", 1);
        b.typeName = "截图";
        Step bs = step(b, 10021, 3, 0.8f, "关注店铺并截图上传", 0);
        bs.items.add(new Object[]{100211, 1, "", "请填写你的昵称"});
        bs.items.add(new Object[]{100212, 2, img("demo_follow"), "上传关注成功的截图"});

        Task c = add(1003, 1, 1, 2, "注册领福利", "下载注册两步拿奖励", 2);
        c.typeName = "注册";
        Step c1 = step(c, 10031, 3, 1.2f, "下载注册并截图", 0);
        c1.items.add(new Object[]{100311, 2, img("demo_register"), "上传注册成功页截图"});
        Step c2 = step(c, 10032, 3, 0.8f, "次日登录并截图", 0);
        c2.items.add(new Object[]{100321, 2, img("demo_login"), "上传登录页截图"});

        Task d = add(1004, QUIZ, 1, 3, "常识问答", "答对即可领奖", 1);
        d.typeName = "答题";
        Step d1 = step(d, 10041, 6, 0.3f, "回答3道常识题", 0);
        d1.questions.add(new Object[]{1, "一年有几个季节？", new String[]{"两个", "四个", "六个"}, 1});
        d1.questions.add(new Object[]{2, "水的化学式是？", new String[]{"H2O", "CO2", "O2"}, 0});
        d1.questions.add(new Object[]{3, "中国的首都是？", new String[]{"上海", "广州", "北京"}, 2});
        Step d2 = step(d, 10042, 6, 0.3f, "再答2道题", 0);
        d2.questions.add(new Object[]{4, "一周有几天？", new String[]{"五天", "七天", "十天"}, 1});
        d2.questions.add(new Object[]{5, "太阳从哪边升起？", new String[]{"东边", "西边"}, 0});

        Task e = add(1005, GAME, 2, 4, "勇者传说", "角色达到10级得奖励", 7);
        e.typeName = "角色扮演";
        cpl(e, 10051);

        // a mixed task does one step a day; its screen takes each step's kind from stepAdType: 5 try, 1 upload, 6 quiz
        Task f = add(1006, MIXED, 1, 5, "综合体验任务", "试玩+截图+答题", 3);
        f.typeName = "综合";
        Step f1 = step(f, 10061, 5, 0.4f, "打开应用试玩2分钟", 2);
        f1.stepAdType = 5;
        f1.items.add(new Object[]{100611, 4, img("demo_try"), "打开应用试玩"});
        Step f2 = step(f, 10062, 1, 0.4f, "上传个人主页截图", 0);
        f2.stepAdType = 1;
        f2.items.add(new Object[]{100621, 2, img("demo_home"), "上传个人主页截图"});
        Step f3 = step(f, 10063, 6, 0.2f, "回答一道题", 0);
        f3.stepAdType = 6;
        f3.questions.add(new Object[]{6, "该应用的主要功能是？", new String[]{"看新闻", "打车"}, 0});

        Task g = add(1007, GAME, 3, 4, "消消乐大师", "通关第20关得奖励", 7);
        g.typeName = "休闲";
        cpl(g, 10071);

        Task h = add(1008, 2, 1, 2, "关注公众号", "关注后截图", 1);
        h.typeName = "关注";
        Step hs = step(h, 10081, 3, 0.5f, "关注公众号并截图", 0);
        hs.items.add(new Object[]{100811, 2, img("demo_gzh"), "上传关注成功截图"});

        Task u = add(1009, TRY_URL, 1, 1, "悦读小说", "打开链接下载试玩2分钟", 2);
        u.typeName = "应用";
        step(u, 10091, 0, 0.6f, "下载并试玩2分钟", 2).items.add(new Object[]{100911, 4, img("demo_try"), "下载注册后试玩"});
        step(u, 10092, 1, 0.4f, "第2天打开试玩1分钟", 1).items.add(new Object[]{100921, 4, img("demo_try"), "打开应用试玩"});

        Task q = add(1010, QUIZ_URL, 1, 3, "阅读问答", "打开链接读文章答题", 1);
        q.typeName = "答题";
        Step q1 = step(q, 10101, 6, 0.3f, "读完文章回答2道题", 0);
        q1.questions.add(new Object[]{7, "文章讲的是哪个季节？", new String[]{"春天", "秋天"}, 0});
        q1.questions.add(new Object[]{8, "文章里的花是什么颜色？", new String[]{"红色", "蓝色", "白色"}, 2});

        Task x = add(2001, 12, 2, 4, "仙境奇缘", "闲玩游戏，角色升级得奖励", 7);
        tasks.remove(x);
        xianwan.add(x);
        x.typeName = "角色扮演";
        cpl(x, 20011);
    }

    Task xianwan(int adId) {
        for (Task t : xianwan) if (t.adId == adId) return t;
        return null;
    }

    /**
     * CPL ladder: experience levels (stepAdType 1), welfare tiers (2) and recharge tiers (3); levels and welfare tiers are gold
     * steps (stepType 0), as a gold card's 去使用 opens the games.
     */
    private void cpl(Task t, int firstStepId) {
        String[] exp = {"角色达到5级", "角色达到10级", "角色达到20级", "角色达到30级"};
        float[] expReward = {0.5f, 1f, 2f, 5f};
        int id = firstStepId * 10;
        for (int i = 0; i < exp.length; i++) step(t, ++id, 0, expReward[i], exp[i], 0).stepAdType = 1;
        step(t, ++id, 0, 0.3f, "每日登录游戏", 0).stepAdType = 2;
        step(t, ++id, 0, 0.5f, "完成每日任务", 0).stepAdType = 2;
        step(t, ++id, 3, 3f, "首次充值6元", 0).stepAdType = 3;
        step(t, ++id, 3, 10f, "累计充值30元", 0).stepAdType = 3;
        t.downloadStyle = 2;
    }
}
