/*
 * Adapts five nullable lambdas to Transition.TransitionListener, so a caller supplies only the
 * events it needs and passes null for the rest.
 */
package listeners

import androidx.transition.Transition

/**
 * A transition listener made of optional callbacks, in the order end, resume, pause, cancel,
 * start. A null callback ignores that event.
 */
class TransitionEndListener(
    private val onEnd: ((Transition) -> Unit)?,
    private val onResume: ((Transition) -> Unit)?,
    private val onPause: ((Transition) -> Unit)?,
    private val onCancel: ((Transition) -> Unit)?,
    private val onStart: ((Transition) -> Unit)?
) : Transition.TransitionListener {
    /**
     * Each override forwards the transition unchanged. The arguments are positional and all five
     * share one type, so a lambda passed in the wrong slot compiles and runs on the wrong event.
     */
    override fun onTransitionEnd(transition: Transition) {
        onEnd?.invoke(transition)
    }

    override fun onTransitionResume(transition: Transition) {
        onResume?.invoke(transition)
    }

    override fun onTransitionPause(transition: Transition) {
        onPause?.invoke(transition)
    }

    override fun onTransitionCancel(transition: Transition) {
        onCancel?.invoke(transition)
    }

    override fun onTransitionStart(transition: Transition) {
        onStart?.invoke(transition)
    }
}
