/*
 * Keeps a set of library versions behind a shared instance field and hands out a read-only view of
 * it.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Registry of library versions.
 */

public final class LibraryVersionRegistry {

    public static volatile LibraryVersionRegistry instance;

    public final HashSet<LibraryVersion> libraries = new HashSet<>();

    public final Set<LibraryVersion> getLibraries() {
        synchronized(libraries) {
            // The returned set is a view of libraries, not a copy, so it reflects later additions;
            // the lock is held only while the view is created.
            return Collections.unmodifiableSet(libraries);
        }
    }

}
