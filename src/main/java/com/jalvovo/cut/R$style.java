/*
 * Holds four style ids, 0x7f130343 through 0x7f130346, numbered consecutively in name order.
 */
package com.jalvovo.cut;

public final class R$style {
  public static final int mbridge_common_activity_style = 0x7f130343;

  public static final int mbridge_reward_theme = 0x7f130344;

  public static final int mbridge_transparent_common_activity_style = 0x7f130345;

  public static final int mbridge_transparent_theme = 0x7f130346;

  /**
   * Private constructor; no instances.
   */
  private R$style() {
  }
}
