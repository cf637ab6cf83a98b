/*
 * Acts as a zero-argument function whose behavior is fixed by caseIndex at construction. invoke
 * switches on that index, casts receiver and payload to the types the case expects, and then
 * either performs a side effect and returns Unit or returns a built value. Cases 6, 8 and 9 go
 * through createValue, which builds serialization descriptors. The other cases reach view models,
 * view lookups, JSON name maps and callbacks directly. Pairing an index with the wrong receiver or
 * payload type fails at the cast, and the object keeps no state beyond its three constructor
 * values.
 */
package app.ui.bindings

import accounts.AccountEntry
import analytics.FormEventReporter
import analytics.FormInteractedEvent
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import builders.EnumDescriptorAction
import checks.ValueChecks
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import coroutines.TaskScope
import coroutines.ViewModelScopes
import descriptors.Descriptor
import descriptors.EnumKind
import descriptors.ObjectKind
import descriptors.SealedKind
import effects.StateUpdateBlock
import files.FileTools
import focus.FocusHandle
import forms.FormChange
import java.util.ArrayList
import java.util.LinkedHashMap
import json.AlternativeNames
import json.JsonFormat
import jsonnames.NameMaps
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonNamingStrategy
import methods.MethodOption
import navigation.BackStackEntry
import payment.SelectedOption
import paymentform.FormUpdateBlock
import paymentform.PaymentFormViewModel
import photos.PhotoStep
import rd.s_2
import rentalhome.CalendarResultHandler
import rentalhome.RentalDateState
import rentalhome.RentalHomeCallback
import rentalhome.RentalItem
import rentalhome.RentalItemSelected
import rentalhome.RentalRequestError
import rentalhome.RentalRequestResult
import rentalhome.RentalRequestStart
import rentalhome.RentalZoneState
import requests.RequestRunner
import results.ResultLauncher
import tormevan.app.ui.screens.changelanguage.ChangeLanguageViewModel
import tormevan.app.ui.screens.endridephoto.EndRidePhotoViewModel
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel
import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel
import tormevan.app.ui.screens.home.taxi.TaxiRideViewModel
import tormevan.rider.data.app.Language
import tormevan.rider.data.payment.CorporateAccount
import tormevan.rider.data.taxi.Driver
import tormevan.rider.data.taxi.TaxiClass
import tormevan.rider.data.user.Fleet
import tormevan.rider.data.vehicle.Station
import runtime.ObservedState
import runtime.ValueState
import serialization.ContextualValueSerializer
import serialization.EnumValuesDescriptor
import serialization.EnumValuesSerializer
import serialization.SerializerProvider
import serializers.SealedDescriptorAction
import serializers.SealedValueSerializer
import serializers.ValueSerializer
import sharinghome.EndRideResultHandler
import sheets.SheetController
import shipping.AddressWidgetBinding
import snapshots.SnapshotFactory
import snapshotstate.StateSnapshot
import support.CoroutineLaunchers
import support.DescriptorBuilders
import taxioptions.ToggleOption
import taxiride.DriverAction
import taxirequests.DriverRequest
import text.TextTools
import types.TypeKey
import viewbinding.ViewLookup

/** Runs one of several small actions, chosen by [caseIndex], on [receiver] and [payload]. */
class DispatchAction(val caseIndex: Int, val receiver: Any?, val payload: Any?) : Lambda<Any>(0), Function0<Any> {

    /**
     * Picks a descriptor by caseIndex. Index 6 builds a sealed-kind descriptor named by receiver,
     * and index 8 reuses or creates an enum descriptor. Any other index builds an object-kind
     * descriptor whose builder action wraps payload with 22; invoke reaches that branch only
     * through index 9.
     */
    fun createValue(): Descriptor {
        when (caseIndex) {
            6 -> return DescriptorBuilders.build(receiver as String, SealedKind.INSTANCE, arrayOf<Descriptor>(), SealedDescriptorAction(payload as SealedValueSerializer, 1))
            8 -> {
                val holder = receiver as EnumValuesSerializer
                // A descriptor the serializer already holds is returned as is, and the build below
                // runs only when it holds none.
                var descriptor = holder.descriptor as Descriptor?
                if (descriptor == null) {
                    val serial = payload as String
                    val values = holder.values as Array<Enum<*>>
                    // The descriptor is sized by the constant count, so three constants give three
                    // elements, each added in array order with its name and false.
                    val created = EnumValuesDescriptor(serial, values.size)
                    descriptor = created
                    for (e in values) {
                        created.addElement(e.name, false)
                    }
                }
                return descriptor
            }
            else -> return DescriptorBuilders.build(receiver as String, ObjectKind.INSTANCE, arrayOf<Descriptor>(), EnumDescriptorAction(22, payload as EnumValuesSerializer))
        }
    }

