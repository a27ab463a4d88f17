/*
 * Holds one plurals resource id, resolved by count through Resources.getQuantityString.
 */
package com.jaltetix.comm_dealer;

public final class R$plurals {
  public static final int mtrl_badge_content_description=0x7f0f0000;

  private R$plurals() {
  }
}
