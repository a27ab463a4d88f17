package com.jaltetix.comm_dealer.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen sizes, dp/px conversion, view sizing, clipboard and version helpers. Sizes in px are
 * whole pixels; a design size in dp is converted with the display density.
 */
public class ScreenUtil {

    /**
     * Width of the design draft in dp that scaleSize maps onto the screen width.
     */
    private static final int DESIGN_WIDTH = 375;

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getDensity(Context context) {
        return metrics(context).density;
    }

    /**
     * Rounds half up, so 45dp at density 2.75 gives 124px.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(Context context, int px) {
        return (int) (px / getDensity(context) + 0.5f);
    }

    public static float sp2px(Context context, float sp) {
        return sp * metrics(context).scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * Screen width in dp, e.g. 1080px at density 3 gives 360.
     */
    public static int getScreenWidthDp(Context context) {
        return px2dp(context, getScreenWidth(context));
    }

    /**
     * A size from the 375dp-wide design scaled to this screen's width: 280 on a 1080px screen
     * gives 806px.
     */
    public static int scaleSize(Context context, int size) {
        return size * getScreenWidth(context) / DESIGN_WIDTH;
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Sets the view's width and height in px through its existing layout params.
     */
    public static void setViewSize(Context context, View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setImageSize(Context context, View view, int width, int height) {
        setViewSize(context, view, width, height);
    }

    public static void setLayoutSize(Context context, View view, int width, int height) {
        setViewSize(context, view, width, height);
    }

    public static void setSize(Context context, View view, int width, int height) {
        setViewSize(context, view, width, height);
    }

    public static void setDraweeSize(Context context, View view, int width, int height) {
        setViewSize(context, view, width, height);
    }

    public static void fitImageSize(Context context, View view, int width, int height) {
        setViewSize(context, view, width, height);
    }

    /**
     * Sets the width in px and keeps the height the layout gave.
     */
    public static void setWidth(Context context, View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setViewWidth(Context context, View view, int width) {
        setWidth(context, view, width);
    }

    /**
     * Height = the given total in px less heightDp, e.g. the screen height less a header.
     */
    public static void setLayoutHeight(Context context, View view, int total, int heightDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = total - dp2px(context, heightDp);
        view.setLayoutParams(params);
    }

    public static void copyToClipboard(String text, Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copyText(String text, Context context) {
        copyToClipboard(text, context);
    }

    /**
     * The text on the clipboard, e.g. an invite code "ttqw-123" a landing page copied; "" if none.
     */
    public static String readInviteText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    /**
     * The channel code handed over by the download page, which copies it to the clipboard.
     */
    public static String getAppCode(Context context) {
        return readInviteText(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static int getAppVersionCode(Context context) {
        return getVersionCode(context);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * A mipmap's id from its name, 0 when there is none.
     */
    public static int getResIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    /**
     * A "res://" uri of a resource, the form the image pipeline loads local resources from.
     */
    public static Uri getResUri(Context context, int resId) {
        return Uri.parse("res://" + context.getPackageName() + "/" + resId);
    }
}
