// Stand-in for Fresco's com.facebook.drawee.view.SimpleDraweeView: an ImageView that shows what its controller loads.
// As in Fresco, the loaded image goes into the view without passing through a subclass's setImageDrawable.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.interfaces.DraweeController;

public class SimpleDraweeView extends ImageView {
    private DraweeController controller;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setController(DraweeController controller) {
        if (this.controller != null && this.controller != controller) {
            this.controller.onDetach();
        }
        this.controller = controller;
        if (controller != null) {
            controller.onAttach(this);
        }
    }

    public DraweeController getController() {
        return controller;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }
}
