// Stands in for the Branch SDK's activity lifecycle observer (BranchActivityLifecycleObserver) under
// the invented name linking.LinkSessionHelper: attach() has the application report each resumed
// activity to the client.
package linking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import deeplink.DeepLinkClient

object LinkSessionHelper {
    @JvmStatic
    fun attach(client: DeepLinkClient, application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                client.currentActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (client.currentActivity === activity) client.currentActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

            override fun onActivityStarted(activity: Activity) = Unit

            override fun onActivityPaused(activity: Activity) = Unit

            override fun onActivityStopped(activity: Activity) = Unit

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        })
    }
}
