/*
 * Same three fields as TaskDoingForgetEntity: isSelect, reasonId and reasonMsg.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class AbandonTaskReasonEntity extends BaseEntity {
    public boolean isSelect;
    public int reasonId;
    public String reasonMsg;
}
