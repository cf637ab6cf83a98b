/*
 * Hosts the second screen. Before super.onCreate it applies an edge-to-edge window setup chosen by
 * API level. It then checks Google Play services and either finishes, shows a resolution dialog,
 * or inflates activity_second, binds its Compose view and fragment container, hands deepLinkConfig
 * to the lifecycle and sets the Compose content. New intents replace the stored intent and restart
 * the deep link session with reInitializing set. Each resume may run a ScopedTask and Intercom
 * push handling, depending on their toggles.
 */
package tormevan.app.features

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.K_2
import androidx.activity.L_2
import androidx.activity.p_2
import androidx.activity.q_2
import androidx.activity.r_2
import androidx.activity.s_2
import androidx.activity.t_2
import androidx.activity.u_2
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import bindings.ViewFinder
import callbacks.SharedCallbacks
import com.onesignal.B1_2
import crashes.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import databinding.ComposeLayoutBinding
import deeplink.DeepLinkClient
import integrations.FeatureToggle
import integrations.IntercomToggle
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import jobs.ScopedTask
import logging.LogDispatcher
import maps.MapsSetup
import playservices.PlayServicesAvailability
import playservices.PlayServicesVersion
import tormevan.app.R
import scopes.LifecycleScopes
import injection.BaseHiltActivity
import injection.BranchSessionObserver
import screens.SecondScreenContent
import toolkit.DeviceUtils
import toolkit.LinkDebugLog

@AndroidEntryPoint
class SecondActivity : BaseHiltActivity() {

    /**
     * Set only on the success path of onCreate; after an early return or the missing-view
     * exception it stays uninitialized, and reading it throws.
     */
    lateinit var binding: ComposeLayoutBinding

    @Inject
    lateinit var deepLinkConfig: BranchSessionObserver

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Lays the window out edge to edge with the implementation for the running API level
        val detectDarkMode = K_2.m
        val statusBarStyle = L_2(detectDarkMode)
        val navigationBarStyle = L_2(detectDarkMode)
        val decorView = window.decorView
        // Both flags come from the same detectDarkMode and the same resources, so the status and
        // navigation bars get matching values.
        val statusBarDark = detectDarkMode.invoke(decorView.resources) as Boolean
        val navigationBarDark = detectDarkMode.invoke(decorView.resources) as Boolean
        // Only the pre-API-23 fallback is stored into p_2.a, so on API 23 and above a new object
        // is made on each onCreate while p_2.a is null. For example, SDK 28 fails the 29 check and
        // gets s_2, and SDK 24 gets r_2.
        var edgeToEdge: u_2? = p_2.a
        if (edgeToEdge == null) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 29) {
                edgeToEdge = t_2()
            } else if (sdkInt >= 26) {
                edgeToEdge = s_2()
            } else if (sdkInt >= 23) {
                edgeToEdge = r_2()
            } else {
                val fallback = q_2()
                edgeToEdge = fallback
                p_2.a = fallback
            }
        }
        edgeToEdge.a(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark)

        // super.onCreate runs after the window setup and before the Play services check, so the
        // window is prepared even when the activity finishes right away.
        super.onCreate(savedInstanceState)
        val playServices = PlayServicesAvailability.instance
        val availability = playServices.availabilityStatus(PlayServicesVersion.code, this)
        // Zero continues to the normal setup; any other result returns from onCreate without
        // setting a content view.
        if (availability != 0) {
            // Only these results can be resolved by the user through a dialog
            if (availability != 1 && availability != 2 && availability != 3 && availability != 9) {
                // For the other results the failure is dispatched and recorded as an exception. A
                // short toast is then shown 56 dp above the bottom, and the activity finishes.
                val exception = Exception("Google Play services not available.")
                LogDispatcher.dispatch()
                CrashReporter.instance().record(exception)
                val toast = Toast.makeText(
                    this,
                    "Google Play services not available.",
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0,
                    DeviceUtils.dpToPx(56.0f, this).toInt()
                )
                toast.show()
                finish()
            } else {
                // If errorDialog returns null, nothing is shown and the activity stays open.
                playServices.errorDialog(this, availability, 10, null)?.show()
            }
            return
        }

        B1_2.h()
        val systemService = getSystemService("notification") as NotificationManager
        // Clears every notification this app has posted, each time the activity gets past the Play
        // services check.
        systemService.cancelAll()
        MapsSetup.initialize(applicationContext, 2, SharedCallbacks(24))
        val systemService2 = layoutInflater.inflate(R.layout.activity_second, null, false)
        // id names my_tutorial_layout until the Compose view is found, then tutorial_fragment, so
        // the exception at the end reports whichever lookup failed first.
        var id = R.id.my_tutorial_layout
        val cvState = ViewFinder.findChildById(systemService2, R.id.my_tutorial_layout) as ComposeView?
        if (cvState != null) {
            id = R.id.tutorial_fragment
            val fragmentContainer =
                ViewFinder.findChildById(systemService2, R.id.tutorial_fragment) as FragmentContainerView?
            if (fragmentContainer != null) {
                // The cast assumes the inflated root is a RelativeLayout and throws
                // ClassCastException otherwise.
                val relativeLayout = systemService2 as RelativeLayout
                binding = ComposeLayoutBinding(
                    relativeLayout,
                    cvState,
                    fragmentContainer,
                    7
                )
                // The content view is set before deepLinkConfig is handed to lifecycle.a and
                // before the Compose content is set.
                setContentView(relativeLayout)
                val lifecycle2 = lifecycle
                lifecycle2.a(deepLinkConfig)
                (binding.content as ComposeView).setContent(SecondScreenContent.content)
                return
            }
        }
        val resourceName = systemService2.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent first means later getIntent calls see this intent rather
        // than the one that started the activity.
        setIntent(intent)
        val observer = deepLinkConfig
        // A new session builder is made for observer.activity, with its branchListener as the
        // callback and reInitializing set before reInit is called.
        val sessionBuilder = DeepLinkClient.newSessionBuilder(observer.activity)
        val listener = observer.branchListener
        LinkDebugLog.log("InitSessionBuilder setting BranchReferralInitListener withCallback with " + listener)
        sessionBuilder.callback = listener
        sessionBuilder.reInitializing = true
        sessionBuilder.reInit()
    }

    override fun onResume() {
        super.onResume()
        val scope = LifecycleScopes.scopeOf(this)
        // The ScopedTask is built on every resume but invoked only when FeatureToggle.enabled is
        // true.
        val task = ScopedTask(scope, 1)
        if (FeatureToggle.enabled) {
            task.invoke()
        }
        if (IntercomToggle.enabled) {
            // Intercom push handling runs on every resume while IntercomToggle.enabled is true.
            Intercom.client().handlePushMessage()
        }
    }
}
