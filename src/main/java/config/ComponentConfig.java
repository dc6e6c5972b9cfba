package config;

/**
 * The per-view-model lifecycle that a view-model component builder binds beside the
 * SavedStateHandle (see di.ProfileComponentBuilder); the builders only check it is not null.
 */
public interface ComponentConfig {
}
