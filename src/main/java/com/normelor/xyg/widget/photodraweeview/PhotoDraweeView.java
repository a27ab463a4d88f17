package com.normelor.xyg.widget.photodraweeview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;

/**
 * A drawee view for one photo of a gallery: it can be zoomed and dragged (see Attacher) and tells
 * a listener when its photo has arrived.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    public interface PhotoLoadListener {
        void onEnd();
    }

    private final Attacher attacher = new Attacher(this);
    private PhotoLoadListener loadListener;

    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Attacher getAttacher() {
        return attacher;
    }

    public void setOnLoadListener(PhotoLoadListener listener) {
        this.loadListener = listener;
    }

    /**
     * Loads the photo; a size above 0 decodes it down to at most size x size pixels (a large
     * local file). The drawee shows it without calling setImageDrawable, so its controller tells
     * the listener.
     */
    public void setPhotoUri(Uri uri, int size) {
        ImageLoader.load(this, uri, size, size, new BaseControllerListener<Object>() {
            @Override
            public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                if (loadListener != null) {
                    loadListener.onEnd();
                }
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null && loadListener != null) {
            loadListener.onEnd();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return attacher.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
