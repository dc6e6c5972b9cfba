/*
 * Empty marker type; the messaging service's component is cast to it in onCreate.
 */
package com.bit.obtano.service;

public interface MessagingServiceInjector {}
