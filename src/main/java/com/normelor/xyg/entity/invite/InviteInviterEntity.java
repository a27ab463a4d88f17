package com.normelor.xyg.entity.invite;

import com.normelor.xyg.entity.BaseEntity;

public class InviteInviterEntity extends BaseEntity {

}
