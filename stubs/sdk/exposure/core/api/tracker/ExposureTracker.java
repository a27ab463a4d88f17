// Stand-in for sdk.exposure.core.api.tracker.ExposureTracker. The app starts it where the user agrees
// to bind Alipay (PayRedEnvelopeActivity's authorize dialog) and then waits for the
// "支付宝授权成功" event carrying the authorization code, which it binds with the server: here it
// stands for the Alipay sign-in. Sign-in is not rebuilt: the user grants it at once, and the answer
// is a fresh one-time code, posted on the main thread as the app's own event, as if back from Alipay.
package sdk.exposure.core.api.tracker;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.normelor.xyg.event.EventPoster;

import java.util.UUID;

public final class ExposureTracker {

    private static final ExposureTracker INSTANCE = new ExposureTracker();

    private ExposureTracker() {
    }

    public static ExposureTracker getInstance() {
        return INSTANCE;
    }

    public void start(Activity activity) {
        String authCode = UUID.randomUUID().toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(() -> EventPoster.getInstance().postPairEvent("支付宝授权成功", authCode));
    }
}
