package com.normelor.xyg.newyearactivity.entity;

import com.normelor.xyg.entity.BaseEntity;

public class NewYearRollEntity extends BaseEntity {

}
