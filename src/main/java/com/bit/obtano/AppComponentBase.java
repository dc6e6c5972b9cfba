package com.bit.obtano;

/**
 * Declares no members. It only joins the two interfaces, so a component can be passed as either
 * one.
 */
public abstract class AppComponentBase implements z7.g_2, C7.a_2 {
}
