/*
 * Draws one of three screens from a single composable body chosen by mode. Mode 0 shows the
 * payment sheet for a PaymentFlowViewModel. Mode 1 shows the home screen for a HomeViewModel: a
 * full-size container holding map, list or grid content plus a mode selector. Any other mode shows
 * the wallet payment content for a WalletViewModel. The constructor slots are untyped and each
 * branch casts them to what it needs, so callers must fill them in that branch's order; the
 * secondary constructor does this for mode 1. Remembered values live in replaceable groups with
 * fixed keys, which must open and close in the same order on every recomposition. The companion
 * builds a payment-method panel: Kind makes the starting selection state and Body writes picks
 * into a state of that type.
 */
package app.ui.bindings

import android.content.Context
import android.location.Location
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import app.data.home.HomeMode
import app.data.location.LocationRequest
import app.data.payment.PaymentMethod
import app.data.payment.PendingPaymentMethod
import app.data.provider.PaymentProvider
import app.data.service.ServiceInfo
import app.ui.common.ModeChangeHandler
import app.ui.compose.ComposeStateKt
import app.ui.compose.FlowStateKt
import app.ui.compose.HomeComposablesKt
import app.ui.compose.HomeOverlaysKt
import app.ui.compose.PaymentSheetKt
import app.ui.compose.SaveableStateKt
import app.ui.compose.ScreenComposablesKt3
import app.ui.dialog.DialogHost
import app.ui.flow.PaymentFlowViewModel
import app.ui.groups.GroupOutlines
import app.ui.home.HomeAction
import app.ui.home.HomeLifecycleEffect
import app.ui.home.HomeMapCallback
import app.ui.home.HomeSheetDefaults
import app.ui.home.HomeStaticCallbacks
import app.ui.home.HomeWhenMappings
import app.ui.home.LocationCenterEffect
import app.ui.home.LocationRequestEffect
import app.ui.home.PermissionResultHandler
import app.ui.homelist.HomeListKt
import app.ui.map.MapPosition
import app.ui.nodes.NodeOutlines
import app.ui.panel.PanelController
import app.ui.payment.handler.PaymentHandler
import app.ui.payment.model.PaymentOptions
import app.ui.ride.ActiveRideStatus
import app.ui.ride.RideViewModel
import app.ui.sheet.SheetCallback
import app.ui.snackbar.SnackbarAction
import app.ui.state.StateSetter
import app.ui.util.StateCallback
import app.ui.util.StateHelpersKt
import app.ui.wallet.WalletAction
import app.ui.wallet.WalletCallback
import app.ui.wallet.WalletSection
import app.ui.wallet.WalletUiState
import kotlin.jvm.internal.Lambda
import tormevan.app.ui.screens.home.HomeViewModel
import tormevan.app.ui.screens.wallet.WalletViewModel
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.user.User

/**
 * Every branch reads viewModel and all seven other slots through unchecked casts. A slot holding
 * the wrong type for the chosen mode therefore fails with a ClassCastException only when that
 * branch composes.
 */
