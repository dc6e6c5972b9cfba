/*
 * Holds the default size constant, zero, in a class with no public constructor.
 */
package com.bit.obtano;

public final class DefaultSizeConstants {
  private DefaultSizeConstants() {}

  public static final int DEFAULT_SIZE = 0;
}
