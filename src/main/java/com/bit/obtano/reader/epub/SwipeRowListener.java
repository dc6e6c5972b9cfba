/*
 * Four callbacks, each given the row that raised it. The implementer decides what every gesture
 * does.
 */
package com.bit.obtano.reader.epub;

/** What a bookmark or highlight row of the list box does on swipes, a long press and a tap. */
public interface SwipeRowListener {
    void toggleBookView(SwipeGestureLayout row);

    void toggleBookViewMirror(SwipeGestureLayout row);

    void flipBookViewVisibility(SwipeGestureLayout row);

    void showHighlight(SwipeGestureLayout row);
}
