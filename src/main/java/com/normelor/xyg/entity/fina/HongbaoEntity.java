/*
 * One Hongbao entry: sender's face url and nickname, the lingqian amount, id, status and tips.
 */
package com.normelor.xyg.entity.fina;

import com.normelor.xyg.entity.BaseEntity;

public class HongbaoEntity extends BaseEntity {
    public String createTime;
    public String fromUserFaceUrl;
    public String fromUserNickName;
    public int hongbaoId;
    public float lingqian;
    public int status;
    public String tips;
}
