/*
 * Stateless marker event with nothing but a no-argument constructor.
 */
package com.normelor.xyg.event;

public class PlaceholderEvent {
    public PlaceholderEvent(){
    }
}
