/*
 * Receives Android NSD registration callbacks for one service and reports failures to NsdRegistry
 * under the tag given at construction. A rejected registration is reported, and so is one the
 * system finished under a name other than serviceName. Unregistration outcomes are ignored.
 */
package app.obtano.discovery;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
    public final String serviceName;
    public final String tag;

    public NsdRegistrationListener(String serviceName, String tag) {
        this.serviceName = serviceName;
        this.tag = tag;
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
        String nsdServiceName = nsdServiceInfo.getServiceName();
        // A registration under a different name counts as a failure
        if(!serviceName.equals(nsdServiceName)) {
            NsdRegistry.onRegistrationFailed(tag);
        }
    }

    @Override
    public final void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
       // The error code is dropped; only the tag reaches NsdRegistry.
       NsdRegistry.onRegistrationFailed(tag);
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {

    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {

    }
}
