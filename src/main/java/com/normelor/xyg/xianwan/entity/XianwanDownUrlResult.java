package com.normelor.xyg.xianwan.entity;

import com.normelor.xyg.entity.BaseEntity;

/**
 * The download link the Xianwan host answers: status 0 is success; downType "0" means APPUrl is
 * the apk itself, any other value a page to open.
 */
public class XianwanDownUrlResult extends BaseEntity {
    private int status;
    private String msg;
    private String downType;
    private String APPUrl;
    private String packageName;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDownType() {
        return downType;
    }

    public void setDownType(String downType) {
        this.downType = downType;
    }

    public String getAPPUrl() {
        return APPUrl;
    }

    public void setAPPUrl(String APPUrl) {
        this.APPUrl = APPUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