    /**
     * Each branch casts receiver and payload before doing anything, so a mismatch throws before
     * any effect. The else branch serves 29 and every other index not listed.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val c = receiver as PaymentFormViewModel
                val value = (payload as ValueState).value as String
                // The event is reported only when b's result for this key differs from value.
                // After reporting, d is called with value and the same key.
                if (c.savedState.b("previously_interacted_payment_form") as String? != value) {
                    val b = c.eventReporter as FormEventReporter
                    b.report(FormInteractedEvent(value, b.mode, b.source, b.extras))
                    val o = c.savedState
                    o.d(value, "previously_interacted_payment_form")
                }
                return Unit
            }
            1 -> {
                val f = receiver as FocusHandle?
                if (f != null) {
                    f.release()
                }
                (payload as Function0<*>).invoke()
                return Unit
            }
            2 -> {
                val c = receiver as PaymentFormViewModel
                val u = payload as FormChange
                // The form change is handled in a coroutine on the view model's scope, so invoke
                // returns before that work finishes.
                CoroutineLaunchers.launch(ViewModelScopes.of(c), null, 0, FormUpdateBlock(c, u, null), 3)
                return Unit
            }
            3 -> {
                (receiver as ResultLauncher).launch(Intent(payload as Context, CardScanActivity::class.java), null)
                return Unit
            }
            4 -> {
                (receiver as Function1<Any?, Any?>).invoke(payload as SelectedOption)
                return Unit
            }
            5 -> {
                val inflater = LayoutInflater.from(receiver as Context)
                val widget = payload as ShippingInfoWidget?
                if (widget == null) {
                    throw NullPointerException("parent")
                }
                // The layout is inflated into the widget itself, so the lookups below search its
                // new children.
                inflater.inflate(2131558662, widget)
                // Holds the id of the view being looked up, reported if it is missing.
                var id = 2131362041
                // Each step sets id before its lookup, so a null result leaves id naming the
                // missing view, and leaving the block falls through to the error below. Only when
                // all fifteen views are found does this branch return the binding.
                run lookup@{
                    val layout = ViewLookup.findChild(widget, 2131362041) as CountryTextInputLayout? ?: return@lookup
                    id = 2131362120
                    val text = ViewLookup.findChild(widget, 2131362120) as StripeEditText? ?: return@lookup
                    id = 2131362121
                    val text1 = ViewLookup.findChild(widget, 2131362121) as StripeEditText? ?: return@lookup
                    id = 2131362123
                    val text2 = ViewLookup.findChild(widget, 2131362123) as StripeEditText? ?: return@lookup
                    id = 2131362126
                    val text3 = ViewLookup.findChild(widget, 2131362126) as StripeEditText? ?: return@lookup
                    id = 2131362127
                    val text4 = ViewLookup.findChild(widget, 2131362127) as StripeEditText? ?: return@lookup
                    id = 2131362129
                    val text5 = ViewLookup.findChild(widget, 2131362129) as StripeEditText? ?: return@lookup
                    id = 2131362130
                    val text6 = ViewLookup.findChild(widget, 2131362130) as StripeEditText? ?: return@lookup
                    id = 2131362835
                    val layout1 = ViewLookup.findChild(widget, 2131362835) as TextInputLayout? ?: return@lookup
                    id = 2131362836
                    val layout2 = ViewLookup.findChild(widget, 2131362836) as TextInputLayout? ?: return@lookup
                    id = 2131362838
                    val layout3 = ViewLookup.findChild(widget, 2131362838) as TextInputLayout? ?: return@lookup
                    id = 2131362841
                    val layout4 = ViewLookup.findChild(widget, 2131362841) as TextInputLayout? ?: return@lookup
                    id = 2131362842
                    val layout5 = ViewLookup.findChild(widget, 2131362842) as TextInputLayout? ?: return@lookup
                    id = 2131362844
                    val layout6 = ViewLookup.findChild(widget, 2131362844) as TextInputLayout? ?: return@lookup
                    id = 2131362845
                    val layout7 = ViewLookup.findChild(widget, 2131362845) as TextInputLayout? ?: return@lookup
                    return AddressWidgetBinding(widget, layout, text, text1, text2, text3, text4, text5, text6, layout1, layout2, layout3, layout4, layout5, layout6, layout7)
                }
                // The message carries the resource name of the id where the lookup stopped.
                val resourceName = widget.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            6 -> return createValue()
            // The provider's factory is called with the type key, and its result is wrapped as a
            // contextual serializer.
            7 -> return ContextualValueSerializer((receiver as SerializerProvider).factory.invoke(payload as TypeKey) as ValueSerializer)
            8 -> return createValue()
            9 -> return createValue()
            10 -> {
                val g = receiver as Descriptor
                val b = payload as JsonFormat
                val map = LinkedHashMap<String, Int>()
                // Lowercasing applies only when the format enables case-insensitive enums and the
                // descriptor is of enum kind.
                val lower = b.config.caseInsensitiveEnums && g.kind == EnumKind.INSTANCE
                NameMaps.validate(g, b)
                val count = g.elementCount
                // Each element contributes its alternative names, plus its lowercased name when
                // lowering, to putName with its index. For example, an enum element RED at index 0
                // with alternative name Crimson, under case-insensitive enums, passes crimson and
                // red, both with index 0.
                for (i2 in 0 until count) {
                    val iterable = g.elementAnnotations(i2) as Iterable<*>
                    val list = ArrayList<Any?>()
                    for (o1 in iterable) {
                        if (o1 is AlternativeNames) {
                            list.add(o1)
                        }
                    }
                    val annotation = s_2.L2(list) as AlternativeNames?
                    if (annotation != null) {
                        val ss = annotation.names
                        if (ss != null) {
                            for (name in ss) {
                                val s = if (lower) name.lowercase(java.util.Locale.ROOT) else name
                                NameMaps.putName(map, g, s, i2)
                            }
                        }
                    }
                    // Without lowering, the plain element name is not added here; only alternative
                    // names enter the map.
                    val s: String? = if (lower) g.elementName(i2).lowercase(java.util.Locale.ROOT) else null
                    if (s != null) {
                        NameMaps.putName(map, g, s, i2)
                    }
                }
                // An empty result is swapped for the empty map from emptyMap instead of the new
                // LinkedHashMap.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            11 -> {
                val g = receiver as Descriptor
                val count = g.elementCount
                // This builds one JSON name per element, in element order, from the naming
                // strategy. payload goes to ValueChecks.inspect before each cast.
                val ss = arrayOfNulls<String>(count)
                for (i in 0 until count) {
                    ValueChecks.inspect(payload)
                    ss[i] = (payload as JsonNamingStrategy).serialNameForJson(g, i, g.elementName(i))
                }
                return ss
            }
            12 -> {
                val model = receiver as ChangeLanguageViewModel
                val a = (payload as Language).code
                // Only the language code is stored in the selected language state.
                model.selectedLanguage.value = a
                return Unit
            }
            13 -> {
                (receiver as Function1<Any?, Any?>).invoke(((payload as Pair<*, *>).first as AccountEntry).id)
                return Unit
            }
            14 -> {
                (receiver as Function1<Any?, Any?>).invoke((payload as CorporateAccount).id)
                return Unit
            }
            15 -> {
                val model = receiver as EndRidePhotoViewModel
                val context = payload as Context
                // Temporary images are cleared only while no photos are held, so earlier captures
                // survive once the list is non-empty. The directory is recreated right after the
                // delete.
                if ((model.photos.value as List<*>).isEmpty()) {
                    val dir = java.io.File(context.filesDir, "images_tmp")
                    FileTools.deleteAll(dir)
                    dir.mkdir()
                }
                // The file name is the current time in milliseconds plus .jpg, for example
                // images_tmp/12345.jpg under the app files directory.
                val file = java.io.File(context.filesDir, TextTools.concat("images_tmp/", java.lang.System.currentTimeMillis().toString() + ".jpg"))
                // The view model moves to the CAPTURE step before the target file is sent on
                // captureRequests.
                model.onStep(null, PhotoStep.CAPTURE)
                model.captureRequests.send(file)
                return Unit
            }
            16 -> {
                (receiver as Function1<Any?, Any?>).invoke((payload as Fleet).id)
                return Unit
            }
            17 -> {
                (receiver as Function1<Any?, Any?>).invoke(payload as MethodOption)
                return Unit
            }
            18 -> {
                // Unlike the other side-effect cases, this one returns whatever launch returns
                // instead of Unit.
                return CoroutineLaunchers.launch(receiver as TaskScope, null, 0, StateUpdateBlock(payload as ValueState, null), 3)
            }
            19 -> {
                val model = receiver as RentalHomeViewModel
                val x0 = (payload as BackStackEntry).savedState()
                val z = CalendarResultHandler(model, 0)
                // The calendar result under this key goes to the handler. d is called with null
                // and the key only when the handler returns true, so a result the handler rejects
                // is left in place.
                val o1 = x0.b<Any?>("BookingExtendedCalendarResult")
                if (o1 != null && (z.invoke(o1) as Boolean)) {
                    x0.d(null, "BookingExtendedCalendarResult")
                }
                return Unit
            }
            20 -> {
                val model = receiver as RentalHomeViewModel
                val coroutineScope = payload as TaskScope
                // The selection is reset to -1 inside a mutable snapshot. The restore runs even if
                // selectIndex throws, the snapshot is applied and checked afterwards, and dispose
                // runs in every case.
                val c = SnapshotFactory.takeMutable(null, null)
                try {
                    val i = c.enter()
                    try {
                        model.selectIndex(-1)
                    } finally {
                        StateSnapshot.restore(i)
                    }
                    c.apply().check()
                } finally {
                    c.dispose()
                }
                // Zone and date states are read after the snapshot is applied, and both the result
                // and error handlers capture this same pair.
                val b1 = model.zoneState.value as RentalZoneState
                val value = model.dateState.value as RentalDateState
                val i0 = RentalRequestStart(model, null)
                val value1 = value
                val value2 = b1
                val j0 = RentalRequestResult(model, value2, value1, null)
                val k0 = RentalRequestError(model, value2, value1, null)
                val l = RentalHomeCallback(model, 6)
                // The start, result, error and callback handlers go to the request runner with the
                // given scope; the trailing 16 is passed as given.
                RequestRunner.launch(model.requestRunner, coroutineScope, i0, j0, k0, null, l, 16)
                return Unit
            }
            21 -> {
                (receiver as Function1<Any?, Any?>).invoke(RentalItemSelected((payload as RentalItem).id))
                return Unit
            }
            22 -> {
                val model = receiver as SharingHomeViewModel
                val x0 = (payload as BackStackEntry).savedState()
                val a = EndRideResultHandler(model, 2)
                // The end-ride result under this key goes to the handler, and d is called with
                // null and the key only when the handler returns true.
                val o1 = x0.b<Any?>("EndRideNavigationResult")
                if (o1 != null && (a.invoke(o1) as Boolean)) {
                    x0.d(null, "EndRideNavigationResult")
                }
                return Unit
            }
            23 -> {
                // The receiver callback runs only while the observed value is false.
                if (!((payload as ObservedState).value as Boolean)) {
                    (receiver as Function0<*>).invoke()
                }
                return Unit
            }
            24 -> {
                (receiver as Function1<Any?, Any?>).invoke((payload as Station).id)
                return Unit
            }
            25 -> {
                var o = receiver as SheetController
                // The sheet's visibility is set to false before the payload callback runs.
                o.visible.update(false)
                (payload as Function0<*>).invoke()
                return Unit
            }
            26 -> {
                (receiver as Function1<Any?, Any?>).invoke((payload as TaxiClass).id)
                return Unit
            }
            27 -> {
                val model = receiver as TaxiHomeViewModel
                val a = (payload as ToggleOption).isEnabled()
                // The toggle's enabled state is passed to fitMapToRoute together with two fixed true
                // flags.
                model.fitMapToRoute(a, true, true)
                return Unit
            }
            28 -> {
                (receiver as TaxiHomeViewModel).logEvent("WHERE_TO_BUTTON_CLICKED", payload as TaskScope)
                return Unit
            }
            else -> {
                // The driver's contact and 12 form a DriverRequest, which is wrapped as a
                // DriverAction and sent on the model's actions channel.
                val model = receiver as TaxiRideViewModel
                val e = (payload as Driver).contact
                val j = DriverAction(DriverRequest(e, 12))
                val action = j
                model.actions.send(action)
                return Unit
            }
        }
    }
}
