package app.social.handlers;

/**
 * Injector entry point of the fragment component for the social tab, generated-style: its Hilt
 * base casts the component to this type before injecting; it declares no methods.
 */
public interface CreditFillCallback {
}
