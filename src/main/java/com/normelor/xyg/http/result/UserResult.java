/*
 * An answer whose data is read as one UserEntity object.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.my.UserEntity;

public class UserResult extends BaseResult {
    public UserEntity data;
}
