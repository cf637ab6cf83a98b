/*
 * Several unrelated screen callbacks go through one function object. switchId picks the behaviour,
 * and owner and argument are untyped captured values that each branch casts to the type it needs.
 * invoke(Any?) switches on switchId and either handles the case inline or casts p1 and forwards it
 * to a typed overload. That overload switches on switchId again, so its else branch serves
 * whichever forwarded id has no case of its own. Adding or renumbering an id means keeping both
 * switches in step. A mismatch between switchId and the captured types fails with
 * ClassCastException only when the callback runs.
 */
package app.ui.flow

import android.content.Context
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.ui.chat.FallbackChat
import app.ui.chat.IntercomChat
import app.ui.compose.addTutorialRoute
import app.ui.compose.isPermissionGranted
import app.ui.compose.navigateToWebView
import app.ui.effect.DisposeAction
import app.ui.endride.PhotoSlot
import app.ui.issues.CommentChanged
import app.ui.launcher.ContextAction
import app.ui.navigation.NavigationCommand
import app.ui.phone.CodeInputState
import app.ui.rideoptions.RideOptionsState
import app.ui.routes.NavOptionBlocks
import app.ui.sharing.LocationPermissionJob
import app.ui.support.CloseSupport
import app.ui.support.OpenChat
import app.ui.support.OpenTutorial
import app.ui.support.OpenWebPage
import app.ui.taxi.PlaceField
import com.stripe.android.view.CountryTextInputLayout
import io.intercom.android.sdk.Intercom
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.launch
import p1.T0_2
import p1.s0_2
import tormevan.app.ui.screens.choosecountry.ChooseCountryViewModel
import tormevan.app.ui.screens.endridephoto.EndRidePhotoViewModel
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel
import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationViewModel
import tormevan.app.ui.screens.registration.RegistrationViewModel
import tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoViewModel
import tormevan.app.ui.screens.tutorial.TutorialArgs
import tormevan.app.ui.screens.webview.WebViewArgs
import tormevan.core.ui.screens.locationrationale.LocationRationaleViewModel
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.payment.PaymentMethod
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.PlaceSuggestion
import tormevan.rider.data.vehicle.VehicleIssuesResponse

