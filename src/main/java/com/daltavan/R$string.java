/*
 * Empty final class whose private constructor stops any instance from being created.
 */
package com.daltavan;

public final class R$string {
   private R$string() {
   }
}
