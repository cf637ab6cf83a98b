/*
 * Receives Android NSD registration callbacks for one requested service name and the callbackId
 * tied to it. When registration fails, or when C7.b_2.m returns false for the requested and the
 * granted names, it calls NsdRegistry.remove(callbackId). Unregistration results are ignored.
 */
package discovery;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
    public final String serviceName;
    public final String callbackId;

    public NsdRegistrationListener(String serviceName, String callbackId) {
        this.serviceName = serviceName;
        this.callbackId = callbackId;
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo serviceInfo) {
        // Registered under a different name than the one requested
        if (!C7.b_2.m(serviceName, serviceInfo.getServiceName())) {
            NsdRegistry registry = NsdRegistry.INSTANCE;
            NsdRegistry.remove(callbackId);
        }
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        // Every failure code leads to the same removal, because errorCode is never inspected.
        NsdRegistry registry = NsdRegistry.INSTANCE;
        NsdRegistry.remove(callbackId);
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo serviceInfo) {}

    @Override
    public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {}
}
