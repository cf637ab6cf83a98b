/*
 * Sets up process-wide services when the application is created, in a fixed order after
 * super.onCreate. First appStateHolder goes to processOwner.f.a, and the Intercom and
 * deferred-setup helpers run only when their toggles are on. Then the deep link client is created
 * once under a lock, and a series of B1_2 calls receive the app, the device id, a
 * PushNotificationHandler and an r_2 built on the process scope. ApplicationStartup is launched
 * last. The class also supplies the camera configuration from CameraDefaults.config().
 */
package tormevan.app

import android.util.Log
import androidx.lifecycle.m0_2
import appstate.AppStateStore
import camera.CameraConfigProvider
import camera.CameraSettings
import com.google.firebase.messaging.r_2
import com.onesignal.B1_2
import deeplink.DeepLinkClient
import integrations.FeatureToggle
import integrations.IntercomSetup
import integrations.IntercomToggle
import javax.inject.Inject
import linking.LinkSessionHelper
import location.LocationRepository
import notifications.PushNotificationHandler
import observers.AppLifecycleObserver
import repository.NetworkClient
import scopes.LifecycleScopes
import settings.SettingsRepository
import setup.DeferredSetup
import startup.ApplicationStartup
import startup.BaseHiltApplication
import toolkit.CameraDefaults
import toolkit.DeviceUtils
import toolkit.Launcher
import toolkit.LinkConfig
import toolkit.LinkDebugLog

class RiderApplication : BaseHiltApplication(), CameraConfigProvider {

    @Inject
    lateinit var appStateHolder: AppLifecycleObserver

    /**
     * startupTasks is only checked for initialisation before ApplicationStartup is launched;
     * nothing else here reads it.
     */
    @Inject
    lateinit var startupTasks: AppStateStore

    @Inject
    lateinit var sessionManager: NetworkClient

    @Inject
    lateinit var remoteConfig: LocationRepository

    @Inject
    lateinit var appRepository: SettingsRepository

    override fun getCameraXConfig(): CameraSettings = CameraDefaults.config()

    override fun onCreate() {
        super.onCreate()

        val processOwner = m0_2.i
        processOwner.f.a(appStateHolder)
        val scope = LifecycleScopes.scopeOf(processOwner)

        // IntercomSetup is built on every start, with its own remoteConfig.observe() flow, but it
        // is invoked only when IntercomToggle.enabled is true. DeferredSetup below follows the
        // same pattern with FeatureToggle.
        val intercomSetup = IntercomSetup(this, processOwner, remoteConfig.observe(), appRepository.settingsState)
        if (IntercomToggle.enabled) {
            intercomSetup.invoke()
        }

        val locationUpdates = remoteConfig.observe()
        val settingsState = appRepository.settingsState
        val sessionUpdates = sessionManager.updates()
        val deferredSetup = DeferredSetup(processOwner, this, sessionUpdates, settingsState, locationUpdates, 2)
        if (FeatureToggle.enabled) {
            deferredSetup.invoke()
        }

        // Creates the deep link client once per process
        synchronized(DeepLinkClient::class.java) {
            // The check sits inside the lock, so a second caller waits and then finds instance
            // set, which means create and attach run at most once per process.
            if (DeepLinkClient.instance == null) {
                if (LinkConfig.isLoggingEnabled(this)) {
                    val message = DeepLinkClient.startupMessage
                    // An empty startup message is not logged, but debug logging is still switched
                    // on.
                    if (message.length > 0) {
                        Log.i("BranchSDK", message)
                    }
                    LinkDebugLog.enabled = true
                }
                val deferred = LinkConfig.isInitDeferred(this)
                LinkDebugLog.log("deferInitForPluginRuntime " + deferred)
                DeepLinkClient.deferredInit = deferred
                // initDeferredByPlugin is written only when deferred is true, so a false reading
                // never clears it, while deferredInit always takes the latest value.
                if (deferred) {
                    DeepLinkClient.initDeferredByPlugin = deferred
                }
                // The config flag and API key are read before create, and instance is set before
                // LinkSessionHelper.attach receives the client.
                LinkConfig.configFlag = LinkConfig.readConfigFlag(this)
                val client = DeepLinkClient.create(this, LinkConfig.readApiKey(this))
                DeepLinkClient.instance = client
                LinkSessionHelper.attach(client, this)
            }
        }

        B1_2.C(this)
        B1_2.S("ONESIGNAL_APP_ID")
        B1_2.Q("device_id", DeviceUtils.deviceId(this))
        B1_2.n = PushNotificationHandler()
        B1_2.o = r_2(scope, this)
        // B1_2.j() runs only when B1_2.p is already true at this point.
        if (B1_2.p) {
            B1_2.j()
        }
        // checkNotNull reads the lateinit field, which throws if injection left it unset, so
        // startup fails here before ApplicationStartup is launched.
        checkNotNull(startupTasks)
        Launcher.launch(LifecycleScopes.scopeOf(processOwner), null, 0, ApplicationStartup(processOwner, this, null), 3)
    }
}
