package zprobe;

import android.support.v4.media.MediaBrowserCompat;
import com.bit.obtano.ui.activity.MainActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;
import testing.AppScreens;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerProbeTest {
    static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try { java.lang.reflect.Field f = c.getDeclaredField(name); f.setAccessible(true); return f.get(o); } catch (NoSuchFieldException e) { }
        }
        return "nofield:" + name;
    }
    @Test
    public void probe() throws Exception {
        StubServer server = AppScreens.startServer();
        AppScreens.signIn(server);
        try {
            MainActivity main = AppScreens.start(MainActivity.class, null);
            MediaBrowserCompat b = (MediaBrowserCompat) main.playerController.player;
            System.out.println("PROBE after start connected=" + b.isConnected() + " primary=" + main.playerController.primary);
            AppScreens.advanceUntil(() -> main.playerController.primary != null);
            System.out.println("PROBE after advance connected=" + b.isConnected() + " primary=" + main.playerController.primary);
            Object impl = field(b, "mImpl");
            Object fwk = field(impl, "mBrowserFwk");
            System.out.println("PROBE impl=" + impl.getClass() + " fwkState=" + field(fwk, "mState") + " conn=" + field(fwk, "mServiceConnection") + " binder=" + field(fwk, "mServiceBinder") + " cbs=" + field(fwk, "mServiceCallbacks"));
            Object sb = field(fwk, "mServiceBinder");
            System.out.println("PROBE svcref=" + field(sb, "mService") + " -> " + ((java.lang.ref.Reference) field(sb, "mService")).get());
            System.out.println("PROBE bound=" + org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext()).getBoundServiceConnections());
        } finally {
            AppScreens.stopServer(server);
        }
    }
}
