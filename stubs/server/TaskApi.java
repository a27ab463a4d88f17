// Stands in for the app's backend: the task catalogue, claims with deadlines, step progress, photo
// uploads and audits, quiz answers, CPL game rewards, task records, vouchers, today and daily tasks.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer.Call;
import server.Store.Claim;
import server.Store.StepState;
import server.Store.User;
import server.Seed.Step;
import server.Seed.Task;

/**
 * Each handler is registered on StubServer under a request path. It reads its arguments through
 * Call, where anyNum and any accept several alternative field names, and looks tasks up in Seed
 * and the user's claims and step states in Store. It answers with c.ok, or with c.err and a
 * numeric code. A claim is created by receive, or by start for games and today's task, and carries
 * a deadline. cpaTime, answer and cplReward then advance it, and complete or the CPL path credits
 * the reward, spends today's card of the step's stepType, and counts the task in the day's Daily
 * record, which the daily tasks, the today task and the vouchers read back.
 */
final class TaskApi {
    /** Seconds a claim stays open before its first step must be done. */
    static final long CLAIM_SECONDS = Long.getLong("stub.claimSeconds", 1800);
    /** Minutes of play per CPL level. */
    static final long CPL_MINUTES = Long.getLong("stub.cplMinutes", 1);

    private TaskApi() {
    }

    /** Jump data that opens a task: aim "task", adId and aimType; dataType its kind (1 try, as the screens that recommend tasks filter). */
    static String jump(Task t) {
        return Json.write(Json.o("aim", "task", "dataType", t.dataType, "stepNum", t.steps.size(), "sourceType", 1, "title", t.title,
                "adId", t.adId, "aimType", t.aimType));
    }

