// Stand-in for base.common.ui's StatusBarUtils: the height of the status bar, from the platform's dimension.
package base.common.ui.util.bar;

import android.app.Activity;
import android.content.res.Resources;

public class StatusBarUtils {
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
