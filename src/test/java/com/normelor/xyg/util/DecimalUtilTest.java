/*
 * Pins DecimalUtil's money rules. Null formats as "0" and 12.345 keeps two places as "12.34". 0.1f
 * plus 0.2f gives exactly "0.3", with no float remainder. BigDecimal sums keep their scale, so
 * 1.25 + 2.25 is 3.5.
 */
package com.normelor.xyg.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class DecimalUtilTest {

    @Test
    public void moneyKeepsTwoPlacesAtMostAndSumsFloatsWithoutBinaryError() {
        assertEquals("0", DecimalUtil.formatMoney(null));
        assertEquals("12.34", DecimalUtil.formatMoney(new BigDecimal("12.345")));
        assertEquals("0.3", DecimalUtil.sumFloatsPlain(0.1f, 0.2f));
        assertEquals(new BigDecimal("3.5"), DecimalUtil.sum(new BigDecimal("1.25"), new BigDecimal("2.25")));
    }
}
