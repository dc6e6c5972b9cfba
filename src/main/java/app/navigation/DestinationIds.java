package app.navigation;

import B0.d0_2;
import B0.h0_2;

import kotlin.jvm.internal.Intrinsics;

import d8.m_2;

import java.util.Iterator;

public final class DestinationIds {
    public static final int ID_NONE;

    // true if the destination or one of its parents has the given id
    public static final boolean hasDestinationId(h0_2 navDestination, int destId) {
        Intrinsics.checkNotNullParameter(navDestination, "<this>");
        h0_2.k.getClass();
        // Stops at the first element whose h equals destId. If the sequence yields nothing, the
        // result is false.
        Iterator it = m_2.b(navDestination, d0_2.b).iterator();
        while (it.hasNext()) {
            if (((h0_2) it.next()).h == destId) {
                return true;
            }
        }
        return false;
    }

    static {
        ID_NONE = 0;
        new DestinationIds();
    }

    private DestinationIds() {
    }
}
