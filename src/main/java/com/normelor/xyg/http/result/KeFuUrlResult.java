/*
 * An answer whose data is read as one KefuEntity object.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.KefuEntity;

public class KeFuUrlResult extends BaseResult {
    public KefuEntity data;
}
