/*
 * Stores a resolver, fixed at construction, and a callback that may be set or replaced at any
 * time. A caller maps a row position through the resolver, then passes the item to the callback
 * when one is set.
 */
package action;

import callback.ActionCallback;

/**
 * Joins a list's row clicks to an action: {@link #resolver} turns a clicked row position into
 * its item, and {@link #callback} (when set) is told about that item.
 */
public final class ActionHandler {

    /** Turns a row position into the item shown there. */
    public interface Resolver {
        Object resolve(int position);
    }

    public ActionCallback callback;
    public final Resolver resolver;

    public ActionHandler(Resolver resolver) {
        this.resolver = resolver;
    }
}
