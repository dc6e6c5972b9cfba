/*
 * Immutable chapter node holding a title and a list of child chapters, both stored as passed;
 * class loading also builds a ChapterList.
 */
package app.model3;

import java.util.Collections;
import java.util.List;

public final class Chapter {
    public static final int UNSET = 0;
    public final String title;
    public final List chapters;

    static {
        Collections.unmodifiableList(new ChapterList().chapters);
    }

    public Chapter(String title, List chapters) {
        this.title = title;
        this.chapters = chapters;
    }
}
