/*
 * An answer whose data is read as one NewLotteryShowEntity object.
 */
package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.NewLotteryShowEntity;

public class NewLotteryShowResult extends BaseResult {
    public NewLotteryShowEntity data;
}
