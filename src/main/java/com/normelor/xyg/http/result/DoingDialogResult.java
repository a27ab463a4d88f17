/*
 * An answer whose data is read as one DoningDialogEntity object.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.DoningDialogEntity;

public class DoingDialogResult extends BaseResult {
    public DoningDialogEntity data;
}
