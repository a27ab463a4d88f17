/*
 * Event wrapping a single message string for bus subscribers.
 */
package com.normelor.xyg.event;

public class ToastEvent {
    public ToastEvent(String message){
        this.message = message;
    }

    public String message;
}