/** Several screen callbacks in one class; [switchId] selects which one runs. */
class ScreenActionFunction(
    val switchId: Int,
    val owner: Any?,
    val argument: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes id 12 and swaps the order: resultState becomes owner and pendingState becomes
     * argument, matching the casts in branch 12.
     */
    constructor(pendingState: MutableState<Boolean>, resultState: MutableState<Any?>) : this(12, resultState, pendingState)

    /**
     * Most ids return Unit. Id 5 returns the inflated TextView, 11 a copied PhotoSlot, 16 true, 18
     * and 19 a copied state, and 14, 17 and 25 a DisposableEffectResult.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            // Id 0: owner is a FocusTracker and argument holds the last seen focus value.
            0 -> {
                val focusState = p1 as X0.s_2
                val focusedState = argument as MutableState<Boolean>
                val wasFocused = focusedState.value
                // k is called on the tracker's focused holder only when the new focus value
                // differs from the stored one; the stored value is overwritten every time.
                if (wasFocused != focusState.b()) {
                    val tracker = owner as FocusTracker
                    val focused = focusState.b()
                    tracker.focused.k(focused)
                }
                focusedState.value = focusState.b()
                return Unit
            }
            1 -> {
                invoke(p1 as Boolean)
                return Unit
            }
            2 -> {
                invoke(p1 as String)
                return Unit
            }
            3 -> {
                onError(p1 as Throwable?)
                return Unit
            }
            // Id 4: owner receives argument.b(n, n, "URL") for the emitted int n.
            4 -> {
                val intValue = (p1 as Number).toInt()
                (owner as Function1<Any?, Any?>).invoke((argument as v1.e_2).b(intValue, intValue, "URL"))
                return Unit
            }
            5 -> {
                val group = p1 as ViewGroup
                // Id 5: inflates the layout resource in the layout's field a; attachToRoot is
                // false, so the parent group only supplies layout params and the view is not added
                // to it.
                return LayoutInflater.from(owner as Context).inflate((argument as CountryTextInputLayout).a, group, false) as TextView
            }
            6 -> {
                // Id 6: a non-null selection passes its a to the layout and clears and disables
                // the error; null passes null and shows the captured message in argument as the
                // error.
                val countryCode = p1 as ma.c_2?
                val layout = owner as CountryTextInputLayout
                layout.`setSelectedCountryCode$payments_core_release`(countryCode?.a)
                if (countryCode != null) {
                    layout.error = null
                    layout.isErrorEnabled = false
                } else {
                    layout.error = argument as String?
                    layout.isErrorEnabled = true
                }
                return Unit
            }
            7 -> {
                onError(p1 as Throwable?)
                return Unit
            }
            8 -> {
                onError(p1 as Throwable?)
                return Unit
            }
            9 -> {
                val event = p1
                if (event is CloseSupport) {
                    val navController = owner as O3.r_2
                    // b runs only when v returns true for the support route pattern; event types
                    // not matched here do nothing and return Unit.
                    if (navController.v("supportRoute/{argumentPlaceholder}", true, false)) {
                        navController.b()
                    }
                } else if (event is OpenWebPage) {
                    val navController = owner as O3.r_2
                    val url = event.url
                    val title = event.title
                    navigateToWebView(navController, WebViewArgs(url, title), R2.a_2.V(NavOptionBlocks.webView))
                } else if (event is OpenTutorial) {
                    val navController = owner as O3.r_2
                    val tutorial = event.tutorial
                    addTutorialRoute(navController, TutorialArgs(tutorial))
                } else if (event is OpenChat) {
                    // Intercom's messenger is used when IntercomChat is enabled; otherwise
                    // ContextAction with id 8 runs on the captured context only if FallbackChat is
                    // enabled, and nothing happens when neither is enabled.
                    val intercomEnabled = IntercomChat.isEnabled
                    if (intercomEnabled) {
                        if (intercomEnabled) {
                            Intercom.client().displayMessenger()
                        }
                    } else {
                        val fallbackEnabled = FallbackChat.isEnabled
                        if (fallbackEnabled) {
                            val context = argument as Context
                            val action = ContextAction(context, 8)
                            if (fallbackEnabled) {
                                action.invoke()
                            }
                        }
                    }
                }
                return Unit
            }
            10 -> {
                invoke(p1 as String)
                return Unit
            }
            11 -> {
                val slot = p1 as PhotoSlot
                val model = owner as EndRidePhotoViewModel
                val photos = model.photos
                val value = photos.value as Collection<*>
                val list = ArrayList<Any?>(value)
                val file = argument as File
                val position = slot.position
                // Slot positions start at 1: with 5 photos, position 3 inserts at index 2 and
                // shifts later photos; with 2 photos, 2 < 2 fails and the file is appended.
                val index = position - 1
                if (index < list.size) {
                    list.add(index, file)
                } else {
                    list.add(file)
                }
                // An immutable copy of the list is passed to k instead of the mutable ArrayList.
                photos.k(list.toList())
                // The slot is marked last when its position equals the number of photo types, for
                // example position 4 of 4.
                return slot.copy(photo = file, isLast = position == model.args.photoTypes.size)
            }
            // Id 12: clears the pending flag and stores p1 as the result in the same call.
            12 -> {
                (argument as MutableState<Boolean>).value = false
                (owner as MutableState<Any?>).value = p1
                return Unit
            }
            13 -> {
                invoke(p1 as ActivityResult)
                return Unit
            }
            14 -> return invoke(p1 as DisposableEffectScope)
            15 -> {
                invoke(p1 as Boolean)
                return Unit
            }
            16 -> {
                // Id 16: only DismissedToStart passes the payment method's id to owner; true is
                // returned for every value.
                if ((p1 as z0.K0_2) == z0.K0_2.DismissedToStart) {
                    (owner as Function1<Any?, Any?>).invoke((argument as PaymentMethod).id)
                }
                return true
            }
            17 -> return invoke(p1 as DisposableEffectScope)
            18 -> {
                // Id 18: the code is complete only when argument has no null digit, so an empty
                // list also counts as complete.
                val state = p1 as CodeInputState
                var hasEmptyDigit = false
                for (character in argument as List<Char?>) {
                    if (character == null) hasEmptyDigit = true
                }
                return state.copy(isComplete = !hasEmptyDigit)
            }
            // Id 19: replaces items with owner and settings with the rider settings' rideSettings
            // and keeps the other fields.
            19 -> return (p1 as RideOptionsState).copy(
                items = owner as List<Any?>,
                settings = (argument as RiderSettings).rideSettings
            )
            20 -> {
                invoke(p1 as String)
                return Unit
            }
            21 -> {
                invoke(p1 as ActivityResult)
                return Unit
            }
            22 -> {
                val suggestion = p1 as PlaceSuggestion
                val model = owner as TaxiWhereToGoViewModel
                val orderRequest = (argument as TaxiHomeViewModel).orderRequest
                val intValue = (model.selection.index.value as Number).toInt()
                // A negative selection index turns the suggestion into a no-op.
                if (intValue >= 0) {
                    val places = ArrayList(model.places)
                    val longitude = suggestion.longitude
                    val address = suggestion.address
                    val title = suggestion.title
                    val latitude = suggestion.latitude
                    val place = Place(title, latitude, longitude, address)
                    places[intValue] = place
                    // The new list is assigned inside a mutable snapshot. check() throws if apply
                    // fails, and dispose in finally releases the snapshot on either path.
                    val snapshot = Snapshot.takeMutableSnapshot(null, null)
                    try {
                        snapshot.enter {
                            model.places = places
                        }
                        snapshot.apply().check()
                    } finally {
                        snapshot.dispose()
                    }
                    // Index of the first place without an address, or -1 when all are filled in.
                    val iterator = places.iterator()
                    // For example, addresses [A, null, B] give 1, and [A, B] give -1.
                    var emptyIndex = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            emptyIndex = -1
                            break
                        }
                        if (iterator.next().address.isNullOrEmpty()) {
                            break
                        }
                        emptyIndex++
                    }
                    model.emptyPlaceIndex.k(emptyIndex)
                    val fields = model.fields
                    val field = fields[intValue]
                    val text = place.title
                    val length = text.length
                    // A collapsed range at the title's length puts the caret after the last
                    // character.
                    val fieldValue = TextFieldValue(text, TextRange(length, length))
                    val key = field.key
                    fields[intValue] = PlaceField(key, fieldValue)
                    // The order is submitted only after every place has a non-empty address.
                    if (emptyIndex < 0) model.submit(orderRequest)
                    return Unit
                }
                return Unit
            }
            23 -> {
                // Id 23: a is called on the owner only when it is non-null, and the callback in
                // argument runs in both cases.
                val keyboardController = owner as T0_2?
                if (keyboardController != null) {
                    (keyboardController as s0_2).a()
                }
                (argument as Function0<Any?>).invoke()
                return Unit
            }
            24 -> {
                invoke(p1 as String)
                return Unit
            }
            25 -> return invoke(p1 as DisposableEffectScope)
            else -> {
                invoke(p1 as ActivityResult)
                return Unit
            }
        }
    }

    /**
     * Ids 3, 7 and 8 end here. Id 3 closes the captured stream and ignores any failure from close.
     * Id 7 removes the captured Runnable from owner's b. Any other id calls g on owner with
     * argument.
     */
    fun onError(e: Throwable?) {
        when (switchId) {
            3 -> {
                val stream = argument as InputStream
                try {
                    stream.close()
                } catch (throwable: Throwable) {
                }
            }
            7 -> (owner as Pd.d_2).b.removeCallbacks(argument as Runnable)
            else -> (owner as Wd.d_2).g(argument)
        }
    }

    /**
     * Ids 14, 17 and 25 end here, and each returns the result used when the effect leaves
     * composition.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (switchId) {
            14 -> return DisposeAction(12, owner, argument)
            17 -> {
                val model = owner as PhoneConfirmationViewModel
                val receiver = model.smsReceiver
                val context = argument as Context
                // Id 17 passes the context, the model's SMS receiver, an SMS_RETRIEVED intent
                // filter, the SEND permission string and 2 to g.
                Y1.j_2.g(
                    context,
                    receiver,
                    IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    2
                )
                eh.a_2.b(arrayOf<Any?>())
                // The returned DisposeAction with id 13 holds the same model and context that were
                // used for the registration.
                return DisposeAction(13, model, context)
            }
            else -> {
                val permissionState = owner as xg.a_2
                permissionState.g = argument as d.l_2
                // Id 25 stores argument in the permission state's g before building the result
                // from that state.
                return d.c_2(18, permissionState)
            }
        }
    }

    /**
     * Ids 2, 10, 20 and 24 end here; id 24 takes the else branch and calls owner with the text and
     * argument.
     */
    fun invoke(str: String) {
        when (switchId) {
            2 -> {
                val inputState = owner as TextInputState
                val option = inputState.selectedOption()
                // For id 2, the selected option's name is reported before the text is updated, and
                // only when an option is selected.
                if (option != null) {
                    (argument as Function1<Any?, Any?>).invoke(option.name)
                }
                inputState.updateText(str)
            }
            10 -> {
                (owner as RegistrationViewModel).saveCountryIsoCode(str)
                val model = argument as ChooseCountryViewModel
                // For id 10, navigation runs after the ISO code is saved, using a command for
                // chooseCountryRoute with true.
                val command = NavigationCommand("chooseCountryRoute", true)
                model.navigator.navigate(command)
            }
            20 -> {
                // For id 20, a comment longer than maxCommentLength is dropped: with a limit of
                // 200, a 201-character comment sends no CommentChanged.
                if (str.length <= (owner as VehicleIssuesResponse).maxCommentLength) {
                    (argument as Function1<Any?, Any?>).invoke(CommentChanged(str))
                }
            }
            else -> (owner as Function2<String, Any?, Any?>).invoke(str, argument)
        }
    }

    /**
     * Ids 1 and 15 end here. Id 15 passes argument's a, false and checked to
     * onLocationPermissionResult.
     */
    fun invoke(checked: Boolean) {
        when (switchId) {
            1 -> {
                val toggleState = owner as ToggleState
                // Id 1 ignores checked: the new value is the negation of the state held in
                // argument.
                val toggled = !(argument as State<Boolean>).value
                toggleState.checked.k(toggled)
            }
            else -> (owner as TaxiHomeViewModel).onLocationPermissionResult((argument as xg.a_2).a(), false, checked)
        }
    }

    /**
     * Ids 13 and 21 end here, and so does any id outside 0 to 25 through the else branch.
     */
    fun invoke(result: ActivityResult) {
        when (switchId) {
            21 -> {
                val intent = result.data
                // For id 21, a missing intent or extra does nothing. A set b runs owner and takes
                // priority over a non-null a, which is passed to argument.
                val parcelableExtra = if (intent != null) intent.getParcelableExtra<dc.y1_2>("extra_activity_result") else null
                if (parcelableExtra != null && parcelableExtra.b) {
                    (owner as Function0<Any?>).invoke()
                } else if (parcelableExtra != null && parcelableExtra.a != null) {
                    (argument as Function1<Any?, Any?>).invoke(parcelableExtra.a)
                }
            }
            13 -> {
                val model = owner as SharingHomeViewModel
                // For id 13, the fine-location grant is read when the result arrives and passed to
                // a coroutine launched in the view model's scope.
                val granted = isPermissionGranted(argument as Context, "android.permission.ACCESS_FINE_LOCATION")
                model.viewModelScope.launch(block = LocationPermissionJob(granted, model, null))
            }
            else -> {
                // Any other id calls onGrantPermission when fine location is granted and
                // onDismissRationale otherwise.
                if (isPermissionGranted(owner as Context, "android.permission.ACCESS_FINE_LOCATION")) {
                    (argument as LocationRationaleViewModel).onGrantPermission()
                } else {
                    (argument as LocationRationaleViewModel).onDismissRationale()
                }
            }
        }
    }
}
