/*
 * Bundles many small callbacks into one class: three captured values plus a kind number, and
 * invoke(p1) switches on kind, casts the captured values to the types that branch expects and runs
 * it. Several kinds forward to the typed helpers below (handleCompletion, invoke for EffectScope,
 * TextValue and Boolean, and handleResult), and those helpers switch on kind again, so a kind
 * number must match the same branch in both places. An instance keeps no state beyond its four
 * constructor fields. If kind and the captured values do not match, a cast fails with
 * ClassCastException when the callback runs, not when it is built.
 */
package app.lambda

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException
import android.view.ViewTreeObserver
import android.webkit.WebView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.O_2

import com.google.android.gms.maps.model.LatLng
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

import app.activity.RegistryOwner
import app.address.AddressEvent
import app.address.AddressEventBlock
import app.animation.TransitionScope
import app.animation.TransitionTarget
import app.bankaccount.BankAccountCollector
import app.bankaccount.CollectorHost
import app.bankaccount.ResultListener
import app.cards.ResultCallback
import app.cards.SheetState
import app.channels.BufferedChannel
import app.channels.ChannelSymbols
import app.collections.CollectionOpsKt
import app.composable.ComposableLambda
import app.config.ConfigState
import app.config.ConfigUpdate
import app.contracts.CollectBankAccountContract
import app.coroutines.CoroutineScope
import app.drawer.DrawerAnchorNode
import app.drawer.DrawerCloseAction
import app.drawer.DrawerDefaults
import app.drawer.DrawerState
import app.drawer.DrawerValue
import app.effects.AnimationSpec
import app.effects.DisposeCallback
import app.errors.WrappedException
import app.forms.FormController
import app.functions.Consumer1
import app.functions.NoArgAction
import app.functions.SuspendFunction2
import app.geometry.Offset
import app.gestures.DragState
import app.handlers.AddressHandler
import app.images.ImageEmpty
import app.images.ImageError
import app.images.ImageLoading
import app.images.ImageState
import app.images.ImageSuccess
import app.items.ItemContent
import app.items.ItemSelectors
import app.launch.IntentLauncher
import app.launchers.LauncherWrapper
import app.layout.Placeable
import app.layout.PlacementScope
import app.lazy.LazyScopeImpl
import app.location.LaunchAction
import app.maps.MapHandle
import app.maps.internal.ParcelCodec
import app.maps.internal.PolylineDelegate
import app.maps.internal.PolylineProxy
import app.maps.internal.PolylineStub
import app.maps.model.LineOptions
import app.maps.model.MapLine
import app.navigation.NavEntry
import app.options.OptionCallback
import app.pages.PageTarget
import app.payments.PaymentSelection
import app.permissions.MutablePermissionState
import app.platform.AndroidUriOpener
import app.platform.UriOpener
import Ze.LockedRideCard
import Ze.RideCardState
import app.runtime.EffectResult
import app.runtime.EffectScope
import app.runtime.MutableState
import app.select.SelectImpl
import app.selection.SelectedOption
import app.semantics.AccessibilityAction
import app.semantics.SemanticsActions
import app.semantics.SemanticsConfig
import app.semantics.SemanticsProps
import app.semantics.SemanticsReceiver
import app.sizing.PreDrawCallback
import app.sizing.ViewSizeResolver
import app.specs.FieldSpec
import app.tabs.TabItem
import app.taxi.home.LineDisposer
import app.text.AnnotatedText
import app.text.TextAnnotation
import app.text.TextLayout
import app.textinput.TextValue
import app.transitions.TransitionHost
import app.ui.bindings.IndexedLambda
import app.ui.compose.Checks
import app.ui.compose.CoroutineErrors
import app.ui.compose.ScreenComposablesKt3
import app.ui.compose.ScreenCoroutineUtils
import app.ui.compose.WalletRoutes
import app.units.Density
import app.util.Conversions
import app.wallet.WalletDestinations
import app.web.ChromeClient
import app.webstate.EmptyContent
import app.webstate.WebViewState

