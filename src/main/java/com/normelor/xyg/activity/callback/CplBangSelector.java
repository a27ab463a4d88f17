/*
 * ActionCallback whose hooks, including the extra onSelect, all do nothing, so subclasses override
 * only what they need.
 */
package com.normelor.xyg.activity.callback;

import com.normelor.xyg.entity.CplBangSelectDataEntity;

public class CplBangSelector implements ActionCallback {
    @Override
    public void onStart() { }
    @Override
    public void onStop() { }
    public void onSelect(CplBangSelectDataEntity e) { };
}
