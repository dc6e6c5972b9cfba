/*
 * Callback whose a method ignores its q0_2 argument and passes a fixed message, the APP_EVENTS
 * value and BookByCategoryComponent's log tag to the static X_2.a.
 */
package app.events.view;

import I2.X_2;
import I2.Y_2;

import u2.e0_2;
import u2.q0_2;
import u2.s0_2;

public final class AppIndexLogger implements e0_2 {
    public static final AppIndexLogger INSTANCE = new AppIndexLogger();

    @Override
    public final void a(q0_2 result) {
        String behaviorName = "App index sent to FB!";
        X_2 targetLogger = Y_2.e;
        s0_2 targetEvent = s0_2.APP_EVENTS;
        String logTag = BookByCategoryComponent.getLogTag();
        targetLogger.getClass();
        X_2.a(targetEvent, logTag, behaviorName);
    }
}
