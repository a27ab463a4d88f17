/*
 * Runs ImageCompressor on an oversized random-pixel PNG and waits for its listener. It then checks
 * that the output lands in the picture directory and is at most 1280 px wide. The same file
 * renamed with a GIF extension must come back as the input file itself.
 */
package com.normelor.xyg.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.jaltetix.comm_dealer.util.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageCompressorTest {

    /**
     * A one-slot array lets the anonymous listener hand its file back to the polling loop.
     */
    private final File[] result = new File[1];

    private File compress(Context context, File image) throws InterruptedException {
        result[0] = null;
        ImageCompressor.getInstance().compressImage(context, image.getPath(), new ImageCompressor.CompressListener() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(File file) {
                result[0] = file;
            }
        });
        // Polls up to 250 times at 20 ms, about 5 seconds, and idles the main looper each turn so
        // posted callbacks run. onFailure leaves the slot null, so a failure shows up as a null
        // return after the timeout.
        for (int i = 0; i < 250 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void largeScreenshotIsScaledDownIntoThePictureFolderAndGifIsKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int[] pixels = new int[2600 * 100];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            // Random opaque colours keep PNG from compressing the 2600 x 100 image well, so the
            // file stays above the 100 KB that the assertion requires.
            pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        File shot = new File(context.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(pixels, 2600, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(shot.length() > 100 * 1024);

        File compressed = compress(context, shot);
        assertNotNull(compressed);
        assertEquals(new File(StoragePaths.getPictureDir(context)).getCanonicalPath(), compressed.getParentFile().getCanonicalPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed.getPath(), bounds);
        // The 2600 px wide input must come back at no more than 1280 px wide.
        assertTrue(bounds.outWidth > 0 && bounds.outWidth <= 1280);

        File gif = new File(context.getCacheDir(), "anim.GIF");
        assertTrue(shot.renameTo(gif));
        // Only the name changed and the bytes are still PNG, so the file is passed back because of
        // its upper-case GIF extension.
        assertEquals(gif, compress(context, gif));
    }
}
