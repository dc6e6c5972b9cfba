package com.bit.obtano.ui.activity;

/**
 * Injector entry point of the activity component, generated-style: the Hilt base casts the component
 * to this type before injecting; it declares no methods.
 */
public interface NewspaperListEntryPoint {
}
