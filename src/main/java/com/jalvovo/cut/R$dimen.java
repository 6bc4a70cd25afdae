/*
 * Holds eleven dimension ids, 0x7f07011a through 0x7f070124, every name prefixed
 * mbridge_video_common_alertview_ and numbered consecutively in name order.
 */
package com.jalvovo.cut;

public final class R$dimen {
  public static final int mbridge_video_common_alertview_bg_padding = 0x7f07011a;

  public static final int mbridge_video_common_alertview_button_height = 0x7f07011b;

  public static final int mbridge_video_common_alertview_button_margintop = 0x7f07011c;

  public static final int mbridge_video_common_alertview_button_radius = 0x7f07011d;

  public static final int mbridge_video_common_alertview_button_textsize = 0x7f07011e;

  public static final int mbridge_video_common_alertview_button_width = 0x7f07011f;

  public static final int mbridge_video_common_alertview_content_margintop = 0x7f070120;

  public static final int mbridge_video_common_alertview_content_size = 0x7f070121;

  /**
   * The maxwidth and minwidth ids are adjacent, 0x7f070122 and 0x7f070123, because max sorts
   * before min.
   */
  public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f070122;

  public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f070123;

  public static final int mbridge_video_common_alertview_title_size = 0x7f070124;

  /**
   * Private constructor keeps this constant holder from being instantiated elsewhere.
   */
  private R$dimen() {
  }
}
