/*
 * Holds four arrays of attribute ids, each in ascending order. Context.obtainStyledAttributes
 * returns a TypedArray indexed by array position, so index 8 of fourthStyleableAttrs reads
 * 0x7f040309.
 */
package com.jalvovo.cut;

public final class R$styleable {
  public static final int[] firstStyleableAttrs = new int[] { 0x7f0400ea, 0x7f0400eb, 0x7f0400ec };

  public static final int[] secondStyleableAttrs = new int[] { 0x7f04035f, 0x7f040360, 0x7f040361, 0x7f040362, 0x7f040363, 0x7f040364, 0x7f040365, 0x7f040366 };

  public static final int[] thirdStyleableAttrs = new int[] { 0x7f040000, 0x7f040001, 0x7f040002 };

  public static final int[] fourthStyleableAttrs = new int[] { 0x7f0401b4, 0x7f0401dd, 0x7f0401de, 0x7f0401df, 0x7f0401e0, 0x7f0401e1, 0x7f0401e2, 0x7f0401e5, 0x7f040309 };

  private R$styleable() {
  }
}
