/*
 * Wraps the ZbSdk lifecycle: pre-initialisation, initialisation and config refresh. Each step is
 * fed a freshly built ZbConfig that carries the current user id and device details. initOrRefresh
 * chooses between initialising and refreshing based on whether the SDK reports ready. Both of
 * those paths load the SDK's task content page once their callback reports success.
 */
package com.normelor.xyg.util;

import android.content.Context;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.entity.my.UserEntity;
import com.zb.sdk.ZbSdk;
import com.zb.sdk.model.ZbConfig;
import com.zb.sdk.proto.Callback;

import java.util.HashMap;
import java.util.Map;

public class ZbSdkUtil {

    /**
     * Built on every call so that the user id reflects the current login; with no logged-in user
     * it is an empty string. The extra map carries the device id, the channel, and the value from
     * getCachedImei under the key oaid.
     */
    private static ZbConfig buildConfig() {
        // 手动传 extra 参数
        Map<String, Object> extra = new HashMap<>();
        extra.put("deviceId", PhoneInfoUtils.getDeviceId(YdApplication.getInstance()));
        extra.put("channel", YdApplication.getInstance().resolveChannel());
        extra.put("oaid", PhoneInfoUtils.getCachedImei());
        UserEntity user = YdApplication.getInstance().getUserEntity();
        String userId = user != null ? String.valueOf(user.userId) : "";
        return new ZbConfig.Builder()
                .userId(userId)
                .mediaPackageDownloadUrl("")
                .appKey("YOUR_ZB_APP_KEY")
                .extra(extra)
                .build();
    }

    /**
     * 初始化，成功后可选加载任务页
     */
    public static void init(Context context, boolean loadTaskPage) {
        // The SDK receives the application context. On success, though, the task page is loaded
        // with the caller's context, which the callback holds until it runs.
        ZbSdk.init(context.getApplicationContext(), buildConfig(), new Callback() {
            @Override
            public void success() {
                LogUtils.error("initZbSDK", "初始化成功");
                if (loadTaskPage) {
                    ZbSdk.getLoadManager().loadTaskContentPage(context);
                }
            }

            @Override
            public void fail(int code, String msg) {
                LogUtils.error("initZbSDK初始化失败，错误信息=", msg + "=code=" + code);
            }
        });
    }

    /**
     * 如果已初始化则刷新配置，否则初始化并加载任务页
     */
    public static void initOrRefresh(Context context) {
        if (ZbSdk.isInitReady()) {
            refreshConfig(context);
        } else {
            init(context, true);
        }
    }

    /**
     * 预初始化（仅 preInit，不调 init）
     */
    public static void preInit(Context context, Callback callback) {
        ZbSdk.preInit(context.getApplicationContext(), buildConfig(), callback);
    }

    /**
     * 刷新配置，成功后加载任务页
     */
    private static void refreshConfig(Context context) {
        ZbSdk.refreshConfig(buildConfig(), new Callback() {
            @Override
            public void success() {
                ZbSdk.getLoadManager().loadTaskContentPage(context);
            }

            @Override
            public void fail(int errorCode, String msg) {
                LogUtils.error("refreshConfig更新配置失败，错误信息=", msg + "=code=" + errorCode);
                // Refresh failures are also shown to the user, whereas init failures are only
                // logged.
                ToastUtils.showFilteredSimple("zbsdk更新配置失败" + msg);
            }
        });
    }
}
