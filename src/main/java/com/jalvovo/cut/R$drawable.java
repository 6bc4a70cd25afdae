/*
 * Maps 132 drawable names to int resource ids, with no methods and no mutable state. Values climb
 * by one from 0x7f090259 to 0x7f0902dc in the ASCII order of the names. In that order the
 * underscore (0x5f) comes after digits and uppercase letters but before lowercase ones, so a value
 * can be placed by comparing names character by character. The numbers are fixed literals, so
 * reordering these lines changes nothing, while editing a value makes it disagree with the
 * packaged resource table.
 */
package com.jalvovo.cut;

public final class R$drawable {
  /**
   * First id of the run; counting up one per entry gives 0x7f0902dc for
   * mbridge_video_common_half_star, the 132nd name.
   */
  public static final int mbridge_banner_close = 0x7f090259;

  public static final int mbridge_bottom_media_control = 0x7f09025a;

  /**
   * The cm_alertview_ group holds a background plus cancel and confirm entries, each with _nor and
   * _pressed forms, seven ids from 0x7f09025b to 0x7f090261.
   */
  public static final int mbridge_cm_alertview_bg = 0x7f09025b;

  public static final int mbridge_cm_alertview_cancel_bg = 0x7f09025c;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f09025d;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f09025e;

  public static final int mbridge_cm_alertview_confirm_bg = 0x7f09025f;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f090260;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f090261;

  /**
   * mbridge_cm_backward and its _disabled, _nor and _selected forms take four consecutive ids, and
   * mbridge_cm_forward at 0x7f090271 repeats the same four-entry pattern.
   */
  public static final int mbridge_cm_backward = 0x7f090262;

  public static final int mbridge_cm_backward_disabled = 0x7f090263;

  public static final int mbridge_cm_backward_nor = 0x7f090264;

  public static final int mbridge_cm_backward_selected = 0x7f090265;

  public static final int mbridge_cm_circle_50black = 0x7f090266;

  public static final int mbridge_cm_end_animation = 0x7f090267;

  /**
   * mbridge_cm_exits and mbridge_cm_refresh each pair a base name with _nor and _selected forms,
   * three ids apiece.
   */
  public static final int mbridge_cm_exits = 0x7f090268;

  public static final int mbridge_cm_exits_nor = 0x7f090269;

  public static final int mbridge_cm_exits_selected = 0x7f09026a;

  /**
   * Six cm_feedback_ drawables run from 0x7f09026b to 0x7f090270, and the choice background is
   * followed by its _nor and _pressed forms.
   */
  public static final int mbridge_cm_feedback_btn_bg = 0x7f09026b;

  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f09026c;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f09026d;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f09026e;

  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f09026f;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f090270;

  public static final int mbridge_cm_forward = 0x7f090271;

  public static final int mbridge_cm_forward_disabled = 0x7f090272;

  public static final int mbridge_cm_forward_nor = 0x7f090273;

  public static final int mbridge_cm_forward_selected = 0x7f090274;

  public static final int mbridge_cm_head = 0x7f090275;

  public static final int mbridge_cm_highlight = 0x7f090276;

  /**
   * The three progress names, 0x7f090277 to 0x7f090279, stay together because progress_drawable
   * and progress_icon both extend the plain progress name.
   */
  public static final int mbridge_cm_progress = 0x7f090277;

  public static final int mbridge_cm_progress_drawable = 0x7f090278;

  public static final int mbridge_cm_progress_icon = 0x7f090279;

  public static final int mbridge_cm_refresh = 0x7f09027a;

  public static final int mbridge_cm_refresh_nor = 0x7f09027b;

  public static final int mbridge_cm_refresh_selected = 0x7f09027c;

  public static final int mbridge_cm_tail = 0x7f09027d;

  public static final int mbridge_demo_star_nor = 0x7f09027e;

  public static final int mbridge_demo_star_sel = 0x7f09027f;

  /**
   * This _sel entry comes before the _nor one at 0x7f090281 because the two names already differ
   * before their suffixes.
   */
  public static final int mbridge_download_message_dialog_star_sel = 0x7f090280;

  public static final int mbridge_download_message_dilaog_star_nor = 0x7f090281;