    static void register(StubServer s) {
        s.on("aid/getAdType", c -> {
            List<Object> l = new ArrayList<>();
            String[][] types = {{"21", "我的游戏"}, {"2", "角色扮演"}, {"3", "休闲"}};
            for (String[] t : types)
                l.add(Json.o("typeId", Integer.parseInt(t[0]), "typeName", t[1], "icon", c.store.seed.img("type" + t[0]), "selected", false));
            return c.ok(l);
        });
        s.on("aid/cpl/list", c -> {
            // the user's claimed games first as type 21 ("my games"), then the rest grouped by type
            List<Object> l = new ArrayList<>();
            for (Task t : c.store.seed.tasks)
                if (t.aimType == Seed.GAME && c.store.claim(c.user, t.adId) != null) {
                    Map<String, Object> m = taskJson(c, t);
                    m.put("typeId", 21);
                    l.add(m);
                }
            for (int type : new int[]{2, 3}) {
                l.addAll(list(c, t -> t.aimType == Seed.GAME && t.typeId == type && c.store.claim(c.user, t.adId) == null));
                for (Task t : c.store.seed.xianwan) if (t.typeId == type) l.add(taskJson(c, t));
            }
            // the app names the first row of each type's run from the categories
            for (Object o : l) ((Map<?, ?>) o).remove("typeName");
            return c.ok(l);
        });
        s.on("aid/cpaAfter/list", c -> c.ok(list(c, t -> t.aimType == Seed.GAME && c.store.claim(c.user, t.adId) == null)));
        s.on("aid/upload/list", c -> {
            // filter 0 all, 1 newest, 2 exempt from audit (try and quiz tasks), 3 high reward
            int filter = c.anyNum(0, "filterType", "type");
            List<Task> l = new ArrayList<>();
            for (Task t : c.store.seed.tasks) {
                Claim cl = c.store.claim(c.user, t.adId);
                if (t.aimType == Seed.GAME || cl != null && finished(c.user, cl, t)) continue;
                if (filter == 2 && t.aimType != Seed.TRY && t.aimType != Seed.TRY_URL && t.aimType != Seed.QUIZ
                        && t.aimType != Seed.QUIZ_URL || filter == 3 && t.incomeAll() < 1) continue;
                l.add(t);
            }
            if (filter == 1) l.sort((a, b) -> b.adId - a.adId);
            if (filter == 3) l.sort((a, b) -> Float.compare(b.incomeAll(), a.incomeAll()));
            List<Object> out = new ArrayList<>();
            for (Task t : filter == 1 ? l.subList(0, Math.min(3, l.size())) : l) out.add(taskJson(c, t));
            return c.ok(out);
        });
        s.on("aid/playing/list", c -> c.ok(doing(c, 0)));
        s.on("aid/playing/listByType", c -> c.ok(doing(c, c.anyNum(0, "type", "dataType"))));
        s.on("aid/playing/getUnDoingAds", c -> {
            List<Object> all = new ArrayList<>();
            for (Claim cl : c.user.claims.values()) {
                Task t = c.store.seed.task(cl.adId);
                if (t == null || cl.abandoned || finished(c.user, cl, t)) continue;
                float got = 0;
                for (Step st : t.steps) if (done(cl.steps.get(st.stepId))) got += st.reward;
                all.add(Json.o("logo", t.logo, "title", t.title, "remainDay", remainDay(cl, t), "oldRewardSum", Store.round(got),
                        "jumpData", jump(t), "adId", t.adId));
            }
            int p = c.anyNum(1, "pageIndex", "page"), size = c.anyNum(10, "pageSize", "limit");
            List<Object> page = c.page(all, p, size);
            return c.ok(Json.o("list", page, "isLastPage", p * size >= all.size()));
        });

        // details
        s.on("aid/cpa/detail", TaskApi::detail);
        s.on("aid/cpl/detail", TaskApi::detail);
        s.on("aid/upload/detail", TaskApi::detail);
        s.on("aid/answer/detail", TaskApi::detail);
        s.on("aid/flash/getMixTimeAd", TaskApi::detail);
        s.on("aid/receive", TaskApi::receive);
        s.on("aid/isPlaying", c -> {
            Claim cl = c.store.claim(c.user, c.anyNum(0, "adId", "aid", "id"));
            return c.ok(Json.o("doing", cl != null && !expired(cl)));
        });
        // true = the install counts as another's: another account on this device already took the ad
        s.on("aid/isIllegalUserForThisAd", c -> c.ok(otherOnDevice(c, c.anyNum(0, "adId", "aid"))));
        s.on("aid/isRepeatChannel", c -> c.ok(otherOnDevice(c, c.anyNum(0, "adId", "aid"))));
        s.on("aid/checkUserDoneAd", c -> {
            int adId = c.anyNum(0, "adId", "aid");
            if (c.store.seed.task(adId) == null) return c.err(40030, "任务不存在或已下架");
            return mayDo(c, adId) ? c.ok(null) : c.err(40031, "你已完成过该任务，不能重复参与");
        });
        s.on("aid/cpl/status", c -> {
            int adId = c.anyNum(0, "adId", "id");
            Task t = c.store.seed.task(adId);
            if (t == null) return c.err(40030, "任务不存在或已下架");
            Claim cl = c.user.claims.get(adId);
            if (cl != null && finished(c.user, cl, t)) return c.err(40032, "你已完成该游戏的全部奖励");
            return c.ok(null);
        });
        s.on("aid/flash/giveUpAd", c -> {
            int adId = c.anyNum(0, "aid", "adId");
            Claim cl = c.store.claim(c.user, adId);
            if (cl == null) return c.err(40033, "你没有进行中的该任务");
            cl.abandoned = true;
            c.store.statistics.add(new Object[]{"giveUp", c.user.userId, adId, c.str("reasonId")});
            return c.ok("已放弃任务", null);
        });
        s.on("aid/abandonReason/list", c -> {
            List<Object> l = new ArrayList<>();
            for (String[] r : c.store.seed.abandonReasons)
                l.add(Json.o("reasonId", Integer.parseInt(r[0]), "reasonMsg", r[1], "reason", r[1], "isSelect", false));
            return c.ok(l);
        });
        s.on("aid/abandonReason/commit", c -> {
            int id = c.num("reasonId", 0);
            boolean known = false;
            for (String[] r : c.store.seed.abandonReasons) known |= r[0].equals(String.valueOf(id));
            if (!known) return c.err(40034, "请选择放弃原因");
            if (c.user.deviceId.isEmpty() && c.any("deviceId", "androidId").isEmpty()) return c.err(203, "设备账号异常");
            c.store.statistics.add(new Object[]{"abandonReason", c.user.userId, id});
            return c.ok("感谢你的反馈", null);
        });
        s.on("aid/getRecommendAd", TaskApi::recommend);
        s.on("aid/push/list", c -> {
            // stepType -1: dialogType 0 all, 1 games, 2 apps; else the gold/silver/bronze third by reward
            int dialogType = c.num("dialogType", 0), stepType = c.num("stepType", -1);
            List<Task> ts = new ArrayList<>();
            for (Task t : c.store.seed.tasks) {
                Claim cl = c.store.claim(c.user, t.adId);
                if (c.user.ignoredAds.contains(t.adId) || cl != null && (cl.abandoned || finished(c.user, cl, t))) continue;
                if (stepType == -1 && (dialogType == 1 && t.aimType != Seed.GAME || dialogType == 2 && t.aimType == Seed.GAME)) continue;
                ts.add(t);
            }
            if (stepType != -1) {
                ts.sort((a, b) -> Float.compare(b.incomeAll(), a.incomeAll()));
                int n = (ts.size() + 2) / 3;
                ts = new ArrayList<>(ts.subList(Math.min(ts.size(), stepType * n), Math.min(ts.size(), (stepType + 1) * n)));
            }
            List<Object> l = new ArrayList<>();
            for (Task t : ts) {
                Claim cl = c.store.claim(c.user, t.adId);
                l.add(Json.o("adId", t.adId, "doing", cl != null && !expired(cl) ? 1 : 0));
            }
            return c.ok(l);
        });
        s.on("aid/push/ignore", c -> {
            int adId = c.num("adId", 0);
            if (c.num("ignore", 1) == 1) c.user.ignoredAds.add(adId);
            else c.user.ignoredAds.remove(adId);
            return c.ok(null);
        });
        s.on("aid/getUndo/adInfo", c -> undo(c, 0));
        s.on("aid/getUndo/needJumpUndo", c -> undo(c, c.anyNum(0, "adId", "aid")));
        s.on("aid/canRecommendByStepType", c -> {
            int n = c.day().tasksDone;
            return c.ok(Json.o("canRecommend", n < 20, "message", n < 20 ? "" : "今日推荐次数已用完"));
        });

        // steps: timing, uploads, answers
        s.on("aid/cpa/reportTime", TaskApi::cpaTime);
        s.on("aid/step/time", c -> {
            int adId = c.anyNum(0, "adId", "aid");
            Claim cl = c.store.claim(c.user, adId);
            Task t = c.store.seed.task(adId);
            Step st = t == null ? null : t.step(c.anyNum(0, "step", "stepId"));
            if (cl == null || st == null) return c.err(40035, "请先领取任务");
            StepState ss = state(cl, st);
            long left = Math.max(0, st.minutes * 60L - ss.foregroundSec);
            return c.ok(Json.o("status", done(ss) ? 1 : 0, "remainderSec", (int) left));
        });
        s.on("aid/upload/items", c -> {
            Task t = null;
            Step st = null;
            int stepId = c.anyNum(0, "stepId", "step");
            for (Task x : c.store.seed.tasks) if (x.step(stepId) != null) {
                t = x;
                st = x.step(stepId);
            }
            if (st == null) return c.err(40036, "步骤不存在");
            Claim cl = c.store.claim(c.user, t.adId);
            StepState ss = cl == null ? null : cl.steps.get(stepId);
            List<Object> l = new ArrayList<>();
            for (Object[] it : st.items) {
                String picUrl = "";
                if (ss != null && ss.audit != null) for (Object d : ss.audit.details)
                    if (d instanceof Map<?, ?> m && Store.toInt(m.get("stepDetailId"), -1) == (int) it[0])
                        picUrl = String.valueOf(m.get("local_img_url") == null ? "" : m.get("local_img_url"));
                l.add(Json.o("adId", t.adId, "stepId", stepId, "stepDetailId", it[0], "requrieType", it[1], "demo", it[2],
                        "demoWidth", 300, "demoLength", 540, "tips", it[3], "friendlyTips", "请确保截图清晰完整",
                        "isQRCode", false, "userPicFileUrl", picUrl));
            }
            return c.ok(l);
        });
        s.on("aid/upload/photo", TaskApi::upload);
        s.on("aid/upload/submit", TaskApi::submit);
        s.on("aid/answer/step", TaskApi::question);
        s.on("aid/answer/submit", TaskApi::answer);

        // CPL
        s.on("aid/cpl/rewardSteps", TaskApi::cplTiers);
        s.on("aid/cpl/account", c -> {
            int adId = c.anyNum(0, "adId", "aid");
            Claim cl = c.store.claim(c.user, adId);
            if (cl == null) return c.ok("暂未获取到游戏账号，请先下载注册", Json.o("accountMsg", ""));
            String acc = c.user.cplAccounts.computeIfAbsent(adId, k -> "游戏ID " + (c.user.userId * 7 + adId) + "（1区）");
            return c.ok(Json.o("accountMsg", acc));
        });
        s.on("aid/cpl/getReward", TaskApi::cplReward);
        s.on("aid/cpl/getInstruction", c -> {
            Task t = c.store.seed.task(c.anyNum(0, "id", "adId"));
            if (t == null) return c.err(40030, "任务不存在或已下架");
            List<Object> l = new ArrayList<>();
            String[][] g = {{"新手入门", "创建角色后先完成主线任务，可快速升级"}, {"快速升级", "每日登录领取经验礼包，参加活动获得双倍经验"}};
            for (int i = 0; i < g.length; i++)
                l.add(Json.o("instructionTitle", g[i][0], "instructionContent", g[i][1],
                        "instructionPic", c.store.seed.img("guide" + t.adId + i), "picWidth", 750, "picLength", 420));
            return c.ok(l);
        });
        s.on("aid/cpl/game/certification/get", c -> {
            Task t = c.store.seed.task(c.anyNum(0, "adId", "id"));
            if (t == null) return c.err(40030, "任务不存在或已下架");
            return c.ok(Json.write(Json.o("gameName", t.title, "gameLogo", t.logo, "gameVersion", "1.0." + t.adId,
                    "appAuthority", "存储、网络", "privacyAuthorityUrl", c.server.base + "/html/privacy" + t.adId,
                    "infoList", Json.a(Json.o("name", "开发者", "value", "示例游戏公司"), Json.o("name", "版本", "value", "1.0." + t.adId)))));
        });
        s.on("cplDailyRank/adExist", c -> {
            Task t = c.store.seed.task(c.anyNum(0, "id", "adId"));
            boolean exist = t != null && t.aimType == Seed.GAME;
            return c.ok(Json.o("exist", exist, "picInfo", exist ? c.store.seed.img("daily_rank") + ",750,200" : ""));
        });
        s.on("cplDailyRank/gameAccountInfo", c -> {
            int adId = c.anyNum(0, "id", "adId");
            String acc = c.user.cplAccounts.get(adId);
            float got = 0;
            for (Step st : cplDaily(c, adId)) if (c.user.cplClaimed.contains(adId + ":" + st.stepId + ":" + date(c))) got += st.reward;
            return c.ok(Json.o("accountId", acc == null ? "" : acc, "dailyRankData", Store.round(got)));
        });
        s.on("cplDailyRank/recordsInfo", c -> {
            int adId = c.anyNum(0, "id", "adId");
            List<Object> steps = new ArrayList<>();
            float total = 0;
            for (Step st : cplDaily(c, adId)) {
                boolean got = c.user.cplClaimed.contains(adId + ":" + st.stepId + ":" + date(c));
                if (got) total += st.reward;
                steps.add(Json.o("adId", adId, "stepId", st.stepId, "describle", st.describle, "reward", st.reward,
                        "status", got ? 1 : date(c).compareTo(Store.today()) < 0 ? -1 : 0));
            }
            return c.ok(Json.o("dailyTotalReward", Store.round(total), "dailyRankSteps", steps));
        });
        s.on("cplDailyRank/getReward", c -> {
            int adId = c.anyNum(0, "id", "adId");
            int stepId = c.num("stepId", 0);
            if (!date(c).equals(Store.today())) return c.err(40037, "只能领取当天的奖励");
            Step st = null;
            for (Step x : cplDaily(c, adId)) if (x.stepId == stepId) st = x;
            if (st == null) return c.err(40036, "步骤不存在");
            if (c.store.claim(c.user, adId) == null || !c.user.cplAccounts.containsKey(adId)) return c.err(40038, "请先绑定游戏账号");
            if (!c.user.cplClaimed.add(adId + ":" + stepId + ":" + date(c))) return c.err(40039, "今日已领取");
            c.store.credit(c.user, st.reward, 1, "每日冲榜奖励");
            return c.ok("领取成功", null);
        });

        // records
        s.on("aid/record/num", c -> {
            c.store.review(c.user);
            // the records by the medal their rows show: step type 0 gold, 1 silver, 3 top (none), any other bronze
            int jin = 0, yin = 0, tong = 0;
            for (Store.Audit a : c.user.audits) {
                Step st = stepById(c, a.stepId);
                int type = st == null ? 2 : st.stepType;
                if (type == 0) jin++;
                else if (type == 1) yin++;
                else if (type != 3) tong++;
            }
            return c.ok(Json.o("jin", jin, "yin", yin, "tong", tong));
        });
        s.on("aid/record/list", c -> {
            c.store.review(c.user);
            List<Object> l = new ArrayList<>();
            for (int i = c.user.audits.size() - 1; i >= 0; i--) l.add(record(c, c.user.audits.get(i)));
            return c.ok(Json.o("list", c.page(l, c.anyNum(1, "pageNum", "pageIndex", "page"), c.anyNum(20, "limit", "pageSize"))));
        });
        s.on("aid/record/recentPassed", c -> {
            c.store.review(c.user);
            List<Object> l = new ArrayList<>();
            for (Store.Audit a : c.user.audits) if (a.status == 1 && a.submitAt > 0) {
                l.add(record(c, a));
                a.submitAt = -a.submitAt; // shown once
            }
            return c.ok(l);
        });
        s.on("aid/cpa/finishList", c -> {
            // its callers send the ad (adId, aimType) where the request names pageIndex and pageSize: the ad's steps in order;
            // todayTaskDone 1 would mark a step paid with the today-task prize, which no step pays here (the today task pays apart)
            Task t = c.store.seed.task(c.anyNum(0, "adId", "pageIndex"));
            if (t == null) return c.err(40030, "任务不存在或已下架");
            Claim cl = c.store.claim(c.user, t.adId);
            List<Object> l = new ArrayList<>();
            for (Step st : t.steps)
                l.add(Json.o("stepId", st.stepId, "todayTaskDone", 0, "expCreateTime", cl == null ? 0 : (int) (cl.claimedAt / 1000)));
            return c.ok(l);
        });
        s.on("task/tuiList", c -> c.ok(tui(c, false)));
        s.on("task/tuiList/cpl", c -> c.ok(tui(c, true)));

        // today task, daily tasks, vouchers
        s.on("task/getTodayTaskOneForJune", c -> {
            Store.Daily d = c.day();
            List<Object> l = new ArrayList<>();
            for (Task t : c.store.seed.tasks) {
                if (kind(t) != d.todayTaskType) continue;
                Map<String, Object> m = taskJson(c, t);
                m.put("type", d.todayTaskType);
                m.put("status", d.doneAds.contains(t.adId) ? 1 : 0);
                m.put("stepId", t.steps.get(0).stepId);
                m.put("incomeAll", t.steps.get(0).reward); // what the handed-out step pays
                l.add(m);
            }
            return c.ok(l);
        });
        s.on("task/todayTaskStatus", c -> c.ok(Json.o("done", todayDone(c), "getReward", c.day().todayRewardTaken)));
        s.on("task/topToday", c -> c.ok(Json.o("type", c.day().todayTaskType, "done", todayDone(c),
                "getReward", c.day().todayRewardTaken, "getTimes", c.day().todayRewardTaken ? 1 : 0, "includeSecondStay", false)));
        s.on("task/rewardTodayTask", c -> {
            Store.Daily d = c.day();
            if (!todayDone(c)) return c.err(40040, "今日任务还未完成");
            if (d.todayRewardTaken) return c.err(40041, "今日奖励已领取");
            d.todayRewardTaken = true;
            float r = Float.parseFloat(c.store.seed.config.get("todayTask_reward_" + d.todayTaskType));
            c.store.credit(c.user, r, 1, "今日任务奖励");
            return c.ok("领取成功", null);
        });
        s.on("task/todayTask/change", c -> {
            Store.Daily d = c.day();
            if (d.todayTaskFeedback) return c.err(40042, "今天已经换过任务了");
            if (todayDone(c)) return c.err(40043, "今日任务已完成，无需更换");
            d.todayTaskFeedback = true;
            d.todayTaskType = d.todayTaskType % 4 + 1;
            return c.ok("已为你更换今日任务", null);
        });
        s.on("sign/todayStatus", c -> c.ok(Json.o("signToday", c.user.signed.containsValue(Store.today()))));
        // daily tasks: status -1 not reached, 0 reward to take, 1 taken
        s.on("task/getDailyTaskForJune", c -> {
            List<Object> l = new ArrayList<>();
            for (Object[] dt : DAILY) {
                int type = (int) dt[0];
                float need = (float) dt[1], have = dailyProgress(c, type);
                int status = c.day().dailyTaken.contains(type + ":" + need) ? 1 : have >= need ? 0 : -1;
                l.add(Json.o("type", type, "requiretTotalNum", need, "alreadyDoneNum", Math.min(have, need),
                        "description", dt[2], "reward", dt[3], "status", status));
            }
            return c.ok(l);
        });
        s.on("task/rewardDailyTask", c -> {
            int type = c.num("type", 0);
            float need = c.flo("requireTotalNum", 0);
            for (Object[] dt : DAILY) {
                if ((int) dt[0] != type || (float) dt[1] != need) continue;
                if (dailyProgress(c, type) < need) return c.err(40044, "任务还未完成");
                if (!c.day().dailyTaken.add(type + ":" + need)) return c.err(40045, "奖励已领取");
                c.store.credit(c.user, (float) dt[3], 1, "每日任务奖励");
                return c.ok("领取成功", null);
            }
            return c.err(40046, "任务不存在");
        });
        s.on("voucher/today", c -> c.ok(cards(c, false)));
        s.on("voucher/today/xianwan", c -> c.ok(cards(c, false)));
        s.on("voucher/tomorrow", c -> {
            // num: the card credited with the asked step (the app sends the finished step's id as cardType)
            List<Object> l = new ArrayList<>();
            for (Object o : cards(c, true)) l.add(Json.o("voucherNum", ((Map<?, ?>) o).get("voucherNum")));
            return c.ok(Json.o("num", c.user.stepCards.getOrDefault(c.num("cardType", 0), 0f), "adVouchers", l));
        });
        s.on("voucher/price", c -> c.ok(price(c.store, c.user, c.anyNum(0, "stepType", "taskType", "type"))));
        s.on("voucher/cpl", c -> {
            // adId 0 (as the game screen asks): the user's game vouchers, whatever the game: today's unused cards of the
            // games' tier kinds (stepType), which the app hands in order to the unclaimed tiers; none is fixed to a tier
            int adId = c.anyNum(0, "taskId", "adId", "id");
            if (adId != 0 && c.store.seed.task(adId) == null) return c.err(40030, "任务不存在或已下架");
            java.util.Set<Integer> kinds = new java.util.TreeSet<>();
            for (Task t : c.store.seed.tasks) if (t.aimType == Seed.GAME && (adId == 0 || t.adId == adId)) for (Step st : t.steps) kinds.add(st.stepType);
            List<Object> gold = new ArrayList<>();
            for (int k : kinds) {
                float p = price(c.store, c.user, k);
                if (p > 0) gold.add(Json.o("voucherNum", p));
            }
            return c.ok(Json.o("fixVochersMap", Json.o(), "goldVochersList", gold));
        });
    }

