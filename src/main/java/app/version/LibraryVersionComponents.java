package app.version;

import app.resources.ChangeListener;

import components.Component;
import components.ComponentBuilder;
import components.ComponentFactory;
import components.Dependency;

import extractor.VersionProvider;

import android.content.Context;

/**
 * A LibraryVersion Component that provides access to the metadata of a library
 */

public final class LibraryVersionComponents {

  private LibraryVersionComponents() {
  }

  /** A {@link Component} that provides the metadata of a third party library */
  public static Component create(String libraryName, String version) {
      // A null name or version throws here, before any component is built.
      LibraryVersionValue value = new LibraryVersionValue(libraryName, version);
      ComponentBuilder builder = Component.b(LibraryVersion.class);
      builder.c = 1;
      builder.g = new ComponentFactory(value);
      return builder.c();
  }

    /**
     * No version is fixed here. The name and provider go to the factory, and the component
     * declares a dependency on Context.
     */
    public static Component createWithContext(final String libraryName, final VersionProvider versionProvider) {
        ComponentBuilder builder = Component.b(LibraryVersion.class);
        builder.c = 1;
        Dependency dependency = Dependency.b(Context.class);
        builder.b(dependency);
        builder.g =
                new ChangeListener(libraryName, 4, versionProvider);
        return builder.c();
    }
}
