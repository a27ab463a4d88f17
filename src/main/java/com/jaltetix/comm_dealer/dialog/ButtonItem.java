/*
 * Holds the label, click callback and text color of one dialog button; the two-argument
 * constructor stores 0, meaning the dialog's default color.
 */
package com.jaltetix.comm_dealer.dialog;

public class ButtonItem {

    public int textColor;
    public String text;
    public ButtonClickListener listener;


    public ButtonItem(String text, ButtonClickListener listener) {
        this(text, 0, listener);
    }

    public ButtonItem(String text, int textColor, ButtonClickListener listener) {
        this.text = text;
        this.listener = listener;
        this.textColor = textColor;
    }
}
