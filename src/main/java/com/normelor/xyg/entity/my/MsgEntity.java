/*
 * A message's id, title, content, creation time, and integer status and type.
 */
package com.normelor.xyg.entity.my;

import com.normelor.xyg.entity.BaseEntity;

public class MsgEntity extends BaseEntity {
    public String content;
    public String createTime;
    public int id;
    public int status;
    public String title;
    public int type;
}
