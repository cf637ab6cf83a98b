// Stands in for the pieces of Stripe uicore's phone-number and dropdown fields under their obfuscated
// names (stripe-ui-core AAR): J_2 CountryConfig (f the countries; display items, raw items and the
// selected item's label), I_2 its label mappers (p expanded: flag, name and prefix; q collapsed: flag
// and prefix), S_2 DropdownFieldController (e the selected index; options and provider as
// app.ui.flow.SelectorState reads them), z0_2 the phone controller's flows over the selected country
// (kind 0 its formatter, 1 the least number length) with their collector y0_2, z1_2 a text field
// controller's flows over its state (kind 0 raw value, 1 error, 2 complete) with y1_2, w0_2 the phone
// field's error (kind 4).
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package Wb

import app.ui.flow.PhoneNumberController
import app.ui.flow.PhoneNumberFieldState
import com.stripe.android.uicore.elements.FieldError
import countries.CountryCode
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [defaults] is the caller's default mask; every value it passes is used, with the user's locale. */
class J_2(
    onlyShowCountryCodes: Set<*>,
    @JvmField val tinyMode: Boolean,
    private val expandedLabelMapper: Function1<Any?, Any?>,
    private val collapsedLabelMapper: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    /** Every region (or those asked for), the user's own first, then by name in the user's language. */
    @JvmField
    val f: List<ma.c_2> = run {
        val locale = Locale.getDefault()
        val codes = Locale.getISOCountries().filter { onlyShowCountryCodes.isEmpty() || it in onlyShowCountryCodes }
        val all = codes.map { ma.c_2(CountryCode(it), Locale("", it).getDisplayCountry(locale)) }
            .sortedBy { it.b.lowercase(locale) }
        all.filter { it.a.value == locale.country } + all.filter { it.a.value != locale.country }
    }

    val displayItems: List<String> = f.map { expandedLabelMapper(it) as String }

    /** The raw values: the region codes. */
    fun items(): List<String> = f.map { it.a.value }

    fun selectedItemLabel(index: Int): String =
        (if (tinyMode) collapsedLabelMapper(f[index]) else expandedLabelMapper(f[index])) as String
}

class I_2 private constructor(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kinds 2 and 3 are semantics blocks: a live region (a section's error) and a heading (its title).
        if (kind >= 2) {
            @Suppress("UNCHECKED_CAST")
            (p1 as? MutableMap<String, Any?>)?.put(if (kind == 2) "liveRegion" else "heading", if (kind == 2) "polite" else true)
            return Unit
        }
        val country = p1 as ma.c_2
        val code = country.a.value
        val prefix = c9.a_2.M(code).prefix()
        return when (kind) {
            0 -> listOf(flagOf(code), country.b, prefix).filter { it.isNotEmpty() }.joinToString(" ")
            else -> listOf(flagOf(code), prefix).filter { it.isNotEmpty() }.joinToString(" ")
        }
    }

    companion object {
        @JvmField
        val p = I_2(0)

        @JvmField
        val q = I_2(1)

        @JvmField
        val r = I_2(2)

        @JvmField
        val s = I_2(3)

        /** The flag emoji: the code's letters as regional indicator symbols. */
        fun flagOf(code: String): String =
            if (code.length != 2 || !code.all { it in 'A'..'Z' }) "" else
                code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }
}

class S_2 @JvmOverloads constructor(@JvmField val provider: J_2, initialValue: String? = null) {
    val options: List<String> = provider.displayItems

    /** selectedIndex: the initial value's, or the first item's when it is not among them. */
    @JvmField
    val e: Rd.e1_2 = Rd.f1_2.a(provider.items().indexOf(initialValue).takeIf { it >= 0 } ?: 0)

    fun onValueChange(index: Int) = e.k(index)

    fun selectedLabel(): String = provider.selectedItemLabel((e.value as Number).toInt())
}

class z0_2(private val source: Flow<Any?>, private val controller: PhoneNumberController, private val kind: Int) : Rd.i_2 {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(y0_2(collector, this))

    internal fun map(index: Any?): Any? {
        val formatter = c9.a_2.M(controller.countryConfig.f[(index as Number).toInt()].a.value)
        return when (kind) {
            0 -> formatter
            1 -> formatter.minimumLength()
            else -> throw IllegalArgumentException("no phone flow of kind $kind")
        }
    }
}

class y0_2(private val downstream: FlowCollector<Any?>, private val flow: z0_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(flow.map(value))
}

class z1_2(private val source: Flow<Any?>, private val controller: PhoneNumberFieldState, private val kind: Int) : Rd.i_2 {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(y1_2(collector, this))

    internal fun map(value: Any?): Any? = when (kind) {
        0 -> controller.spec.toRaw(value as String)
        1 -> if (value as Boolean) (controller.fieldState.value as O1_2).getError() else null
        2 -> (value as O1_2).let { it.isValid() || (controller.u() && it.isBlank()) }
        else -> throw IllegalArgumentException("no text field flow of kind $kind")
    }
}

class y1_2(private val downstream: FlowCollector<Any?>, private val flow: z1_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(flow.map(value))
}

/** The phone field's error: incomplete when something is typed, it is not complete and the field has lost focus. */
class w0_2(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        require(kind == 4) { "no combination of kind $kind" }
        val value = p1 as String
        return if (value.isNotBlank() && !(p2 as Boolean) && !(p3 as Boolean)) {
            FieldError(tormevan.app.R.string.stripe_incomplete_phone_number)
        } else {
            null
        }
    }
}
