/*
 * Drives the profile screen and four other view-model screens through restart lambdas and click
 * handlers. i_2, k_2 and g_2 hold the arguments of one composable call and repeat that call with
 * the composer they are handed. j_2 lays out the profile body and wires its rows to the click
 * (Dd.a_2) and edit (Dd.c_2) callbacks it was built with. h_2 and l_2 turn those clicks and edits
 * into updateState calls on ProfileViewModel, and ProfileActions collects the view model's events
 * and acts on the ProfileAction ones. The kind number given when each handler is built decides
 * which branch it takes.
 */
package sf

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui
import app.ui.compose2.CancelBookingScreen
import app.ui.compose2.CancelSubscriptionScreen
import app.ui.compose2.ProfileContent
import app.ui.compose2.ProfileScreen
import app.ui.compose2.ReservationScreen
import app.ui.compose2.SaveCardCostScreen
import app.ui.compose2.SwitchRow
import profilestate.ProfilePhotoState
import tormevan.app.ui.screens.profile.ProfileViewModel
import vg.FieldState

/** The profile screen's state under its compiled name. */
typealias m_2 = ProfilePhotoState

/** Re-runs a view-model screen of ScreenComposablesKt, picked by [kind], when its scope is recomposed. */
class i_2(private val model: Any?, private val changed: Int, private val defaults: Int, private val kind: Int) : Dd.e_2 {
    /**
     * The first argument is cast to H0.m_2, so it must be that composer type; the second argument
     * is never read.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val comp = composer as H0.m_2
        // Bit 0 of changed is set before it goes through H0.r_2.q; every kind receives these same
        // flags and the stored defaults.
        val flags = H0.r_2.q(changed or 1)
        // Only kinds 0, 5, 9, 14 and 18 are handled. Any other kind throws
        // IllegalArgumentException when the scope recomposes, not when the object is built.
        when (kind) {
            0 -> ProfileScreen(model as ProfileViewModel?, comp, flags, defaults)
            5 -> CancelBookingScreen(model as tormevan.app.ui.screens.rentalcancelbooking.CancelBookingViewModel?, comp, flags, defaults)
            9 -> ReservationScreen(model as tormevan.app.ui.screens.reservation.ReservationViewModel?, comp, flags, defaults)
            14 -> SaveCardCostScreen(model as tormevan.app.ui.screens.savecardcost.SaveCardCostViewModel?, comp, flags, defaults)
            18 -> CancelSubscriptionScreen(model as tormevan.app.ui.screens.subscriptioncancel.CancelSubscriptionViewModel?, comp, flags, defaults)
            else -> throw IllegalArgumentException("i_2 kind $kind")
        }
        return Unit
    }
}

/** The profile screen's clicks: kind 2 starts or ends editing (ending saves), the others go out as a [ProfileAction] event. */
class h_2(private val kind: Int, private val model: ProfileViewModel) : Dd.a_2 {
    /**
     * Kind 2 is the only kind that changes state. Every other kind keeps the state through the
     * identity copy and passes ProfileAction(kind) where kind 2 passes null.
     */
    override fun invoke(): Any? = when (kind) {
        2 -> model.updateState<ProfilePhotoState>(null) { it.copy(isEditing = !it.isEditing) }.also {
            // The state is read after updateState returns, so save runs only when this click
            // turned editing off (true to false), not when it turned it on (false to true). This
            // relies on updateState having stored the copy by then.
            if (!(model.stateHolder.flow.value as ProfilePhotoState).isEditing) model.save()
        }
        else -> model.updateState<ProfilePhotoState>(ProfileAction(kind)) { it }
    }
}

/** A profile click the screen's host acts on (0 footer extra, 1 footer, 3 option, 4 action, 5 secondary, 6 details, 7 info). */
data class ProfileAction(val kind: Int)

/**
 * Opens what the profile's clicks name: the footer logging out, its extra deleting the account, info the language;
 * secondary, the click beside the photo's line, takes a picture and uploads it as the rider's photo.
 */
@androidx.compose.runtime.Composable
fun ProfileActions(model: ProfileViewModel) {
    val controller = navigation.LocalNavController.current
    val context = androidx.compose.ui.platform.LocalContext.current
    /**
     * The effect is keyed on model: collection restarts when a different view model arrives and
     * stops when the composable leaves.
     */
    androidx.compose.runtime.LaunchedEffect(model) {
        model.events.collect { event ->
            when ((event as? ProfileAction)?.kind) {
                1 -> "logoutRoute"
                0 -> "deleteAccountRoute"
                7 -> "changeLanguageRoute"
                // The let maps the upload's result to null, so kind 5 never navigates. Every
                // capture targets the same profile.jpg path in the cache directory.
                5 -> model.uploadPhoto(camera.ImageCapture().takePicture(java.io.File(context.cacheDir, "profile.jpg"))).let { null }
                else -> null
            }?.let { controller.navigate(it) }
        }
    }
}

/** The profile screen's edits: kind 0 the name, 1 the e-mail field, 2 the switch. */
class l_2(private val model: ProfileViewModel, private val kind: Int) : Dd.c_2 {
    /**
     * Passes null where h_2 passes a ProfileAction. The cast in each branch throws
     * ClassCastException when the field sends a value of another type.
     */
    override fun invoke(value: Any?): Any? = model.updateState<ProfilePhotoState>(null) {
        when (kind) {
            0 -> it.copy(name = value as String)
            // Copies the nested field state, so only its value changes and its other fields, such
            // as error, stay as they were.
            1 -> it.copy(emailField = it.emailField.copy(value = value as String))
            2 -> it.copy(isVerified = value as Boolean)
            else -> throw IllegalArgumentException("l_2 kind $kind")
        }
    }
}

/** Re-runs ProfileContent with its arguments. */
class k_2(
    private val translations: lg.a_2, private val primaryFlag: Boolean, private val secondaryFlag: Boolean,
    private val tertiaryFlag: Boolean, private val onPrimaryClick: Dd.a_2?, private val text: String?,
    private val onTextChange: Dd.c_2?, private val selection: FieldState?, private val onSelectionChange: Dd.c_2?,
    private val secondaryText: String?, private val toggleChecked: Boolean, private val toggleEnabled: Boolean,
    private val onToggleChange: Dd.c_2?, private val optionVisible: Boolean, private val optionEnabled: Boolean,
    private val optionSelected: Boolean, private val onOptionClick: Dd.a_2?, private val actionVisible: Boolean,
    private val onActionClick: Dd.a_2?, private val onSecondaryClick: Dd.a_2?, private val onDetailsClick: Dd.a_2?,
    private val onInfoClick: Dd.a_2?, private val onExtraClick: Dd.a_2?, private val onFooterClick: Dd.a_2?,
    private val changed: Int, private val changed1: Int, private val changed2: Int,
) : Dd.e_2 {
    /**
     * Rebuilds the same call from the stored arguments. As in i_2, bit 0 is set on the first
     * changed value only, while changed1 and changed2 go through H0.r_2.q unchanged.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ProfileContent(translations, primaryFlag, secondaryFlag, tertiaryFlag, onPrimaryClick, text, onTextChange, selection,
            onSelectionChange, secondaryText, toggleChecked, toggleEnabled, onToggleChange, optionVisible, optionEnabled,
            optionSelected, onOptionClick, actionVisible, onActionClick, onSecondaryClick, onDetailsClick, onInfoClick,
            onExtraClick, onFooterClick, composer as H0.m_2, H0.r_2.q(changed or 1), H0.r_2.q(changed1), H0.r_2.q(changed2))
        return Unit
    }
}

/** Re-runs SwitchRow with its arguments. */
class g_2(
    private val title: String?, private val checked: Boolean, private val onCheckedChange: Dd.c_2?, private val enabled: Boolean,
    private val showProgress: Boolean, private val changed: Int,
) : Dd.e_2 {
    /**
     * Follows the same pattern as k_2, for SwitchRow: stored arguments, the composer cast to
     * H0.m_2, and bit 0 set on changed.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        SwitchRow(title, checked, onCheckedChange, enabled, showProgress, composer as H0.m_2, H0.r_2.q(changed or 1))
        return Unit
    }
}

/**
 * The profile's content: a spinner while loading (primaryFlag), an error line (secondaryFlag), the name
 * and e-mail fields (editable while tertiaryFlag), the phone line, the switch row, the optional rows and
 * the footer links.
 */
class j_2(
    private val primaryFlag: Boolean, private val translations: lg.a_2, private val onOptionClick: Dd.a_2?,
    private val secondaryFlag: Boolean, private val tertiaryFlag: Boolean, private val onPrimaryClick: Dd.a_2?,
    private val onActionClick: Dd.a_2?, private val onDetailsClick: Dd.a_2?, private val toggleChecked: Boolean,
    private val onSecondaryClick: Dd.a_2?, private val actionVisible: Boolean, private val toggleEnabled: Boolean,
    private val onToggleChange: Dd.c_2?, private val optionVisible: Boolean, private val optionEnabled: Boolean,
    private val optionSelected: Boolean, private val onInfoClick: Dd.a_2?, private val onExtraClick: Dd.a_2?,
    private val onFooterClick: Dd.a_2?, private val text: String?, private val onTextChange: Dd.c_2?,
    private val selection: FieldState?, private val onSelectionChange: Dd.c_2?, private val secondaryText: String?,
) : Dd.e_2 {
    /**
     * A null onClick still draws the button, clickable unless enabled is false, but a click does
     * nothing. The label is translations.a(key).
     */
    private fun button(c: Composer, key: String, onClick: Dd.a_2?, enabled: Boolean = true) {
        Ui.button(c, { onClick?.invoke() }, enabled = enabled) { Ui.text(c, translations.a(key)) }
    }

    /**
     * Casts composer to Composer here and to H0.m_2 for SwitchRow, so the object passed in must be
     * both.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val c = composer as Composer
        Ui.layout(c, "Column") {
            if (primaryFlag) Ui.layout(c, "LoadingIndicator") {}
            if (secondaryFlag) Ui.text(c, translations.a("profile.load.error"))
            // Both fields can be edited only while tertiaryFlag holds. A null text or selection
            // shows an empty field, and edits go through the nullable callbacks.
            Ui.field(c, text.orEmpty(), { onTextChange?.invoke(it) }, label = translations.a("profile.name"), enabled = tertiaryFlag)
            Ui.field(c, selection?.value.orEmpty(), { onSelectionChange?.invoke(it) }, label = translations.a("profile.email"), enabled = tertiaryFlag)
            selection?.error?.let { Ui.text(c, it) }
            secondaryText?.let { Ui.text(c, it) }
            // One button serves both modes: its label follows tertiaryFlag, while its click is
            // always onPrimaryClick.
            button(c, if (tertiaryFlag) "profile.save" else "profile.edit", onPrimaryClick)
            // showProgress is fixed to false and changed to 0 here, unlike g_2, which carries its
            // caller's flags.
            SwitchRow(translations.a("profile.verified"), toggleChecked, onToggleChange, toggleEnabled, false, c as H0.m_2, 0)
            if (optionVisible) {
                // The checkbox shows optionSelected and only calls onOptionClick, so its shown
                // state changes only when the caller passes a new optionSelected.
                Ui.toggle(c, "Checkbox", optionSelected, { onOptionClick?.invoke() }, enabled = optionEnabled)
            }
            if (actionVisible) button(c, "profile.action", onActionClick)
            // These five buttons are drawn on every pass, whatever the flags; of the buttons, only
            // the action button above depends on a flag (actionVisible).
            button(c, "profile.photo", onSecondaryClick)
            button(c, "profile.details", onDetailsClick)
            button(c, "profile.info", onInfoClick)
            button(c, "profile.extra", onExtraClick)
            button(c, "profile.footer", onFooterClick)
        }
        return Unit
    }
}
