/*
 * Subscribes a per-screen helper to the default EventBus between the screen's onStart and onStop.
 * Posted messages are therefore toasted only while that screen is started, and nothing stays
 * registered after it stops.
 */
package event;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.MessageEvent;

/**
 * Shows the messages posted with {@code AppUtils.showMessage} on a screen that has no handler of
 * its own (the main screen), as a short toast, while that screen is started.
 */
public final class MessageEventHelper {

    private final Context context;

    private MessageEventHelper(Context context) {
        this.context = context;
    }

    /**
     * The bound asks for one object that is both a Context, for the toast, and a LifecycleOwner,
     * for the observer. The helper is registered instead of the screen, so the screen itself needs
     * no Subscribe method.
     */
    public static <T extends Context & LifecycleOwner> void setup(T screen) {
        MessageEventHelper helper = new MessageEventHelper(screen);
        screen.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                EventBus.getDefault().register(helper);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                EventBus.getDefault().unregister(helper);
            }
        });
    }

    /**
     * MAIN delivery moves posts from background threads onto the main thread, where the toast must
     * be shown. Null or empty text is dropped, and the status is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage() != null && !event.getMessage().isEmpty()) {
            Toast.makeText(context, event.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
