/*
 * Dagger builder contract that binds a SavedStateHandle and a ComponentConfig as instances; each
 * setter returns the builder for chaining.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import config.ComponentConfig;

import dagger.BindsInstance;

public interface ProfileComponentBuilder {
    ProfileComponentBuilder setStoreOwner(@BindsInstance SavedStateHandle owner);
    ProfileComponentBuilder setSession(@BindsInstance ComponentConfig session);
}
