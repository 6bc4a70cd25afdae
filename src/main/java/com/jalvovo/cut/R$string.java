/*
 * Maps eighteen string names to ids 0x7f1203e4 through 0x7f1203f5, consecutive in name order.
 */
package com.jalvovo.cut;

public final class R$string {
  public static final int mbridge_cm_feedback_btn_text = 0x7f1203e4;

  public static final int mbridge_cm_feedback_dialog_close_close = 0x7f1203e5;

  public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f1203e6;

  /**
   * The four dialog_content_ entries, 0x7f1203e7 to 0x7f1203ea, sit between the close strings and
   * the title string of the same feedback dialog group.
   */
  public static final int mbridge_cm_feedback_dialog_content_balck_screen = 0x7f1203e7;

  public static final int mbridge_cm_feedback_dialog_content_cnr = 0x7f1203e8;

  public static final int mbridge_cm_feedback_dialog_content_other = 0x7f1203e9;

  public static final int mbridge_cm_feedback_dialog_content_stuck = 0x7f1203ea;

  public static final int mbridge_cm_feedback_dialog_title = 0x7f1203eb;

  public static final int mbridge_reward_appdesc = 0x7f1203ec;

  public static final int mbridge_reward_apptitle = 0x7f1203ed;

  public static final int mbridge_reward_clickable_cta_btntext = 0x7f1203ee;

  public static final int mbridge_reward_endcard_ad = 0x7f1203ef;

  public static final int mbridge_reward_endcard_vast_notice = 0x7f1203f0;

  public static final int mbridge_reward_heat_count_unit = 0x7f1203f1;

  public static final int mbridge_reward_install = 0x7f1203f2;

  /**
   * The time_complete and time_left strings are adjacent at 0x7f1203f3 and 0x7f1203f4, complete
   * first in name order.
   */
  public static final int mbridge_reward_video_view_reward_time_complete = 0x7f1203f3;

  public static final int mbridge_reward_video_view_reward_time_left = 0x7f1203f4;

  public static final int mbridge_reward_viewed_text_str = 0x7f1203f5;

  /**
   * Private constructor; only the static constants are meant to be read.
   */
  private R$string() {
  }
}
