/*
 * Runs the full app against a shared test server, signing in a new rider per test and walking from
 * home through the side menu to the wallet's payment methods. Each test then adds cards through a
 * faked Stripe starter, pays with a 3DS card, or opens the server's extra add options. Others pick
 * a bank from a sheet or open the error and corporate dialogs. Tests wait on the composed UI and
 * check the server's records. Stripe outcomes come from static nextResult fields that a test sets
 * before a click and that are cleared after each test.
 */
package app.paymentmethod

import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import com.stripe.android.model.PaymentMethod
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.view.AddPaymentMethodActivityStarter
import navigation.NavigationCommand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.RiderServer
import server.screens
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs

/** The payment methods and their dialogs, reached from home through the side menu's wallet. */
@RunWith(RobolectricTestRunner::class)
class PaymentRoutesTest {
    /**
     * The server is a class rule, so its state persists across tests; every test adds to the same
     * users, methods and charges.
     */
    private val state = RiderServer.state(server.url)
    private val component = (RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl
    /**
     * Id of the user signed in by paymentMethods; zero until that helper runs.
     */
    private var rider = 0
    /**
     * Extra add options the server offers: two plain ones, a web payment with a page, one without
     * a page, and a bank account whose selection dialog lists KBC and ING.
     */
    private val addOptions = listOf(mapOf("type" to "ADD_BANCONTACT", "title" to "Bancontact"), mapOf("type" to "ADD_IDEAL", "title" to "iDEAL"),
        mapOf("type" to "WEB_PAYMENT", "title" to "Montonio", "provider" to "Montonio", "url" to "https://pay.example/1"),
        mapOf("type" to "WEB_PAYMENT", "title" to "Klarna", "provider" to "Klarna"), mapOf("type" to "ADD_BANK_ACCOUNT", "title" to "Bank account",
            "selectionDialog" to mapOf("title" to "Your bank", "items" to listOf(mapOf("id" to "kbc", "name" to "KBC"), mapOf("id" to "ing", "name" to "ING")))))

    @After
    fun reset() {
        // Both fake results are static, so clearing them keeps one test's outcome from reaching
        // the next.
        AddPaymentMethodActivityStarter.nextResult = null
        PaymentLauncher.nextResult = null
    }

    /** Home, side menu, wallet, its payment methods row: the rider's cards. */
    private fun paymentMethods(): ComposeView {
        // Checked against the first option so the list is added once, even though every test calls
        // this helper against the same server.
        if (addOptions[0] !in state.screens.addMethods) state.screens.addMethods += addOptions
        component.authTokenProvider.get().token = state.addUser("Ann", "ann@example.org")
        // The new user's id is taken as the user count; paymentMethods and charges are keyed by it
        // below.
        rider = state.users.size
        // Each rider starts with one removable Stripe card, whose title the helper waits for at
        // the end.
        state.screens.paymentMethods[rider] = mutableListOf(mapOf("id" to "card-1", "title" to "Visa 4242", "isRemovable" to true, "provider" to "STRIPE"))
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().get().findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        // Each wait lets the next element be composed before it is clicked.
        awaitMain { screen.findByTag("home.menu") != null }
        screen.click("home.menu")
        awaitMain { screen.findByTag("sidebar") != null }
        screen.click("sidebar.wallet")
        awaitMain { screen.findByText("wallet.payment.methods") != null }
        screen.click("wallet.payment.methods")
        awaitMain { screen.findByText("Visa 4242") != null }
        return screen
    }

    @Test
    fun theWalletOpensThePaymentMethodsWhoseAddedCardsSuccessDialogCloses() {
        val screen = paymentMethods()
        // The card id's last part becomes the row title: "pm_card_9876" is expected to show as
        // "Card 9876" once the success dialog is closed.
        AddPaymentMethodActivityStarter.nextResult = AddPaymentMethodActivityStarter.Result.Success(PaymentMethod("pm_card_9876"))
        screen.click("Card")
        awaitMain { screen.findByTag("paymentSuccess.close") != null }
        screen.click("paymentSuccess.close")
        awaitMain { screen.findByTag("paymentSuccess") == null && screen.findByText("Card 9876") != null }
    }

    @Test
    fun googlePayAddedWithoutAnAmountIsSaved() {
        val screen = paymentMethods()
        AddPaymentMethodActivityStarter.nextResult = AddPaymentMethodActivityStarter.Result.Success(PaymentMethod("pm_gpay_5555"))
        screen.click("Google Pay")
        awaitMain { screen.findByTag("paymentSuccess") != null }
        // Saved on the server as the rider's newest method, with no charge recorded because no
        // amount was given.
        assertEquals("pm_gpay_5555", state.screens.paymentMethods[rider]!!.last()["id"])
        assertEquals(0, state.screens.charges.count { it["userId"] == rider })
    }

    @Test
    fun aPaymentThrough3dsShowsItsChargeWhichTheServerCompletes() {
        val screen = paymentMethods()
        // Marked threeDs, so paying with it goes through PaymentLauncher before the charge
        // completes.
        state.screens.paymentMethods[rider]!! += mapOf("id" to "card-2", "title" to "Visa 3155", "isRemovable" to true, "provider" to "STRIPE", "threeDs" to true)
        // Opens the payment methods for a taxi payment of 900 by sending the destination through
        // the component's event logger rather than through the UI.
        component.eventLoggerProvider.get().send(M6.paymentMethodDestination(PaymentMethodArgs("TAXI", amount = 900)))
        awaitMain { screen.findByText("Visa 3155") != null }
        PaymentLauncher.nextResult = PaymentResult.Completed
        screen.click("Visa 3155")
        awaitMain { screen.findByTag("paymentSuccess") != null }
        // Exactly one charge exists for this rider; the server marks it succeeded and the UI shows
        // its id.
        val charge = state.screens.charges.single { it["userId"] == rider }
        assertEquals("succeeded", charge["status"])
        assertEquals(charge["chargeId"], screen.findByText(charge["chargeId"] as String)?.text)
    }

    @Test
    fun theServersOtherAddOptionsOpenTheirStepsAndLeaveTheRowsFree() {
        val screen = paymentMethods()
        // Bancontact's setup fails with a bank refusal, which leads to the error dialog.
        PaymentLauncher.nextResult = PaymentResult.Failed(IllegalStateException("The bank refused"))
        screen.click("Bancontact")
        awaitMain { screen.findByTag("paymentError.close") != null }
        screen.click("paymentError.close")
        awaitMain { screen.findByTag("paymentError") == null && screen.findByText("Montonio") != null }
        screen.click("Montonio")
        // Montonio has a URL, so its page replaces the method rows.
        awaitMain { screen.findByText("Visa 4242") == null && screen.findByText("montonio") != null }
        screen.click("action.close")
        awaitMain { screen.findByText("Klarna") != null }
        screen.click("Klarna") // no page to open
        // Clicking Montonio again still opens it, showing the Klarna tap left the rows usable.
        screen.click("Montonio")
        awaitMain { screen.findByText("montonio") != null }
    }

    @Test
    fun bancontactAndIdealSetUpOnTheServerAndTheDialogShowsTheMethod() {
        val screen = paymentMethods()
        // Each option completes and its success dialog names it. After closing, the title appears
        // twice: once as an add option and once as the new method row.
        for (title in listOf("Bancontact", "iDEAL")) {
            PaymentLauncher.nextResult = PaymentResult.Completed
            screen.click(title)
            awaitMain { screen.findByTag("paymentSuccess")?.texts()?.contains(title) == true }
            screen.click("paymentSuccess.close")
            awaitMain { screen.findByTag("paymentSuccess") == null && screen.findAllByText(title).size == 2 }
        }
        // Server order follows the sequence in which the methods were added.
        assertEquals(listOf("Visa 4242", "Bancontact", "iDEAL"), state.screens.paymentMethods[rider]!!.map { it["title"] })
    }

    @Test
    fun aBankPickedOnTheSheetIsAddedAndASheetClosedWithoutAPickFreesTheRows() {
        val screen = paymentMethods()
        screen.click("Bank account")
        awaitMain { screen.findByText("KBC") != null }
        // Confirming with nothing picked closes the sheet without adding a method.
        screen.click("confirm")
        awaitMain { screen.findByText("KBC") == null }
        screen.click("Bank account")
        awaitMain { screen.findByText("ING") != null }
        PaymentLauncher.nextResult = PaymentResult.Completed
        // Picking ING with a completed setup adds a row titled from the option and the bank name.
        screen.click("ING")
        awaitMain { screen.findByText("Bank account ING") != null }
    }

    @Test
    fun thePaymentErrorDialogCloses() {
        val screen = paymentMethods()
        // Navigates straight to the error route with no arguments.
        component.eventLoggerProvider.get().send(NavigationCommand("paymentErrorRoute", null, null))
        awaitMain { screen.findByTag("paymentError.close") != null }
        screen.click("paymentError.close")
        awaitMain { screen.findByTag("paymentError") == null && screen.findByText("Visa 4242") != null }
    }

    @Test
    fun corporateAccountsAndTheNewAccountScreenCloseBackToThePaymentMethods() {
        val screen = paymentMethods()
        // Account 9 accepts the TAXI flow and lists this rider as a member, so it is offered when
        // the screen is opened to select a corporate account.
        state.screens.corporateAccounts += mapOf("id" to 9, "name" to "Umbrella", "controlFlows" to listOf("TAXI"), "members" to listOf(rider))
        component.eventLoggerProvider.get().send(M6.paymentMethodDestination(PaymentMethodArgs("TAXI", selectCorporate = true)))
        awaitMain { screen.findByText("corporate.accounts") != null }
        screen.click("corporate.accounts")
        awaitMain { screen.findByTag("corporateAccount.9") != null }
        // Each close returns one layer: the accounts list back to payment methods, then the new
        // account screen back to the list entry.
        screen.click("corporateAccounts.close")
        awaitMain { screen.findByTag("corporateAccounts") == null && screen.findByText("corporate.account.create") != null }
        screen.click("corporate.account.create")
        awaitMain { screen.findByTag("corporateAccount.close") != null }
        screen.click("corporateAccount.close")
        awaitMain { screen.findByTag("corporateAccount") == null && screen.findByText("corporate.accounts") != null }
    }

    /**
     * The server starts once for the class; the state field reads from its URL.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
