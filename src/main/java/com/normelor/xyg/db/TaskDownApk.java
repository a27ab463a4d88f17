/*
 * Every field is public and also has a plain getter and setter; the constructor sets all seven at
 * once, and DerivativeDownApk passes its arguments to it unchanged.
 */
package com.normelor.xyg.db;

/**
 * A task app's download: its size, progress and whether it is still going, kept across restarts.
 * Rows of TASK_DOWN_APK through greenDAO.
 */
public class TaskDownApk {
    /**
     * The only boxed field, so it can hold null while every other number always holds a value.
     */
    public Long id;
    public int adId;
    /**
     * A long, like progress, so values too large for an int still fit.
     */
    public long contentLength;
    public boolean status;
    public long progress;
    public String adName;
    public long curTime;

    public TaskDownApk(Long id, int adId, long contentLength, boolean status, long progress, String adName, long curTime) {
        this.id = id;
        this.adId = adId;
        this.contentLength = contentLength;
        this.status = status;
        this.progress = progress;
        this.adName = adName;
        this.curTime = curTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    /**
     * Read through getStatus rather than isStatus, although the field is a boolean.
     */
    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public long getCurTime() {
        return curTime;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }
}
