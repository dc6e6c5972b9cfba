/*
 * Has no state; the int constructor ignores its argument and delegates.
 */
package com.bit.obtano.service;

public final class ServiceUtils {

  private ServiceUtils() {}

  public ServiceUtils(int marker) {
    this();
  }

}
