// Stand-in for com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig (Shanyan one-key login): the look of
// the auth page, built by its Builder. The stand-in draws no auth page, so it only keeps the values.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {
    Drawable authBg;
    boolean navReturnHidden;
    String navText;
    int navTextColor;
    int navTextSize;
    boolean navTextBold;
    Drawable logo;
    int logoOffsetY;
    int logoWidth;
    int logoHeight;
    int numberOffsetY;
    int numberColor;
    int numberSize;
    boolean numberBold;
    int sloganOffsetY;
    String loginButtonText;
    int loginButtonOffsetY;
    int loginButtonTextColor;
    int loginButtonHeight;
    boolean loginButtonTextBold;
    int loginButtonTextSize;
    Drawable loginButtonBg;
    Drawable checkedImage;
    Drawable uncheckedImage;
    boolean checkBoxHidden;
    int privacyOffsetBottomY;
    boolean backPressedAvailable;
    int checkBoxWidth;
    int checkBoxHeight;
    int[] checkBoxMargin;
    int checkBoxOffsetX;
    int checkBoxOffsetY;
    int privacyBaseColor;
    int privacyLinkColor;
    String[] privacyText;
    final List<CustomView> customViews = new ArrayList<>();

    /** A view the app adds to the auth page, with its click callback. */
    static class CustomView {
        final View view;
        final boolean finishOnClick;
        final boolean type;
        final ShanYanCustomInterface listener;

        CustomView(View view, boolean finishOnClick, boolean type, ShanYanCustomInterface listener) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.type = type;
            this.listener = listener;
        }
    }

    /**
     * Has only the setters the app calls; Shanyan's builder offers many more options for the auth
     * page.
     */
    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder setAuthBGImgPath(Drawable value) {
            config.authBg = value;
            return this;
        }

        public Builder setNavReturnImgHidden(boolean value) {
            config.navReturnHidden = value;
            return this;
        }

        public Builder setNavText(String value) {
            config.navText = value;
            return this;
        }

        public Builder setNavTextColor(int value) {
            config.navTextColor = value;
            return this;
        }

        public Builder setNavTextSize(int value) {
            config.navTextSize = value;
            return this;
        }

        public Builder setNavTextBold(boolean value) {
            config.navTextBold = value;
            return this;
        }

        public Builder setLogoImgPath(Drawable value) {
            config.logo = value;
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            config.logoOffsetY = value;
            return this;
        }

        public Builder setLogoWidth(int value) {
            config.logoWidth = value;
            return this;
        }

        public Builder setLogoHeight(int value) {
            config.logoHeight = value;
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            config.numberOffsetY = value;
            return this;
        }

        public Builder setNumberColor(int value) {
            config.numberColor = value;
            return this;
        }

        public Builder setNumberSize(int value) {
            config.numberSize = value;
            return this;
        }

        public Builder setNumberBold(boolean value) {
            config.numberBold = value;
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            config.sloganOffsetY = value;
            return this;
        }

        public Builder setLogBtnText(String value) {
            config.loginButtonText = value;
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            config.loginButtonOffsetY = value;
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            config.loginButtonTextColor = value;
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            config.loginButtonHeight = value;
            return this;
        }

        public Builder setLogBtnTextBold(boolean value) {
            config.loginButtonTextBold = value;
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            config.loginButtonTextSize = value;
            return this;
        }

        public Builder setLogBtnImgPath(Drawable value) {
            config.loginButtonBg = value;
            return this;
        }

        public Builder setCheckedImgPath(Drawable value) {
            config.checkedImage = value;
            return this;
        }

        public Builder setUncheckedImgPath(Drawable value) {
            config.uncheckedImage = value;
            return this;
        }

        public Builder setCheckBoxHidden(boolean value) {
            config.checkBoxHidden = value;
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int value) {
            config.privacyOffsetBottomY = value;
            return this;
        }

        public Builder setBackPressedAvailable(boolean value) {
            config.backPressedAvailable = value;
            return this;
        }

        public Builder setCheckBoxWH(int width, int height) {
            config.checkBoxWidth = width;
            config.checkBoxHeight = height;
            return this;
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            config.checkBoxMargin = new int[]{left, top, right, bottom};
            return this;
        }

        public Builder setcheckBoxOffsetXY(int x, int y) {
            config.checkBoxOffsetX = x;
            config.checkBoxOffsetY = y;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            config.privacyBaseColor = baseColor;
            config.privacyLinkColor = linkColor;
            return this;
        }

        /** The pieces of the privacy line, joined around the agreement links. */
        public Builder setPrivacyText(String first, String second, String third, String fourth, String fifth) {
            config.privacyText = new String[]{first, second, third, fourth, fifth};
            return this;
        }

        public Builder addCustomView(View view, boolean finishOnClick, boolean type, ShanYanCustomInterface listener) {
            config.customViews.add(new CustomView(view, finishOnClick, type, listener));
            return this;
        }

        public ShanYanUIConfig build() {
            return config;
        }
    }
}
