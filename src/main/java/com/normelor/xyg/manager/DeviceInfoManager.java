/*
 * Gathers a device fingerprint and reports it to the server. While a screen is open,
 * registerReceiver and registerSensor feed battery, light and accelerometer readings into private
 * fields, and release unregisters both. Until a reading arrives, each field keeps its starting
 * value. readDeviceInfo refills the public identifier strings from PhoneInfoUtils, and
 * getDeviceInfo packs the cached readings together with PhoneInfoUtils' emulator checks into a
 * JSON string. Both upload methods call readDeviceInfo first and then send the identifiers with
 * that JSON: one sends them as they are, the other passes all but deviceId through Md5Utils.md5.
 */
package com.normelor.xyg.manager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.BatteryManager;

import com.alibaba.fastjson.JSONObject;
import com.jaltetix.comm_dealer.util.Md5Utils;
import com.normelor.xyg.activity.callback.BindPhoneCallback;
import com.normelor.xyg.activity.callback.TextCallback;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.BindPhoneRequest;
import com.normelor.xyg.http.request.RSetDeviceRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.BindPhoneResult;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.PhoneInfoUtils;

/**
 * The device record sent at login, before a withdrawal and before task steps: the identifiers of
 * PhoneInfoUtils plus what the device reports while a screen is open (battery through a receiver,
 * motion and light through sensors).
 */
public class DeviceInfoManager {
    /**
     * Public so the upload requests can read them; each stays "" until readDeviceInfo rewrites it.
     */
    public String deviceId = "";
    public String serialNo = "";
    public String subId = "";
    public String androidId = "";
    public String deviceModel = "";
    public String simState = "";

    /**
     * Kept so release unregisters from the same context the receiver was registered on; null means
     * no receiver is registered.
     */
    private Context receiverContext;
    private SensorManager sensorManager;
    /**
     * -1 until the first battery broadcast arrives; it holds the raw EXTRA_LEVEL, not divided by
     * EXTRA_SCALE.
     */
    private int batteryLevel = -1;
    private boolean charging;
    /**
     * null until the first accelerometer event, so a device without one reports a null motion.
     */
    private float[] motion;
    /**
     * -1 until the light sensor reports, and it stays -1 on a device with no light sensor.
     */
    private float light = -1;

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery counts as charging, so a phone left on its charger at full reports
            // true.
            charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        }
    };

    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
                light = event.values[0];
            } else {
                // Only the accelerometer and the light sensor are registered, so every other event
                // comes from the accelerometer. The values are cloned because the framework may
                // reuse the event and its array for later readings.
                motion = event.values.clone();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public void registerReceiver(Activity activity) {
        receiverContext = activity;
        // ACTION_BATTERY_CHANGED is sticky, so the current level arrives right after registering
        // rather than at the next change.
        activity.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public void registerSensor(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor service nothing is registered, and release then has nothing to undo.
        if (sensorManager == null) {
            return;
        }
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_LIGHT}) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            // A missing sensor is skipped, which leaves its field at its starting value.
            if (sensor != null) {
                sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    /** Stops the receiver and the sensors; safe to call more than once. */
    public void release() {
        if (receiverContext != null) {
            receiverContext.unregisterReceiver(batteryReceiver);
            receiverContext = null;
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
            sensorManager = null;
        }
    }

    /** Identifiers a device does not give are kept as "". */
    public void readDeviceInfo(Activity activity) {
        deviceId = orEmpty(PhoneInfoUtils.getDeviceId(activity));
        serialNo = orEmpty(PhoneInfoUtils.getSerialNumber(activity));
        subId = orEmpty(PhoneInfoUtils.getSubscriberId(activity));
        androidId = orEmpty(PhoneInfoUtils.getAndroidId(activity));
        deviceModel = orEmpty(PhoneInfoUtils.getDeviceDescription());
        // Encoded as "1" when a SIM is present and "0" when there is none.
        simState = PhoneInfoUtils.hasSim(activity) ? "1" : "0";
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** What the device reported while registered, with the checks that tell an emulator, as JSON. */
    public String getDeviceInfo(Activity activity) {
        // Reads only what the listeners have cached, so a call made before any event reports
        // battery -1, charging false and light -1.
        JSONObject info = new JSONObject();
        info.put("battery", batteryLevel);
        info.put("charging", charging);
        info.put("light", light);
        info.put("motion", motion);
        info.put("lightSensor", PhoneInfoUtils.hasLightSensor(activity));
        info.put("emulator", PhoneInfoUtils.isEmulator());
        info.put("x86", PhoneInfoUtils.isX86Cpu());
        info.put("bootTime", PhoneInfoUtils.getBootTime());
        return info.toJSONString();
    }

    /**
     * Records the device with the server (needInsert adds it as a new device). callback, which
     * may be null, gets onEmpty when the server took it and onText with the server's message when
     * it did not.
     */
    public void checkAndUploadDeviceInfo(Activity activity, boolean needInsert, final TextCallback callback) {
        // Refreshes the identifiers first, so the request carries current values rather than those
        // of an earlier call.
        readDeviceInfo(activity);
        HttpUtil.send(new RSetDeviceRequest(deviceId, serialNo, subId, androidId, deviceModel, simState,
                getDeviceInfo(activity), needInsert), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                if (callback == null) {
                    return;
                }
                if (result != null && result.isSuccess()) {
                    callback.onEmpty();
                } else {
                    // A null result, meaning no parsed reply, gives onText with "".
                    callback.onText(result != null ? result.msg : "");
                }
            }
        });
    }

    /** Asks the server whether this account must bind a phone number on this device. */
    public void submitBindPhone(Activity activity, final BindPhoneCallback callback) {
        readDeviceInfo(activity);
        // Unlike checkAndUploadDeviceInfo, every value except deviceId is sent as its MD5,
        // including the JSON from getDeviceInfo.
        HttpUtil.send(new BindPhoneRequest(deviceId, Md5Utils.md5(serialNo), Md5Utils.md5(subId), Md5Utils.md5(androidId),
                Md5Utils.md5(deviceModel), Md5Utils.md5(simState), Md5Utils.md5(getDeviceInfo(activity))),
                new ApiResponseHandler(activity, BindPhoneResult.class) {
                    @Override
                    public void onResult(BaseResult result) {
                        super.onResult(result);
                        BindPhoneResult r = (BindPhoneResult) result;
                        // callback must not be null here. onBound runs only when the reply is a
                        // success with non-null data; every other case, a null result included,
                        // ends in onFailed.
                        if (r != null && r.isSuccess() && r.data != null) {
                            callback.onBound(r.data);
                        } else {
                            callback.onFailed();
                        }
                    }
                });
    }
}