  public static final int mbridge_finger_media_control = 0x7f090282;

  public static final int mbridge_icon_click_circle = 0x7f090283;

  public static final int mbridge_icon_click_hand = 0x7f090284;

  public static final int mbridge_icon_play_bg = 0x7f090285;

  public static final int mbridge_interstitial_close = 0x7f090286;

  public static final int mbridge_interstitial_over = 0x7f090287;

  /**
   * Both mbridge_native_ names come before every mbridge_nativex_ name, since the underscore sorts
   * before the letter x.
   */
  public static final int mbridge_native_advanced_close_icon = 0x7f090288;

  public static final int mbridge_native_bg_loading_camera = 0x7f090289;

  public static final int mbridge_nativex_close = 0x7f09028a;

  public static final int mbridge_nativex_cta_land_nor = 0x7f09028b;

  public static final int mbridge_nativex_cta_land_pre = 0x7f09028c;

  public static final int mbridge_nativex_cta_por_nor = 0x7f09028d;

  public static final int mbridge_nativex_cta_por_pre = 0x7f09028e;

  public static final int mbridge_nativex_full_land_close = 0x7f09028f;

  public static final int mbridge_nativex_full_protial_close = 0x7f090290;

  public static final int mbridge_nativex_fullview_background = 0x7f090291;

  public static final int mbridge_nativex_pause = 0x7f090292;

  public static final int mbridge_nativex_play = 0x7f090293;

  public static final int mbridge_nativex_play_bg = 0x7f090294;

  public static final int mbridge_nativex_play_progress = 0x7f090295;

  /**
   * The eight numbered sound entries hold 0x7f090296 through 0x7f09029d, so sound n sits at
   * 0x7f090295 plus n, for example sound5 at 0x7f09029a; sound_animation follows because digits
   * sort before the underscore.
   */
  public static final int mbridge_nativex_sound1 = 0x7f090296;

  public static final int mbridge_nativex_sound2 = 0x7f090297;

  public static final int mbridge_nativex_sound3 = 0x7f090298;

  public static final int mbridge_nativex_sound4 = 0x7f090299;

  public static final int mbridge_nativex_sound5 = 0x7f09029a;

  public static final int mbridge_nativex_sound6 = 0x7f09029b;

  public static final int mbridge_nativex_sound7 = 0x7f09029c;

  public static final int mbridge_nativex_sound8 = 0x7f09029d;

  public static final int mbridge_nativex_sound_animation = 0x7f09029e;

  public static final int mbridge_nativex_sound_bg = 0x7f09029f;

  public static final int mbridge_nativex_sound_close = 0x7f0902a0;

  public static final int mbridge_nativex_sound_open = 0x7f0902a1;

  public static final int mbridge_order_layout_list_bg = 0x7f0902a2;

  /**
   * mbridge_reward_ entries fill 0x7f0902a3 to 0x7f0902d0, 46 ids and more than a third of the
   * table.
   */
  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f0902a3;

  public static final int mbridge_reward_close = 0x7f0902a4;

  public static final int mbridge_reward_close_ec = 0x7f0902a5;

  public static final int mbridge_reward_end_close_shape_oval = 0x7f0902a6;

  public static final int mbridge_reward_end_land_shape = 0x7f0902a7;

  public static final int mbridge_reward_end_pager_logo = 0x7f0902a8;

  public static final int mbridge_reward_end_shape_oval = 0x7f0902a9;

  public static final int mbridge_reward_flag_cn = 0x7f0902aa;

  public static final int mbridge_reward_flag_en = 0x7f0902ab;

  public static final int mbridge_reward_more_offer_default_bg = 0x7f0902ac;

  public static final int mbridge_reward_notice = 0x7f0902ad;

  public static final int mbridge_reward_shape_choice = 0x7f0902ae;

  public static final int mbridge_reward_shape_choice_rl = 0x7f0902af;

  public static final int mbridge_reward_shape_end_pager = 0x7f0902b0;

  public static final int mbridge_reward_shape_mf_selector = 0x7f0902b1;

  public static final int mbridge_reward_shape_mof_like_normal = 0x7f0902b2;

  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f0902b3;

