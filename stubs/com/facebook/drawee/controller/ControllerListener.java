// Stand-in for Fresco's com.facebook.drawee.controller.ControllerListener: told when the image asked for is shown.
package com.facebook.drawee.controller;

import android.graphics.drawable.Animatable;

public interface ControllerListener<INFO> {
    void onFinalImageSet(String id, INFO imageInfo, Animatable animatable);
}
