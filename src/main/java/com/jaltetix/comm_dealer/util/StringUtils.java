/*
 * Formatting and validation helpers for UI text: money amounts in units of 10,000 with thousands
 * separators, HTML and URL decoding, email and phone checks, blank tests, and spans for images and
 * underline. formatWan builds on formatDecimal, which runs addThousandsSeparator on the integer
 * part. formatThousandsInt calls addThousandsSeparator directly.
 */
package com.jaltetix.comm_dealer.util;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.jaltetix.comm_dealer.widget.MyImageSpan;

import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 将数值格式化为以"万"为单位的字符串
     */
    public static String formatWan(float money) {
        // Any positive amount takes the first branch, even one below 10,000, while zero and
        // negative amounts take the else branch. For 25000, value is 2 and remainder is 5000,
        // formatDecimal(0.5, 2) returns 0.50, and the result is 2.50万.
        float wan = money / 10000;
        if (wan > 0) {
            int value = (int) wan;
            float remainder = money % 10000;
            if (remainder > 0) {
                String fraction = formatDecimal(remainder / 10000f, 2);
                // Rounding can carry into a whole unit. 19999 leaves a remainder of 9999, which
                // rounds to 1.00, so value becomes 2 and the result is 2.00万.
                if (fraction.startsWith("1")) {
                    value += 1;
                    fraction = "0.00";
                }
                // replace turns 0.50 into .50 so it joins the integer part.
                return value + fraction.replace("0.", ".") + "万";
            } else {
                return value + "万";
            }
        } else {
            if (money == 0) {
                return "0";
            }
            // Negative amounts keep their sign, so -25000 gives -2.50万.
            return formatDecimal(money / 10000f, 2) + "万";
        }
    }

    public static String urlDecode(String url) {
        try {
            url = URLDecoder.decode(url, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * 小数部分为0或00时去掉小数部分
     */
    public static String trimZeros(float value) {
        String resultStr = String.valueOf(value);
        try {
            // String.valueOf(float) includes a dot, so 3.0 splits into 3 and 0 and returns 3,
            // while 3.5 and 1.0E10 come back unchanged.
            String[] result = resultStr.split("\\.");
            if (result.length > 1) {
                if ("0".equals(result[1]) || "00".equals(result[1])) {
                    return result[0];
                } else {
                    return resultStr;
                }
            } else {
                return result[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultStr;
    }

    /**
     * 代表将String里的html标签转化成字符串
     */
    public static String fromHtml(String str) {
        // Concatenating with an empty string turns the parsed Spanned into plain text, dropping
        // the tags and keeping their text.
        return "" + Html.fromHtml(str);
    }

    public static String fromHtmlDecoded(String str) {
        try {
            // Decodes URL escapes first, then HTML. If decoding throws, the original string comes
            // back untouched.
            return "" + Html.fromHtml(URLDecoder.decode(str, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 获取一个0到max(不含)的随机数
     */
    public static int randomInt(int max) {
        try {
            Random random = new Random();
            // nextInt throws when max is 0 or less, and that case turns into 0.
            return random.nextInt(max);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 构建在[start, end)区间显示图片imageId的SpannableString
     *
     * @param width   为0时按源图大小设置drawable边界
     */
    public static SpannableString buildImageSpan(Context context, String text, int start, int
            end, int imageId, int width, int height) {
        Drawable drawable = context.getResources().getDrawable(imageId);
        // A width of 0 keeps the drawable's intrinsic size. Otherwise the height is used as given.
        if (width == 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                    .getIntrinsicHeight());
        } else {
            drawable.setBounds(0, 0, width, height);
        }
        MyImageSpan myImageSpan = new MyImageSpan(context, imageId);
        SpannableString spannableString = new SpannableString(text);
        // start and end must lie within text, or setSpan throws. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        spannableString.setSpan(myImageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 验证邮箱是否合法
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        Pattern pattern = Pattern
                .compile("[a-zA-Z0-9_\\.]+@[a-zA-Z0-9-]+[\\.a-zA-Z]+");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public static boolean isBlank(String source) {
        // trim drops leading and trailing whitespace and control characters, so null, empty and
        // all-space strings count as blank.
        return source == null || source.trim().length() <= 0;
    }

    /**
     * 判断是否是有效手机号码
     * @param nonNull String类型的参数
     * @return boolean,是否是有效的手机号码
     */
    public static boolean isPhone(String nonNull) {
        if (TextUtils.isEmpty(nonNull)) {
            return false;
        }
        Pattern pattern = Pattern
                .compile("1\\d{10}");
        Matcher matcher = pattern.matcher(nonNull);
        return matcher.matches();
    }

    public static boolean isEmpty(String source) {
        return TextUtils.isEmpty(source);
    }

    public static boolean isNotEmpty(String source) {
        return !TextUtils.isEmpty(source);
    }

    public static boolean isNotBlank(String source) {

        return !isBlank(source);
    }

    public static void setBold(TextView tvTitle, boolean bold) {

        if (tvTitle != null) {
            tvTitle.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }


    public static String formatDecimal(float f, int decimal) {
        boolean isNegative = false;
        if (f < 0) {
            isNegative = true;
            // Formats the absolute value and puts the sign back at the end.
            f = 0 - f;
        }
        String result = String.valueOf(f);
        // Only decimal 2 is honoured, rounding to two places. Any other value keeps the
        // String.valueOf text unrounded.
        if (decimal == 2) {
            DecimalFormat df = new DecimalFormat(".00");
            result = df.format(f);
        }


        if (result.contains(".")) {
            String integ = result.substring(0, result.indexOf("."));
            integ = addThousandsSeparator(integ);
            if (TextUtils.isEmpty(integ)) {
                // DecimalFormat(".00") writes 0.5 as .50 with an empty integer part, so 0 is put
                // back. For -1234.5, this gives 1,234 plus .50, then -1,234.50.
                integ = "0";
            }
            String decimals = result.substring(result.indexOf("."));
            return (isNegative ? "-" : "") + integ + decimals;
        } else {
            String amount = addThousandsSeparator(result);
            if (TextUtils.isEmpty(amount)) {
                amount = "0";

            }
            return amount;
        }
    }

    public static String formatThousandsInt(int f) {
        String result = String.valueOf(f);
        return addThousandsSeparator(result);
    }

    public static String addThousandsSeparator(String str) {
        if (str == null) {
            return "";
        }
        if (str.length() > 3) {
            StringBuilder sb = new StringBuilder(str);
            //字符串总长度，算出逗号的个数
            int groupingSeparatorCount = (sb.length() - 1) / 3;
            //第一个逗号的位置
            int beginSeparatorIndex;
            //如果是3的整数倍，第一个逗号从索引3开始
            if ((sb.length() % 3) == 0) {
                beginSeparatorIndex = 3;
            } else {
                //如果不是3的整数倍，第一个逗号的索引就是 字符串长度除以3的余数
                beginSeparatorIndex = sb.length() % 3;
            }
            //在指定位置插入逗号
            for (int i = 1; i <= groupingSeparatorCount; i++) {
                // Inserts from the rightmost comma leftwards so earlier positions stay valid:
                // 1234567 becomes 1234,567, then 1,234,567.
                sb.insert(beginSeparatorIndex + (groupingSeparatorCount - i) * 3, ",");
            }
            str = sb.toString();
            // A leading minus counts as a digit, so -123456 first becomes -,123,456, and this step
            // removes the comma after the minus.
            str = str.replace("-,", "-");

            return str;
        } else {
            return str;
        }

    }
    public static SpannableString underline(String msg){
        SpannableString content = new SpannableString(msg);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        return content;
    }
}
