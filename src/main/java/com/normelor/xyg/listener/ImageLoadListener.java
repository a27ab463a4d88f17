/*
 * Generic image-load callback that reports start, failure with its cause, and success with a
 * loaded result of type T, each tied to the Uri.
 */
package com.normelor.xyg.listener;

import android.net.Uri;

public interface ImageLoadListener<T> {
    void onStart(Uri uri);

    void onFailure(Uri uri, Throwable throwable);

    void onSuccess(Uri uri, T t);
}
