/*
 * Delivers a list of strings through onList, or signals onError instead.
 */
package com.normelor.xyg.activity.callback;

import java.util.List;

public interface StringListCallback {
     void onList(List<String> strings);
     void onError();
}