    /** Daily tasks: type (1 tasks finished today, 2 yuan earned today), required amount, description, reward. */
    static final Object[][] DAILY = {{1, 1f, "今日完成1个任务", 0.1f}, {1, 3f, "今日完成3个任务", 0.3f},
            {2, 1f, "今日赚够1元", 0.1f}, {2, 5f, "今日赚够5元", 0.5f}};

    private static float dailyProgress(Call c, int type) {
        Store.Daily d = c.day();
        return type == 1 ? d.tasksDone : Store.round(d.income);
    }

    /** Kind of a task for the today task: 1 try an app, 2 upload proof, 3 quiz, 4 game. */
    static int kind(Task t) {
        return switch (t.aimType) {
            case Seed.TRY, Seed.TRY_URL, Seed.MIXED -> 1;
            case Seed.QUIZ, Seed.QUIZ_URL -> 3;
            case Seed.GAME -> 4;
            default -> 2;
        };
    }

    /** A try day (kind 1) needs every listed app tried (its page adds up all their rewards); other kinds need one. */
    private static boolean todayDone(Call c) {
        boolean any = false, all = true;
        for (Task t : c.store.seed.tasks)
            if (kind(t) == c.day().todayTaskType) {
                any |= c.day().doneAds.contains(t.adId);
                all &= c.day().doneAds.contains(t.adId);
            }
        return c.day().todayTaskType == 1 ? all : any;
    }

