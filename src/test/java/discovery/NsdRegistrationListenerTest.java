/*
 * Checks that the listener keeps its NsdRegistry entry only while registration succeeds under the
 * requested name. A registration reported as "printer (2)" removes the entry, and so does a
 * registration failure.
 */
package discovery;

import static org.junit.Assert.*;

import android.net.nsd.NsdServiceInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NsdRegistrationListenerTest {
    @Test
    public void dropsRegistrationRenamedOrFailed() {
        NsdRegistrationListener listener = new NsdRegistrationListener("printer", "cb1");
        NsdRegistry.put("cb1", listener);
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName("printer");
        listener.onServiceRegistered(info);
        assertSame(listener, NsdRegistry.get("cb1"));
        info.setServiceName("printer (2)");
        listener.onServiceRegistered(info);
        assertNull(NsdRegistry.get("cb1"));
        // The entry is put back so the failure path is checked on its own.
        NsdRegistry.put("cb1", listener);
        listener.onRegistrationFailed(info, 3);
        assertNull(NsdRegistry.get("cb1"));
    }
}
