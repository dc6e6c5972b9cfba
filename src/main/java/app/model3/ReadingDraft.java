/*
 * Mutable highlight draft: position and highlight start null, marks and label start empty.
 */
package app.model3;

import java.util.ArrayList;

public final class ReadingDraft {
    public Position position = null;
    public final ArrayList marks = new ArrayList();
    public Location highlight = null;
    public String label = "";
}
