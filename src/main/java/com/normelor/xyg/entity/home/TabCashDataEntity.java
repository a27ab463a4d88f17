/*
 * A nickname, face url and cash title, all strings.
 */
package com.normelor.xyg.entity.home;

import com.normelor.xyg.entity.BaseEntity;

public class TabCashDataEntity extends BaseEntity {
    public String cashTitle;
    public String faceUrl;
    public String nickName;
}
