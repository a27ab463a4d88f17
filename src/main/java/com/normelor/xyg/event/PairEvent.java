/*
 * Event holding two strings: the key in first, the title in second.
 */
package com.normelor.xyg.event;

public class PairEvent {
    public PairEvent(String key, String title){
        this.first = key;
        this.second = title;
    }

    public String first;
    public String second;
}
