/*
 * Mutable chapter holder whose title starts empty and whose chapters start as an empty ArrayList.
 */
package app.model3;

import java.util.ArrayList;
import java.util.List;

public final class ChapterList {
    public String title = "";
    public List chapters = new ArrayList();
}
