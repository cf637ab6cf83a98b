/*
 * Bundles many unrelated callbacks into one Function1 class whose switchId picks the branch to
 * run. Each secondary constructor fixes an id and routes its arguments into the four untyped slots
 * arg1, arg2, arg0 and arg3, and each branch casts them back to the types it expects. invoke(Any?)
 * is the entry point: ids 4, 5, 7, 11, 12, 13 and 14 go to the scope overload, which registers or
 * creates something and returns a handle. Ids 0 and 2 go to applyEffect for animation frames, and
 * ids 8 and 10 go to the String overload. A slot's meaning depends on the id, so a constructor and
 * its branch must agree on slot order.
 */
package support.ui

import H0.S0_2
import H0.k1_2
import M6.m5_2
import Wb.I1_2
import Wb.O1_2
import Wb.j2_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import countdown.CountDownState
import countdown.CountDownTicker
import support.ui.J_2
import support.ui.O_2
import support.ui.e_2
import support.ui.f_2
import support.ui.m_2
import support.ui.o_2
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import localization.Localizer
import mapicon.MarkerIconLoader
import tormevan.rider.R
import tormevan.rider.data.support.CallSupportScreenItem
import tormevan.rider.data.support.ChatSupportScreenItem
import tormevan.rider.data.support.EmailSupportScreenItem
import tormevan.rider.data.support.TutorialSupportScreenItem
import tormevan.rider.data.support.WebSupportScreenItem
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.TaxiClass
import tormevan.rider.data.user.User
import tormevan.rider.feature.support.SupportViewModel
import supportitem.SupportHeaderItem
import supportitem.SupportScreenItem
import supportroute.ChatRoute
import supportroute.TutorialRoute
import supportroute.WebRoute
import taximap.ActiveRideState
import taximap.ClassSelectionState
import taximap.MarkerDisposer
import taximap.MarkerRefDisposer
import taximap.TaxiMapState
import w0.N0_2
import wg.B1_2

