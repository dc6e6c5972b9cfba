/*
 * Wraps EventBus's default instance behind several accessor names. It also ties a lifecycle
 * owner's registration to its start and stop, after first checking by reflection that the owner
 * has anything to receive.
 */
package eventbus;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/** The app's event bus: EventBus's default instance, which {@code AppUtils.showMessage} posts on. */
public final class EventBusHelper {

    private EventBusHelper() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    /** The names callers ask {@link #getDefault()} by. */
    public static EventBus getInstance() { return getDefault(); }
    public static EventBus getBus() { return getDefault(); }

    /**
     * Ties a screen's subscription to its lifecycle: registered while started, unregistered when
     * stopped. A screen without {@code @Subscribe} methods has nothing to receive and is left
     * alone (EventBus refuses to register it).
     */
    public static void setup(LifecycleOwner owner) {
        // Checked once, at setup, on the owner's runtime class, so a screen without subscribers
        // never gets an observer.
        if (!hasSubscriberMethods(owner.getClass())) {
            return;
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner source) {
                // Guards against registering twice, which EventBus rejects with an exception, for
                // example when the owner was already registered elsewhere.
                if (!getDefault().isRegistered(source)) {
                    getDefault().register(source);
                }
            }

            @Override
            public void onStop(LifecycleOwner source) {
                getDefault().unregister(source);
            }
        });
    }

    /**
     * Walks the class and each superclass up to Object. getDeclaredMethods includes private and
     * protected methods, so a Subscribe method declared on a base screen counts too; interfaces
     * are not searched.
     */
    static boolean hasSubscriberMethods(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
