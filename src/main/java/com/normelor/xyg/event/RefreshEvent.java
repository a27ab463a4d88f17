/*
 * Event with no fields; only its type reaches a subscriber.
 */
package com.normelor.xyg.event;

public class RefreshEvent {
    public RefreshEvent(){
    }
}
