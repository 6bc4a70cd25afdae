/*
 * Maps 36 layout names to ids 0x7f0d00f1 through 0x7f0d0114, consecutive in ASCII name order with
 * no gaps or repeats.
 */
package com.jalvovo.cut;

public final class R$layout {
  public static final int mbridge_bt_container = 0x7f0d00f1;

  public static final int mbridge_cm_alertview = 0x7f0d00f2;

  public static final int mbridge_cm_feedbackview = 0x7f0d00f3;

  public static final int mbridge_interstitial_activity = 0x7f0d00f4;

  public static final int mbridge_more_offer_activity = 0x7f0d00f5;

  public static final int mbridge_nativex_fullbasescreen = 0x7f0d00f6;

  public static final int mbridge_nativex_fullscreen_top = 0x7f0d00f7;

  public static final int mbridge_nativex_mbmediaview = 0x7f0d00f8;

  public static final int mbridge_nativex_playerview = 0x7f0d00f9;

  public static final int mbridge_order_layout_item = 0x7f0d00fa;

  /**
   * landscape sorts before portrait, so 0x7f0d00fb is the landscape form of the order list layout
   * and 0x7f0d00fc the portrait form.
   */
  public static final int mbridge_order_layout_list_landscape = 0x7f0d00fb;

  public static final int mbridge_order_layout_list_portrait = 0x7f0d00fc;

  public static final int mbridge_playercommon_player_view = 0x7f0d00fd;

  /**
   * The two video_templete layouts differ only by the _transparent suffix, which puts the
   * transparent form one id later, at 0x7f0d00ff.
   */
  public static final int mbridge_reward_activity_video_templete = 0x7f0d00fe;

  public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0d00ff;

  public static final int mbridge_reward_clickable_cta = 0x7f0d0100;

  public static final int mbridge_reward_end_card_layout_landscape = 0x7f0d0101;

  public static final int mbridge_reward_end_card_layout_portrait = 0x7f0d0102;

  public static final int mbridge_reward_end_card_more_offer_item = 0x7f0d0103;

  /**
   * mbridge_reward_endcard_h5 follows the end_card_ names because the underscore after end sorts
   * before the letter c.
   */
  public static final int mbridge_reward_endcard_h5 = 0x7f0d0104;

  public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0d0105;

  public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0d0106;

  public static final int mbridge_reward_endcard_native_hor = 0x7f0d0107;

  public static final int mbridge_reward_endcard_native_land = 0x7f0d0108;

  public static final int mbridge_reward_endcard_vast = 0x7f0d0109;

  /**
   * Five layer_floor layouts run from 0x7f0d010a to 0x7f0d010e; the numbered 302, 802 and 904
   * forms come before _bottom because digits sort before letters.
   */
  public static final int mbridge_reward_layer_floor = 0x7f0d010a;

  public static final int mbridge_reward_layer_floor_302 = 0x7f0d010b;

  public static final int mbridge_reward_layer_floor_802 = 0x7f0d010c;

  public static final int mbridge_reward_layer_floor_904 = 0x7f0d010d;

  public static final int mbridge_reward_layer_floor_bottom = 0x7f0d010e;

  public static final int mbridge_reward_more_offer_view = 0x7f0d010f;

  public static final int mbridge_reward_videoend_cover = 0x7f0d0110;

  public static final int mbridge_reward_videoview_item = 0x7f0d0111;

  public static final int mbridge_reward_view_tag_item = 0x7f0d0112;

  public static final int mbridge_same_choice_one_layout_landscape = 0x7f0d0113;

  public static final int mbridge_same_choice_one_layout_portrait = 0x7f0d0114;

  /**
   * Private constructor, so callers use only the static constants.
   */
  private R$layout() {
  }
}
