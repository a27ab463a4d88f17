/*
 * Holds a single commentNoTime string; nothing else of its own.
 */
package com.normelor.xyg.entity.invite;

import com.normelor.xyg.entity.BaseEntity;

public class InvitePollEntity extends BaseEntity {
    public String commentNoTime;
}
