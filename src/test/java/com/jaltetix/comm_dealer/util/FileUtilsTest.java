/*
 * Checks FileUtils.formatSize: whole bytes below 1024, then two decimals in the largest unit
 * reached.
 */
package com.jaltetix.comm_dealer.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void theCacheSizeReadsInTheLargestWholeUnit() {
        assertEquals("0B", FileUtils.formatSize(0));
        assertEquals("1023B", FileUtils.formatSize(1023));
        // 1536 / 1024 = 1.5, printed with two decimals.
        assertEquals("1.50KB", FileUtils.formatSize(1536));
        assertEquals("5.00MB", FileUtils.formatSize(5L * 1024 * 1024));
    }
}
