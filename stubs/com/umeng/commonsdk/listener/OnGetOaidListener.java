// Stand-in for the Umeng common SDK's callback that hands over the device's advertising id (OAID).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
