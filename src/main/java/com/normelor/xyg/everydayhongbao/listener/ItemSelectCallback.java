/*
 * A single-method callback that reports a chosen item and its position, so it can be written as a
 * lambda.
 */
package com.normelor.xyg.everydayhongbao.listener;

public interface ItemSelectCallback {
	void onSelect(Object data, int position);
}
