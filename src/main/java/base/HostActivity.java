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

    /** Runs the listener once the activity has its context (before onCreate returns). */
    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