// One class for several callbacks; switchId selects which one runs.
class SupportActionLambda private constructor(
    val switchId: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg0: Any?,
    val arg3: Any?,
) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * Id 8: the controller parses text, the parsed and text states limit accepted input, and
     * onChange receives each parsed value; onChange lands in arg0 and the parsed state in arg2.
     */
    constructor(
        controller: I1_2,
        onChange: Function1<*, *>?,
        parsedState: H0.g0_2<*>,
        textState: H0.g0_2<*>
    ) : this(8, controller, parsedState, onChange, textState)

    /**
     * Generic form: the id comes last and the arguments fill arg1, arg2, arg0 and arg3 in that
     * order, so the third argument becomes arg0, not arg3.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, id: Int) : this(id, first, second, third, fourth)
    /**
     * Id 6: arg1 is the controller, arg2 the destination, arg0 the bundle and arg3 the flag that
     * the branch sets once an entry arrives.
     */
    constructor(navigated: Ref.BooleanRef, controller: O3.r_2, destination: O3.z_2, args: Bundle?) : this(
        6,
        controller,
        destination,
        args,
        navigated
    )

    /**
     * Id 16 falls to the final branch of invoke(Any?), which handles support items; the view
     * model, context, navigation callback and localizer sit in arg1, arg2, arg0 and arg3.
     */
    constructor(onNavigate: Function1<*, *>?, model: SupportViewModel, context: Context, localizer: Localizer) : this(
        16,
        model,
        context,
        onNavigate,
        localizer
    )

    /**
     * Id 15 handles a permission result: arg1 is the state, arg2 the granted callback, arg0 the
     * result callback and arg3 the denied callback.
     */
    constructor(state: xg.a_2, onGranted: Function0<*>, onDenied: Function0<*>, onResult: Function1<*, *>?) : this(
        15,
        state,
        onGranted,
        onResult,
        onDenied
    )

    /**
     * Per-frame step for ids 0 and 2, called with the frame's m_2 state; any id other than 0 runs
     * the id 2 branch.
     */
    fun applyEffect(state: m_2) {
        when (switchId) {
            // Id 0 is the frame callback built by SupportSuspendAction: arg1 is the animatable,
            // arg2 the end state, arg0 the optional per-frame callback and arg3 the flag that
            // records a changed value.
            0 -> {
                val animatable: e_2 = arg1 as e_2
                f_2.v(state, animatable.c)
                val current = state.e
                val clamped = animatable.c(current.getValue())
                // The current value is passed through animatable.c(...); if the result differs
                // from it, that result is written to both the animatable and the end state before
                // the callback runs.
                if (clamped != current.getValue()) {
                    animatable.c.b.setValue(clamped)
                    (arg2 as o_2).b.setValue(clamped)
                    (arg0 as ((Any) -> Unit)?)?.invoke(animatable)
                    // state.a() is called only on the changed-value path, and the arg3 flag makes
                    // SupportSuspendAction report end reason 1 instead of 2.
                    state.a()
                    (arg3 as Ref.BooleanRef).element = true
                } else {
                    (arg0 as ((Any) -> Unit)?)?.invoke(animatable)
                }
                return
            }

            else -> {
                // Id 2 tracks the change since the previous frame: a previous value of 10 and a
                // current value of 13 give a delta of 3.
                val floatValue = (state.e.getValue() as Number).toFloat()
                val previous = arg1 as Ref.FloatRef
                val delta = floatValue - previous.element
                // arg2 reports how much of the delta it used; the stored previous value is updated
                // whatever amount it used.
                val consumed: Float = (arg2 as l0.y0_2).a(delta)
                previous.element = (state.e.getValue() as Number).toFloat()
                (arg0 as Ref.FloatRef).element = (state.a.b.invoke(state.f) as Number).toFloat()
                // If more than half a unit went unused, state.a() is called. For example, a delta
                // of 3 with 2 consumed leaves 1, which exceeds 0.5.
                if (abs(delta - consumed) > 0.5f) {
                    state.a()
                }
                arg3 as l0.x_2
                return
            }
        }
    }

    /**
     * Runs the branch for ids 4, 5, 7, 11, 12, 13 and any other id. Each branch creates or
     * registers something and returns an H0.M_2 object built around what it created.
     */
    fun invoke(scope: H0.N_2): H0.M_2 {
        var timer: CountDownTimer? = null
        when (switchId) {
            // Id 4 starts an input session only when an input service is present and textState.b()
            // is true; otherwise it only returns w0.z_2().
            4 -> {
                val inputService = arg1 as B1.F_2?
                if (inputService != null) {
                    val textState = arg2 as N0_2
                    if (textState.b()) {
                        val imeOptions = arg0 as B1.E_2
                        val imeHandler = arg3 as B1.q_2
                        // The ref is created before the session exists and handed to the
                        // edit-command callback, so the callback can reach the session stored into
                        // the ref further down.
                        val sessionRef = Ref.ObjectRef<Any?>()
                        val onEditCommand = unnamed.A_2(textState.d, textState.t, sessionRef, 14)
                        val startedService: B1.y_2
                        val platformService = inputService.a
                        startedService = platformService
                        val androidService = platformService as B1.I_2
                        // The configuration fields are written before a(StartInput), so the start
                        // request sees the options, handler and callbacks set here.
                        androidService.d = true
                        androidService.g = imeOptions
                        androidService.h = imeHandler
                        androidService.e = onEditCommand
                        androidService.f = textState.u
                        androidService.a(B1.G_2.StartInput)
                        val session = B1.K_2(inputService, startedService)
                        // The same session is kept in three places: the service's b, the
                        // callback's ref and textState.e.
                        inputService.b.set(session)
                        sessionRef.element = session
                        textState.e = session
                    }
                }
                return w0.z_2()
            }

            // Id 5 attaches the popup to its container with the popup's own layout params before
            // calling its d method, then returns a handle holding the popup.
            5 -> {
                val popup = arg1 as D0.l_2
                val params = popup.d
                popup.c.addView(popup, params)
                popup.d(arg2 as Function0<*>, arg3 as I1.l_2)
                return d.c_2(6, popup)
            }

            // Id 7 ties the map view to both the lifecycle and the context's component callbacks;
            // the returned V8.r_2 receives every object registered here.
            7 -> {
                val mapView = arg1 as S6.h_2
                val lifecycleState = arg2 as H0.g0_2<Boolean>
                val observer = m2.s_2(4, (lifecycleState), mapView)
                val callbacks = V8.t_2(mapView)
                val lifecycle = arg0 as Lifecycle
                lifecycle.addObserver(observer)
                (arg3 as Context).registerComponentCallbacks(callbacks)
                return V8.r_2(lifecycle, observer, (arg3), callbacks)
            }

            11 -> {
                val seconds = (arg1 as S0_2).g()
                // A countdown starts only for one second or more, and 90 seconds, for example,
                // becomes 90000 ms. A value of 0 or less leaves timer null, and the handle then
                // wraps null.
                if (seconds >= 1) {
                    val toMillis = TimeUnit.SECONDS.toMillis(seconds.toLong())
                    timer =
                        CountDownTicker(arg2 as CountDownState, (arg0 as Localizer), (arg3 as H0.g0_2<Boolean>), toMillis)
                    timer.start()
                }
                return d.c_2(13, timer)
            }

            12 -> {
                // Id 12 adds a label marker for the selected taxi class. The ref stays null if no
                // class matches, the selected id is null, or the label is null or empty, and the
                // disposer gets the ref in every case.
                val markerRef = Ref.ObjectRef<Any?>()
                val selection = arg1 as ClassSelectionState
                val iterator = selection.taxiClasses.iterator()
                var taxiClass: TaxiClass? = null
                while (iterator.hasNext()) {
                    val candidate = iterator.next() as TaxiClass
                    val selectedId = selection.selectedClassId
                    // A null selected id matches no class, so the loop ends with taxiClass still
                    // null.
                    if (selectedId != null && candidate.id == selectedId) {
                        taxiClass = candidate
                        break
                    }
                }
                if (taxiClass != null) {
                    val context = arg2 as Context
                    val map = arg0 as S6.g_2
                    val place = arg3 as Place
                    val label = taxiClass.markerLabel
                    if (!label.isNullOrEmpty()) {
                        // The label layout is inflated without a parent and never attached, so it
                        // is measured and laid out by hand to get a size before being drawn into a
                        // bitmap of exactly that size.
                        val inflate =
                            LayoutInflater.from(context).inflate(R.layout.view_map_describe, null)
                        val textView = inflate.findViewById<TextView>(R.id.text)
                        textView?.setText(label)
                        inflate.measure(0, 0)
                        inflate.layout(
                            0, 0,
                            inflate.measuredWidth,
                            inflate.measuredHeight
                        )
                        val createBitmap = Bitmap.createBitmap(
                            inflate.measuredWidth,
                            inflate.measuredHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(createBitmap)
                        canvas.drawColor(0)
                        inflate.draw(canvas)
                        // The rendered bitmap, wrapped as a drawable, becomes the marker's icon
                        // descriptor.
                        val descriptor = m5_2.c(
                            kotlin.jvm.internal.k_2.x(
                                BitmapDrawable(
                                    inflate.resources,
                                    createBitmap
                                )
                            )
                        )
                        val options = U6.k_2()
                        options.a(place.toLatLng())
                        options.e = 0.5f
                        options.f = 1.0f
                        options.d = descriptor
                        options.n = 1000.0f
                        // map.a returns the added marker, which is kept in the ref for the
                        // disposer.
                        markerRef.element = map.a(options)
                    }
                }
                return MarkerRefDisposer(1, markerRef)
            }

            // Id 13 places a marker at the ride's pickup point; arg0 must be an ActiveRideState,
            // otherwise the cast throws.
            13 -> {
                val map = arg1 as S6.g_2
                val mapState = arg0 as TaxiMapState
                val options = U6.k_2()
                options.a((mapState as ActiveRideState).ride.pickup.toLatLng())
                options.e = 0.5f
                options.f = 1.0f
                options.n = 101.0f
                options.h = false
                val marker = map.a(options)
                // The marker may be null: the safe call then skips i("taxi"), but null is still
                // stored in arg3 and handed to the loader callback and the disposer.
                marker?.i("taxi")
                (arg3 as H0.g0_2<Any?>).setValue(marker)
                val iconCache = MarkerIconLoader.cache
                // The loader receives the ride's icon URL and an i0.j_2 that holds the marker.
                MarkerIconLoader.load(arg2 as Context, mapState.ride.iconUrl, i0.j_2(24, marker))
                return MarkerDisposer(marker, 4)
            }

            else -> {
                // Any other id (14): when the value in arg1 differs from the picker's current
                // value, arg0 receives the current value and the arg3 boolean is flipped, so each
                // detected change toggles it.
                val picker = arg2 as B1_2
                if (arg1 != picker.c.getValue()) {
                    (arg0 as (Any?) -> Unit)(picker.c.getValue())
                    (arg3 as H0.g0_2<Boolean>).setValue(!(arg3 as H0.g0_2<Boolean>).getValue())
                }
                return Q3.q_2()
            }
        }
    }

    /**
     * Main entry: dispatches on switchId; the branches that do not delegate fall through to return
     * qd.x_2.a.
     */
    override fun invoke(p1: Any?): Any {
        when (switchId) {
            0 -> applyEffect(p1 as m_2)
            // Id 1 advances every animation of a transition by one frame; p1 is the frame time,
            // replaced by the value of the frame state in arg1 when that state is present.
            1 -> {
                val longValue = (p1 as Number).toLong()
                val value = (arg1 as H0.g0_2<*>).getValue()
                val frameState = value as k1_2<*>?
                val timestamp =
                    if (frameState != null) (frameState.getValue() as Number).toLong() else longValue
                val transition = arg2 as O_2
                val startTime = transition.c
                val animations = transition.a
                // Long.MIN_VALUE in transition.c means there is no start time yet. That, or a
                // change in the scale read from arg3, restarts the clock at this frame and marks
                // every animation to reset its own start.
                if (startTime == Long.MIN_VALUE || (arg0 as Ref.FloatRef).element != f_2.p((arg3 as Od.E_2).Y())) {
                    transition.c = longValue
                    val count = animations.c
                    if (count > 0) {
                        val content = animations.a
                        var index = 0
                        do {
                            (content[index] as J_2).g = true
                        } while (++index < count)
                    }
                    (arg0 as Ref.FloatRef).element = f_2.p((arg3 as Od.E_2).Y())
                }
                val durationScale = (arg0 as Ref.FloatRef).element
                // A scale of zero skips timing: each animation jumps to its target and is marked
                // to restart, and transition.d keeps its previous value.
                if (durationScale == 0.0f) {
                    val count = animations.c
                    if (count > 0) {
                        val content = animations.a
                        var index = 0
                        do {
                            val animation = content[index] as J_2
                            val targetValue: Any? = animation.e.d
                            animation.d.setValue(targetValue)
                            animation.g = true
                        } while (++index < count)
                    }
                } else {
                    // Play time is the elapsed time divided by the scale, so a timestamp 1000
                    // after the start with a scale of 2.0 gives 500.
                    val playTime = ((timestamp - transition.c) / durationScale).toLong()
                    var allFinished = true
                    val count = animations.c
                    if (count > 0) {
                        val content = animations.a
                        var index = 0
                        do {
                            val animation = content[index] as J_2
                            if (!animation.f) {
                                animation.i.b.setValue(false)
                                // A marked animation takes the current play time as its own start,
                                // so its elapsed time begins at 0.
                                if (animation.g) {
                                    animation.g = false
                                    animation.h = playTime
                                }
                                val elapsed = playTime - animation.h
                                val animatedValue = animation.e.g(elapsed)
                                animation.d.setValue(animatedValue)
                                // f records whether the animation has finished at this elapsed
                                // time; finished animations are skipped on later frames.
                                animation.f = i0.h0_2.b(animation.e, elapsed)
                            }
                            if (!animation.f) {
                                allFinished = false
                            }
                        } while (++index < count)
                    }
                    // transition.d is true while any animation is still running.
                    transition.d.setValue(!allFinished)
                }
            }

            2 -> applyEffect(p1 as m_2)
            // Id 3 places each child at the position with the same index, so positions must hold
            // at least as many entries as there are children.
            3 -> {
                val placementScope = p1 as m1.Y_2
                val children = (arg1 as o0.U_2).c
                val measurePolicy = arg2 as o0.r0_2
                val positions = arg0 as IntArray
                val measureScope = arg3 as m1.M_2
                var i = 0
                val count = children.c
                if (count > 0) {
                    val content = children.a
                    do {
                        measurePolicy.d(placementScope, content[i] as o0.p0_2, positions[i], measureScope.getLayoutDirection())
                    } while (++i < count)
                }
            }

            4, 5, 7, 11, 12, 13, 14 -> return invoke(p1 as H0.N_2)
            // Id 6 sets the flag before calling the controller, so the flag is already true while
            // the navigation call runs.
            6 -> {
                val entry = p1 as O3.n_2
                (arg3 as Ref.BooleanRef).element = true
                (arg1 as O3.r_2).a(arg2 as O3.z_2, arg0 as Bundle?, entry, rd.u_2.a)
            }

            // Ids 8 and 10 both go to the String overload.
            8 -> invoke(p1 as String)
            // Id 9 reacts to focus: the controller is told only about real changes, while the
            // stored focus state is overwritten every time.
            9 -> {
                val focusEvent = p1 as X0.r_2
                val focusedState = arg3 as H0.g0_2<Boolean>
                val compositionLocal = j2_2.a
                val booleanValue = focusedState.getValue()
                val focusState = focusEvent as X0.s_2
                if (booleanValue != focusState.b()) {
                    (arg1 as I1_2).i(focusState.b())
                }
                focusedState.setValue(focusState.b())
                val autofill = arg2 as U0.c_2?
                if (autofill != null) {
                    val autofillNode = arg0 as U0.g_2
                    // Autofill is notified only when both an autofill object and the node's bounds
                    // exist. Gaining focus reports an entered view with the bounds as a rounded
                    // Rect, and losing focus reports an exit.
                    if (autofillNode.b != null) {
                        val focused = focusState.b()
                        val nodeId = autofillNode.d
                        if (focused) {
                            val androidAutofill = autofill as U0.a_2
                            val bounds = autofillNode.b ?: throw IllegalStateException("requestAutofill called before onChildPositioned()".toString())
                            val rect = Rect(
                                O7.S_2.B1(bounds.a), O7.S_2.B1(bounds.b),
                                O7.S_2.B1(bounds.c), O7.S_2.B1(bounds.d)
                            )
                            androidAutofill.c.notifyViewEntered(androidAutofill.a, nodeId, rect)
                        } else {
                            val androidAutofill = autofill as U0.a_2
                            androidAutofill.c.notifyViewExited(androidAutofill.a, nodeId)
                        }
                    }
                }
            }

            10 -> invoke(p1 as String)
            15 -> {
                val booleanValue = p1 as Boolean
                val permissionState = arg1 as xg.a_2
                // onDenied fires whenever the result is not granted, while onResult always runs last.
                permissionState.d.setValue(booleanValue)
                // e is recomputed from the state's c and a after every result, and f becomes true
                // whether or not the result was granted.
                val rationale = X1.j_2.j(permissionState.c, permissionState.a)
                permissionState.e.setValue(rationale)
                permissionState.f.setValue(true)
                if (booleanValue) {
                    (arg2 as Function0<*>).invoke()
                } else {
                    (arg3 as Function0<*>).invoke()
                }
                (arg0 as (Boolean) -> Unit)(booleanValue)
            }

            else -> {
                // Final branch (id 16) turns a tapped support item into an action; header items
                // and any other type do nothing.
                val item = p1 as SupportScreenItem
                if (item is TutorialSupportScreenItem) {
                    (arg0 as (Any) -> Unit).invoke(
                        TutorialRoute(
                            (arg1 as SupportViewModel).settings.tutorialId
                        )
                    )
                } else if (item is WebSupportScreenItem) {
                    val context = arg2 as Context
                    val navigate = arg0 as (Any) -> Unit
                    val webTypeData = item.data
                    val url = webTypeData.url
                    if (!url.startsWith("tg://") && !url.startsWith("whatsapp://") && !url.startsWith(
                            "viber://"
                        )
                    ) {
                        navigate.invoke(WebRoute(url, webTypeData.title))
                    } else {
                        try {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            // A missing handler is not rethrown: eh.a_2.c() runs and the exception
                            // is passed to i8.d_2.a().c.
                            eh.a_2.c()
                            i8.d_2.a().c(e)
                        }
                    }
                } else if (item is EmailSupportScreenItem) {
                    val intent = Intent(Intent.ACTION_SEND)
                    val model = arg1 as SupportViewModel
                    val context = arg2 as Context
                    val localizer = arg3 as Localizer
                    intent.setType("text/plain")
                    intent.putExtra("android.intent.extra.EMAIL", arrayOf<String>((item).data.address))
                    // A subject is added only when a suffix is set, so translation T and suffix S
                    // give T - S.
                    val subjectSuffix = model.settings.subjectSuffix
                    if (subjectSuffix != null) {
                        intent.putExtra(
                            "android.intent.extra.SUBJECT", String.format(
                                "%s - %s", *arrayOf(localizer.translate("feedback.subject"), subjectSuffix)
                            )
                        )
                    }
                    try {
                        context.getPackageManager().getPackageInfo("com.google.android.gm", 1)
                        intent.setPackage("com.google.android.gm")
                    } catch (e: PackageManager.NameNotFoundException) {
                        // Gmail is not installed; the intent stays open to any mail app.
                    }
                    // A failure to start the mail activity is reported the same way as for web
                    // links and is not thrown.
                    try {
                        (arg2 as Context).startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        eh.a_2.c()
                        i8.d_2.a().c(e)
                    }
                } else if (item is ChatSupportScreenItem) {
                    // Chat opens only once a user is loaded; with a null user the tap does
                    // nothing.
                    val value = ((arg1 as SupportViewModel).userRepository.user.getValue()) as User?
                    if (value != null) {
                        (arg0 as (Any) -> Unit).invoke(ChatRoute(value))
                    }
                } else if (item is CallSupportScreenItem) {
                    // Dialing catches any Exception, not only a missing handler, so every failure
                    // while building or starting the intent is reported and none is thrown.
                    try {
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.addFlags(268435456)
                        dialIntent.setData(Uri.parse("tel:" + (item).data.number))
                        (arg2 as Context).startActivity(dialIntent)
                    } catch (e: Exception) {
                        eh.a_2.c()
                        i8.d_2.a().c(e)
                    }
                } else item is SupportHeaderItem
            }
        }
        return qd.x_2.a
    }

    /**
     * Text callbacks: id 8 filters typed text, and any other id (10) picks an enum option.
     */
    fun invoke(s: String) {
        when (switchId) {
            8 -> {
                val parsedState = arg2 as k1_2<*>
                val compositionLocal = j2_2.a
                val value = parsedState.getValue() as O1_2
                val text = (arg3 as k1_2<*>).getValue() as String
                // When the parsed value's e() is true, input longer than the current text is
                // dropped: with text of length 4, a new string of length 4 or less passes but one
                // of length 5 does not. Otherwise every string is parsed, and onChange runs only
                // for a non-null result.
                if (!value.e() || s.length <= text.length) {
                    val parsed = (arg1 as I1_2).l(s)
                    if (parsed != null) {
                        (arg0 as (O1_2) -> Unit).invoke(parsed)
                    }
                }
            }
            else -> {
                // Input is ignored unless the lifecycle is at least STARTED. Then the constant
                // whose a equals s is stored, or arg2 as the fallback, and the arg3 flag is
                // cleared.
                if ((arg1 as Lifecycle).currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    (arg0 as H0.g0_2<Kg.b_2>).setValue(
                        Kg.b_2.values().firstOrNull {
                            it.a == s
                        } ?: arg2 as Kg.b_2
                    )
                    (arg3 as H0.g0_2<Boolean>).setValue(false)
                }
            }
        }
    }
}
