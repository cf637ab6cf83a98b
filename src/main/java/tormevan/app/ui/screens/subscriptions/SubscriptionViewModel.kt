/*
 * Backs the subscriptions screen. It reads an optional subAccountId from the route argument and
 * builds the tariff resource around it. It exposes the resource's values as uiState, which also
 * clears the loading flag on each new value. An init block collects uiState into show, which
 * stores the tariffs and seeds the store with the first tariff only while the store is still
 * empty; subscriptionsState starts another such collection. Purchases go through
 * userRepository.execute, with lambdas that set and clear the loading flag.
 */
package tormevan.app.ui.screens.subscriptions

import Ae.PlaceRepository
import Gg.RideStateRepository
import Kg.NetworkClient
import Lg.LocationRepository
import M6.saved
import Of.SubscriptionState
import Sg.SubscriptionRepository
import Xg.SettingsRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.onesignal.B1_2
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import dg.CurrencyFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.net.URLDecoder
import vg.BaseViewModel
import vg.ViewState

@HiltViewModel
internal class SubscriptionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val paymentMethodRepository: NetworkClient,
    private val subscriptionRepository: SubscriptionRepository,
    private val userRepository: RideStateRepository,
    private val walletRepository: LocationRepository,
    private val pricingRepository: CurrencyFormatter,
    private val paymentsUseCase: SettingsRepository,
    val resultHandler: PlaceRepository
) : BaseViewModel() {

    // Screen arguments arrive as URL-encoded JSON
    private val subAccountIdState: MutableStateFlow<Int?> = run {
        val moshi = Moshi.Builder().build()
        val argsString = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        // A missing argument throws above and a JSON null makes !! throw; {} parses to a null
        // subAccountId through the constructor default.
        val args = moshi.adapter(SubscriptionArgs::class.java)
            .fromJson(URLDecoder.decode(argsString, "utf-8"))!!
        MutableStateFlow(args.subAccountId)
    }
    val subAccountIdFlow: StateFlow<Int?> = subAccountIdState.asStateFlow()

    val purchaseConfirmationResultCode: String = "purchaseConfirmationResultCode"

    val openWalletResultCode: String = "openWalletResultCode"
    val openPaymentMethodResultCode: String = "openPaymentMethodResultCode"

    /**
     * Kept in savedStateHandle through the saved delegate, with 0 until a value is stored.
     */
    var openPaymentMethodAmount: Long by savedStateHandle.saved { 0L }

    private val isLoading = MutableStateFlow(false)
    val isLoadingState: StateFlow<Boolean> = isLoading.asStateFlow()

    override val state: ViewState =
        ViewState(viewModelScope, SubscriptionState(true, false, null, false, false, false))

    /**
     * Passing a lambda rather than the value means the id is read each time the resource calls it,
     * so later changes to subAccountIdState are seen then.
     */
    private val subscriptionResource = subscriptionRepository.subscriptionResource { subAccountIdState.value }

    /**
     * stateIn starts from null. With WhileSubscribed(5000), the upstream keeps running for 5 s
     * after the last collector leaves.
     */
    override val uiState = subscriptionResource.flow
        .distinctUntilChanged()
        .onEach { isLoading.value = false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    init {
        B1_2.e("subscriptions")
    }

    fun subscribe(tariffId: Int) {
        // Unlike purchase, both trailing lambdas only clear the loading flag, so nothing is
        // dispatched here.
        userRepository.execute(
            viewModelScope,
            { isLoading.value = true },
            { paymentMethodRepository.purchaseSubscription(tariffId) },
            { isLoading.value = false },
            { isLoading.value = false }
        )
    }

    // What the subscription screen's actions (unnamed.ViewModelActionFunction) use.

    @JvmField
    internal val navigator: navigation.Navigator = pricingRepository.navigator

    /** The screen's name in the dialogs it opens. */
    val module = "subscriptions"

    /** The tariffs as loaded last, null before. */
    val subscriptions = ViewState(viewModelScope, null)

    /** The tariff picked and the dialogs open (subscriptionstate.SubscriptionUiState), from the first load on. */
    val store = mvi.StateStore(viewModelScope, null)

    /**
     * Returns the same store that show seeds.
     */
    override fun stateHolder(): Any? = store

    /**
     * Forwards unchanged to d; loadJob below is the same call under another name.
     */
    fun dispatch(event: Any?, action: (Any?) -> Any?) = d(event, action)

    /** Buys [tariffId] with the wallet; the screen then shows its success dialog and loads the tariffs again. */
    fun purchase(tariffId: Int) {
        userRepository.execute(
            viewModelScope,
            { isLoading.value = true },
            { paymentMethodRepository.purchaseSubscription(tariffId) },
            {
                // This lambda leaves isLoading untouched; only the last lambda clears it.
                dispatch(null, subscriptionstate.SubscriptionAction.SubscriptionPurchased)
                subscriptionsState.c()
            },
            { isLoading.value = false },
        )
    }

    private fun show(result: Result<tormevan.rider.data.subscription.SubscriptionsResponse>?) {
        // The initial null of uiState, a null result or a failed Result returns early, leaving
        // subscriptions and store unchanged.
        val loaded = result?.getOrNull() ?: return
        subscriptions.update { loaded }
        // Only a null store state is replaced, so a tariff already picked survives reloads, and an
        // empty list leaves the state null. Example: a first load of [A, B] gives
        // SubscriptionUiState(A), and a later load of [B] keeps A's state.
        store.state.update { it ?: loaded.subscriptions.firstOrNull()?.let { first -> subscriptionstate.SubscriptionUiState(first) } }
    }

    init {
        // This block must stay below subscriptions and store, because show writes both and
        // properties initialise in declaration order. The collector lives as long as
        // viewModelScope, so uiState stays subscribed for that whole time.
        viewModelScope.launch { uiState.collect(::show) }
    }

    /** Loads the tariffs again (after a cancellation, say). */
    @JvmField
    val subscriptionsState = Of.ReloadHandle { viewModelScope.launch { subscriptionResource.flow.collect(::show) } }

    /** The area picked (unnamed.ClickHandler kind 2). */
    val navigation = subscriptionstate.AreaNavigation()

    /**
     * Built from navigation, so it must stay declared after that field; placed above it, it would
     * receive null.
     */
    val eventLogger = subscriptionstate.AreaLog(navigation)

    /** [d] as the click handlers name it. */
    fun loadJob(event: Any?, action: (Any?) -> Any?) = d(event, action)
}