  public static final int mbridge_reward_shape_order = 0x7f0902b4;

  public static final int mbridge_reward_shape_order_history = 0x7f0902b5;

  public static final int mbridge_reward_shape_progress = 0x7f0902b6;

  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f0902b7;

  public static final int mbridge_reward_sound_close = 0x7f0902b8;

  public static final int mbridge_reward_sound_open = 0x7f0902b9;

  /**
   * Fourteen two_title entries pair _land and _por forms across seven stems, land always before
   * por; _zh and _zh_trad then close the group without that split, sixteen ids in all.
   */
  public static final int mbridge_reward_two_title_arabia_land = 0x7f0902ba;

  public static final int mbridge_reward_two_title_arabia_por = 0x7f0902bb;

  public static final int mbridge_reward_two_title_en_land = 0x7f0902bc;

  public static final int mbridge_reward_two_title_en_por = 0x7f0902bd;

  public static final int mbridge_reward_two_title_france_land = 0x7f0902be;

  public static final int mbridge_reward_two_title_france_por = 0x7f0902bf;

  public static final int mbridge_reward_two_title_germany_land = 0x7f0902c0;

  public static final int mbridge_reward_two_title_germany_por = 0x7f0902c1;

  public static final int mbridge_reward_two_title_japan_land = 0x7f0902c2;

  public static final int mbridge_reward_two_title_japan_por = 0x7f0902c3;

  public static final int mbridge_reward_two_title_korea_land = 0x7f0902c4;

  public static final int mbridge_reward_two_title_korea_por = 0x7f0902c5;

  public static final int mbridge_reward_two_title_russian_land = 0x7f0902c6;

  public static final int mbridge_reward_two_title_russian_por = 0x7f0902c7;

  /**
   * _zh at 0x7f0902c8 comes before _zh_trad at 0x7f0902c9, since a name sorts before any longer
   * name that begins with it.
   */
  public static final int mbridge_reward_two_title_zh = 0x7f0902c8;

  public static final int mbridge_reward_two_title_zh_trad = 0x7f0902c9;

  public static final int mbridge_reward_user = 0x7f0902ca;

  public static final int mbridge_reward_vast_end_close = 0x7f0902cb;

  public static final int mbridge_reward_vast_end_ok = 0x7f0902cc;

  public static final int mbridge_reward_video_icon = 0x7f0902cd;

  public static final int mbridge_reward_video_progress_bg = 0x7f0902ce;

  public static final int mbridge_reward_video_progressbar_bg = 0x7f0902cf;

  public static final int mbridge_reward_video_time_count_num_bg = 0x7f0902d0;

  /**
   * The three mbridge_shape_ names at 0x7f0902d1 to 0x7f0902d3 sit apart from the
   * mbridge_reward_shape_ entries because sorting compares the whole name from its start.
   */
  public static final int mbridge_shape_btn = 0x7f0902d1;

  public static final int mbridge_shape_line = 0x7f0902d2;

  public static final int mbridge_shape_splash_corners_14 = 0x7f0902d3;

  /**
   * Six mbridge_splash_ ids run from 0x7f0902d4 to 0x7f0902d9, and the two gray button backgrounds
   * differ only by the _55 suffix.
   */
  public static final int mbridge_splash_adchoice = 0x7f0902d4;

  public static final int mbridge_splash_button_bg_gray = 0x7f0902d5;

  public static final int mbridge_splash_button_bg_gray_55 = 0x7f0902d6;

  public static final int mbridge_splash_button_bg_green = 0x7f0902d7;

  public static final int mbridge_splash_close_bg = 0x7f0902d8;

  public static final int mbridge_splash_notice = 0x7f0902d9;

  /**
   * The three video_common star drawables close the table; full_while_star sorts between full_star
   * and half_star.
   */
  public static final int mbridge_video_common_full_star = 0x7f0902da;

  public static final int mbridge_video_common_full_while_star = 0x7f0902db;

  public static final int mbridge_video_common_half_star = 0x7f0902dc;

  /**
   * Only constructor, private and empty, so no outside code can create an instance.
   */
  private R$drawable() {
  }
}