    /**
     * Today's cards: id, amount, scope. A card's scope is the stepType it adds to, as the app names them: 0 gold
     * (金牌), 1 silver (银牌), 2 bronze (铜牌).
     */
    static final float[][] TODAY_CARDS = {{1, 0.3f, 0}, {2, 0.2f, 1}};

    /** Vouchers: each day two for today (used by the first step of their scope done today), and one gold card for tomorrow per task done today. */
    private static List<Object> cards(Call c, boolean tomorrow) {
        List<Object> l = new ArrayList<>();
        Store.Daily d = c.day();
        if (tomorrow) {
            int i = 0;
            for (Integer adId : d.doneAds) {
                Task t = c.store.seed.task(adId);
                if (t != null) l.add(card(900 + i++, t.steps.get(0).cardMoney, 0, 0, Store.dayOffset(1), true));
            }
            return l;
        }
        for (float[] k : TODAY_CARDS) l.add(card((int) k[0], k[1], (int) k[2], d.usedCards.contains((int) k[0]) ? 1 : 0, Store.today(), false));
        return l;
    }

    private static Map<String, Object> card(int id, float num, int scope, int status, String date, boolean tomorrow) {
        return Json.o("voucherId", id, "voucherNum", num, "voucherScope", scope, "voucherStatus", status, "voucherType", tomorrow ? 0 : 1,
                "stepNum", 1, "strDate", date, "isTomorrow", tomorrow);
    }

    /** The amount today's unused card adds to a step of this stepType, or 0. */
    static float price(Store store, User u, int stepType) {
        for (float[] k : TODAY_CARDS) if ((int) k[2] == stepType && !store.daily(u).usedCards.contains((int) k[0])) return k[1];
        return 0f;
    }

    /** A step done: today's unused card of its stepType is used and its amount credited with the step. */
    static void useCard(Store store, User u, Step st, String title) {
        for (float[] k : TODAY_CARDS)
            if ((int) k[2] == st.stepType && store.daily(u).usedCards.add((int) k[0])) {
                store.credit(u, k[1], 1, "奖励卡加奖：" + title);
                u.stepCards.put(st.stepId, k[1]);
                return;
            }
    }

