/*
 * Searches a view hierarchy along a list of path segments, one segment per level, and returns
 * every hit as a MappedView keyed by its route. findMatchingViews recurses through
 * getVisibleChildren, so only visible views are ever reached. Each segment is tested in order:
 * first the ".." and "." cases, then child position and class name, then the id, text,
 * description, hint and tag checks chosen by flags. The first failure returns an empty list for
 * that branch.
 */
package app.events.view;

import I2.s0_2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import e8.i_2;
import e8.u_2;

import java.util.ArrayList;
import java.util.List;

import y2.h_2;
import y2.k_2;

public final class ViewFinder {
    private ViewFinder() {
    }

    public ViewFinder(int marker) {
        this();
    }

    // Collects the views at or below the given view that match the path from pathIndex on,
    // each tagged with a key built from its position in the hierarchy.
    public static ArrayList findMatchingViews(View view, List path, int pathIndex, int childIndex, String mapKey) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(mapKey, "mapKey");
        // Each level appends its position to the parent's key: mapKey "0" with childIndex 2 gives
        // "0.2", and that view's child at visible index 1 gets "0.2.1".
        String currentMapKey = mapKey + "." + childIndex;
        ArrayList arrayList = new ArrayList();
        if (view == null) {
            return arrayList;
        }
        if (pathIndex < path.size()) {
            y2.i_2 pathSegment = (y2.i_2) path.get(pathIndex);
            // A ".." segment does not test this view. It runs the next segment on every visible
            // child of the parent, this view included, and never descends into this view's own
            // children.
            if (Intrinsics.areEqual(pathSegment.a, "..")) {
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ArrayList siblings = getVisibleChildren((ViewGroup) parent);
                    int count = siblings.size();
                    for (int index = 0; index < count; index++) {
                        arrayList.addAll(findMatchingViews((View) siblings.get(index), path, pathIndex + 1, index, currentMapKey));
                    }
                }
                return arrayList;
            }
            String className = pathSegment.a;
            // A "." segment accepts the current view and stops here, so nothing below it is
            // collected.
            if (Intrinsics.areEqual(className, ".")) {
                arrayList.add(new MappedView(view, currentMapKey));
                return arrayList;
            }
            int expectedIndex = pathSegment.b;
            // An expected index of -1 accepts any position; otherwise the position must match, and
            // positions count only visible siblings.
            if (expectedIndex != -1 && childIndex != expectedIndex) {
                return arrayList;
            }
            // When the canonical class name differs, a match is still allowed for names the i_2
            // pattern accepts, by comparing the last element u_2.A returns for className and "."
            // with the view's simple name.
            if (!Intrinsics.areEqual(view.getClass().getCanonicalName(), className)) {
                if (!new i_2(".*android\\..*").a(className)) {
                    return arrayList;
                }
                List parts = u_2.A(className, new String[]{"."}, 0, 6);
                if (parts.isEmpty()) {
                    return arrayList;
                }
                String simpleName = (String) parts.get(parts.size() - 1);
                if (!Intrinsics.areEqual(view.getClass().getSimpleName(), simpleName)) {
                    return arrayList;
                }
            }
            // Each flag bit set in the segment's h mask adds one more test and every enabled test
            // must pass; a mask of 0 skips them all.
            int matchBitmask = pathSegment.h;
            if ((h_2.ID.getValue() & matchBitmask) > 0 && pathSegment.c != view.getId()) {
                return arrayList;
            }
            if ((h_2.TEXT.getValue() & matchBitmask) > 0) {
                // Text matches when the expected value equals either the raw string from k_2.j or
                // its s0_2.d(s0_2.J(...)) form; the description, hint and tag tests below follow
                // the same two-way rule.
                String text = k_2.j(view);
                String convertedText = s0_2.d(s0_2.J(text));
                String expectedText = pathSegment.d;
                if (!Intrinsics.areEqual(expectedText, text) && !Intrinsics.areEqual(expectedText, convertedText)) {
                    return arrayList;
                }
            }
            if ((h_2.DESCRIPTION.getValue() & matchBitmask) > 0) {
                String description;
                // A missing content description is compared as an empty string.
                if (view.getContentDescription() == null) {
                    description = "";
                } else {
                    description = view.getContentDescription().toString();
                }
                String convertedDescription = s0_2.d(s0_2.J(description));
                String expectedDescription = pathSegment.f;
                if (!Intrinsics.areEqual(expectedDescription, description) && !Intrinsics.areEqual(expectedDescription, convertedDescription)) {
                    return arrayList;
                }
            }
            if ((h_2.HINT.getValue() & matchBitmask) > 0) {
                String hint = k_2.h(view);
                String convertedHint = s0_2.d(s0_2.J(hint));
                String expectedHint = pathSegment.g;
                if (!Intrinsics.areEqual(expectedHint, hint) && !Intrinsics.areEqual(expectedHint, convertedHint)) {
                    return arrayList;
                }
            }
            if ((h_2.TAG.getValue() & matchBitmask) > 0) {
                String tag;
                if (view.getTag() == null) {
                    tag = "";
                } else {
                    tag = view.getTag().toString();
                }
                String convertedTag = s0_2.d(s0_2.J(tag));
                String expectedTag = pathSegment.e;
                if (!Intrinsics.areEqual(expectedTag, tag) && !Intrinsics.areEqual(expectedTag, convertedTag)) {
                    return arrayList;
                }
            }
            // Only the last segment adds the view; earlier segments act as filters on the way
            // down.
            if (pathIndex == path.size() - 1) {
                arrayList.add(new MappedView(view, currentMapKey));
            }
        } else {
            // Past the end of the path every view is added, so a view matched by the last segment
            // is returned together with all its visible descendants.
            arrayList.add(new MappedView(view, currentMapKey));
        }
        if (view instanceof ViewGroup) {
            ArrayList children = getVisibleChildren((ViewGroup) view);
            int count = children.size();
            for (int index = 0; index < count; index++) {
                arrayList.addAll(findMatchingViews((View) children.get(index), path, pathIndex + 1, index, currentMapKey));
            }
        }
        return arrayList;
    }

    public static ArrayList getVisibleChildren(ViewGroup parent) {
        ArrayList arrayList = new ArrayList();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(child, "child");
            // Visibility 0 is View.VISIBLE, so INVISIBLE and GONE children are dropped and the
            // rest are renumbered: with children visible, gone, visible, the third gets index 1.
            if (child.getVisibility() == 0) {
                arrayList.add(child);
            }
        }
        return arrayList;
    }
}
