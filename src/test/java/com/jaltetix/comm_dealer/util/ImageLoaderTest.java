/*
 * Writes a 400x400 PNG into the cache directory and loads it into a SimpleDraweeView through
 * ImageLoader at 100x100. It then checks that the bitmap shown was decoded smaller than the source
 * but not below the requested size.
 */
package com.jaltetix.comm_dealer.util;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void loadShowsTheImageDecodedDownToTheViewSize() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File image = new File(context.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // ImageLoader has to be initialised before load is called.
        ImageLoader.init(context);
        SimpleDraweeView view = new SimpleDraweeView(context);

        ImageLoader.load(view, Uri.fromFile(image), 100, 100, null);
        // The image is decoded off the main thread, so the loop sleeps and drains the main looper
        // until a drawable appears, for at most 250 × 20 ms = 5 s.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        int width = ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
        assertTrue("width " + width, width >= 100 && width < 400);
    }
}
