/*
 * Holds a list of InviteApprenticeEntity rows in the public field list.
 */
package com.normelor.xyg.activity.disciple;

import com.normelor.xyg.entity.BaseEntity;

import java.util.List;

public class TotalDiscipleEntity extends BaseEntity {
   public List<InviteApprenticeEntity> list;
}
