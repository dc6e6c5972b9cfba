/*
 * Declares the single call through which the application component fills App's injected fields.
 */
package com.bit.obtano;

/**
 * Entry point through which the application component fills App's fields.
 */
public interface AppGeneratedInjector {
    void injectApp(App app);
}
