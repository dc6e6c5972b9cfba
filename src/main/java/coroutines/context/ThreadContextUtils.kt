/*
 * Saves and restores thread-local state held by the ThreadContextElement entries of a coroutine
 * context. updateThreadContext obtains an Int by folding the context with threadContextKey, or
 * takes one that was passed in. Zero returns the noThreadElements marker, while a nonzero Int
 * folds the context into a ThreadState with threadContextUpdater. restoreThreadContext must later
 * receive that returned value together with the same context, so that the two calls form a matched
 * pair.
 */
package coroutines.context

import helpers.ViewInflater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import markers.Symbol

/**
 * Marker shared between update and restore, and compared by identity to mean that nothing was
 * changed.
 */
@JvmField
public val noThreadElements: Symbol = Symbol("NO_THREAD_ELEMENTS", 3)

@JvmField
public val threadContextKey: ZwajProxy = ZwajProxy.ThreadContextKeyHolder

@JvmField
public val threadContextMerger: ThreadElementFinder = ThreadElementFinder.ThreadContextMerger

@JvmField
public val threadContextUpdater: ThreadStateUpdater = ThreadStateUpdater.ThreadContextUpdater

public fun CoroutineContext.updateThreadContext(oldState: Any?): Any {
    var state = oldState
    // A null argument means no state was precomputed, so it is read from the context here.
    if (state == null) {
        state = readThreadContextState(this)
    }
    val result: Any
    // With zero elements there is nothing to update, and the marker tells restoreThreadContext to
    // return immediately.
    if (state === 0) {
        result = noThreadElements
    } else if (state !is Int) {
        ViewInflater.checkReceiver(state)
        throw NullPointerException()
    } else {
        result = fold(ThreadState(state, this), threadContextUpdater)
    }
    return result
}

public fun readThreadContextState(context: CoroutineContext): Any {
    val count = context.fold<Int>(0, threadContextKey)
    return count
}

public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    // Any other non-marker value is handed back to the single element that the fold with
    // threadContextMerger returns.
    if (oldState !is ThreadState) {
        val element = context.fold<Any?>(null, threadContextMerger) as ThreadContextElement<Any?>
        ViewInflater.checkReceiver(element)
        element.restoreThreadContext(context, oldState)
        return
    }
    // Each saved element gets back the value it had before the update
    if (oldState.elements.isNotEmpty()) {
        oldState.restore(context)
    }
}
