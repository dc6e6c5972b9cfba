/*
 * Adds no behavior: the constructor passes id and function unchanged to LambdaObserver.
 */
package app.observer;

import kotlin.jvm.functions.Function1;
import observer.LambdaObserver;

/**
 * The same function-backed observer as {@link LambdaObserver}, under the name the post screens use.
 */
public final class ObserverWrapper extends LambdaObserver {

    public ObserverWrapper(int id, Function1 function) {
        super(id, function);
    }
}
