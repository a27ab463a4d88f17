/*
 * Event holding one string, the first argument; the title is dropped.
 */
package com.normelor.xyg.event;

public class TitleEvent {
    public TitleEvent(String text, String title){
        this.text = text;
    }

    public String text;
}
