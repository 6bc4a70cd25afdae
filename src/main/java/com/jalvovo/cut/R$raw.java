/*
 * Defines no raw ids; a private constructor prevents other classes creating objects.
 */
package com.jalvovo.cut;

public final class R$raw {
  private R$raw() {
  }
}
