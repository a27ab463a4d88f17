/*
 * One entry of SignFiveDialogResult's steps: title, describle, logo and reward, all as text.
 */
package com.normelor.xyg.sign15.entity;

import com.normelor.xyg.entity.BaseEntity;

public class SignFiveListEntity extends BaseEntity {
    public String describle;
    public String logo;
    public String reward;
    public String title;
}
