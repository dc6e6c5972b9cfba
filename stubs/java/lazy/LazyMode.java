// Stands in for kotlin.LazyThreadSafetyMode (the shrunk build's name for it): the three modes, mapped onto Kotlin's.
package lazy;

import kotlin.LazyThreadSafetyMode;

/** How a lazy value guards its first computation against other threads. */
public enum LazyMode {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode mode;

    LazyMode(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
