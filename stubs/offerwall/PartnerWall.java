// Stand-in for the partner offer walls the app's wall page opens (Mogu, Youju, Aibianxian): outside ad
// services with no SDK in this build, not rebuilt. Opening one shows a plain toast naming the partner's
// wall, as the Xianwan SDK's stand-in does for its own.
package offerwall;

import android.app.Activity;
import android.widget.Toast;

public final class PartnerWall {

    private PartnerWall() {
    }

    public static void open(Activity activity, String name) {
        Toast.makeText(activity, name + "任务列表", Toast.LENGTH_SHORT).show();
    }
}
