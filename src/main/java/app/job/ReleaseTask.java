/*
 * A Runnable posted to a part's thread that acts by kind. Kind 1 needs an EventCollector as its
 * target, and any other kind runs with no effect.
 */
package app.job;

import app.engine.EventCollector;

/** Work posted to a player part's own thread. Kind 1: release the engine's event collector. */
public final class ReleaseTask implements Runnable {

    public final int kind;
    public final Object target;

    public ReleaseTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((EventCollector) target).release();
        }
    }
}
