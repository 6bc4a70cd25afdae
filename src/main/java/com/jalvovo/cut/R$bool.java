/*
 * Contains no boolean ids, just a private constructor that blocks outside instantiation.
 */
package com.jalvovo.cut;

public final class R$bool {
  private R$bool() {
  }
}
