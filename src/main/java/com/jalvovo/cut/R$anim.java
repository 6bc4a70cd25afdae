/*
 * Holds two animation ids, 0x7f010027 and 0x7f010028, consecutive by name.
 */
package com.jalvovo.cut;

public final class R$anim {
  public static final int mbridge_reward_activity_open = 0x7f010027;

  public static final int mbridge_reward_activity_stay = 0x7f010028;

  private R$anim() {
  }
}
