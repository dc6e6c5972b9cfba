/*
 * A static helper that swaps a null context or start for its default and forwards to kotlinx's
 * BuildersKt.launch, returning that Job.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts a coroutine in a scope the way Kotlin's {@code scope.launch(block)} does from Java: a null
 * context or start means the default (no extra context, start at once).
 */
public final class CoroutineLauncher {

    /**
     * No instances; only the static method is used.
     */
    private CoroutineLauncher() {
    }

    /** mask is the defaults mask of the Kotlin call and is not needed here. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Example: launch(scope, null, null, block, 0) runs block with EmptyCoroutineContext and
        // CoroutineStart.DEFAULT.
        CoroutineContext ctx = context != null ? context : EmptyCoroutineContext.INSTANCE;
        CoroutineStart how = start != null ? start : CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, ctx, how, block);
    }
}
