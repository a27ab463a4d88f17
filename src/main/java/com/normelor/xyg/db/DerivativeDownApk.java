package com.normelor.xyg.db;

/** The same record as TaskDownApk, for the rows of DERIVATIVE_DOWN_APK. */
public class DerivativeDownApk extends TaskDownApk {

    public DerivativeDownApk(Long id, int adId, long contentLength, boolean status, long progress, String adName, long curTime) {
        super(id, adId, contentLength, status, progress, adName, curTime);
    }
}
