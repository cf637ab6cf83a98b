/*
 * Checks that MethodProvider reports the active network's type as a readable name. It uses
 * Robolectric's shadow ConnectivityManager to switch between a connected Wi-Fi network and no
 * network.
 */
package app.providers;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import app.host.MethodHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MethodProviderTest {
    @Test
    public void givesTheActiveNetworkTypeOrNullOffline() {
        Context context = RuntimeEnvironment.getApplication();
        MethodProvider provider = new MethodProvider(new MethodHost(context), 3);
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected TYPE_WIFI network, marked available, is reported as "Wi-Fi".
        Shadows.shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("Wi-Fi", provider.get());
        // With no active network, the provider returns null rather than a default name.
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        assertNull(provider.get());
    }
}
