/*
 * Checks ScreenUtil's pixel conversions on a 360dp-wide xxhdpi screen, where one dp is three
 * pixels.
 */
package com.jaltetix.comm_dealer.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScreenUtilTest {

    @Test
    public void designSizesBecomePixelsOfThisScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // 360dp × 3 = 1080px across.
        assertEquals(1080, ScreenUtil.getScreenWidth(context));
        // 45dp × 3 = 135px.
        assertEquals(135, ScreenUtil.dp2px(context, 45));
        // 280dp × 3 = 840px.
        assertEquals(840, ScreenUtil.dpToPx(context, 280));
        // The width in dp is 1080px / 3.
        assertEquals(360, ScreenUtil.getScreenWidthDp(context));
        // 280 of the 375dp-wide design on a 1080px screen
        assertEquals(806, ScreenUtil.scaleSize(context, 280));
    }
}
