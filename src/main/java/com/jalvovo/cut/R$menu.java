/*
 * Lists no menu ids; a private constructor keeps other classes from instantiating it.
 */
package com.jalvovo.cut;

public final class R$menu {
  private R$menu() {
  }
}
