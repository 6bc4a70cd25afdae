/*
 * Holds six attribute ids with consecutive values in name order; none of them appears in any
 * R$styleable array.
 */
package com.jalvovo.cut;

public final class R$attr {
  public static final int mbridge_click = 0x7f0402da;

  public static final int mbridge_data = 0x7f0402db;

  public static final int mbridge_effect = 0x7f0402dc;

  public static final int mbridge_effect_strategy = 0x7f0402dd;

  public static final int mbridge_report = 0x7f0402de;

  public static final int mbridge_strategy = 0x7f0402df;

  private R$attr() {
  }
}
