/*
 * An instruction's title, content and picture, with the picture's length and width as ints.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class TaskCplGonglueEntity extends BaseEntity {
    public String instructionContent;
    public String instructionPic;
    public String instructionTitle;
    public int picLength;
    public int picWidth;
}
