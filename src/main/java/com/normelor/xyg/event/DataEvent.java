/*
 * Event carrying one string; data holds the constructor's first argument.
 */
package com.normelor.xyg.event;

public class DataEvent {
    public DataEvent(String message, String data){
        this.data = message;
    }

    public String data;
}
