/*
 * Renders payment and location screens inside a ComposeView whose host context is also the
 * lifecycle, view model store and factory owner, then drives them by finding texts and clicking
 * them. The screens read the in-memory rider server and the navigator, and the tests check server
 * state, back stack routes and saved-state results. The later tests call lower-level composables
 * and WebPaymentBody directly with recording actions, so only their callbacks are observed.
 */
package app.ui.compose

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import corporate.CorporateAccountRepository
import domain.PaymentProcessor
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.flow.PaymentGateway
import payments.ReceiptStore
import server.screens
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import tracking.LocationTracker
import wallet.WalletRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentComposablesTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    /** The activity as the compiled screens see it: store owner, Hilt factory and a resumed lifecycle. */
    private class Host(private val model: androidx.lifecycle.ViewModel) :
        android.content.ContextWrapper(org.robolectric.RuntimeEnvironment.getApplication()), LifecycleOwner,
        androidx.lifecycle.ViewModelStoreOwner, androidx.lifecycle.HasDefaultViewModelProviderFactory {
        // Starting in RESUMED lets lifecycle-aware collection in the screens run without driving
        // lifecycle events.
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val viewModelStore = androidx.lifecycle.ViewModelStore()
        override val defaultViewModelCreationExtras: androidx.lifecycle.CreationExtras = androidx.lifecycle.MutableCreationExtras()
        // The factory hands back the one given model whatever class is asked for, so a screen gets
        // the model that the test built.
        override val defaultViewModelProviderFactory = object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
        }
    }

    @Test
    fun thePaymentMethodScreenFindsItsViewModelListsTheServersMethodsAndSelectsOne() {
        val data = rider.server.screens
        // Server-side methods under key 1: a removable card and a cash option that cannot be
        // removed.
        data.paymentMethods[1] = mutableListOf(
            mapOf("id" to "card-1", "title" to "Visa 4242", "isRemovable" to true, "provider" to "STRIPE"),
            mapOf("id" to "cash", "title" to "Cash", "isRemovable" to false, "provider" to "CASH"),
        )
        val pattern = "paymentMethodRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        // The route argument puts the screen in the TAXI control flow.
        navigator.controller!!.navigate(routeWith(pattern, """{"controlFlow":"TAXI"}"""))
        val api = rider.api<RiderApi>()
        val repository = CorporateAccountRepository(api)
        val runner = RideStateRepository(StateCollector(rider.tokens, navigator))
        val model = PaymentMethodViewModel(
            navigator.controller!!.currentBackStackEntry!!.savedStateHandle, repository, NetworkClient(api), runner, navigator,
            PaymentGateway(null, runner, repository), ReceiptStore(), ReceiptStore(), PaymentProcessor(navigator, LocationTracker()), WalletRepository(),
        )
        val view = ComposeView(Host(model))
        // Defaults bit 1: the screen resolves its view model from the store owner.
        view.setContent { composer, _ -> PaymentComposablesKt.PaymentMethodScreen(null, composer as runtime.UiComposer, 0, 1) }
        // The card title showing means the methods were fetched and drawn.
        awaitMain { view.findByText("Visa 4242") != null }
        view.click("Cash")
        // Tapping Cash must reach the server as the selection under key 1 and draw the check mark.
        awaitMain { data.selectedMethod[1] == "cash" && view.findByText("\u2713") != null }
    }

    @Test
    fun theRationaleSendsARefusingRiderToSettingsAndCancelGoesBackDenied() {
        val navigator = navigatorWith("homeRoute", "locationRationaleRoute")
        navigator.controller!!.navigate("locationRationaleRoute")
        val api = rider.api<RiderApi>()
        val model = tormevan.core.ui.screens.locationrationale.LocationRationaleViewModel(
            NetworkClient(api), location.LocationRepository(api), navigator,
        )
        // The screens show translation keys as text, so buttons are found by their keys.
        val view = ComposeView(Host(model))
        view.setContent { composer, _ -> PaymentComposablesKt.LocationRationaleScreen(model, composer as runtime.UiComposer, 0, 0) }
        awaitMain { view.findByText("alert.ok") != null }
        view.click("alert.ok") // Robolectric refuses the permission
        // After the refusal, the screen offers the settings button.
        awaitMain { view.findByText("action_settings") != null }
        view.click("alert.location.cancel")
        // Cancel pops the rationale and leaves home.
        awaitMain { navigator.routes == listOf("homeRoute") }
        val handle = navigator.controller!!.currentBackStackEntry!!.savedStateHandle
        // The denial is left on the home entry's saved state under the rationale result key.
        org.junit.Assert.assertEquals(results.PermissionDenied, handle.get<Any>("locationRationaleNavigationResult"))
    }

    @Test
    fun aPendingWebPaymentShowsItsDialogAndOkLeavesThePayment() {
        val pattern = "webPaymentRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        // The route carries the payment page address and the provider name.
        navigator.controller!!.navigate(routeWith(pattern, """{"url":"https://pay.example/1","provider":"Montonio"}"""))
        val handle = navigator.controller!!.currentBackStackEntry!!.savedStateHandle
        val model = tormevan.app.ui.screens.webpayment.WebPaymentViewModel(handle, NetworkClient(rider.api<RiderApi>()), navigator)
        val view = ComposeView(Host(model))
        view.setContent { composer, _ -> PaymentComposablesKt.WebPaymentScreen(model, composer as runtime.UiComposer, 0, 0) }
        awaitMain { view.findByText("action.close") != null }
        model.onPending() // the provider's page moved to its pending address
        // The pending message includes the provider name from the route.
        awaitMain { view.findByText("payment.pending.message (Montonio)") != null }
        view.click("alert.ok")
        // OK leaves the payment screen and returns to home.
        awaitMain { navigator.routes == listOf("homeRoute") }
    }

    @Test
    fun thePagesPathNotItsQueryTellsTheOutcome() {
        val calls = mutableListOf<String>()
        // Each action records its name when invoked.
        fun action(name: String) = object : fn.Action0 { override fun invoke() { calls += name } }
        // The action slots, in order, are close, failure, success, pending, cancel, loaded and
        // error, with the start address and p between close and failure.
        val body = screenparts.WebPaymentBody(localization.Translations(), action("close"), "https://pay.example/start", "p",
            action("failure"), action("success"), action("pending"), action("cancel"), action("loaded"), action("error"))
        // Only the path decides the outcome. The start page and the page whose query mentions
        // cancel yield none, a path with return/success yields success, and payment-failed yields
        // failure.
        listOf("https://pay.example/start", "https://shop.example/pay?cancel=https://shop.example/cancel",
            "https://shop.example/return/success?id=1", "https://shop.example/payment-failed").forEach { body.outcomeOf(it)?.invoke() }
        org.junit.Assert.assertEquals(listOf("success", "failure"), calls)
    }

    @Test
    fun aPagedSectionOffersNextUntilItsLastPageThenDone() {
        val done = mutableListOf<Any?>()
        // Starts on page 0 of 2.
        val pager = pagerstate.PagerModel(0, 2)
        val next = object : fn.Action0 { override fun invoke() { done += "next" } }
        val finish = object : fn.Action0 { override fun invoke() { done += "finish" } }
        // Page changes scroll the pager and block until the scroll is done.
        val change = object : fn.Action1 { override fun invoke(page: Any?) { kotlinx.coroutines.runBlocking { pager.scrollToPage(page as Int) } } }
        val view = ComposeView(Host(object : androidx.lifecycle.ViewModel() {}))
        view.setContent { composer, _ ->
            PaymentComposablesKt.PagedSection(localization.Translations(), pager, paging.PagingConfig(listOf("intro.one", "intro.two")), change,
                pager.currentPage, null, next, next, 0, 2, finish, composer as runtime.UiComposer, 0, 0, 0)
        }
        // On the first page the button is action.next, and clicking it records the next action.
        view.click("action.next")
        awaitMain { view.findByText("intro.two") != null }
        // On the last page the button becomes action.done and calls finish.
        view.click("action.done")
        org.junit.Assert.assertEquals(listOf("next", "finish"), done)
    }

    @Test
    fun theColumnListsGooglePayOnlyWhenAvailableAndDisablesAddsWhileOneIsUnderWay() {
        // Two add options, one of type GOOGLE_PAY and one of type ADD_CARD, plus one saved card.
        val pay = tormevan.rider.data.payment.AddPaymentMethod("Google Pay", "GOOGLE_PAY", null, 0L, "0")
        val card = tormevan.rider.data.payment.AddPaymentMethod("Card", "ADD_CARD", null, 0L, "0")
        val visa = tormevan.rider.data.payment.PaymentMethod("card-1", "Visa 4242", true, null)
        val added = mutableListOf<Any?>()
        // onAdd fills several callback slots, so added records calls from any of them.
        val onAdd = object : fn.Action1 { override fun invoke(value: Any?) { added += value } }
        val progress = androidx.compose.runtime.mutableStateOf("")
        val view = ComposeView(Host(object : androidx.lifecycle.ViewModel() {}))
        view.setContent { composer, _ ->
            PaymentComposablesKt.PaymentMethodColumn(listOf(visa), null, listOf(pay, card), onAdd, localization.Translations(), onAdd,
                emptyList<String>(), onAdd, progress.value, false, false, null, onAdd, true, composer as runtime.UiComposer, 0, 0, 0)
        }
        // With these flags the GOOGLE_PAY option is hidden while Card is listed.
        org.junit.Assert.assertNull(view.findByText("Google Pay"))
        view.click("Card")
        org.junit.Assert.assertEquals(listOf(card), added)
        // An in-progress marker for ADD_CARD disables the add buttons.
        progress.value = "ADD_CARD-in-progress"
        awaitMain { "(disabled)" in view.dump() }
        // Clicking a disabled button fails, and nothing new reaches onAdd.
        org.junit.Assert.assertTrue(runCatching { view.click("Card") }.isFailure)
        org.junit.Assert.assertEquals(listOf(card), added)
    }
}
