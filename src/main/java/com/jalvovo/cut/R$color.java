/*
 * Maps 58 color names to int resource ids, one public constant per color, with no methods and no
 * state beyond these fixed values. The ids run from 0x7f060101 to 0x7f06013a without a gap and in
 * the same ASCII order as the names, so each value can be checked by counting its position. Each
 * field is a Java constant variable, so every class that reads one keeps its own copy of the
 * number and sees a changed value only after it is rebuilt.
 */
package com.jalvovo.cut;

public final class R$color {
  /**
   * The run opens at 0x7f060101 and each later entry adds one, so mbridge_white at 0x7f06013a is
   * the 58th value, 0x39 steps on.
   */
  public static final int mbridge_black = 0x7f060101;

  public static final int mbridge_black_66 = 0x7f060102;

  public static final int mbridge_black_alpha_50 = 0x7f060103;

  public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f060104;

  /**
   * In Android a color state list shares the color resource type, which is why this color_list
   * name is numbered inside the same run as the plain colors.
   */
  public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7f060105;

  public static final int mbridge_color_999999 = 0x7f060106;

  public static final int mbridge_color_cc000000 = 0x7f060107;

  public static final int mbridge_common_white = 0x7f060108;

  /**
   * The eight mbridge_cpb_ entries span 0x7f060109 to 0x7f060110, and each _dark name sits
   * directly after its base color because it extends that name.
   */
  public static final int mbridge_cpb_blue = 0x7f060109;

  public static final int mbridge_cpb_blue_dark = 0x7f06010a;

  public static final int mbridge_cpb_green = 0x7f06010b;

  public static final int mbridge_cpb_green_dark = 0x7f06010c;

  public static final int mbridge_cpb_grey = 0x7f06010d;

  public static final int mbridge_cpb_red = 0x7f06010e;

  public static final int mbridge_cpb_red_dark = 0x7f06010f;

  public static final int mbridge_cpb_white = 0x7f060110;

  public static final int mbridge_dd_grey = 0x7f060111;

  public static final int mbridge_ee_grey = 0x7f060112;

  public static final int mbridge_interstitial_black = 0x7f060113;

  public static final int mbridge_interstitial_white = 0x7f060114;

  public static final int mbridge_more_offer_list_bg = 0x7f060115;

  public static final int mbridge_nativex_cta_txt_nor = 0x7f060116;

  public static final int mbridge_nativex_cta_txt_pre = 0x7f060117;

  public static final int mbridge_nativex_land_cta_bg_nor = 0x7f060118;

  public static final int mbridge_nativex_por_cta_bg_nor = 0x7f060119;

  public static final int mbridge_nativex_por_cta_bg_pre = 0x7f06011a;

  public static final int mbridge_nativex_sound_bg = 0x7f06011b;

  public static final int mbridge_purple_200 = 0x7f06011c;

  public static final int mbridge_purple_500 = 0x7f06011d;

  public static final int mbridge_purple_700 = 0x7f06011e;

  /**
   * The mbridge_reward_ entries run from 0x7f06011f to 0x7f06012d, fifteen ids, the largest group
   * sharing one prefix in this class.
   */
  public static final int mbridge_reward_black = 0x7f06011f;

  public static final int mbridge_reward_cta_bg = 0x7f060120;

  public static final int mbridge_reward_desc_textcolor = 0x7f060121;

  public static final int mbridge_reward_endcard_hor_bg = 0x7f060122;

  public static final int mbridge_reward_endcard_land_bg = 0x7f060123;

  public static final int mbridge_reward_endcard_line_bg = 0x7f060124;

  public static final int mbridge_reward_endcard_vast_bg = 0x7f060125;

  public static final int mbridge_reward_kiloo_background = 0x7f060126;

  public static final int mbridge_reward_layer_text_bg = 0x7f060127;

  public static final int mbridge_reward_minicard_bg = 0x7f060128;

  public static final int mbridge_reward_six_black_transparent = 0x7f060129;

  public static final int mbridge_reward_six_black_transparent1 = 0x7f06012a;

  public static final int mbridge_reward_six_black_transparent2 = 0x7f06012b;

  public static final int mbridge_reward_title_textcolor = 0x7f06012c;

  public static final int mbridge_reward_white = 0x7f06012d;

  public static final int mbridge_teal_200 = 0x7f06012e;

  public static final int mbridge_teal_700 = 0x7f06012f;

  /**
   * Ten mbridge_video_common_alertview_ ids fill 0x7f060130 to 0x7f060139, and name order keeps
   * each _default background next to its _pressed form.
   */
  public static final int mbridge_video_common_alertview_bg = 0x7f060130;

  public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f060131;

  public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f060132;

  public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f060133;

  public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f060134;

  public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f060135;

  public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f060136;

  public static final int mbridge_video_common_alertview_content_textcolor = 0x7f060137;

  public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7f060138;

  public static final int mbridge_video_common_alertview_title_textcolor = 0x7f060139;

  /**
   * Any value here must equal the id in the packaged resource table; a mismatched id makes
   * Resources.getColor either throw Resources.NotFoundException or return some other color.
   */
  public static final int mbridge_white = 0x7f06013a;

  /**
   * Private and empty, so callers reach the constants only through the class name.
   */
  private R$color() {
  }
}
