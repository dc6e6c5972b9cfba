/*
 * An interface that declares no methods, so implementing it requires nothing.
 */
package com.bit.obtano.service;

public interface PlayerCallback {}
