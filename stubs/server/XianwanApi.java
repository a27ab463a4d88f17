// Stands in for the Xianwan H5 API, the game-task platform's own server (an outside service that cannot be had):
// served by the stand-in backend under /xianwan/ (the app's XianwanUrls point there through -Dxianwan.h5). It
// answers the calls the app makes from the request and the state: the game's detail with its reward stages
// (try_api_adInfo), its navigation (actnavigation), the download click that starts the game for the user
// (try_api_adClick), and the pages the app opens (getaward, try_cpl_strategy.aspx, submitGameId, the ranking).
// A request must carry the app's id and its keycode signature. After the click, one level stage opens per
// stub.cplMinutes of play and is credited to the user's balance once, as the platform reports it to the app's server.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Seed.Step;
import server.Seed.Task;
import server.StubServer.Call;
import server.Store.User;

final class XianwanApi {
    /** The app's Xianwan id and key (XianwanUrls). */
    static final String APP_ID = System.getProperty("stub.xianwanAppId", "YOUR_XIANWAN_APP_ID");
    static final String APP_KEY = System.getProperty("stub.xianwanAppKey", "YOUR_XIANWAN_APP_KEY");

    private XianwanApi() {
    }

    /** The answer to one call: JSON, or an HTML page for the pages the app opens. */
    static String answer(Call c) {
        User u = c.store.users.get(c.num("appsign", -1));
        Task t = c.store.seed.xianwan(c.num("adid", 0));
        String key = StubServer.md5("2" + c.str("deviceid") + c.str("msaoaid") + c.str("androidosv") + APP_ID
                + c.str("appsign") + c.str("adid") + APP_KEY);
        // the API answers JSON (its paths hold /API/ or /api/), the rest are pages
        boolean api = c.path.toLowerCase().contains("/api/");
        String refused = u == null || !APP_ID.equals(c.str("appid")) || !key.equalsIgnoreCase(c.str("keycode")) ? "签名校验失败"
                : t == null ? "广告不存在或已下线" : null;
        if (refused != null) return api ? error(refused) : page(refused, List.of());
        Long click = u.xianwanClicks.get(t.adId);
        boolean other = otherOnDevice(c, u, t);
        switch (c.path) {
            case "try/API/try_api_adInfo":
                return Json.write(detail(c, u, t, click, other));
            case "adwall/api/actnavigation":
                return Json.write(Json.o("navigation", Json.a(Json.o("code", "adRankingImmediatelyPlugin",
                        "navigationLink", "try/try_cpl_rank.aspx"))));
            case "try/API/try_api_adClick":
                if (!"UserClick".equals(c.str("action"))) return error("未知操作");
                if (other) return error("该设备已有其他账号参与此游戏");
                u.xianwanClicks.putIfAbsent(t.adId, System.currentTimeMillis());
                return Json.write(Json.o("status", 0, "msg", "成功", "downType", "0", "APPUrl", t.downUrl, "packageName", t.packageId));
            case "getaward": {
                List<String> lines = new ArrayList<>();
                for (Step st : t.steps)
                    if (u.xianwanPaid.contains(t.adId + ":" + st.stepId)) lines.add(st.describle + "：已发放" + st.reward + "元");
                if (lines.isEmpty()) lines.add(click == null ? "还未开始试玩" : "暂无已发放的奖励，继续游戏吧");
                return page(t.title + " 领取奖励", lines);
            }
            case "try/try_cpl_strategy.aspx":
                return page(c.num("type", 1) == 1 ? t.title + " 任务说明" : t.title + " 联系客服",
                        List.of("下载注册游戏后回到任务页刷新", "每" + TaskApi.CPL_MINUTES + "分钟游戏可达成一个等级奖励"));
            case "submitGameId":
                return page(t.title + " 提交游戏ID", List.of(click == null ? "请先下载注册游戏" : "游戏ID已绑定：" + (u.userId * 7 + t.adId)));
            case "try/try_cpl_rank.aspx": {
                List<String> lines = new ArrayList<>();
                for (User p : c.store.people()) {
                    int n = 0;
                    for (Step st : t.steps) if (p.xianwanPaid.contains(t.adId + ":" + st.stepId)) n++;
                    if (n > 0) lines.add(p.nickName + "：达成" + n + "个奖励");
                }
                if (lines.isEmpty()) lines.add("暂无上榜玩家");
                return page(t.title + " 今日排行", lines);
            }
            default:
                return error("没有这个接口: " + c.path);
        }
    }

    /** The game's detail: base info, its button, the level (award0) and recharge (award1) stages, the daily activities. */
    private static Map<String, Object> detail(Call c, User u, Task t, Long click, boolean other) {
        long now = System.currentTimeMillis();
        List<Object> levels = new ArrayList<>(), recharge = new ArrayList<>(), daily = new ArrayList<>();
        for (Step st : t.steps) {
            String key = t.adId + ":" + st.stepId;
            // a level stage opens after (its place - 1) spans of stub.cplMinutes from the click; recharges never come here
            boolean reached = click != null && st.stepAdType == 1 && now - click >= (st.pos - 1) * TaskApi.CPL_MINUTES * 60000;
            if (reached && u.xianwanPaid.add(key)) c.store.credit(u, st.reward, 1, "游戏任务奖励：" + t.title);
            Map<String, Object> m = Json.o("name", st.describle, "money", st.reward + "元", "status", u.xianwanPaid.contains(key) ? 1 : 0);
            (st.stepAdType == 1 ? levels : st.stepAdType == 3 ? recharge : daily).add(m);
        }
        String notice = "<p>1. 下载注册后回到本页刷新，显示账号信息再开始游戏</p><p>2. 奖励由平台发放，有延迟请"
                + "<a href=\"javascript:window.location.reload();\">刷新</a></p>";
        Map<String, Object> base = Json.o("stopTime", Store.fmt("yyyy-MM-dd 23:59:59", (click == null ? now : click) + t.days * 86400000L),
                "nowDate", Store.fmt("yyyy-MM-dd HH:mm:ss", now), "adName", t.title, "imgUrl", t.logo,
                "appAMoney", t.incomeAll() + "元", "appSize", "56.3M", "appShowMsg", notice, "limit", other ? 1 : 0,
                "pageName", t.packageId, "appReg", click != null, "showQuickBind", false);
        Map<String, Object> info = Json.o("awardName", Json.a("奖励", "充值", "福利"), "awardList", Json.o("award0", levels, "award1", recharge),
                "baseInfo", base, "butInfo", Json.o("isLocalAPP", 0, "butName", ""));
        return Json.o("supportAndroidQ", true, "userId", String.valueOf(u.userId), "ADInfo", info, "activityList", daily);
    }

    /** Another account on this device has already started the game. */
    private static boolean otherOnDevice(Call c, User u, Task t) {
        String dev = c.str("deviceid");
        for (User o : c.store.users.values())
            if (o != u && !dev.isEmpty() && dev.equals(o.deviceId) && o.xianwanClicks.containsKey(t.adId)) return true;
        return false;
    }

    private static String error(String msg) {
        return Json.write(Json.o("status", 1, "msg", msg));
    }

    private static String page(String title, List<String> lines) {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>").append(title).append("</h3>");
        for (String l : lines) b.append("<p>").append(l).append("</p>");
        return b.append("</body></html>").toString();
    }
}
