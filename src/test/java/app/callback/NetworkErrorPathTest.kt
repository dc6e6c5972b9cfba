/*
 * Drives the book-purchase flow against a StubServer through the same provider chain the app uses,
 * and checks what a collector receives when the purchase fails. config() builds the ApiConfig with
 * a refer code stored in the preferences. buy() collects every Resource the flow emits, pumping
 * the main looper while it waits. Each test sets the server address as a system property before
 * calling config(), and the @After hook clears it.
 */
package app.callback

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bit.obtano.model.request.BuyBookRequest
import com.bit.obtano.model.response.Resource
import di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The loaders' error paths, against the server stand-in: a reply whose result is not 1, and no
 * server at all. Both reach the collector as Resource.Error, the value the screens show.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkErrorPathTest {

    @After
    fun clearServerSetting() {
        // Runs after every test, even a failing one, so an address set here does not stay in the
        // process for the tests that follow.
        System.clearProperty(NetworkModule.SERVER_URL_PROPERTY)
    }

    private fun config(): ApiConfig {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val module = NetworkModule()
        // Each provider feeds the next: the converter is built from the context, the client from
        // the converter, and the service from the client.
        val api = module.provideApiService(module.provideClient(module.provideConverter(context)))
        val prefs = context.getSharedPreferences("pref_app_wunzinn", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the refer code is stored before the ApiConfig is
        // built.
        prefs.edit().putString("refer_code", "reader-1").commit()
        return ApiConfig(api, prefs)
    }

    /** Buys a book as the app's purchase flow does, with its error emitter on failures. */
    private fun buy(config: ApiConfig): List<Resource<Any?>> {
        val request = BuyBookRequest("reader-1", "1", "1", 544, 2)
        // The flow runs on the IO dispatcher so this thread stays free to idle the main looper in
        // the loop below.
        val job = GlobalScope.async(Dispatchers.IO) {
            // catch turns any exception from the loader into emissions from BuyBookErrorEmitter.
            // toList therefore returns normally, with the error as its last element, instead of
            // throwing.
            flow<Resource<Any?>> { BuyBookLoader(config, request).invoke(this) }
                .catch { BuyBookErrorEmitter().invoke(this, it) }
                .toList()
        }
        // Replies come back on the main thread, as on a device: let it run until the flow ends.
        while (!job.isCompleted) {
            // Each idle() runs the main-thread tasks posted so far. The short sleep lets the IO
            // side post more before the job is checked again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The job has already completed, so runBlocking only unwraps its result, or rethrows its
        // failure.
        return runBlocking { job.await() }
    }

    @Test
    fun replyWithResultOtherThanOneReachesCollectorAsError() {
        StubServer.start().use { server ->
            System.setProperty(NetworkModule.SERVER_URL_PROPERTY, server.url())
            // A new account has no balance, so the server refuses the purchase.
            val results = buy(config())
            // Exactly two values, Loading then Error. Anything emitted after the refusal would
            // change the count.
            assertEquals(2, results.size)
            assertTrue(results[0] is Resource.Loading)
            val error = results[1] as Resource.Error
            assertTrue(!error.errorMessage.isNullOrEmpty())
        }
    }

    @Test
    fun noServerGivesNetworkErrorPath() {
        // Starting and then closing a server yields an address where nothing listens.
        val server = StubServer.start()
        val address = server.url()
        server.close()
        // Nothing listens there any more: the connection is refused.
        System.setProperty(NetworkModule.SERVER_URL_PROPERTY, address)
        val results = buy(config())
        assertTrue(results[0] is Resource.Loading)
        val error = results.last() as Resource.Error
        // The message must carry the connection failure's own text, which names the loopback host
        // of the closed server.
        assertTrue(error.errorMessage!!.contains("127.0.0.1"))
    }
}
