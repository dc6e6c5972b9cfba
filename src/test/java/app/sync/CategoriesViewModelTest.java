/*
 * Runs CategoriesViewModel against a StubServer through the NetworkModule provider chain. First it
 * reads the series names for category 1 from viewModel.categories. Then it closes the server and
 * checks that a new view model posts an Error. awaitResult polls the LiveData, idling the main
 * looper between polls, until a Resource other than Loading appears or ten seconds pass.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import app.callback.ApiConfig;
import com.bit.obtano.model.response.Item;
import com.bit.obtano.model.response.Resource;
import com.bit.obtano.service.ApiService;
import di.NetworkModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The "see all" list of a home category shows the server's series, and a failed load shows an error. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesViewModelTest {

    @Test
    public void postsTheServersSeriesThenTheErrorOfAFailedLoad() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        StubServer server = StubServer.start();
        // The address is set before the ApiService is built below. The finally block clears it
        // even when an assertion fails.
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, server.url());
        try {
            NetworkModule network = new NetworkModule();
            ApiService api = network.provideApiService(network.provideClient(network.provideConverter(context)));
            ApiConfig config = new ApiConfig(api, context.getSharedPreferences("main", Context.MODE_PRIVATE));

            // The category id reaches the view model through the SavedStateHandle under the key
            // "category_id".
            CategoriesViewModel viewModel = new CategoriesViewModel(config, new SavedStateHandle(Collections.singletonMap("category_id", 1)));
            // No load call is made; the test relies on construction alone to start the request.
            Resource<?> loaded = awaitResult(viewModel.categories);
            List<String> names = new ArrayList<>();
            for (Object item : (List<?>) ((Resource.Success<?>) loaded).getData()) {
                names.add(((Item) item).getItemName());
            }
            assertEquals(Collections.singletonList("River Kingdom"), names);

            // After this close, the finally block closes the server a second time.
            server.close();
            // A new view model is needed because the first one's categories already hold a
            // Success.
            CategoriesViewModel failing = new CategoriesViewModel(config, new SavedStateHandle(Collections.singletonMap("category_id", 1)));
            assertTrue(awaitResult(failing.categories) instanceof Resource.Error);
        } finally {
            System.clearProperty(NetworkModule.SERVER_URL_PROPERTY);
            server.close();
        }
    }

    /** Runs the main looper until the live data holds a result rather than Loading. */
    static Resource<?> awaitResult(LiveData<?> liveData) throws InterruptedException {
        // The deadline is wall-clock time, so slow background work gets the full ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Object value = liveData.getValue();
            // null (before the first post), Loading and any value that is not a Resource all keep
            // the loop going.
            if (value instanceof Resource && !(value instanceof Resource.Loading)) {
                return (Resource<?>) value;
            }
            // The sleep gives background threads time to post their result before the next idle().
            Thread.sleep(20);
        }
        throw new AssertionError("no result within 10 s");
    }
}
