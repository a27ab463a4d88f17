// Stand-in for Fresco's com.facebook.drawee.controller.ControllerListener: the app passes one or null and implements
// none of its callbacks.
package com.facebook.drawee.controller;

public interface ControllerListener {
}
