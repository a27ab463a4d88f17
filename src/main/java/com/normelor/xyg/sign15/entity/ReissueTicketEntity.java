/*
 * One reissue-ticket entry as the server sends it: two task counts and a status.
 */
package com.normelor.xyg.sign15.entity;

import com.normelor.xyg.entity.BaseEntity;

public class ReissueTicketEntity extends BaseEntity {
    public int consumeTaskNum;
    public int doneTaskNum;
    public int status;
}
