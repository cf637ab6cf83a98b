/*
 * Combines session, network-client and app-data streams into state for the rider app UI, and
 * starts three coroutines when created. authState, bannerState and uiState are each built with
 * FlowOps.toState in the view model scope under SharingPolicy.whileSubscribed(5000L, 2), starting
 * from null, false and false. The companion functions work on a passed-in model. buildThemeColors
 * turns optional RiderSettings into a base and an extended palette, loadInitial and refresh send
 * requests through RideStateRepository.request with model.launcher, and
 * markInitialNavigationCompleted sets the navigation flag that uiState reads.
 */
package tormevan.app.ui

import androidx.lifecycle.F0_2
import androidx.lifecycle.x0_2
import colors.ExtendedPalette
import concurrency.TaskScope
import concurrency.ViewModelScopes
import dagger.hilt.android.lifecycle.HiltViewModel
import graphics.ColorDefaults
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import lambdas.MergedLambda
import location.LocationRepository
import palette.BasePalette
import parsing.ColorParser
import repository.NetworkClient
import repository.UserSessionStore
import tormevan.rider.data.app.RiderSettings
import riderapp.InitialNavigationDefault
import riderapp.InitialRequest
import riderapp.InitialResponse
import riderapp.ReadinessCombiner
import riderapp.RefreshFailure
import riderapp.RefreshRequest
import riderapp.RefreshResponse
import riderapp.RiderAppViewModelRefresh
import riderapp.RiderAppViewModelStart
import riderapp.RiderAppViewModelSync
import rides.RideStateRepository
import settings.SettingsRepository
import streams.ReadOnlyState
import streams.SharingPolicy
import streams.StateFlows
import theming.LazyValue
import theming.ThemeColors
import toolkit.FlowOps
import toolkit.Launcher
import toolkit.SavedStateDelegates
import tracking.EventLogger
import tracking.LocationTracker

/**
 * ridesRepository and sessionRepository share the UserSessionStore type, and the flows below read
 * sessionRepository.
 */
@HiltViewModel
class RiderAppViewModel @Inject constructor(
    val ridesRepository: UserSessionStore,
    val userRepository: EventLogger,
    val locationSource: LocationTracker,
    val sessionRepository: UserSessionStore,
    val preferencesStore: NetworkClient,
    val dispatcher: SettingsRepository,
    val analytics: LocationRepository,
    val launcher: RideStateRepository,
    savedStateHandle: x0_2,
) : F0_2() {

    val stateProvider = LazyValue(MergedLambda(29, this))

    /**
     * Kept in savedStateHandle with InitialNavigationDefault.instance as the default, so its value
     * comes from saved state rather than starting fresh with each instance.
     */
    private var initialNavigationCompleted by SavedStateDelegates.saveable(
        savedStateHandle,
        InitialNavigationDefault.instance
    )

    /**
     * Starts false in every new instance, whatever the saved initialNavigationCompleted holds;
     * uiState combines this flow, not the saved flag.
     */
    val _navigationCompleted = StateFlows.mutable(false)

    /**
     * readyState starts true, and ready exposes it read-only through ReadOnlyState.
     */
    val readyState = StateFlows.mutable(true)
    val ready = ReadOnlyState(readyState)

    /**
     * navigator, navigationEvents and translationsRepository are aliases: the first two return
     * userRepository and the last returns preferencesStore.
     */
    @JvmField val navigator = userRepository
    val navigationEvents get() = navigator
    val translationsRepository get() = preferencesStore
    @JvmField val loadingState: Rd.e1_2 = Rd.f1_2.a(true)
    /** Whether a registered rider (one with an e-mail) is signed in, null before the first session check; the rider as the
     * app-data repository last loaded them (registration refreshes it) wins over the session's. */
    val authState = FlowOps.toState(sessionRepository.updates().combine(analytics.user) { session, user -> (user ?: session.user)?.email != null },
        ViewModelScopes.scopeOf(this), SharingPolicy.whileSubscribed(5000L, 2), null)
    /**
     * Maps each session update to its offline flag; the state reads false before the first update.
     */
    val bannerState = FlowOps.toState(sessionRepository.updates().map { it.offline }, ViewModelScopes.scopeOf(this), SharingPolicy.whileSubscribed(5000L, 2), false)

    /**
     * Combines the latest session, network-client and navigation values through ReadinessCombiner;
     * the state reads false before the combined flow emits.
     */
    val uiState = FlowOps.toState(
        FlowOps.combineLatest(
            sessionRepository.updates(),
            preferencesStore.updates(),
            _navigationCompleted,
            ReadinessCombiner(4, null)
        ),
        ViewModelScopes.scopeOf(this),
        SharingPolicy.whileSubscribed(5000L, 2),
        false
    )

    /**
     * Start also receives the scope; Refresh and Sync are launched after it in the same view model
     * scope.
     */
    init {
        val scope = ViewModelScopes.scopeOf(this)
        Launcher.launch(scope, null, 0, RiderAppViewModelStart(this, scope, null), 3)

        Launcher.launch(scope, null, 0, RiderAppViewModelRefresh(this, null), 3)
        Launcher.launch(scope, null, 0, RiderAppViewModelSync(this, null), 3)
    }

    companion object {
        @JvmStatic
        fun buildThemeColors(model: RiderAppViewModel, settings: RiderSettings?): ThemeColors {
            val locale: BasePalette = BasePalette(
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.baseColor1
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.baseColor2
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.baseColor3
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.baseColor4
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.baseColor5
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.baseColor6
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.baseColor7
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.baseColor8
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.baseColor9
                )
            )
            val rideState: ExtendedPalette = ExtendedPalette(
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor1
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor2
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor3
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor4
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor5
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor6
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor7
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor8
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor9
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor10
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor11
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor12
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor13
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor14
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor15
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor16
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor17
                ),
                ColorParser.parse(
                    ColorDefaults.unspecified,
                    settings?.extendedColor18
                )
            )
            // The base palette comes first and the extended palette second.
            return ThemeColors(
                locale,
                rideState
            )
        }

        @JvmStatic
        fun loadInitial(model: RiderAppViewModel, scope: TaskScope) {
            val request = InitialRequest(model, null)
            val response = InitialResponse(model, scope, null)
            RideStateRepository.request(model.launcher, scope, null, request, null, response, null, 42)
        }

        @JvmStatic
        fun refresh(model: RiderAppViewModel, scope: TaskScope) {
            val request = RefreshRequest(model, null)
            val failure = RefreshFailure(model, scope, null)
            val response = RefreshResponse(model, scope, null)
            RideStateRepository.request(model.launcher, scope, null, request, failure, response, null, 34)
        }

        /**
         * Sets the saved flag and _navigationCompleted, which uiState waits for.
         */
        @JvmStatic
        fun markInitialNavigationCompleted(model: RiderAppViewModel) {
            // The saved flag is written before the flow value, so a collector reacting to the flow
            // finds the saved state already updated; calling this again changes nothing.
            model.initialNavigationCompleted = true
            model._navigationCompleted.value = true
        }
    }
}
