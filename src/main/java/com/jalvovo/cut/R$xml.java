/*
 * Declares no xml ids; only a private, empty constructor, closed to other classes.
 */
package com.jalvovo.cut;

public final class R$xml {
  private R$xml() {
  }
}
