/*
 * Field-less event type whose posting is itself the signal.
 */
package com.normelor.xyg.event;

public class SignalEvent {
    public SignalEvent(){
    }
}