    // ---- task state ----

    static boolean done(StepState s) {
        return s != null && s.status == 2;
    }

    static StepState state(Claim cl, Step st) {
        return cl.steps.computeIfAbsent(st.stepId, k -> new StepState());
    }

    static boolean expired(Claim cl) {
        boolean any = false;
        for (StepState s : cl.steps.values()) any |= s.status != 0;
        return !any && System.currentTimeMillis() > cl.deadline;
    }

    static boolean finished(User u, Claim cl, Task t) {
        if (t.aimType == Seed.GAME) {
            for (Step st : t.steps) if (st.stepAdType == 1 && !u.cplClaimed.contains(t.adId + ":" + st.stepId)) return false;
            return true;
        }
        for (Step st : t.steps) if (!done(cl.steps.get(st.stepId))) return false;
        return true;
    }

    /** A user may open a task unless another account of the same device has finished it (the user's own is shown). */
    private static boolean mayDo(Call c, int adId) {
        Task t = c.store.seed.task(adId);
        for (User o : c.store.users.values()) {
            Claim cl = o.claims.get(adId);
            if (o != c.user && !c.user.deviceId.isEmpty() && c.user.deviceId.equals(o.deviceId) && cl != null && finished(o, cl, t))
                return false;
        }
        return true;
    }

    private static boolean otherOnDevice(Call c, int adId) {
        String dev = c.any("deviceId", "androidId");
        for (User o : c.store.users.values())
            if (o != c.user && !dev.isEmpty() && dev.equals(o.deviceId) && o.claims.containsKey(adId)) return true;
        return false;
    }

    /** 1-based index of today's step: day of the claim for CPA tasks, else the first step not done. */
    static int orderIndex(User u, Claim cl, Task t) {
        if (cl == null) return 1;
        if (expired(cl)) return -1;
        if (t.aimType == Seed.TRY || t.aimType == Seed.TRY_URL || mixed(t)) {
            int day = (int) ((System.currentTimeMillis() - cl.claimedAt) / 86400000L) + 1;
            return Math.min(day, t.steps.size());
        }
        for (int i = 0; i < t.steps.size(); i++) if (!done(cl.steps.get(t.steps.get(i).stepId))) return i + 1;
        return t.steps.size();
    }

    static int remainDay(Claim cl, Task t) {
        int used = (int) ((System.currentTimeMillis() - cl.claimedAt) / 86400000L);
        return Math.max(0, t.days - used);
    }

    /** A mixed task (aimType 10 or 13): its screen reads its own status codes (mixedShow, stepJson). */
    static boolean mixed(Task t) {
        return t.aimType == Seed.MIXED || t.aimType == 13;
    }

    /** A mixed task's show status: -2 not taken, -3 expired, 0 taken (doing or auditing), 2 done for today, 3 all done. */
    static int mixedShow(int show) {
        return show == -1 ? -3 : show == 1 ? 0 : show;
    }

    /** Task show status: -2 not taken, -1 expired, 0 auditing, 1 doing, 2 done for today, 3 all done. */
    static int showStatus(User u, Claim cl, Task t) {
        if (cl == null) return -2;
        if (expired(cl)) return -1;
        if (finished(u, cl, t)) return 3;
        StepState cur = cl.steps.get(t.steps.get(Math.max(0, orderIndex(u, cl, t) - 1)).stepId);
        if (cur != null && cur.status == 1) return 0;
        if (cur != null && cur.status == -1) return -1;
        if (cur != null && done(cur)) return 2;
        return 1;
    }

    /** A step's showStatus: -2 unclaimed, -1 expired or refused, 1 to do, 0 auditing, 2 passed today, 3 passed before or the task finished. */
    private static int stepShow(User u, Task t, Claim cl, StepState ss) {
        if (cl == null) return -2;
        if (ss == null || ss.status == 0) return expired(cl) ? -1 : 1;
        return switch (ss.status) {
            case 1 -> 0;
            case 2 -> Store.today().equals(ss.doneDate) && !finished(u, cl, t) ? 2 : 3;
            default -> -1;
        };
    }

    static Map<String, Object> taskJson(Call c, Task t) {
        c.store.review(c.user);
        Claim cl = c.store.claim(c.user, t.adId);
        int order = orderIndex(c.user, cl, t);
        List<Object> steps = new ArrayList<>();
        float earned = 0;
        int doneSteps = 0;
        for (Step st : t.steps) {
            StepState ss = cl == null ? null : cl.steps.get(st.stepId);
            if (done(ss)) {
                earned += st.reward;
                doneSteps++;
            }
            steps.add(stepJson(c, t, st, cl, ss));
        }
        long remain = cl == null ? -1 : Math.max(0, (cl.deadline - System.currentTimeMillis()) / 1000);
        long at = cl == null ? System.currentTimeMillis() : cl.claimedAt; // without a claim: the dates of one made now
        Step next = t.steps.get(Math.max(0, Math.min(t.steps.size(), order) - 1));
        return Json.o("adId", t.adId, "aimType", t.aimType, "typeId", t.typeId, "typeName", t.typeName, "dataType", t.dataType,
                "title", t.title, "subTitle", t.subTitle, "logo", t.logo, "icon", t.logo, "packageId", t.packageId,
                "downUrl", t.downUrl, "downloadStyle", t.downloadStyle, "incomeAll", t.incomeAll(),
                "guidedStep", HomeApi.enc(t.guidedStep), "tips", t.tips, "importantTip", "请勿使用模拟器，否则无法获得奖励",
                "labelJson", Json.write(Json.a(Json.o("content", t.typeName, "color", "#FF5A2C"), Json.o("content", t.days + "天", "color", "#3D7BFF"))),
                "labels", Json.a(Json.o("content", t.typeName, "color", "#FF5A2C")),
                "notJudgeAppSource", 1, "isOtherchannel", false,
                "showStatus", mixed(t) ? mixedShow(showStatus(c.user, cl, t)) : showStatus(c.user, cl, t), "orderIndex", order,
                "remainTime", (int) remain, "remainDay", cl == null ? t.days : remainDay(cl, t),
                "createTime", at, "expireTime", at + t.days * 86400000L,
                "issueNO", 1, "phone", c.user.phone, "stepDone", cl != null && finished(c.user, cl, t), "canInAnyWay", 1,
                "remainderNum", 100 - c.store.users.size() % 50, "sourceType", 1, "status", cl == null ? 0 : 1,
                "stepId", next.stepId, "stepNum", t.steps.size(), "alreadyExperienceNum", doneSteps,
                "nextStepMoney", next.reward, "totalEarnMoney", Store.round(earned), "totalNewReward", 0f, "totalVipReward", 0f,
                "todaySize", c.day().tasksDone, "todayTaskPrize", c.store.seed.config.get("todayTask_config_prize"),
                "type", kind(t), "unDoingAd", 0, "istaskMyData", cl != null,
                "adSteps", steps);
    }

