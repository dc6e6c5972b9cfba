/*
 * A Binder subclass with no members of its own.
 */
package com.bit.obtano.service;

import android.os.Binder;

public final class LocalBinder extends Binder {}
