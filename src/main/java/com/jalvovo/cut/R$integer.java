/*
 * Carries no integer ids; a private constructor is its only member.
 */
package com.jalvovo.cut;

public final class R$integer {
  private R$integer() {
  }
}
