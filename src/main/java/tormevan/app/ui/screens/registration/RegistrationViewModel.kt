/*
 * Keeps a registration form's state (the country ISO code, name, email, phone number and two
 * checkboxes) in Compose snapshot state saved through the SavedStateHandle, so it comes back after
 * the process is recreated. Each field is mirrored as a StateFlow through snapshotFlow and
 * stateIn, which keeps collecting for five seconds after the last subscriber leaves. Phone input
 * runs through onPhoneNumberChanged, which may split off a dial code and set the country, then
 * through savePhoneNumber, the only writer of the phone field. The uiState callback sends the
 * email to taskRunner.launch, whose first and last lambdas raise and clear isLoading.
 */
package tormevan.app.ui.screens.registration

import Gg.RideStateRepository
import Hg.CountryCode
import Kg.NetworkClient
import Kg.UserSessionStore
import Lg.LocationRepository
import Xg.SettingsRepository
import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import com.onesignal.B1_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ve.AppStateStore
import registration.RegistrationUiState
import vg.BaseViewModel
import vg.FieldState
import vg.UiStateHolder

@OptIn(SavedStateHandleSaveableApi::class)
class RegistrationViewModel(
    savedStateHandle: SavedStateHandle,
    internal val dataRepository: NetworkClient,
    private val locationRepository: LocationRepository,
    private val authService: AppStateStore,
    private val taskRunner: RideStateRepository,
    internal val validator: SettingsRepository,

    private val analyticsTracker: UserSessionStore
) : BaseViewModel() {
    /**
     * lateinit, so reading it before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lastPhoneInput: String

    /**
     * Built once, on first read, as the list of every CountryCode constant.
     */
    val countryCodes by lazy { CountryCode.values().toList() }

    private val countryOptions = MutableStateFlow(emptyList<Pair<String, String>>())

    /**
     * countryIsoCodeFlow maps the empty value to null, so its collectors see null until a code is
     * saved.
     */
    internal var countryIsoCode: String by savedStateHandle.saveable { mutableStateOf("") }
    internal val countryIsoCodeFlow: StateFlow<String?> =
        snapshotFlow { countryIsoCode }
            .map { it.ifEmpty { null } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private var _nameField: FieldState by savedStateHandle.saveable { mutableStateOf(FieldState()) }
    /**
     * Holds a blank FieldState until collected; snapshotFlow then emits the saved value and each
     * change applied to the snapshot state.
     */
    internal val nameFieldFlow: StateFlow<FieldState> =
        snapshotFlow { _nameField }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), FieldState())

    private var _emailField: FieldState by savedStateHandle.saveable { mutableStateOf(FieldState()) }
    internal val emailFieldFlow: StateFlow<FieldState> =
        snapshotFlow { _emailField }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), FieldState())

    /**
     * Changes only through savePhoneNumber, since the public phoneNumberField has no setter.
     */
    private var _phoneNumberField: FieldState by savedStateHandle.saveable { mutableStateOf(FieldState()) }
    internal val phoneNumberFieldFlow: StateFlow<FieldState> =
        snapshotFlow { _phoneNumberField }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), FieldState())


    private var _isTermsCheckboxChecked: Boolean by savedStateHandle.saveable { mutableStateOf(false) }

    internal val isTermsCheckboxCheckedFlow: StateFlow<Boolean> =
        snapshotFlow { _isTermsCheckboxChecked }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private var _isMarketingEmailsChecked: Boolean by savedStateHandle.saveable { mutableStateOf(false) }
    internal val isMarketingEmailsCheckedFlow: StateFlow<Boolean> =
        snapshotFlow { _isMarketingEmailsChecked }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    init {
        B1_2.e("sign_up")
    }

    /**
     * The callback it is given hands the submitted email to launchRegistrationFlow.
     */
    override val uiState =
        UiStateHolder(
            viewModelScope,
            RegistrationUiState(0, null, false, false, false),
            { email: String -> launchRegistrationFlow(email) }
        )

    fun onPhoneNumberChanged(value: String) {
        // Spaces are stripped only for the prefix check; without a "+" the raw value, spaces
        // included, goes to savePhoneNumber, whose digit check then rejects it, so "770 090"
        // leaves the field unchanged.
        val input = value.replace(" ", "")
        val numberStartingWithPrefix = input.startsWith("+")
        if (!numberStartingWithPrefix) {
            savePhoneNumber(value)
            return
        }

        val phoneNumberWithoutPrefix = input.removePrefix("+")
        // Try dial code prefixes of one to three digits
        for (length in 1..3) {
            val maxLength = length + 1
            // Each candidate needs at least two digits left after it: with digits "449", length 1
            // is tried but length 2 is skipped, as 3 is not above 3.
            if (phoneNumberWithoutPrefix.length <= maxLength) continue
            val prefix = phoneNumberWithoutPrefix.substring(0, length)
            val matchedCountry = CountryCode.values().find {

                val dialCode = it.dialCode

                // Only an equal dial code matches; a match at a later, longer length replaces an
                // earlier one, so the longest matching dial code wins.
                dialCode == prefix
            } ?: continue
            // For "+44 20" the digits are "4420"; lengths 1 and 2 are tried, length 3 is skipped,
            // and if a constant has dial code "44" the phone becomes "20".
            val phoneNumberRemoved = phoneNumberWithoutPrefix.substring(length)
            // The country is saved only when the remainder passes savePhoneNumber's checks; when
            // no length matches, neither the phone nor the country changes.
            if (savePhoneNumber(phoneNumberRemoved)) {
                saveCountryIsoCode(matchedCountry.isoCode)
            }
        }
    }

    fun saveCountryIsoCode(value: String) {
        // withMutableSnapshot applies the write atomically when the block ends, so snapshotFlow
        // collectors see it.
        Snapshot.withMutableSnapshot {
            countryIsoCode = value
        }
    }

    fun savePhoneNumber(value: String): Boolean {
        // Values over 32 characters or with any non-digit return false and leave the field as it
        // is; the empty string passes TextUtils.isDigitsOnly and is stored.
        return if (value.length > 32) {
            false
        } else if (!TextUtils.isDigitsOnly(value)) {
            false
        } else {
            Snapshot.withMutableSnapshot {
                // isMandatory is read from the field state being replaced; the second argument is
                // "" only for a mandatory field with an empty value, otherwise null.
                _phoneNumberField = FieldState(
                    value,
                    if (_phoneNumberField.isMandatory && value.isEmpty()) {
                        ""
                    } else {
                        null
                    }
                )
            }
            // True tells onPhoneNumberChanged the number was stored, so it may set the country.
            true
        }
    }

    private fun launchRegistrationFlow(email: String) {
        val scope = viewModelScope
        // The first and last lambdas set isLoading to true and to false; the others call
        // register(email) and start locationRepository.refresh in its own viewModelScope
        // coroutine, which that lambda does not wait for.
        taskRunner.launch(
            scope,
            { updateFieldChecked(true) },
            { dataRepository.register(email) },
            { scope.launch { locationRepository.refresh() } },
            { updateFieldChecked(false) },
        )
    }

    private fun updateFieldChecked(isChecked: Boolean) {
        // Copies the current RegistrationUiState with only isLoading changed.
        updateState<RegistrationUiState>(null) { it.copy(isLoading = isChecked) }
    }

    // The form's fields as the registration screen's callbacks (registration/) read and write them.

    internal var nameField: FieldState
        get() = _nameField
        set(value) {
            // Like the setters below, writes the saved snapshot state directly, so the value is
            // kept in the SavedStateHandle and emitted by the matching flow.
            _nameField = value
        }

    internal var emailField: FieldState
        get() = _emailField
        set(value) {
            _emailField = value
        }

    /**
     * Read-only, so the screen cannot get past the length and digit checks in savePhoneNumber.
     */
    internal val phoneNumberField: FieldState
        get() = _phoneNumberField

    internal var isTermsCheckboxChecked: Boolean
        get() = _isTermsCheckboxChecked
        set(value) {
            _isTermsCheckboxChecked = value
        }

    internal var isMarketingEmailsChecked: Boolean
        get() = _isMarketingEmailsChecked
        set(value) {
            _isMarketingEmailsChecked = value
        }

    /** The ID photos the rider has taken for the registration. */
    internal val sessionStore: Rd.e1_2 = Rd.f1_2.a(emptyList<Any?>())

    /** The server's settings once loaded. */
    internal val settingsFlow: StateFlow<tormevan.rider.data.app.RiderSettings?>
        get() = validator.settingsState

    /** Where the form's buttons navigate (registration.RegistrationAction). */
    internal val navigator get() = authService.navigator
}