    private static Map<String, Object> stepJson(Call c, Task t, Step st, Claim cl, StepState ss) {
        List<Object> items = new ArrayList<>();
        for (Object[] it : st.items)
            items.add(Json.o("adId", t.adId, "stepId", st.stepId, "stepDetailId", it[0], "requrieType", it[1], "demo", it[2],
                    "tips", it[3], "demoWidth", 300, "demoLength", 540, "isQRCode", false));
        long remain = cl == null ? 0 : Math.max(0, (cl.deadline - System.currentTimeMillis()) / 1000);
        int status = ss == null ? 3 : ss.status == 2 ? 1 : ss.status == 1 ? 2 : ss.status == -1 ? -1 : 3;
        // a try task's step by day: 1 done, 2 today's (its stepTime "今天"), 0 a missed day's, 3 a later day's
        int day = orderIndex(c.user, cl, t);
        boolean tryTask = t.aimType == Seed.TRY || t.aimType == Seed.TRY_URL;
        if (tryTask && status != 1) status = st.pos == Math.max(1, day) ? 2 : st.pos < day ? 0 : 3;
        String stepTime = !tryTask ? (st.minutes > 0 ? st.minutes + "分钟" : "") : st.pos == Math.max(1, day) ? "今天" : st.tabName;
        // a mixed task's step: 1 rewarded, 4 auditing, -2 refused, 2 a later day's, 3 to do
        if (mixed(t)) status = ss != null && ss.status != 0 ? (ss.status == 2 ? 1 : ss.status == 1 ? 4 : -2)
                : st.pos > Math.max(1, day) ? 2 : 3;
        boolean today = ss != null && Store.today().equals(ss.doneDate);
        return Json.o("stepId", st.stepId, "stepType", st.stepType, "stepAdType", st.stepAdType, "reward", st.reward,
                "cardMoney", done(ss) ? c.user.stepCards.getOrDefault(st.stepId, 0f) : price(c.store, c.user, st.stepType),
                "describle", st.describle, "tabName", st.tabName,
                // a refused step's tips: the audit's reason
                "tips", ss != null && ss.status == -1 && ss.audit != null ? ss.audit.reason : st.tips,
                "examineHourTip", st.examineHourTip, "stepTime", stepTime, "status", status,
                "showStatus", stepShow(c.user, t, cl, ss), "remainTime", (int) remain, "todayTaskDone", today ? 1 : 0,
                "thisToday", day == st.pos ? 1 : 0,
                "vipAdd", 0f, "newAdd", 0f, "orderId", st.pos, "packageId", t.packageId, "isMmine", false,
                "taskUploadItemEntities", items);
    }

    private static Map<String, Object> questionJson(Step st, Object[] q, StepState ss) {
        List<Object> steps = new ArrayList<>();
        steps.add(Json.o("stepId", st.stepId, "reward", st.reward, "status", ss != null && ss.status == 2 ? 1 : 0,
                "thisToday", 1, "todayTaskDone", 0, "vipAdd", 0f, "newAdd", 0f, "stepTime", ""));
        return Json.o("questionId", q[0], "qTitle", q[1], "qOptions", q[2], "qPic", "", "requrieType", 5,
                "stepDetailId", st.stepId * 10 + (int) q[0], "copyContent", "", "demoWidth", 0, "demoLength", 0,
                "sumNO", st.questions.size(), "thisNo", Math.min(st.questions.size(), (ss == null ? 0 : ss.right) + 1),
                "reward", st.reward, "vipReward", 0f, "isError", false, "isClickName", "", "steps", steps,
                "stepDone", ss != null && ss.status == 2, "right", -1);
    }

    private static List<Object> list(Call c, java.util.function.Predicate<Task> p) {
        List<Object> l = new ArrayList<>();
        for (Task t : c.store.seed.tasks) if (p.test(t)) l.add(taskJson(c, t));
        return l;
    }

    private static List<Object> doing(Call c, int type) {
        List<Object> l = new ArrayList<>();
        for (Claim cl : c.user.claims.values()) {
            Task t = c.store.seed.task(cl.adId);
            if (t == null || cl.abandoned || finished(c.user, cl, t) || expired(cl)) continue;
            if (type == 1 && t.aimType != Seed.GAME || type == 2 && t.aimType == Seed.GAME) continue;
            l.add(taskJson(c, t));
        }
        return l;
    }

    private static Map<String, Object> detail(Call c) {
        Task t = c.store.seed.task(c.anyNum(0, "adId", "taskId", "id", "aid"));
        if (t == null) return c.err(40030, "任务不存在或已下架");
        return c.ok(taskJson(c, t));
    }

    /** Claims a task: a new claim (or a fresh one after expiry or abandoning) with a deadline; 80001 when held. */
    private static Map<String, Object> receive(Call c) {
        Task t = c.store.seed.task(c.anyNum(0, "adId", "aid", "taskId"));
        if (t == null) return c.err(40030, "任务不存在或已下架");
        Claim old = c.user.claims.get(t.adId);
        if (old != null && !old.abandoned && finished(c.user, old, t)) return c.err(40031, "你已完成过该任务，不能重复参与");
        if (old != null && !old.abandoned && !expired(old)) {
            boolean refused = false;
            for (StepState ss : old.steps.values())
                if (ss.status == -1) {
                    ss.status = 0;
                    ss.wrong = 0;
                    refused = true;
                }
            if (refused) {
                // a refused step starts again with a fresh deadline
                old.deadline = System.currentTimeMillis() + CLAIM_SECONDS * 1000;
                return c.ok("重新领取成功", Json.o("remainTime", (int) CLAIM_SECONDS));
            }
            Map<String, Object> r = c.err(80001, "你已领取过该任务");
            r.put("data", Json.o("remainTime", (int) Math.max(0, (old.deadline - System.currentTimeMillis()) / 1000)));
            return r;
        }
        int doing = 0;
        for (Claim cl : c.user.claims.values()) if (!cl.abandoned && !expired(cl)) doing++;
        if (doing >= 10) return c.err(40047, "进行中的任务过多，请先完成已领取的任务");
        start(c.user, t);
        return c.ok("领取成功", Json.o("remainTime", (int) CLAIM_SECONDS));
    }

    private static void start(User u, Task t) {
        Claim cl = new Claim();
        cl.adId = t.adId;
        cl.claimedAt = System.currentTimeMillis();
        cl.deadline = cl.claimedAt + CLAIM_SECONDS * 1000;
        u.claims.put(t.adId, cl);
    }

    /** A download report (logged); a game's download takes the game: its screens send no claim of their own. */
    static Map<String, Object> downloaded(Call c) {
        Task t = c.store.seed.task(c.anyNum(0, "aid", "adId"));
        if (c.user != null && t != null && t.aimType == Seed.GAME && c.store.claim(c.user, t.adId) == null) start(c.user, t);
        return HomeApi.log(c);
    }

