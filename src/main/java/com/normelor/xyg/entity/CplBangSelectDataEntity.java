/*
 * Holds a date as two strings: month-day and year-month-day.
 */
package com.normelor.xyg.entity;

public class CplBangSelectDataEntity extends BaseEntity {
    public String monthDayStr;
    public String yearMonthDayStr;
}
