/*
 * Reports analytics events to Umeng and limits some of them to once per value of
 * TimeUtil.formatDate for the current time. Each method stores the last sent date in app storage
 * under the event id itself, and sends again only when that stored text differs from the current
 * one. The land and rain methods add a second gate that depends on TimeUtil.checkDate(date) and a
 * stored boolean flag, with one flag for each. When checkDate is false they always send and set
 * their flag true. When it is true they send only while their flag is still false. No shown code
 * sets either flag back to true-to-false.
 */
package com.normelor.xyg.manager;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.YdApplication;

public class AnalyticsHelper {
    /**
     * A blank or missing stored value counts as never sent: it stores today's date and sends. A
     * stored value equal to today's date suppresses the event. In both sending paths the date is
     * saved before the event is reported.
     */
    public static void logDailyEvent(Activity activity,String eventId){
        String str=YdApplication.getInstance().getString(eventId);
        String current=TimeUtil.formatDate(System.currentTimeMillis());
        if (StringUtils.isNotBlank(str)){
            if (!str.equals(current)){
                YdApplication.getInstance().saveString(eventId,current);
                // The event id is passed both as the event and as its label value.
                MobclickAgent.onEvent(activity,eventId,eventId);
            }
        }else{
            YdApplication.getInstance().saveString(eventId,current);
            MobclickAgent.onEvent(activity,eventId,eventId);
        }
    }
    public static  void logVersionError(Context context,String msg){
        // Sent on every call, with no daily limit, and the message is prefixed with a fixed text.
        MobclickAgent.reportError(context,"版本号388"+msg);
    }

    /**
     * Trace: stored "D1", current "D2", checkDate(date) false. The flag becomes true, "D2" is
     * stored and the event is sent. On a later date with checkDate(date) true, the flag is read as
     * true, so nothing is sent or stored.
     */
    public static void logLandSession(String date,Activity activity,String eventId){
        String str=YdApplication.getInstance().getString(eventId);
        String current=TimeUtil.formatDate(System.currentTimeMillis());
        if (StringUtils.isNotBlank(str)){
            if (!str.equals(current)){
                if(!TimeUtil.checkDate(date)) {
                    YdApplication.getInstance().saveBoolean("sp_new_year_session_land_four", true);
                    YdApplication.getInstance().saveString(eventId, current);
                    MobclickAgent.onEvent(activity, eventId, eventId);
                    LogUtils.error("land====1111","上传====");
                }else{
                    // Once a checkDate-false call has set this flag, it keeps blocking the
                    // checkDate-true path on every later date.
                    boolean isFour = YdApplication.getInstance().getBoolean("sp_new_year_session_land_four", false);
                    if (!isFour){
                            YdApplication.getInstance().saveString(eventId, current);
                            MobclickAgent.onEvent(activity, eventId, eventId);
                            YdApplication.getInstance().saveBoolean("sp_new_year_session_land_four", false);
                            LogUtils.error("land====2222","上传====");
                    }

                }
            }
        }else{
            //尚未记录过日期，第一次进入
            if(!TimeUtil.checkDate(date)) {
                YdApplication.getInstance().saveBoolean("sp_new_year_session_land_four", true);
                YdApplication.getInstance().saveString(eventId, current);
                MobclickAgent.onEvent(activity, eventId, eventId);
                LogUtils.error("land====33333","上传====");
            }else{
                boolean isFour = YdApplication.getInstance().getBoolean("sp_new_year_session_land_four", false);
                if (!isFour){
                        YdApplication.getInstance().saveString(eventId, current);
                        MobclickAgent.onEvent(activity, eventId, eventId);
                        LogUtils.error("land====4444","上传====");
                }
            }
        }
    }

    /**
     * Same control flow as logLandSession, but it uses its own flag key. Land and rain gating
     * therefore never affect each other, while both still share the date-under-event-id scheme.
     */
    public static void logRainSession(String date, Activity activity, String eventId) {
        String str=YdApplication.getInstance().getString(eventId);
        String current=TimeUtil.formatDate(System.currentTimeMillis());
        if (StringUtils.isNotBlank(str)){
            if (!str.equals(current)){
                if (!TimeUtil.checkDate(date)){
                    YdApplication.getInstance().saveBoolean("sp_new_year_rain_session_four", true);
                    YdApplication.getInstance().saveString(eventId, current);
                    MobclickAgent.onEvent(activity, eventId, eventId);
                    LogUtils.error("rain====1111","上传====");
                }else{
                    boolean isFour = YdApplication.getInstance().getBoolean("sp_new_year_rain_session_four", false);
                    if (!isFour){
                        YdApplication.getInstance().saveString(eventId, current);
                        MobclickAgent.onEvent(activity, eventId, eventId);
                        YdApplication.getInstance().saveBoolean("sp_new_year_rain_session_four", false);
                        LogUtils.error("rain====2222","上传====");
                    }
                }
            }
        }else{
            //尚未记录过日期，第一次进入
            if (!TimeUtil.checkDate(date)){
                YdApplication.getInstance().saveBoolean("sp_new_year_rain_session_four", true);
                YdApplication.getInstance().saveString(eventId, current);
                MobclickAgent.onEvent(activity, eventId, eventId);
                LogUtils.error("rain====3333","上传====");
            }else{
                boolean isFour = YdApplication.getInstance().getBoolean("sp_new_year_rain_session_four", false);
                if (!isFour){
                    YdApplication.getInstance().saveString(eventId, current);
                    MobclickAgent.onEvent(activity, eventId, eventId);
                    LogUtils.error("rain====4444","上传====");
                }
            }
        }
    }
    /**
     * Sends on every call, with no stored date and no label.
     */
    public static void logEvent(Activity activity,String eventId){
        MobclickAgent.onEvent(activity,eventId);
    }
}
