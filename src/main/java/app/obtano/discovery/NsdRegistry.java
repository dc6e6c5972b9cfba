/*
 * Keeps at most one network service advertisement per tag. The NsdManager and the listener for
 * each tag live in two maps, always changed together under the class lock. register() first drops
 * any existing advertisement for the tag, then records the new pair before asking the manager to
 * register. A failure can then be found and removed by its tag.
 */
package app.obtano.discovery;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.HashMap;

/**
 * Advertises a service on the local network under a tag, and takes the advertisement down again
 * when its registration fails (see {@link NsdRegistrationListener}).
 */
public final class NsdRegistry {
    private static final HashMap<String, NsdManager> managers = new HashMap<>();
    private static final HashMap<String, NsdRegistrationListener> listeners = new HashMap<>();

    private NsdRegistry() {
    }

    /** Registers serviceName of serviceType on port under tag; a tag already in use is replaced. */
    public static synchronized void register(Context context, String tag, String serviceName, String serviceType, int port) {
        // Clearing first means that registering again under the same tag unregisters the old
        // service before the new one is added.
        onRegistrationFailed(tag);
        NsdManager manager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        if (manager == null) {
            // Without the NSD system service nothing is recorded, and any old advertisement for
            // the tag is already gone.
            return;
        }
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(serviceName);
        info.setServiceType(serviceType);
        info.setPort(port);
        NsdRegistrationListener listener = new NsdRegistrationListener(serviceName, tag);
        // Both maps are filled before registerService, so a failure reported right away still
        // finds the entry for this tag.
        managers.put(tag, manager);
        listeners.put(tag, listener);
        manager.registerService(info, NsdManager.PROTOCOL_DNS_SD, listener);
    }

    /** Drops the advertisement of tag, if any. */
    public static synchronized void onRegistrationFailed(String tag) {
        NsdManager manager = managers.remove(tag);
        NsdRegistrationListener listener = listeners.remove(tag);
        if (manager != null && listener != null) {
            try {
                // unregisterService throws IllegalArgumentException for a listener it does not
                // know, which happens when registration never succeeded.
                manager.unregisterService(listener);
            } catch (IllegalArgumentException e) {
                // The listener was never registered or is already gone.
            }
        }
    }
}
