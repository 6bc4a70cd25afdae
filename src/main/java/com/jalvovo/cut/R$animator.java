/*
 * Declares no animator ids; its private constructor stops other classes instantiating it.
 */
package com.jalvovo.cut;

public final class R$animator {
  private R$animator() {
  }
}
