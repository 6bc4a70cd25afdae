/*
 * Declares no mipmap ids; a private constructor keeps outside code from creating one.
 */
package com.jalvovo.cut;

public final class R$mipmap {
  private R$mipmap() {
  }
}
