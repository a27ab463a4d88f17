package com.normelor.xyg.entity;

public class JumpEntity extends BaseEntity {

}
