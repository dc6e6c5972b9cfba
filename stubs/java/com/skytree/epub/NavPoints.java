// Stand-in for com.skytree.epub (the EPUB renderer; not served by any registry): the table of contents.
package com.skytree.epub;

import java.util.ArrayList;
import java.util.List;

public class NavPoints {
    private final List<NavPoint> points = new ArrayList<>();

    public int getSize() {
        return points.size();
    }

    public NavPoint getNavPoint(int index) {
        return index >= 0 && index < points.size() ? points.get(index) : null;
    }

    void add(NavPoint point) {
        points.add(point);
    }
}
