/*
 * Builds a space-separated list of "name/version" pairs. The libraries passed in are joined once
 * when the object is built. The registry's libraries are read again on every post call and
 * appended after a space.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

/**
 * Space-separated "name/version" description of the given libraries,
 * followed by the libraries in the registry it wraps.
 */

public final class LibraryVersionInfo {
    public final String description;
    public final LibraryVersionRegistry registry;

    public LibraryVersionInfo(Set<LibraryVersion> libraries, LibraryVersionRegistry registry) {
        // The given set is joined here, so later changes to it do not affect description.
        this.description = join(libraries);
        this.registry = registry;
    }

    public final String post() {
        Set<LibraryVersion> extraLibraries = this.registry.getLibraries();
        // An empty registry adds nothing, not even the separating space.
        if (extraLibraries.isEmpty()) {
            return this.description;
        }
        return this.description + " " + join(this.registry.getLibraries());
    }

    /**
     * For libraries a 1.0 and b 2.0 this yields "a/1.0 b/2.0"; pair order follows the set's
     * iterator, and an empty set yields "".
     */
    public static String join(Set<LibraryVersion> libraries) {
        StringBuilder description = new StringBuilder();
        Iterator<LibraryVersion> it = libraries.iterator();
        while (it.hasNext()) {
            LibraryVersion library = it.next();
            description.append(library.getLibraryName()).append('/').append(library.getVersion());
            if (it.hasNext()) {
                description.append(' ');
            }
        }
        return description.toString();
    }
}
