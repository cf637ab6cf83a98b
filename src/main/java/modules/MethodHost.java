package modules;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Bound to a context; provide() is the method MethodProvider hands out as a provider: the type of
 * the kind of the device's connected network ("Wi-Fi", "cellular" or "other"), or null offline.
 */
public class MethodHost {
    public final Context context;

    public MethodHost(final Context context) {
        this.context = context;
    }

    public Object provide() {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return null;
        }
        switch (network.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "Wi-Fi";
            case ConnectivityManager.TYPE_MOBILE:
                return "cellular";
            default:
                return "other";
        }
    }
}
