package com.jalvovo.cut;

/**
 * The private constructor blocks instantiation, and no font ids are declared.
 */
public final class R$font {
  private R$font() {
  }
}
