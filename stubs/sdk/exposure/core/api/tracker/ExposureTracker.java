// Stand-in for sdk.exposure.core.api.tracker.ExposureTracker (ZB SDK exposure tracking). The
// reporting service is not rebuilt; start remembers which activity is being tracked.
package sdk.exposure.core.api.tracker;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ExposureTracker {

    private static final ExposureTracker INSTANCE = new ExposureTracker();

    private WeakReference<Activity> tracked;

    private ExposureTracker() {
    }

    public static ExposureTracker getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity) {
        tracked = new WeakReference<>(activity);
    }
}
