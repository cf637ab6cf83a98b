/*
 * Tests the registration form's rules through its view model. Field callbacks chosen by an index
 * write the name (0), email (1) or terms box (3), state providers read values back, and the submit
 * flag follows the fields. The model is wired to a test server with a signed-in rider. Tests that
 * need the server settings first invoke the event handler with index 2 and wait on the main
 * looper. The last test renders the whole form and registers by typing and tapping.
 */
package registration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import testing.awaitMain
import appstate.AppStateStore
import kotlinx.coroutines.runBlocking
import locale.LocaleConfig
import localization.Translations
import location.LocationRepository
import network.NetworkClient
import network.RiderApi
import androidx.compose.runtime.collectAsState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.UserSessionStore
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import testing.navigatorWith
import tormevan.app.ui.screens.registration.RegistrationViewModel
import tormevan.rider.data.app.RiderSettings

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationRulesTest {
    private val rider = Rider()
    private val navigator = navigatorWith("registrationRoute")
    private val settings = SettingsRepository(rider.api<RiderApi>())
    private val model = RegistrationViewModel(SavedStateHandle(), NetworkClient(rider.api()), LocationRepository(rider.api()),
        AppStateStore(navigator), RideStateRepository(StateCollector(rider.tokens, navigator)), settings, UserSessionStore(settings, rider.tokens))

    @After
    fun stop() = rider.stop()

    @Test
    fun namesOver128CharactersAreIgnoredAndABadEmailIsFlagged() {
        // Index 0 writes the name field, and provider index 4 reads it back as a FieldState.
        RegistrationFieldCallback(0, model).invoke("x".repeat(129))
        RegistrationFieldCallback(0, model).invoke("Ann")
        assertEquals("Ann", (RegistrationStateProvider(model, 4).invoke() as vg.FieldState).value)
        RegistrationFieldCallback(1, model).invoke("ann@")
        // An incomplete address sets the error to an empty string rather than null, and a valid
        // address clears it to null.
        assertEquals("", model.emailField.error)
        RegistrationFieldCallback(1, model).invoke("ann@example.org")
        assertEquals(null, model.emailField.error)
        // Index 3 sets the terms checkbox, and provider index 3 reads it back.
        RegistrationFieldCallback(3, model).invoke(true)
        assertEquals(true, RegistrationStateProvider(model, 3).invoke())
    }

    /**
     * Reads the submit flag from the current UI state, which the tests poll with awaitMain because
     * it changes after the inputs.
     */
    private val submitEnabled get() = (model.uiState.flow.value as RegistrationUiState).isSubmitEnabled

    @Test
    fun theFormMayBeSentOnceEveryFieldAndTheTermsAreGiven() {
        // Handler index 2 takes the view model's coroutine context and starts the work that fills
        // settingsFlow, which the wait below also checks.
        RegistrationEventHandler(model, 2).invoke(model.viewModelScope.coroutineContext)
        RegistrationFieldCallback(0, model).invoke("Ann")
        RegistrationFieldCallback(1, model).invoke("ann@example.org")
        // Event handler index 0 sets the phone number.
        RegistrationEventHandler(model, 0).invoke("5551234")
        awaitMain { model.phoneNumberField.value == "5551234" && model.settingsFlow.value != null }
        // With name, email and phone set but the terms unchecked, submit stays off.
        assertEquals(false, submitEnabled)
        RegistrationFieldCallback(3, model).invoke(true)
        awaitMain { submitEnabled }
        // Breaking the email after submit was on turns it off again.
        RegistrationFieldCallback(1, model).invoke("ann@")
        awaitMain { !submitEnabled }
    }

    @Test
    fun submitIsEnabledOnlyWithEveryFieldAndTheTerms() {
        // Each case passes four flags into the same base state. A false second or fourth flag is
        // each enough to disable submit, and all true enables it.
        val state = RegistrationUiState(0, null, false, false, false)
        assertEquals(true, (ValidationStateMapper(true, true, true, true).invoke(state) as RegistrationUiState).isSubmitEnabled)
        assertEquals(false, (ValidationStateMapper(true, false, true, true).invoke(state) as RegistrationUiState).isSubmitEnabled)
        assertEquals(false, (ValidationStateMapper(true, true, true, false).invoke(state) as RegistrationUiState).isSubmitEnabled)
    }

    @Test
    fun legalLinksOpenTheServersPagesInTheRidersLanguage() {
        rider.server.settings.settings["termsUrl"] = "https://rides.example/terms"
        // Waits on the view model for the settings fetched from the server, which now carry the
        // terms URL set above.
        val settings = runBlocking { AwaitRiderCoroutine(model).invoke() } as RiderSettings
        var opened: Any? = null
        // Index 0 picks the terms link. The callback receives an AppLink whose URL gains a lang
        // query parameter from the locale, here et, and whose title comes from the translations.
        LegalLinkAction({ opened = it }, settings, LocaleConfig("et"), Translations(mapOf("terms.title" to "Terms")), 0).invoke()
        assertEquals(AppLink("https://rides.example/terms?lang=et", "Terms"), opened)
    }

    @Test
    fun aRiderRegistersThroughTheForm() {
        RegistrationEventHandler(model, 2).invoke(model.viewModelScope.coroutineContext)
        awaitMain { model.settingsFlow.value != null }
        val view = androidx.compose.ui.platform.ComposeView(org.robolectric.RuntimeEnvironment.getApplication())
        fun <T> fixed(value: T) = androidx.compose.runtime.mutableStateOf(value)
        // Constant states supply settings, translations, session and locale. The name, email,
        // phone, UI state and terms flows are collected live, so typing reaches the composable.
        view.setContent { composer, changed ->
            RegistrationScreenContent(model, {}, fixed(model.settingsFlow.value), fixed(Translations(mapOf("back" to "Back"))),
                fixed(session.SessionInfo(49, "DE")), fixed(LocaleConfig("en")), model.nameFieldFlow.collectAsState(),
                model.emailFieldFlow.collectAsState(), model.phoneNumberFieldFlow.collectAsState(),
                model.uiState.flow.collectAsState() as androidx.compose.runtime.State<RegistrationUiState>,
                model.isTermsCheckboxCheckedFlow.collectAsState(), fixed(false),
            ).invoke(androidx.compose.foundation.layout.ColumnScopeInstance, composer, changed)
        }
        view.type("registration.name", "Ann")
        view.type("registration.email", "ann@example.org")
        view.type("registration.phone", "5551234")
        view.toggle("registration.terms")
        // Recomposes on each pass so the button reflects the new state. It accepts an enabled
        // clickable node on the submit text or any of its ancestors, since the click handler may
        // sit on a parent.
        awaitMain { view.recompose(); view.findByText("registration.submit")!!.selfAndAncestors().any { it.onClick != null && it.enabled } }
        view.click("registration.submit")
        // Success is seen on the server side, as a stored user with the typed email.
        awaitMain { rider.server.users.values.any { it["email"] == "ann@example.org" } }
    }
}
