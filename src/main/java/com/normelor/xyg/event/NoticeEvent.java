/*
 * Event carrying no state; both constructor arguments are dropped at creation.
 */
package com.normelor.xyg.event;

public class NoticeEvent {
    public NoticeEvent(String title, String notice){
    }
}
