// Stand-in for the YJ ZB task SDK's AsoStep (com.yj.zbsdk, not served): the task steps pushed to
// the SDK's server as "BoostStep".
package com.yj.zbsdk.data;

public enum AsoStep {
    complete(2),
    release(3);

    public final int value;

    AsoStep(int value) {
        this.value = value;
    }
}