    /** Foreground time of a CPA step: 1 once the step's minutes are reached (then credited), 90001 if done before. */
    private static Map<String, Object> cpaTime(Call c) {
        int adId = c.anyNum(0, "adId", "aid");
        Task t = c.store.seed.task(adId);
        Claim cl = c.store.claim(c.user, adId);
        Step st = t == null ? null : t.step(c.num("stepId", 0));
        if (cl == null && st != null && kind(t) == c.day().todayTaskType) {
            // today's task is handed out by task/getTodayTaskOneForJune: its page starts the app without a claim
            start(c.user, t);
            cl = c.store.claim(c.user, adId);
        }
        if (cl == null || st == null) return c.err(40035, "请先领取任务");
        StepState ss = state(cl, st);
        if (done(ss)) return c.err(90001, "该步骤已完成");
        if (orderIndex(c.user, cl, t) != st.pos) return c.err(203, "还未到该步骤的时间");
        long diff = Math.max(0, Math.min(c.anyNum(0, "timeDiff", "time"), 3600));
        ss.foregroundSec += diff;
        if (ss.foregroundSec < st.minutes * 60L) return c.ok(0);
        complete(c, t, st, ss);
        return c.ok("任务完成", 1);
    }

    static void complete(Call c, Task t, Step st, StepState ss) {
        ss.status = 2;
        ss.doneDate = Store.today();
        c.store.credit(c.user, st.reward, 1, "任务奖励：" + t.title);
        useCard(c.store, c.user, st, t.title);
        c.day().tasksDone++;
        c.day().doneAds.add(t.adId);
    }

    private static Map<String, Object> upload(Call c) {
        if (c.files.isEmpty()) return c.err(40048, "没有收到图片");
        byte[] f = c.files.values().iterator().next();
        if (f.length == 0) return c.err(40049, "图片为空");
        String id = c.store.storeFile(f);
        return c.ok("上传成功", Json.o("fileId", Integer.parseInt(id), "fileUrl", c.store.fileUrls.get(Integer.parseInt(id))));
    }

    /** An audit submission (JSON of ReqShenheEntity); decided after a while by Store.review. */
    private static Map<String, Object> submit(Call c) {
        Object o = Json.parse(c.any("data", "json", "shenhe", "content"));
        if (!(o instanceof Map<?, ?> m)) return c.err(40050, "提交内容格式错误");
        int adId = Store.toInt(m.get("adId"), 0), stepId = Store.toInt(m.get("stepId"), 0);
        Task t = c.store.seed.task(adId);
        Step st = t == null ? null : t.step(stepId);
        Claim cl = c.store.claim(c.user, adId);
        if (st == null) return c.err(40036, "步骤不存在");
        if (cl == null) return c.err(40035, "请先领取任务");
        if (expired(cl)) return c.err(40051, "任务已过期，请重新领取");
        StepState ss = state(cl, st);
        if (ss.status == 1) return c.err(40052, "已提交审核，请耐心等待");
        if (done(ss)) return c.err(40053, "该步骤已完成");
        Store.Audit a = new Store.Audit();
        a.id = c.store.nextId++;
        a.adId = adId;
        a.stepId = stepId;
        a.submitAt = System.currentTimeMillis();
        a.reward = st.reward;
        Object det = m.get("adExDetails");
        a.details = det instanceof List<?> l ? new ArrayList<>(l) : new ArrayList<>();
        c.user.audits.add(a);
        ss.status = 1;
        ss.audit = a;
        return c.ok("提交成功，请等待审核", null);
    }

    private static Step stepById(Call c, int stepId) {
        for (Task t : c.store.seed.tasks) if (t.step(stepId) != null) return t.step(stepId);
        return null;
    }

    private static Task taskOf(Call c, int stepId) {
        for (Task t : c.store.seed.tasks) if (t.step(stepId) != null) return t;
        return null;
    }

    private static Map<String, Object> question(Call c) {
        int stepId = c.anyNum(0, "stepId", "step");
        Step st = stepById(c, stepId);
        if (st == null || st.questions.isEmpty()) return c.err(40036, "步骤不存在");
        Claim cl = c.store.claim(c.user, taskOf(c, stepId).adId);
        StepState ss = cl == null ? null : state(cl, st);
        return c.ok(questionJson(st, st.questions.get(Math.min(ss == null ? 0 : ss.right, st.questions.size() - 1)), ss));
    }

    /**
     * One answer: right 1 moves on, right 0 marks a first wrong answer of the step (try again), right -1 a second one,
     * which fails the step; the step is done after all are right.
     */
    private static Map<String, Object> answer(Call c) {
        int stepId = c.anyNum(0, "stepId", "step");
        Task t = taskOf(c, stepId);
        if (t == null) return c.err(40036, "步骤不存在");
        Step st = t.step(stepId);
        Claim cl = c.store.claim(c.user, t.adId);
        if (cl == null) return c.err(40035, "请先领取任务");
        StepState ss = state(cl, st);
        if (done(ss)) return c.err(40053, "该步骤已完成");
        if (ss.status == -1) return c.err(40056, "答题已失败");
        Object[] q = st.questions.get(Math.min(ss.right, st.questions.size() - 1));
        String given = c.any("answer", "userAnswer", "answerText").trim();
        String[] opts = (String[]) q[2];
        int correct = (int) q[3];
        boolean right = given.equals(opts[correct]) || given.equals(String.valueOf(correct))
                || given.equals(String.valueOf((char) ('A' + correct)));
        Map<String, Object> r;
        if (right) {
            ss.right++;
            if (ss.right >= st.questions.size()) complete(c, t, st, ss);
            Object[] next = st.questions.get(Math.min(ss.right, st.questions.size() - 1));
            r = questionJson(st, next, ss);
            r.put("right", 1);
        } else {
            if (++ss.wrong > 1) ss.status = -1;
            r = questionJson(st, q, ss);
            r.put("right", ss.status == -1 ? -1 : 0);
            r.put("isError", true);
        }
        r.put("stepDone", done(ss));
        return c.ok(right ? "回答正确" : ss.status == -1 ? "答题失败" : "回答错误，请再试一次", r);
    }

    private static Map<String, Object> cplTiers(Call c) {
        Task t = c.store.seed.task(c.anyNum(0, "taskId", "adId", "id"));
        if (t == null || t.aimType != Seed.GAME) return c.err(40030, "任务不存在或已下架");
        List<Object> exp = new ArrayList<>(), fuli = new ArrayList<>(), rech = new ArrayList<>();
        for (Step st : t.steps) {
            String key = t.adId + ":" + st.stepId + (st.stepAdType == 2 ? ":" + Store.today() : "");
            Map<String, Object> m = Json.o("adId", t.adId, "stepId", st.stepId, "stepType", st.stepType, "reward", st.reward,
                    "cardMoney", 0, "describle", st.describle, "pos", st.pos, "status", c.user.cplClaimed.contains(key) ? 1 : 0);
            (st.stepAdType == 1 ? exp : st.stepAdType == 2 ? fuli : rech).add(m);
        }
        // the user's record: the game account and the user's place in the game ranking with its prize
        List<Object[]> ranking = ActivityApis.cplRanking(c, 0);
        int place = 0;
        for (int i = 0; i < ranking.size(); i++) if (ranking.get(i)[0] == c.user) place = i + 1;
        String acc = c.user.cplAccounts.get(t.adId);
        List<Object> top = Json.a(Json.o("title", "冲榜奖励", "records", Json.a(Json.o("accountId", acc == null ? "" : acc, "getTime", Store.now(),
                "rank", place == 0 ? "未上榜" : String.valueOf(place), "reward", place == 0 ? 0 : ActivityApis.prize(place - 1)))));
        Seed sd = c.store.seed;
        return c.ok(Json.o("headIcon", sd.img("cpl_head"), "expIcon", sd.img("cpl_exp"), "fuliIcon", sd.img("cpl_fuli"),
                "rechargeIcon", sd.img("cpl_recharge"), "experience", exp, "fuliExperience", fuli, "recharge", rech, "topReward", top));
    }

