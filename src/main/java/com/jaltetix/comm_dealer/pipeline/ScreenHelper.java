package com.jaltetix.comm_dealer.pipeline;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.jaltetix.comm_dealer.util.ScreenUtil;

import java.io.File;

public class ScreenHelper {

    /**
     * Authority of the app's file provider: the package name plus ".fileprovider".
     */
    private static final String PROVIDER_SUFFIX = ".fileprovider";

    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtil.getStatusBarHeight(activity);
    }

    /**
     * A content uri of the file another app (the package installer) may read.
     */
    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + PROVIDER_SUFFIX, file);
    }
}
