package app.profile.hilt;

/**
 * Injector entry point of the fragment component, generated-style: the Hilt base casts the component
 * to this type before injecting; it declares no methods.
 */
public interface ProfileFragment_GeneratedInjector {
}
