// Stand-in for Fresco's com.facebook.drawee.controller.BaseControllerListener: a ControllerListener that does nothing
// until a caller overrides a callback.
package com.facebook.drawee.controller;

import android.graphics.drawable.Animatable;

public class BaseControllerListener<INFO> implements ControllerListener<INFO> {
    @Override
    public void onFinalImageSet(String id, INFO imageInfo, Animatable animatable) {
    }
}
