/*
 * Response type that adds nothing to BaseResult and has no data field.
 */
package com.normelor.xyg.newtreasurebox.result;

import com.normelor.xyg.http.result.BaseResult;

public class NewTreasureBoxReceiveResult extends BaseResult {

}
