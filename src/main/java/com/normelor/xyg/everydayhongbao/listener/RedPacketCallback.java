/*
 * A single-method callback that delivers a red-packet result with an error typed as Object, so
 * callers must check what they receive.
 */
package com.normelor.xyg.everydayhongbao.listener;

import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoEntity;

public interface RedPacketCallback {
	void onResult(EveryDayHongBaoEntity data, Object error);
}
