/*
 * Reports task progress to the task server. pushStep and complete build the same request: common
 * params plus a BusParam object with BoostStep, TaskId and ScreenshotPaths. The JSON text is
 * encoded into the body and posted with the app ID as appKey. A successful response parses into
 * TaskResponseResult; a null or failed response gives null. release wraps pushStep with the
 * release step and only logs the outcome.
 */
package com.yj.zbsdk.utils;

import sdk.net.core.ApiUrls;
import sdk.net.core.RequestParams;
import sdk.net.core.http.request.Http;
import sdk.net.core.http.request.StringBody;
import sdk.net.core.http.request.simple.SimpleResponse;

import com.yj.zbsdk.core.manager.ConfigManager;
import com.yj.zbsdk.core.utils.JSONObjectUtils;
import com.yj.zbsdk.core.utils.Logger;
import com.yj.zbsdk.data.AsoStep;
import com.yj.zbsdk.data.TaskResponseResult;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskStepUtils {

    /**
     * Starts as true; isLastPushSuccess reports it.
     */
    private static boolean isSuccess = true;

    /**
     * 推送新步骤
     *
     * @param taskId         任务Id
     * @param step           操作类型
     * @return 任务详情
     */
    public static TaskResponseResult pushStep(int taskId, AsoStep step) throws IOException, JSONException {
        Logger.e(step.toString());
        // 公共参数
        JSONObject json = RequestParams.getInstance().createCommonParams();
        // 业务参数
        JSONArray paths = new JSONArray();
        JSONObject busParam = new JSONObject();
        busParam.put("BoostStep", step.value);
        busParam.put("TaskId", taskId);
        // An empty array is still sent, so the field is present on every step push.
        busParam.put("ScreenshotPaths", paths);

        json.put("BusParam", busParam);

        Logger.e(json.toString());
        // The body carries the encoded form of the JSON text, not the raw JSON.
        String params = RequestParams.getInstance().encode(json.toString());
        String appId = String.valueOf(ConfigManager.getInstance().getAppId());

        // The URL doubles as the request tag.
        SimpleResponse taskStepPush = Http.post(ApiUrls.getTaskStepUrl())
                .body(new StringBody(params))
                .param("appKey", appId)
                .tag(ApiUrls.getTaskStepUrl())
                .perform(String.class, String.class);
        // There are three outcomes: no response and a failed response both give null, and only a
        // success is parsed.
        if (taskStepPush == null) {
            return null;
        } else if (taskStepPush.isSucceed()) {
            String responseText = (String) taskStepPush.succeed();
            return JSONObjectUtils.create(new JSONObject(responseText), TaskResponseResult.class);
        } else {
            return null;
        }
    }

    /**
     * 上传任务截图并推送完成状态
     *
     * @param taskId            任务Id
     * @param screenshotPathArr 截图路径
     */
    public static TaskResponseResult complete(int taskId, List<String> screenshotPathArr) throws IOException, JSONException {
        /*
         * 公共参数
         */
        JSONObject json = RequestParams.getInstance().createCommonParams();

        // The screenshot paths are turned into a JSON array of the list's entries.
        JSONArray paths = new JSONArray(screenshotPathArr);
        /*
         * 业务参数
         */
        JSONObject busParam = new JSONObject();
        // Always sends the complete step, whatever the task's current state.
        busParam.put("BoostStep", AsoStep.complete.value);
        busParam.put("TaskId", taskId);

        busParam.put("ScreenshotPaths", paths);

        json.put("BusParam", busParam);

        Logger.e(json.toString());
        String params = RequestParams.getInstance().encode(json.toString());
        String appId = String.valueOf(ConfigManager.getInstance().getAppId());
        SimpleResponse taskUpload = Http.post(ApiUrls.getTaskStepUrl())
                .body(new StringBody(params))
                .param("appKey", appId)
                .tag(ApiUrls.getTaskStepUrl())
                .perform(String.class, String.class);

        if (taskUpload == null) {
            return null;
        } else if (taskUpload.isSucceed()) {
            String responseText = (String) taskUpload.succeed();
            return JSONObjectUtils.create(new JSONObject(responseText), TaskResponseResult.class);
        } else {
            return null;
        }
    }

    /**
     * 释放任务
     *
     * @param taskId 任务ID
     */
    public static void release(String taskId) {
        try {
            // A non-numeric taskId throws NumberFormatException. That is caught below together
            // with network and JSON errors, and all of them are only logged as a failed release.
            TaskResponseResult responseResult = TaskStepUtils.pushStep(Integer.parseInt(taskId), AsoStep.release);
            // A null result and a result whose isSuccess is false are logged the same way, as a
            // failed release.
            if (responseResult != null && responseResult.isSuccess()) {
                Logger.e(String.format("任务%s释放成功", taskId));
            } else {
                Logger.e(String.format("任务%s释放失败", taskId));
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(String.format("任务%s释放失败", taskId));
        }
    }

    /**
     * 上次向SDK推送开始消息是否成功
     */
    public static boolean isLastPushSuccess() {
        // Returns the static flag, which starts as true.
        return isSuccess;
    }

}
