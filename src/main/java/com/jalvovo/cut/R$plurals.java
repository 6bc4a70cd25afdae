/*
 * Holds no plurals ids; its private constructor rules out outside instances.
 */
package com.jalvovo.cut;

public final class R$plurals {
  private R$plurals() {
  }
}
