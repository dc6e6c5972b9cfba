/*
 * Builds the HTTP stack bottom-up. Hilt resolves ApiService by asking for Retrofit, which asks for
 * the OkHttpClient, so the three singletons are created in that order and every API call shares
 * one client, its connection pool and its disk cache. The redirect interceptor is added with
 * addInterceptor, so it runs as an application interceptor before the cache and the network layer.
 * A rewritten request is therefore cached under its new address.
 */
package di;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bit.obtano.service.ApiService;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network chain of the singleton graph: the OkHttp client (provideConverter), the Retrofit
 * instance over it (provideClient) and the ApiService (provideApiService). Every ApiService method
 * takes a full URL, so the base URL below only satisfies Retrofit and is never requested by itself.
 *
 * One setting points every request at another server: the Java system property
 * {@value #SERVER_URL_PROPERTY} (for example {@code -Dapp.server.url=http://127.0.0.1:8080/}).
 * When it is set, each request keeps its path and query and takes the scheme, host and port of
 * that address, whatever URL the code or the preferences gave. It is read per request, and it is
 * unset by default, so the app then talks to the addresses it was given.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule {
    /** Name of the system property holding the address that replaces every request's server. */
    public static final String SERVER_URL_PROPERTY = "app.server.url";

    // The config URL's server; the ApiService methods all pass their own full URL.
    private static final String BASE_URL = "https://central.example/service/";

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes. The L on the first factor makes the product long
     * arithmetic.
     */
    private static final long HTTP_CACHE_SIZE = 10L * 1024 * 1024;

    @Provides
    @Singleton
    public OkHttpClient provideConverter(@ApplicationContext Context context) {
        // A host that cannot be reached fails after 30 seconds. Once connected, a read or write
        // may stall up to 60 seconds before the call fails.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new ServerRedirectInterceptor());
        // A null context skips only the disk cache; the client keeps its timeouts and interceptor.
        if (context != null) {
            builder.cache(new Cache(new File(context.getCacheDir(), "http"), HTTP_CACHE_SIZE));
        }
        return builder.build();
    }

    /**
     * Replies are handed to the callbacks (and to suspended callers) on the main thread, as
     * Retrofit does by itself on a device; the callbacks set LiveData values there.
     */
    @Provides
    @Singleton
    public Retrofit provideClient(OkHttpClient client) {
        // The Handler is bound to the main looper when the Retrofit singleton is built. Posting
        // through it runs each callback as a main-thread message, in the order the replies arrive.
        Handler mainThread = new Handler(Looper.getMainLooper());
        Executor callbackExecutor = mainThread::post;
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .callbackExecutor(callbackExecutor)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public ApiService provideApiService(Retrofit retrofit) {
        // Calls on the returned proxy become requests sent through the client above, so every
        // ApiService method passes through the redirect interceptor.
        return retrofit.create(ApiService.class);
    }

    /**
     * The address set in {@value #SERVER_URL_PROPERTY}, or null when the property is unset, blank
     * or not an http(s) URL.
     */
    public static HttpUrl serverOverride() {
        // Read on every call, so setting or clearing the property at run time takes effect on the
        // next request without rebuilding the client.
        String value = System.getProperty(SERVER_URL_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        // HttpUrl.parse returns null for text it cannot read as an http or https URL, which
        // callers treat the same as an unset property.
        return HttpUrl.parse(value.trim());
    }

    /**
     * Rewrites scheme, host and port of each request to the {@value #SERVER_URL_PROPERTY} address
     * when that property is set; path, query and body stay as the caller built them.
     */
    public static final class ServerRedirectInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl server = serverOverride();
            if (server == null) {
                return chain.proceed(request);
            }
            // Only scheme, host and port change. With the property set to an http address on port
            // 8080, an https request on 443 goes out as http to that host on 8080 with its own
            // path and query. The override address's path is ignored. server.port() yields the
            // scheme's default port when the address names none, so 80 or 443 is used then.
            HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme())
                    .host(server.host())
                    .port(server.port())
                    .build();
            // newBuilder keeps the method, headers and body of the original request; only the URL
            // is replaced before the chain proceeds.
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
