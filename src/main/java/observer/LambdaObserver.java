/*
 * Wraps a Kotlin one-argument function as a LiveData Observer. Equality and hashing delegate to
 * that function, so an observer made again around the same lambda matches the registered one.
 */
package observer;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Observer that hands every value to a one-argument function, the shape Kotlin gives
 * {@code liveData.observe(owner) { ... }}. The id names the call site that made it; every id
 * behaves the same. Two wrappers of the same function are equal, so removeObserver finds them.
 */
public class LambdaObserver implements Observer, FunctionAdapter {

    public final int id;

    public final Function1 function;

    public LambdaObserver(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any observer that is also a FunctionAdapter is compared by its function, so wrappers
        // with different ids around one lambda are equal.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashing the function keeps hashCode consistent with equals.
        return this.function.hashCode();
    }
}
