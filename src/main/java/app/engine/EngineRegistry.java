/*
 * Reports each module name to ExoPlayer's library registry only once per process, however many
 * engines pass the same name.
 */
package app.engine;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

import java.util.HashSet;

/** The player library modules in use, named once per process (ExoPlayerLibraryInfo's registry). */
public final class EngineRegistry {

    public static final HashSet<String> registered = new HashSet<>();

    private EngineRegistry() {}

    public static synchronized void register(String name) {
        // HashSet.add answers false for a name already present, so a repeated name skips
        // registerModule. synchronized keeps two threads from both getting true for the same name.
        if (registered.add(name)) {
            ExoPlayerLibraryInfo.registerModule(name);
        }
    }
}
