/*
 * Base activity that finds its injected component through two overridable methods and offers a
 * hook for when the context exists. getGeneratedComponent and generatedComponent each defer to the
 * other through resolveComponent. A reentry flag makes the case where neither is overridden end in
 * an exception instead of endless recursion.
 */
package base;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities: every screen, its injection base and the listeners that hold a
 * screen by this type. Injection bases register their injector here before the context exists.
 */
public abstract class HostActivity extends AppCompatActivity {

    public HostActivity() {
        super();
    }

    /**
     * True only while resolveComponent runs, so a second entry can be detected.
     */
    private boolean resolvingComponent;

    /**
     * The activity component of an injected screen. Injection bases override this or
     * {@link #generatedComponent()}, each answering for the other.
     */
    public Object getGeneratedComponent() {
        return resolveComponent(false);
    }

    /** Same as {@link #getGeneratedComponent()}. */
    public Object generatedComponent() {
        return resolveComponent(true);
    }

    /**
     * With neither method overridden: getGeneratedComponent calls this with false, which sets the
     * flag; generatedComponent re-enters with true, finds the flag set and throws
     * IllegalStateException; the finally block clears the flag on the way out. When one of the
     * methods is overridden, the call ends in it and returns its component.
     */
    private Object resolveComponent(boolean viaGetter) {
        if (resolvingComponent) {
            throw new IllegalStateException(getClass().getName() + " has no injected component");
        }
        resolvingComponent = true;
        try {
            return viaGetter ? getGeneratedComponent() : generatedComponent();
        } finally {
            resolvingComponent = false;
        }
    }

    /** Runs the listener once the activity has its context (before onCreate returns). */
    public final void addContextListener(OnContextAvailableListener listener) {
        // If the context already exists, the listener runs at once.
        addOnContextAvailableListener(listener);
    }
}
