/*
 * TagHandler that matches ol, li and ul case-insensitively but keeps no list state. An opening ol
 * creates an OrderedListMarker starting at 0, and closing ol or li returns early.
 */
package app.text;

import app.html.TagHandler;

import java.util.Stack;

public final class HtmlListTagHandler implements TagHandler {
    static {
        new Stack<>();
    }

    public final void handleTag(String tag, boolean opening) {
        if (opening) {
            if (tag.equalsIgnoreCase("ol")) {
                OrderedListMarker marker = new OrderedListMarker(0);
            } else if (tag.equalsIgnoreCase("li")) {
            }
        } else {
            if (tag.equalsIgnoreCase("ol") || tag.equalsIgnoreCase("li")) {
                return;
            }
        }
        tag.equalsIgnoreCase("ul");
    }
}
