/*
 * An answer whose data field is read as one AdVideoEntity.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.AdVideoEntity;

public class AdVideoResult extends BaseResult {
    public AdVideoEntity data;
}