class ScreenContent(
    @JvmField val viewModel: ViewModel,
    @JvmField val stateHolder: Any?,
    @JvmField val navState: Any?,
    @JvmField val listState: Any?,
    @JvmField val locationState: Any?,
    @JvmField val paymentHandler: Any?,
    @JvmField val callback: Any?,
    scope: MutableState<*>,
    @JvmField val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Stored as read-only State. Modes 0 and 1 cast it back to MutableState, and the wallet branch
     * reads its value as a non-null WalletUiState.
     */
    @JvmField
    val scope: State<*> = scope

    /**
     * Fixes mode to 1 and places the home arguments where that branch reads them. lifecycle goes
     * to stateHolder, navController to navState, backStackEntry to listState and onEvent to
     * locationState. coroutineScope goes to paymentHandler, homeMode to callback and sheetVisible
     * to scope.
     */
    constructor(
        model: HomeViewModel,
        lifecycle: androidx.lifecycle.C_2,
        navController: O3.r_2,
        backStackEntry: O3.n_2,
        onEvent: Function1<*, *>,
        homeMode: MutableState<*>,
        coroutineScope: Od.E_2,
        sheetVisible: MutableState<*>
    ) : this(model, lifecycle, navController, backStackEntry, onEvent, coroutineScope, homeMode, sheetVisible, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, switching: Int) {
        // Composer.Empty marks a slot that has never been remembered, so each remember block below
        // builds its value only when the slot holds this marker or its key changed.
        val empty = Composer.Empty
        when (mode) {
            0 -> {
                // The branch is skipped when the masked flags equal 2 and the composer allows
                // skipping. For example, 2 and 0xB gives 2, and 6 and 0xB also gives 2, so both
                // can jump to the group end. 3 and 0xB gives 3, so the branch always runs.
                if ((switching and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val paymentViewModel = viewModel as PaymentFlowViewModel
                val isRide = paymentViewModel is RideViewModel
                // rideStatus is non-null only for a RideViewModel, and rideReference only when
                // that status is an ActiveRideStatus. Every other model passes null.
                val rideStatus = (paymentViewModel as? RideViewModel)?.rideState?.status
                val rideReference = (rideStatus as? ActiveRideStatus)?.info?.reference
                // Starts at false before the loading flow emits, so the sheet is enabled on the
                // first frame.
                val loading = ComposeStateKt.collectAsState(paymentViewModel.loadingFlow, false, null, composer, 2)
                // The context is used only by the open callback built further down.
                val context: Context = composer.consume(LocalContext)
                val paymentMethod = ComposeStateKt.collectState(paymentViewModel.paymentMethodFlow, composer)
                val enabled = !(loading.value as Boolean)
                val items = stateHolder as List<*>
                val panelController = navState as PanelController
                val dialogHost = listState as DialogHost
                val events = locationState as Rd.J0_2
                val state = callback as MutableState<*>
                val onConfirm = SheetCallback(panelController, paymentViewModel, state, 7)
                composer.startReplaceableGroup(1482514054)
                // The toggle callback is remembered with no key. It is built once for this group
                // slot and stays bound to the scope state seen on the first composition.
                val visibleState = scope as MutableState<*>
                var toggleValue = composer.rememberedValue()
                if (toggleValue === empty) {
                    toggleValue = StateCallback(13, visibleState)
                    composer.updateRememberedValue(toggleValue)
                }
                val onToggle = toggleValue as Function2<*, *, *>
                composer.endReplaceableGroup()
                val handler = paymentHandler as PaymentHandler
                // The pending flag is true only for a PendingPaymentMethod, and id and label are
                // null when no method is set. The reference is to updateMandateText, which takes a
                // String and a Boolean. The twelfth option is passed as null.
                val options = PaymentOptions(
                    rideReference,
                    isRide,
                    paymentMethod.value is PendingPaymentMethod,
                    (paymentMethod.value as PaymentMethod?)?.id,
                    (paymentMethod.value as PaymentMethod?)?.label,
                    paymentViewModel.checkout.details,
                    paymentViewModel.paymentStatus(),
                    PaymentReference(
                        2, paymentViewModel, PaymentFlowViewModel::class.java, "updateMandateText",
                        "updateMandateText(Ljava/lang/String;Z)V", 0
                    ),
                    PaymentCallback(1, paymentViewModel),
                    null,
                    PaymentCallback(2, paymentViewModel),
                    PaymentCallback(3, paymentViewModel),
                    PaymentCallback(4, paymentViewModel)
                )
                val onOpen = SheetCallback(context, panelController, paymentViewModel, 8)
                val onClose = ScreenCallback(0, paymentViewModel, state)
                // The sheet gets the model's sheet state and messages along with the callbacks
                // built above. Its enabled flag is the inverse of loading.
                PaymentSheetKt.PaymentSheet(
                    paymentViewModel.sheetState, enabled, items, panelController, dialogHost,
                    paymentViewModel.messages, events, onConfirm, onToggle, handler, options, onOpen, onClose,
                    composer, 1176769032, 8, 0
                )
            }
            1 -> {
                if ((switching and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val model = viewModel as HomeViewModel
                // Service info, the loading flag and the rider settings are collected here so that
                // later reads see their latest values.
                val serviceInfo = FlowStateKt.observeState(model.repository.load(), composer)
                val loading = FlowStateKt.observeState(model.isLoading, composer)
                val settings = FlowStateKt.observeState(model.session.load(), composer)
                val currentSettings = settings.value as RiderSettings?
                composer.startReplaceableGroup(1458713471)
                // The modes list is recomputed only when the settings object changes. It is null
                // while there are no settings, which keeps the mode selector hidden.
                val settingsChanged = composer.changed(currentSettings)
                var modesValue = composer.rememberedValue()
                if (settingsChanged || modesValue === empty) {
                    modesValue = (settings.value as RiderSettings?)?.homeModes
                    composer.updateRememberedValue(modesValue)
                }
                val modes = modesValue as List<*>?
                composer.endReplaceableGroup()
                val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                val navController = navState as O3.r_2
                val backStackEntry = listState as O3.n_2
                val onEvent = locationState as Function1<*, *>
                val homeMode = callback as MutableState<*>
                val coroutineScope = paymentHandler as Od.E_2
                val sheetVisible = scope as MutableState<*>

                // Full-size container layout node
                composer.startReplaceableGroup(733328855)
                val measurePolicy = o0.u_2.c(T0.a_2.a, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = o1.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.i(fillModifier)
                // When the composer's applier is not an Applier, O7.S_2.b1() is called and a
                // NullPointerException is thrown, so no node is emitted.
                if (composer.applier !is Applier<*>) {
                    O7.S_2.b1()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                a9.a_2.t(composer, measurePolicy, o1.k_2.e)
                a9.a_2.t(composer, localMap, o1.k_2.d)
                val setKeyHash = o1.k_2.f
                // The key hash is written on insertion or when the stored value differs from the
                // current compound key hash. Otherwise the node keeps the one it has.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeOutlines.materialize(0, materializer, H0.J0_2(composer), composer, 2058660585)
                // The box scope is handed to the mode selector so it can position itself inside
                // this container.
                val boxScope = androidx.compose.foundation.layout.b_2.a

                composer.startReplaceableGroup(257285551)
                // The selected index starts at 0 and survives recomposition through remember. It
                // is not saveable state.
                var selectedIndexValue = composer.rememberedValue()
                if (selectedIndexValue === empty) {
                    selectedIndexValue = mutableIntStateOf(0)
                    composer.updateRememberedValue(selectedIndexValue)
                }
                val selectedIndex = selectedIndexValue as MutableIntState
                composer.endReplaceableGroup()
                val position = FlowStateKt.observeState(model.cameraState.position, composer)
                composer.startReplaceableGroup(257285750)
                // followLocation starts true and is passed into the centering effect. The map is
                // centered only while it stays true.
                var followValue = composer.rememberedValue()
                val policy = structuralEqualityPolicy<Any?>()
                if (followValue === empty) {
                    followValue = ComposeStateKt.mutableStateOf(true, policy)
                    composer.updateRememberedValue(followValue)
                }
                val followLocation = followValue as MutableState<Boolean>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(257285796)
                // Centering runs only while following is on and a camera position exists; with no
                // position yet, the group stays empty.
                if (followLocation.value && (position.value as MapPosition?) != null) {
                    val location = FlowStateKt.observeState(model.scope.location, composer)
                    val currentLocation = location.value as Location?
                    composer.startReplaceableGroup(257285999)
                    // changed compares the observed State objects themselves, not their values.
                    // The effect is rebuilt only when a different location or position state
                    // instance arrives.
                    val locationChanged = composer.changed(location) or composer.changed(position)
                    var centerValue = composer.rememberedValue()
                    if (locationChanged || centerValue === empty) {
                        centerValue = LocationCenterEffect(location, position, followLocation, null)
                        composer.updateRememberedValue(centerValue)
                    }
                    val centerEffect = centerValue as Function2<*, *, *>
                    composer.endReplaceableGroup()
                    H0.r_2.d(currentLocation, centerEffect, composer)
                }
                composer.endReplaceableGroup()
                // The cards flag is saveable and has no inputs, so it keeps its value across
                // configuration changes. Its first value comes from
                // HomeStaticCallbacks.saveableInit.
                val cardsVisible = SaveableStateKt.rememberSaveable(
                    arrayOf<Any>(), null, null, HomeStaticCallbacks.saveableInit, composer, 6
                ) as MutableState<Boolean>
                val currentMode = homeMode.value as HomeMode?
                composer.startReplaceableGroup(257286734)
                // The sheet state is reset to HomeSheetDefaults.initial whenever the home mode
                // value changes. For example, switching from one mode to another reopens the sheet
                // at its initial state.
                val modeChanged = composer.changed(currentMode)
                var sheetValue = composer.rememberedValue()
                if (modeChanged || sheetValue === empty) {
                    sheetValue = ComposeStateKt.mutableStateOf(HomeSheetDefaults.initial, policy)
                    composer.updateRememberedValue(sheetValue)
                }
                val sheetState = sheetValue as MutableState<*>
                // Closes the sheet group and opens the next one. The result is compared with
                // Composer.Empty, so the hide callback over coroutineScope and sheetVisible is
                // built only once.
                var hideValue = GroupOutlines.endAndStartGroup(composer, false, 257286886)
                if (hideValue === empty) {
                    hideValue = ScreenCallback(18, coroutineScope, sheetVisible)
                    composer.updateRememberedValue(hideValue)
                }
                val hideSheet = hideValue as Function0<*>
                composer.endReplaceableGroup()
                val onPermissionGranted = HomeAction(3, model)
                val onPermissionDenied = HomeAction(4, model)
                composer.startReplaceableGroup(257287537)
                val sheetChanged = composer.changed(sheetState)
                var resultValue = composer.rememberedValue()
                if (sheetChanged || resultValue === empty) {
                    // The permission result handler holds hideSheet and the current sheet state,
                    // so it is rebuilt whenever the sheet state object changes.
                    resultValue = PermissionResultHandler(hideSheet, sheetState, 0)
                    composer.updateRememberedValue(resultValue)
                }
                val onPermissionResult = resultValue as Function1<*, *>
                composer.endReplaceableGroup()
                // Tracks the fine-location permission. Granted and denied go to HomeAction
                // selectors 3 and 4 on the model.
                val locationPermission = HomeComposablesKt.rememberPermissionState(
                    "android.permission.ACCESS_FINE_LOCATION", onPermissionGranted, onPermissionDenied,
                    onPermissionResult, composer, 6
                )
                // The location request starts as null before any event is emitted, so no request
                // effect runs on the first frame.
                val locationRequest = FlowStateKt.observeNullableState(model.locationRequests.events(), null, composer)
                composer.startReplaceableGroup(257287869)
                if ((locationRequest.value as LocationRequest?) != null) {
                    composer.startReplaceableGroup(257287933)
                    // The request effect is rebuilt when either the permission state or the
                    // request state object changes. It holds both states together with hideSheet.
                    val requestChanged = composer.changed(locationPermission) or composer.changed(locationRequest)
                    var requestValue = composer.rememberedValue()
                    if (requestChanged || requestValue === empty) {
                        requestValue = LocationRequestEffect(locationPermission, hideSheet, locationRequest, null)
                        composer.updateRememberedValue(requestValue)
                    }
                    val requestEffect = requestValue as Function2<*, *, *>
                    composer.endReplaceableGroup()
                    H0.r_2.d(Unit, requestEffect, composer)
                }
                composer.endReplaceableGroup()
                val shownMode = homeMode.value as HomeMode?
                val branch = if (shownMode == null) -1 else HomeWhenMappings.homeMode[shownMode.ordinal]
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            // For any value other than 1, 2 or 3, an empty group is still opened
                            // and closed so the group structure stays the same for every mode.
                            composer.startReplaceableGroup(257290913)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(257290242)
                            // Branch 3 shows the grid with HomeAction selector 0 and map callback
                            // 0, and with no sheet setter.
                            ScreenComposablesKt3.HomeGridContent(
                                HomeAction(0, model), selectedIndex.intValue, position.value as MapPosition?,
                                HomeMapCallback(model, 0), null, locationPermission, navController, backStackEntry,
                                onEvent, composer, 18874880, 16
                            )
                            composer.endReplaceableGroup()
                        }
                    } else {
                        // Branch 2 shows the list. It passes the cards flag and static list
                        // callback, and a sheet setter built with selector 7 that is rebuilt when
                        // the sheet state changes.
                        composer.startReplaceableGroup(257289435)
                        val onSelect = HomeAction(2, model)
                        val index = selectedIndex.intValue
                        val target = position.value as MapPosition?
                        val onMapEvent = HomeMapCallback(model, 2)
                        val showCards = cardsVisible.value
                        val listCallback = HomeStaticCallbacks.listCallback
                        composer.startReplaceableGroup(257290029)
                        val changed = composer.changed(sheetState)
                        var setterValue = composer.rememberedValue()
                        if (changed || setterValue === empty) {
                            setterValue = StateSetter(sheetState, 7)
                            composer.updateRememberedValue(setterValue)
                        }
                        val onSheetChange = setterValue as Function1<*, *>
                        composer.endReplaceableGroup()
                        HomeListKt.HomeListContent(
                            onSelect, index, target, onMapEvent, showCards, listCallback, locationPermission,
                            onSheetChange, null, composer, 197120, 256
                        )
                        composer.endReplaceableGroup()
                    }
                } else {
                    // Branch 1 shows the map with HomeAction selector 1 and map callback 1. Its
                    // sheet setter uses selector 6 and is also rebuilt when the sheet state
                    // changes.
                    composer.startReplaceableGroup(257288556)
                    val onSelect = HomeAction(1, model)
                    val index = selectedIndex.intValue
                    val target = position.value as MapPosition?
                    val onMapEvent = HomeMapCallback(model, 1)
                    composer.startReplaceableGroup(257289043)
                    val changed = composer.changed(sheetState)
                    var setterValue = composer.rememberedValue()
                    if (changed || setterValue === empty) {
                        setterValue = StateSetter(sheetState, 6)
                        composer.updateRememberedValue(setterValue)
                    }
                    val onSheetChange = setterValue as Function1<*, *>
                    composer.endReplaceableGroup()
                    HomeComposablesKt.HomeMapContent(
                        onSelect, index, target, onMapEvent, locationPermission, onSheetChange, null,
                        navController, backStackEntry, onEvent, composer, 150995456, 64
                    )
                    composer.endReplaceableGroup()
                }
                composer.startReplaceableGroup(1458719518)
                // The selector is shown only when isLoading is true, a mode is set and there
                // are at least two modes. A single mode leaves nothing to choose.
                if ((loading.value as Boolean) && (homeMode.value as HomeMode?) != null && modes != null && modes.size > 1) {
                    val info = serviceInfo.value as ServiceInfo?
                    val selectedMode = homeMode.value as HomeMode?
                    composer.startReplaceableGroup(257291319)
                    // The mode change handler writes through cardsVisible and homeMode, so it is
                    // rebuilt when either state object changes.
                    val changed = composer.changed(cardsVisible) or composer.changed(homeMode)
                    var changeValue = composer.rememberedValue()
                    if (changed || changeValue === empty) {
                        changeValue = ModeChangeHandler(cardsVisible, homeMode)
                        composer.updateRememberedValue(changeValue)
                    }
                    val onModeChange = changeValue as Function1<*, *>
                    // The index setter is built through rememberIntSetter only when the next slot
                    // is still empty. Otherwise the value already stored there is reused.
                    val indexValue = GroupOutlines.endAndStartGroup(composer, false, 257291494)
                    val onIndexChange = (
                        if (indexValue === empty) StateHelpersKt.rememberIntSetter(selectedIndex, 2, composer) else indexValue
                    ) as Function1<*, *>
                    composer.endReplaceableGroup()
                    HomeOverlaysKt.HomeModeSelector(boxScope, info, modes, selectedMode, onModeChange, onIndexChange, composer, 197190)
                } else {
                    // While the selector is hidden, the index is written back to 0 on every pass.
                    // With one mode, or no mode set, the map, list and grid content always get
                    // index 0.
                    selectedIndex.intValue = 0
                }
                // Closes the full-size container node opened above. The lifecycle effect and the
                // banner below are emitted after it, not inside it.
                NodeOutlines.endBox(composer, false, false, true, false)
                // firstLaunch starts true and is remembered once. It is handed to
                // HomeLifecycleEffect together with homeMode and the model.
                var firstLaunchValue = GroupOutlines.endAndStartGroup(composer, false, 1458720243)
                if (firstLaunchValue === empty) {
                    firstLaunchValue = ComposeStateKt.mutableStateOf(true, policy)
                    composer.updateRememberedValue(firstLaunchValue)
                }
                val firstLaunch = firstLaunchValue as MutableState<Boolean>
                composer.endReplaceableGroup()
                val lifecycle = stateHolder as androidx.lifecycle.C_2
                val isFirstLaunch = firstLaunch.value
                // modes, the lifecycle and the current firstLaunch value are passed together with
                // the effect. A new modes list or a flip of firstLaunch therefore reaches this
                // call as a different argument.
                H0.r_2.f(modes, lifecycle, isFirstLaunch, HomeLifecycleEffect(homeMode, firstLaunch, lifecycle, modes, null, model), composer)
                val latestSettings = settings.value as RiderSettings?
                HomeOverlaysKt.SettingsBanner(latestSettings?.notice, composer, 0)
            }
            else -> {
                if ((switching and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // stateHolder is read as a State of the service info, which may be null.
                val localConfig = (stateHolder as State<*>).value as ServiceInfo?
                val localVm = viewModel as WalletViewModel
                val onBack = WalletAction(4, localVm)
                val walletState = navState as State<*>
                val localConfig2 = walletState.value as WalletResponse?
                val localConfig3 = if (localConfig2 != null) {
                    val localConfig1 = localConfig2.paymentProvider
                    if (localConfig1 == "STRIPE") {
                        PaymentProvider.Stripe
                    } else if (localConfig1 == "NO_PROVIDER") {
                        PaymentProvider.Cash
                    } else {
                        PaymentProvider.Web
                    }
                } else {
                    null
                }
                val userState = listState as State<*>
                // The user's id, first name and last name are each null when there is no user.
                val localVal5 = (userState.value as User?)?.id
                val localConfig5 = (userState.value as User?)?.firstName
                val localVal8 = (userState.value as User?)?.lastName
                val section = (locationState as State<*>).value as WalletSection?
                val onAction5 = WalletAction(5, localVm)
                // The snackbar action takes the view model, the coroutine scope from
                // paymentHandler and the callback slot, with selector 16.
                val onSnackbar = SnackbarAction(localVm, paymentHandler as Od.E_2, callback as z0.j2_2, 16)
                val onAction6 = WalletAction(6, localVm)
                val onAction7 = WalletAction(7, localVm)
                val currency = localVm.config.currency
                // With no wallet response, top-up and promo are off and balance, balance label and
                // promo text are empty strings.
                val topUpEnabled = (walletState.value as WalletResponse?)?.topUpEnabled ?: false
                // The scope value is cast to a non-null WalletUiState, so a null value fails here.
                val refreshing = (scope.value as WalletUiState).refreshing
                val onRefresh = WalletCallback(3, localVm)
                val balance = (walletState.value as WalletResponse?)?.balance ?: ""
                val balanceLabel = (walletState.value as WalletResponse?)?.balanceLabel ?: ""
                val promoEnabled = (walletState.value as WalletResponse?)?.promoEnabled ?: false
                val onAction8 = WalletAction(8, localVm)
                val promoText = (walletState.value as WalletResponse?)?.promoText ?: ""
                // The wallet content receives actions 4 to 8, the refresh callback and the values
                // derived above.
                ScreenComposablesKt3.PaymentContent(
                    localConfig, onBack, localConfig3, localVal5, localConfig5, localVal8, section, onAction5,
                    onSnackbar, onAction6, onAction7, currency, topUpEnabled, refreshing, onRefresh, balance,
                    balanceLabel, promoEnabled, onAction8, promoText, composer, 0x8, 0
                )
            }
        }
    }

    companion object {
        /** The payment method first selected in the add-payment-method panel: the method of the rider's earlier entry while the host still offers it, else the first one. */
        fun Kind(content: app.ui.host.ContentHost): MutableState<String> {
            // earlier is null unless the session is a RemoteSession with a type. In that case the
            // first item is used.
            val earlier = (content.session() as? app.session.RemoteSession)?.type()?.name
            // items must not be empty: first() throws NoSuchElementException when there is nothing
            // to fall back to.
            return androidx.compose.runtime.mutableStateOf(earlier?.takeIf { code -> content.items.any { it.name == code } } ?: content.items.first().name)
        }

        /** The panel: a radio row per method when there is a choice (picking one selects it), the save checkbox once [processing] lets it show, then the chosen option's label. */
        @androidx.compose.runtime.Composable
        fun Body(
            content: app.ui.host.ContentHost,
            paymentMethods: List<Ma.m_2>,
            selectedMethod: Ma.m_2,
            typeState: Any?,
            processing: kotlinx.coroutines.flow.StateFlow<Boolean>,
            requirement: app.requirement.Requirement,
            selected: MutableState<String>,
            option: app.option.PaymentOption?,
        ) {
            val composer = androidx.compose.runtime.currentComposer
            // Radio rows appear only when there are two or more methods. A row is checked when its
            // name equals selectedMethod's, and a click writes into selected, so the checked row
            // moves only when the caller passes a new selectedMethod.
            if (paymentMethods.size > 1) for (method in paymentMethods) {
                // This string is both the visible row text and the radio's content description.
                val name = androidx.compose.ui.res.stringResource(method.c)
                androidx.compose.ui.node.Ui.layout(composer, "Row") {
                    androidx.compose.ui.node.Ui.toggle(composer, "RadioButton", method.name == selectedMethod.name, { selected.value = method.name }).contentDescription = name
                    androidx.compose.ui.node.Ui.text(composer, name)
                }
            }
            // The save checkbox shows for a method whose saved copies may confirm later payments; it starts checked when reuse was asked for.
            val checkboxAllowed = androidx.compose.runtime.collectAsState(processing, processing.value, kotlin.coroutines.EmptyCoroutineContext, composer)
            // The checkbox needs both the processing flow to allow it and the requirement to ask
            // for it. If either is false, only the option label follows.
            if (checkboxAllowed.value && requirement.showCheckbox) {
                // Keyed on requirement, so a requirement that is not equal to the previous one
                // resets the box to its starting value. The checked value is kept only in this
                // remembered state.
                val save = androidx.compose.runtime.remember(requirement) { androidx.compose.runtime.mutableStateOf(requirement.showCheckboxControlledFields) }
                // The merchant name is filled into the save-for-future-payments string, which is
                // used both as the row text and as the checkbox description.
                val label = androidx.compose.ui.res.stringResource(app.R.string.save_for_future_payments, requirement.merchantName)
                androidx.compose.ui.node.Ui.layout(composer, "Row") {
                    androidx.compose.ui.node.Ui.toggle(composer, "Checkbox", save.value, { save.value = it }).contentDescription = label
                    androidx.compose.ui.node.Ui.text(composer, label)
                }
            }
            // The chosen option's label comes last. Nothing is drawn when option is null.
            if (option != null) androidx.compose.ui.node.Ui.text(composer, option.label)
        }
    }
}
