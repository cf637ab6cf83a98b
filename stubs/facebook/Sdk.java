// Stands in for the Facebook SDK's FacebookSdk: holds the application context it was initialised with.
package facebook;

import android.content.Context;

public final class Sdk {
    private static volatile Context applicationContext;

    private Sdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** Throws when the SDK was not initialised (FacebookSdk's Validate.sdkInitialized). */
    public static Context getApplicationContext() {
        Context context = applicationContext;
        if (context == null) {
            throw new SdkError("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return context;
    }
}
