/*
 * An answer whose data is read as one CardTomorrowEntity object.
 */
package com.normelor.xyg.http.result.cardticket;

import com.normelor.xyg.entity.cardticket.CardTomorrowEntity;
import com.normelor.xyg.http.result.BaseResult;

public class CardTomorrowResult extends BaseResult {
    public CardTomorrowEntity data;
}
