/*
 * Arithmetic and formatting helpers over BigDecimal for money-style values, with two decimal
 * places as the default. Floats are converted through their decimal string form before they are
 * summed. Every result is rounded HALF_DOWN and stripped of trailing zeros. Strings are returned
 * in plain notation, without an exponent.
 */
package com.normelor.xyg.util;

import android.text.TextUtils;

import com.jaltetix.comm_dealer.util.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtil {
    /**
     * Null gives "0". Otherwise 12.50 becomes "12.5", and 1.235 becomes "1.23" because ties round
     * down.
     */
    public static String formatMoney(BigDecimal number) {
        return number != null ? formatScale(number, 2) : "0";
    }

    /**
     * An empty argument list yields zero. A null element would make add throw.
     */
    public static BigDecimal sumScaled(int scale, BigDecimal... numbers) {
        BigDecimal result = new BigDecimal(0);
        for (BigDecimal item : numbers) {
            result = result.add(item);
        }
        return setScale(result, scale);
    }

    public static BigDecimal sum(BigDecimal... numbers) {
        return sumScaled(2, numbers);
    }

    /**
     * Going through Float.toString keeps 0.1f as 0.1, instead of the long binary expansion that
     * new BigDecimal(float) would give. Null becomes zero.
     */
    public static BigDecimal toBigDecimal(Float value) {
        BigDecimal bigDecimal;
        if (value == null) {
            bigDecimal = new BigDecimal(0);
        } else {
            bigDecimal = new BigDecimal(Float.toString(value));
        }
        return bigDecimal.stripTrailingZeros();
    }

    public static float sumFloatsScaled(int i, float... values) {
        BigDecimal result = new BigDecimal(0);
        for (float it : values) {
            result = result.add(toBigDecimal(it));
        }
        LogUtils.error("floatAddData==", result + "");
        // The rounded sum is turned back into a float. For example, 0.1f + 0.2f sums exactly to
        // 0.3, and the method returns the float nearest 0.3.
        return setScale(result, i).floatValue();
    }

    public static float sumFloats(float... values) {
        return sumFloatsScaled(2, values);
    }

    public static String sumFloatsToString(int i, float... values) {
        BigDecimal result = new BigDecimal(0);
        for (float value : values) {
            result = result.add(toBigDecimal(value));
        }
        return setScale(result, i).toPlainString();
    }

    public static String sumFloatsPlain(float... values) {
        return sumFloatsToString(2, values);
    }

    public static String formatScale(BigDecimal number, int scale) {
        return number.setScale(scale, RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString();
    }

    public static BigDecimal setScale(BigDecimal number, int scale) {
        return number.setScale(scale, RoundingMode.HALF_DOWN).stripTrailingZeros();
    }

    /**
     * Null or empty text parses as 0. Text that fails to parse is logged and also yields 0, so
     * "1.50" gives 1.5 and "abc" gives 0.
     */
    public static BigDecimal parseDecimal(String value) {
        BigDecimal bigDecimal = new BigDecimal(0);
        try {
            if (TextUtils.isEmpty(value)) {
                value = "0";
            }
            bigDecimal = new BigDecimal(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bigDecimal.stripTrailingZeros();
    }
}
