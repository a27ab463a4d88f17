/*
 * Callback run when a dialog button or list row is tapped.
 */
package com.jaltetix.comm_dealer.dialog;

public interface ButtonClickListener {
    public void onClick();
}
