/*
 * Holds no array ids; a private constructor keeps other classes from creating instances.
 */
package com.jalvovo.cut;

public final class R$array {
  private R$array() {
  }
}
