// Stand-in for Fresco's com.facebook.drawee.interfaces.DraweeController: what a SimpleDraweeView shows.
package com.facebook.drawee.interfaces;

import android.widget.ImageView;

public interface DraweeController {
    /** Starts showing this controller's image in the view. */
    void onAttach(ImageView view);

    void onDetach();
}
