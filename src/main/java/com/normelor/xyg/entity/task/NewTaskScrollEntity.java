/*
 * A comment string with the face url of its user.
 */
package com.normelor.xyg.entity.task;

import com.normelor.xyg.entity.BaseEntity;

public class NewTaskScrollEntity extends BaseEntity {
    public String comment;
    public String userFaceUrl;
}
