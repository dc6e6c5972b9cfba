/*
 * Declares an empty interface that adds a type and no members.
 */
package com.bit.wunzin.ui.activity;

public interface ResultMarker {}
