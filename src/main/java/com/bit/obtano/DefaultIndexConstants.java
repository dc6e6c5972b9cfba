/*
 * Holds the default index constant, zero, in a class with no public constructor.
 */
package com.bit.obtano;

public final class DefaultIndexConstants {
  private DefaultIndexConstants() {}

  public static final int DEFAULT_INDEX = 0;
}
