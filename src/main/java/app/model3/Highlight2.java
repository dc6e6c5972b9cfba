/*
 * Immutable highlight combining a Position, a chapter list, a Location and a title, each stored
 * exactly as passed to the constructor.
 */
package app.model3;

import java.util.Collections;
import java.util.List;

public final class Highlight2 {
    public static final int UNSET = 0;
    public final Position position;
    public final List chapters;
    public final Location location;
    public final String title;

    static {
        // Runs once at class load and wraps a fresh ReadingDraft's empty marks list without
        // keeping the result.
        Collections.unmodifiableList(new ReadingDraft().marks);
    }

    public Highlight2(Position position, List chapters, Location location, String title) {
        this.position = position;
        this.chapters = chapters;
        this.location = location;
        this.title = title;
    }
}
