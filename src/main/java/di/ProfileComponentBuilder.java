package di;

import androidx.lifecycle.a0_2;

import config.ComponentConfig;

import dagger.BindsInstance;

/**
 * Binds both instances into the component graph; each setter returns the builder for chaining.
 */
public interface ProfileComponentBuilder {
    ProfileComponentBuilder setStoreOwner(@BindsInstance a0_2 owner);
    ProfileComponentBuilder setSession(@BindsInstance ComponentConfig session);
}
