// Stand-in for the Kuaishou channel reader (com.kwai.monitor.payload.TurboHelper): the channel is the comment written
// into the installed package file, or null when there is none.
package com.kwai.monitor.payload;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

public class TurboHelper {
    public static String getChannel(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            return apk.getComment();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
