/*
 * No interpolator ids are declared; the private constructor blocks outside instantiation.
 */
package com.jalvovo.cut;

public final class R$interpolator {
  private R$interpolator() {
  }
}