import kotlin.jvm.internal.Ref

import tormevan.app.ui.screens.home.rental.RentalHomeViewModel
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel
import tormevan.app.ui.screens.wallet.WalletArgs
import tormevan.rider.data.payment.InputField

/**
 * The types held in first, second and third change from kind to kind, so the values passed to the
 * constructor must fit the branch that kind selects.
 */
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Consumer1<Any?, Any?> {

    /**
     * Kinds that only cause side effects return Unit; kinds 1, 4, 6, 19, 22 and 25 return a built
     * value: a transition, a copied sheet state, an effect result, a web view state or a drawer
     * node.
     */
    override fun invoke(
        p1: Any?
    ): Any? = when (kind) {
        0 -> {
            val offset = p1 as O_2?

            val tracker = first as FragmentTracker

            val fragment = second as Fragment

            // Looks for a pending entry whose first element equals this fragment's tag; if one
            // exists, no further observer is attached for that tag.
            val alreadyExists =
                tracker.pendingEntries.any { p ->
                    p.first == fragment.tag
                }

            if (offset != null && !alreadyExists) {
                // Reading viewLifecycleOwner throws when the fragment has no view, so this branch
                // must only run while the fragment's view exists.
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                // The observer is attached only once the view lifecycle has reached CREATED;
                // before that this call registers nothing.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    lifecycle.addObserver(
                        tracker.observerFactory.invoke(third as NavEntry) as LifecycleObserver
                    )
                }
            }

            Unit
        }
        1 -> {
            val prevIndex = p1 as TransitionScope

            // The scope is passed to the host's transitionFor together with the two captured
            // targets, and the result is returned to the caller.
            TransitionHost.transitionFor(
                this@DispatchLambda.first as TransitionHost,
                prevIndex,
                second as TransitionTarget,
                third as TransitionTarget
            )
        }
        2 -> {
            val coroutineState = p1 as ImageState

            // Each image state goes to its own optional callback in first, second or third; a null
            // callback or an ImageEmpty state does nothing.
            when (coroutineState) {
                is ImageLoading -> (first as Consumer1<Any?, Any?>?)?.invoke(coroutineState)
                is ImageSuccess -> (second as Consumer1<Any?, Any?>?)?.invoke(coroutineState)
                is ImageError -> (third as Consumer1<Any?, Any?>?)?.invoke(coroutineState)
                is ImageEmpty -> {}
            }

            Unit
        }
        3 -> {
            handleCompletion(p1 as Throwable?)

            Unit
        }
        4 -> {
            val paymentMethodPage = p1 as SheetState

            val value = first as List<*>?

            val requestedBackStackIsRoot = second as PaymentSelection?

            val undoDeletionCallback = third as OptionCallback?

            SheetState.copyWith(
                paymentMethodPage,
                value,
                requestedBackStackIsRoot,
                false,
                false,
                false,
                null,
                null,
                null,
                undoDeletionCallback,
                8185
            )
        }
        5 -> {
            val activityArgs = p1 as AddressEvent

            val coroutineName = first as CoroutineScope

            val result = second as AddressHandler

            val activity = third as AddressElementActivity

            // The event, the handler and the activity are wrapped in an AddressEventBlock and
            // handed to runInScope along with the captured scope.
            ScreenCoroutineUtils.runInScope(
                coroutineName,
                null,
                0,
                AddressEventBlock(result, activity, activityArgs, null),
                3
            )

            Unit
        }
        // Kinds 6 and 19 share the EffectScope overload, which switches on kind a second time.
        6 -> invoke(p1 as EffectScope)
        7 -> {
            val themeSpecification = p1 as SelectedOption

            // Reacts only when the chosen option differs from the one captured when this callback
            // was built, so choosing the same option again changes nothing.
            if ((first as SelectedOption?) != themeSpecification) {
                (third as MutableState<Any?>).value = themeSpecification.value

                val args = second as FormController

                // The ConfigUpdate copies the current enabled, visible, label and required values
                // and swaps in only the new value; its constructor order (enabled, visible, value,
                // label, required) differs from the order the values are read here.
                val state = args.state as ConfigState
                val enabled = state.enabled
                val label = state.label
                val visible = state.visible
                val required = state.required
                val newValue = themeSpecification.value

                state.update(
                    ConfigUpdate(enabled, visible, newValue, label, required)
                )

                // onValueChanged runs after state.update, so the controller state already holds
                // newValue when listeners are told.
                args.onValueChanged(
                    newValue
                )
            }

            Unit
        }
        8 -> {
            // A null field spec gives null display info, and that null is still passed to
            // setDisplayInfo; the captured option may also be null.
            val themeSpecification =
                (p1 as FieldSpec?)
                    ?.let { themeSpecification ->
                        Conversions.toDisplayInfo(
                            themeSpecification,
                            (first as Context).resources,
                            second as SelectedOption?
                        )
                    }

            (third as FormController).setDisplayInfo(
                themeSpecification
            )

            Unit
        }
        9 -> {
            // The tap's packed offset is turned into a character offset in the laid-out text, and
            // the first annotation covering exactly that offset is checked.
            val titleRes = (p1 as Offset).packedValue

            ((first as MutableState<*>).value as TextLayout?)
                ?.let { properties ->
                    val annotated = second as AnnotatedText

                    val opener = third as UriOpener

                    // Only an annotation tagged "URL" opens anything; any other tag, or no
                    // annotation at that offset, leaves the tap unhandled.
                    val property = properties.offsetForPosition(titleRes)

                    (CollectionOpsKt.firstOrNull(
                        annotated.annotationsInRange(property, property)
                    ) as TextAnnotation?)
                        ?.takeIf { link ->
                            link.tag == "URL"
                        }
                        ?.let { link ->
                            val url = link.item as String
                            // The opener must be an AndroidUriOpener or this cast throws; the
                            // link's item string is parsed into a Uri and opened with an
                            // ACTION_VIEW intent from the opener's context.
                            val androidOpener = opener as AndroidUriOpener
                            val uri = Uri.parse(url)
                            val intent = Intent("android.intent.action.VIEW", uri)
                            androidOpener.context.startActivity(intent)
                        }
                }

            Unit
        }
        // Maps a tab to the page at the same position. indexOf gives -1 for a null or unknown tab,
        // getOrNull then gives null and the callback is skipped. Example: a tab at index 2 of
        // first selects element 2 of second; if second has only two entries, nothing is called.
        10 -> {
            (p1 as TabItem?)
                .let { i ->
                    (first as List<*>)
                        .indexOf(
                            element = i
                        )
                }
                .let { position ->
                    CollectionOpsKt.getOrNull(
                        position,
                        second as List<*>
                    ) as PageTarget?
                }
                ?.let { tab ->
                    (third as Consumer1<Any?, Any?>).invoke(
                        tab
                    )
                }

            Unit
        }
        11 -> {
            handleCompletion(p1 as Throwable?)

            Unit
        }
        12 -> {
            handleCompletion(p1 as Throwable?)

            Unit
        }
        13 -> {
            val webView = p1 as WebView

            // The settings are applied on every call, then a ChromeClient built from the launcher
            // and state is installed, and last the WebView is stored in the first state so other
            // code can reach it.
            webView.settings.apply {
                javaScriptEnabled = true
                setSupportZoom(true)
                loadWithOverviewMode = true
                domStorageEnabled = true
                allowFileAccess = true
                allowContentAccess = true
            }

            webView.webChromeClient =
                ChromeClient(
                    second as IntentLauncher,
                    third as MutableState<Any?>
                )

            (first as MutableState<Any?>).value = webView

            Unit
        }
        14 -> {
            val clearErrors = third as MutableState<Any?>

            // The action runs at most once: the flag in third is set after the first call, and it
            // runs only when the first string is not empty.
            if (
                !(clearErrors.value as Boolean) &&
                (first as String).length > 0
            ) {
                (second as NoArgAction).invoke()

                clearErrors.value = true
            }

            Unit
        }
        15 -> {
            invoke(p1 as TextValue)

            Unit
        }
        16 -> {
            val action = p1 as RideCardState

            // Kinds 16 and 18 both go to handleResult, which decides between the rental and
            // sharing view models by kind.
            handleResult(action)

            Unit
        }
        17 -> {
            invoke(p1 as Boolean)

            Unit
        }
        18 -> {
            val action = p1 as RideCardState

            handleResult(action)

            Unit
        }
        19 -> invoke(p1 as EffectScope)
        20 -> {
            invoke(p1 as Boolean)

            Unit
        }
        21 -> {
            val list = first as List<*>
            val keySelector = ItemSelectors.keySelector
            val onItemClick = second as Consumer1<Any?, Any?>
            val selectedIndex = third as Int?
            val typeSelector = ItemSelectors.typeSelector
            // Builds a lazy item list: the key and content-type factories wrap the list with the
            // shared selectors, and the item content holds the click callback and the selected
            // index.
            val size = list.size
            val keyFactory = IndexedLambda(list, 5, keySelector)
            val typeFactory = IndexedLambda(list, 6, typeSelector)
            val content = ItemContent(list, onItemClick, selectedIndex)
            val itemContent = ComposableLambda(content, true, -632812321)

            (p1 as LazyScopeImpl).items(size, keyFactory, typeFactory, itemContent)

            Unit
        }
        // Restores a WebViewState from a saved map, with first, second and third as the keys for
        // the last URL, the page title and the view bundle; a missing key leaves that field null.
        22 -> {
            (p1 as Map<*, *>).let { resultMap ->
                WebViewState(
                    EmptyContent
                ).apply {
                    lastLoadedUrl.value = resultMap[first as String?] as String?
                    pageTitle.value = resultMap[second as String?] as String?
                    viewState = resultMap[third as String?] as Bundle?
                }
            }
        }
        23 -> {
            invoke(p1 as Boolean)

            Unit
        }
        24 -> {
            val legend = p1 as PlacementScope

            // The offset is read from the provider each time placement runs. Example: with a
            // provider returning 40, leading placeables go at (0, 0) and trailing ones at (0, 40).
            val f4 = Conversions.roundToInt(
                ((first as NoArgAction)
                    .invoke() as Number)
                    .toFloat()
            )

            val leading = second as List<*>
            for (i in leading.indices) {
                PlacementScope.place(legend, leading[i] as Placeable, 0, 0)
            }

            val trailing = third as List<*>
            for (i in trailing.indices) {
                PlacementScope.place(legend, trailing[i] as Placeable, 0, f4)
            }

            Unit
        }
        25 -> {
            val err = p1 as DragState
            val direction = first as Density
            val defaultItemHeight = second as AnimationSpec
            val selectedIndex = third as Consumer1<Any?, Any?>
            val threshold = DrawerDefaults.threshold
            // The node is built from the drag state, animation spec and callback, and its density
            // is set after construction, before the node is returned.
            val node = DrawerAnchorNode(err, defaultItemHeight, selectedIndex)
            node.density = direction
            node
        }
        26 -> {
            val drawerContent = p1 as SemanticsReceiver

            SemanticsProps.setDescription(drawerContent, first as String)

            val drawerState = second as DrawerState

            // The description is set on every call, but the dismiss accessibility action is added
            // only while the drawer is open.
            if ((drawerState.swipeState.currentValue.value as DrawerValue) == DrawerValue.Open) {
                val scope = third as CoroutineScope
                val closeAction = DrawerCloseAction(2, drawerState, scope)
                val dismissKey = SemanticsActions.dismiss
                val action = AccessibilityAction(null, closeAction)

                (drawerContent as SemanticsConfig).set(dismissKey, action)
            }

            Unit
        }
        else -> {
            invoke(p1 as TextValue)

            Unit
        }
    }

    /**
     * Completion handler reached from kinds 3, 11 and 12; none of its branches reads the cause.
     */
    fun handleCompletion(cause: Throwable?) {
        when (kind) {
            3 -> {
                val resolver = first as ViewSizeResolver

                val oldObserver = second as ViewTreeObserver

                val preDrawListener = third as PreDrawCallback

                // The listener is removed from the observer it was registered on while that
                // observer is alive; otherwise it is removed from the view's current observer,
                // because a dead ViewTreeObserver throws when a listener is removed from it.
                if (oldObserver.isAlive) {
                    oldObserver.removeOnPreDrawListener(preDrawListener)
                } else {
                    resolver.view
                        .viewTreeObserver
                        .removeOnPreDrawListener(preDrawListener)
                }
            }
            11 -> {
                // The EMPTY_SLOT marker means there is no element to report; otherwise the element
                // in first goes to the channel's undelivered-element handler.
                if (first !== ChannelSymbols.EMPTY_SLOT) {
                    val mode = (second as BufferedChannel).onUndeliveredElement

                    val coroutineName = (third as SelectImpl).context

                    // An error returned by the handler goes to CoroutineErrors.handle with the
                    // select's context instead of being thrown here.
                    val error = ScreenComposablesKt3.callUndelivered(mode, first, null)

                    if (error != null) {
                        CoroutineErrors.handle(coroutineName, error)
                    }
                }
            }
            else -> {
                // Reached from kind 12. Here first is the handler, second the element and third
                // the context, and errors are routed as in kind 11 but without the empty-slot
                // check.
                val mode = first as Consumer1<Any?, Any?>

                val coroutineName = third as app.context.CoroutineContext

                val error = ScreenComposablesKt3.callUndelivered(mode, second, null)

                if (error != null) {
                    CoroutineErrors.handle(coroutineName, error)
                }
            }
        }
    }

    /**
     * Returns the object handed back to the effect scope: kind 6 builds it from the collector host
     * and collector, other kinds from the reference to the drawn line.
     */
    fun invoke(scope: EffectScope): EffectResult = when (kind) {
        6 -> {
            val collector = first as BankAccountCollector

            val owner = second as RegistryOwner

            val listener = ResultListener(1, collector)

            // The launcher is registered when the effect runs, then wrapped and stored on the
            // collector so it can be launched later.
            val launcher =
                owner.activityResultRegistry.register(
                    "CollectBankAccountLauncher",
                    CollectBankAccountContract(),
                    ResultCallback(listener, 1)
                )

            collector.launcher = LauncherWrapper(launcher)

            val sourcesLoader = third as CollectorHost

            DisposeCallback(10, sourcesLoader, collector)
        }
        else -> {
            val lineRef = Ref.ObjectRef<MapLine>()

            val options = LineOptions()
            options.color = Color.parseColor("#343635")
            // The colour and width apply to the whole line; the width is 3 dp turned into pixels
            // through the captured Context.
            options.width = ScreenComposablesKt3.dpToPx(3.0f, first as Context)

            val points = second as List<LatLng>

            val map = third as MapHandle

            // Points are added to the options list in the order of the captured list, so the line
            // follows that order; an empty list adds a line with no points.
            for (lng in points) {
                val linePoints = options.points
                Checks.notNull(linePoints, "point must not be null.")
                linePoints.add(lng)
            }

            // Adds the polyline through the map's remote delegate
            val line: MapLine
            try {
                val proxy = map.delegate
                val request = proxy.obtainData()
                ParcelCodec.writeParcelable(request, options)
                // The options are sent with transact code 9 and a binder is read back; a null
                // binder gives a MapLine with a null delegate.
                val reply = proxy.transact(request, 9)
                val binder: IBinder? = reply.readStrongBinder()
                val stubId = PolylineStub.stubId
                val delegate: PolylineDelegate?
                if (binder == null) {
                    delegate = null
                } else {
                    val local: IInterface? =
                        binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate")
                    // A binder in the same process hands back its local delegate directly;
                    // otherwise a PolylineProxy wraps the binder for remote calls.
                    delegate = if (local is PolylineDelegate) {
                        local
                    } else {
                        PolylineProxy(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 4)
                    }
                }
                // The reply parcel is recycled only after its binder has been read.
                reply.recycle()
                line = MapLine(delegate)
            } catch (e: RemoteException) {
                // Remote failures are thrown again wrapped, so callers see WrappedException rather
                // than RemoteException.
                throw WrappedException(e, 0)
            }

            // The line is kept in a Ref so that LineDisposer can reach it later.
            lineRef.element = line

            LineDisposer(0, lineRef)
        }
    }

    fun invoke(
        input: TextValue
    ) {
        when (kind) {
            15 -> {
                val field = first as InputField

                val maxLength = field.maxLength

                // Edits longer than maxLength are dropped entirely, not cut short. Example: with
                // maxLength 4, typing a fifth character keeps the old value and onChange is not
                // called. A null maxLength accepts any length.
                if (maxLength == null || input.annotated.text.length <= maxLength.toInt()) {
                    val state = third as MutableState<Any?>

                    state.value = input

                    val onChange = second as SuspendFunction2<Any?, Any?, Any?>

                    // The text is read back from state after it is assigned, so onChange receives
                    // the text just stored, together with the field's id.
                    val text = (state.value as TextValue).annotated.text

                    onChange.invoke(field.id, text)
                }
            }
            else -> {
                (third as MutableState<Any?>).value = input

                // The state is always updated, but the callback fires only when the new text
                // differs from the captured string; an edit whose text equals it does not notify.
                val previous = first as String?

                val annotated = input.annotated

                if (previous != annotated.text) {
                    (second as Consumer1<Any?, Any?>).invoke(
                        annotated.text
                    )
                }
            }
        }
    }

    fun invoke(isPermanentlyDenied: Boolean) {
        when (kind) {
            // Kind 17 opens the app settings screen when permission is permanently denied and asks
            // for permission again otherwise.
            17 -> {
                if (isPermanentlyDenied) {
                    (first as IntentLauncher).launch(
                        ScreenComposablesKt3.createAppSettingsIntent(
                            second as Context
                        ),
                        null
                    )
                } else {
                    (third as MutablePermissionState).launchPermissionRequest()
                }
            }
            // Kind 20 acts only on true, passing the view model's requester a LaunchAction around
            // the launcher; false does nothing.
            20 -> {
                if (isPermanentlyDenied) {
                    (first as LocationMandatoryViewModel)
                        .permissionRequester
                        .request(
                            second as CoroutineScope,
                            LaunchAction(third as IntentLauncher, 1)
                        )
                }
            }
            else -> {
                // Other kinds, reached from 23, run the captured action on true; on false they set
                // the flag in second back to false before asking for permission again.
                if (isPermanentlyDenied) {
                    (first as NoArgAction).invoke()
                } else {
                    (second as MutableState<Any?>).value = false
                    (third as MutablePermissionState).launchPermissionRequest()
                }
            }
        }
    }

    fun handleResult(action: RideCardState) {
        when (kind) {
            16 -> {
                // The rental screen always hands the action to rideActions, with the activity
                // found from the captured Context.
                val model = first as RentalHomeViewModel
                val coroutineName = second as CoroutineScope
                val activity = ScreenComposablesKt3.findActivity(third as Context)

                model.rideActions.handle(action, coroutineName, activity)
            }
            else -> {
                val model = first as SharingHomeViewModel
                val coroutineName = second as CoroutineScope
                val activity = ScreenComposablesKt3.findActivity(third as Context)

                // The sharing screen handles the locked card itself by navigating to the wallet
                // route with the "SHARING" argument; every other action goes to rideActions.
                if (action == LockedRideCard) {
                    val walletDestination = WalletDestinations.wallet
                    val route = WalletRoutes.create(WalletArgs("SHARING"))
                    model.navigator.navigate(route)
                } else {
                    model.rideActions.handle(action, coroutineName, activity)
                }
            }
        }
    }
}
