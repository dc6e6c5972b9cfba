/*
 * Sends a login to a server that refuses connections and checks for exactly one failure message on
 * the default EventBus, with the result LiveData left empty. A stub server is started only to get
 * an address, then closed. A system property points the network module at that address before the
 * API service is built. tearDown unregisters the subscriber and clears the property, so neither
 * leaks into other tests.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import app.core.PaymentResult;

import com.bit.obtano.model.request.LoginRequest;
import com.bit.obtano.service.ApiService;

import di.NetworkModule;

import events.MessageEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A sign-in with no server to answer it ends in the callbacks' failure message, and no value. */
@RunWith(RobolectricTestRunner.class)
public class LoginNetworkFailureTest {

    /** Collects the messages the app posts for its screens. */
    public static final class Messages {
        /**
         * A copy-on-write list, because events may be added on a callback thread while the test
         * thread reads the size.
         */
        public final List<MessageEvent> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onMessage(MessageEvent event) {
            events.add(event);
        }
    }

    private final Messages messages = new Messages();

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(messages);
        System.clearProperty(NetworkModule.SERVER_URL_PROPERTY);
    }

    @Test
    public void connectionRefusedGivesFailedToLogin() throws Exception {
        StubServer server = StubServer.start();
        String address = server.url();
        // Closing the server before the request leaves nothing listening at the address, so the
        // connection is refused.
        server.close();
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, address);
        // The subscriber is registered before the request is sent, so the failure message cannot
        // arrive unheard.
        EventBus.getDefault().register(messages);
        Context context = ApplicationProvider.getApplicationContext();
        NetworkModule network = new NetworkModule();
        ApiService api = network.provideApiService(network.provideClient(network.provideConverter(context)));

        // As LoginViewModel.login does, with the default login URL.
        MutableLiveData result = new MutableLiveData();
        api.login("https://api.example/app/api_v3/new_login", new LoginRequest(context, "reader@example.com", "secret"))
                .enqueue(new ResultResponseCallback(result, 1));
        // Polls at most 1000 times with 5 ms sleeps, about 5 seconds, and idles the main looper
        // each time so callbacks posted to it run.
        for (int i = 0; i < 1000 && messages.events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        // Exactly one message is expected: two would mean the failure was reported twice.
        assertEquals(1, messages.events.size());
        assertEquals("Failed to login.", messages.events.get(0).getMessage());
        assertEquals(PaymentResult.FAILED, messages.events.get(0).getStatus());
        // On failure the callback never sets a value, so the LiveData still holds null.
        assertEquals(null, result.getValue());
    }
}