    /** Claims a CPL tier: 80005 without a game account; level tiers open one per CPL_MINUTES of play. */
    private static Map<String, Object> cplReward(Call c) {
        int adId = c.anyNum(0, "adId", "aid");
        Task t = c.store.seed.task(adId);
        Step st = t == null ? null : t.step(c.num("stepId", 0));
        if (st == null) return c.err(40036, "步骤不存在");
        Claim cl = c.store.claim(c.user, adId);
        if (cl == null || !c.user.cplAccounts.containsKey(adId)) return c.err(80005, "请先下载游戏并注册账号");
        String key = adId + ":" + st.stepId + (st.stepAdType == 2 ? ":" + Store.today() : "");
        if (c.user.cplClaimed.contains(key)) return c.err(40039, "该奖励已领取");
        long minutes = (System.currentTimeMillis() - cl.claimedAt) / 60000;
        if (st.stepAdType == 3) return c.err(40054, "未检测到充值记录");
        if (st.stepAdType == 1 && minutes < (st.pos - 1) * CPL_MINUTES) return c.err(40055, "还未达到领取条件，继续游戏吧");
        c.user.cplClaimed.add(key);
        c.store.credit(c.user, st.reward, 1, "游戏任务奖励：" + t.title);
        useCard(c.store, c.user, st, t.title);
        c.day().tasksDone++;
        c.day().doneAds.add(adId);
        return c.ok("领取成功", null);
    }

    private static List<Step> cplDaily(Call c, int adId) {
        List<Step> l = new ArrayList<>();
        Task t = c.store.seed.task(adId);
        if (t != null) for (Step st : t.steps) if (st.stepAdType == 2) l.add(st);
        return l;
    }

    /** The day a daily-rank call names (the app sends yyyyMMdd), as yyyy-MM-dd; today without one. */
    private static String date(Call c) {
        String d = c.any("dateStr", "date");
        if (d.matches("\\d{8}")) d = d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6);
        return d.isEmpty() ? Store.today() : d;
    }

    private static Map<String, Object> record(Call c, Store.Audit a) {
        Task t = c.store.seed.task(a.adId);
        Step st = t == null ? null : t.step(a.stepId);
        long at = Math.abs(a.submitAt);
        return Json.o("title", t == null ? "" : t.title, "adLogo", t == null ? "" : t.logo, "adStepName", st == null ? "" : st.describle,
                "adDataType", t == null ? 0 : t.dataType, "dataSource", 1, "examineHour", 24, "reward", a.reward, "newReward", 0f,
                "vipReward", 0f, "status", a.status == 2 ? -1 : a.status, "stepType", st == null ? 0 : st.stepType,
                "tips", a.status == 2 ? a.reason : a.status == 1 ? "审核通过" : "审核中", "totalEarn", a.status == 1 ? a.reward : 0f,
                "createTime", at, "timeStr", Store.fmt("yyyy-MM-dd HH:mm", at), "sendVoucherCardNum", 0, "sendVoucherCardReward", 0f);
    }

    /** The task dialog of one ad; 80011 when it has nothing to offer (unknown or finished), so the app moves on. */
    private static Map<String, Object> recommend(Call c) {
        Task t = c.store.seed.task(c.anyNum(0, "adId", "aid"));
        Claim held = t == null ? null : c.store.claim(c.user, t.adId);
        if (t == null || held != null && finished(c.user, held, t)) return c.err(80011, "没有可推荐的任务");
        return c.ok(dialog(c, t));
    }

    private static Map<String, Object> dialog(Call c, Task t) {
        List<Object> steps = new ArrayList<>();
        Claim cl = c.store.claim(c.user, t.adId);
        int order = orderIndex(c.user, cl, t);
        for (Step st : t.steps) {
            StepState ss = cl == null ? null : cl.steps.get(st.stepId);
            steps.add(Json.o("stepId", st.stepId, "stepType", st.stepType, "reward", st.reward, "comment", st.describle,
                    "showThis", st.pos == order ? 1 : 0, "statusTime", done(ss) ? 1 : 0,
                    "todayTaskDone", ss != null && Store.today().equals(ss.doneDate) ? 1 : 0));
        }
        int people = 0;
        for (User u : c.store.users.values()) if (u.claims.containsKey(t.adId)) people++;
        return Json.o("adId", t.adId, "icon", t.logo, "adLogo", t.logo, "adTitle", t.title, "aimType", t.aimType,
                "donePeoNum", people + 1000, "notice", t.subTitle, "jumpData", jump(t), "rewardNext", (int) t.incomeAll(),
                "vipAddNext", 0f, "stepList", steps);
    }

    private static Map<String, Object> undo(Call c, int adId) {
        Claim own = adId == 0 ? null : c.store.claim(c.user, adId);
        // a task the user is doing opens without a jump to another one
        if (own != null && !expired(own)) return c.ok(Json.o("havaGetUndo", false));
        for (Claim cl : c.user.claims.values()) {
            Task t = c.store.seed.task(cl.adId);
            if (t == null || cl.abandoned || expired(cl) || finished(c.user, cl, t) || adId != 0 && t.adId == adId) continue;
            Step first = t.steps.get(0);
            return c.ok(Json.o("havaGetUndo", true, "adId", t.adId, "title", t.title, "logo", t.logo, "firstStepReward", first.reward,
                    "firstStepType", first.stepType, "incomeAll", t.incomeAll(), "vipAdd", 0f, "easyAd", 0,
                    "jumpData", jump(t)));
        }
        return c.ok(Json.o("havaGetUndo", false));
    }

    private static List<Object> tui(Call c, boolean cpl) {
        List<Object> l = new ArrayList<>();
        for (Task t : c.store.seed.tasks) {
            if ((t.aimType == Seed.GAME) != cpl || c.store.claim(c.user, t.adId) != null) continue;
            Step st = t.steps.get(0);
            l.add(Json.o("title", t.title, "logo", t.logo, "jumpData", jump(t),
                    "step", Json.o("reward", st.reward, "comment", st.describle, "addition", price(c.store, c.user, st.stepType))));
        }
        return l;
    }
}
