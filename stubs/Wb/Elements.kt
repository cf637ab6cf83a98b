// Stands in for Stripe uicore's form elements and controllers under their obfuscated names
// (stripe-ui-core AAR): f0_2 IdentifierSpec (a its key, b whether the parameters leave it out, c where
// it goes: t0_2 Params/Options or u0_2 Extras; its companion the known fields), n1_2 SectionFieldElement (a identifier, d its error controller), s1_2
// SectionSingleFieldElement (g its controller), p1_2 SectionFieldErrorController (c error), g0_2
// InputController (m formFieldValue, t isComplete, r onRawValueChange), m1_2 SectionFieldComposable (h
// its UI), I1_2 TextFieldController, c0_2 FormElement (a identifier, b the form values, c the text
// field identifiers), z_2 a single-value field controller (c its value), J1_2 a dropdown icon's item.
package Wb

import com.stripe.android.uicore.elements.FieldError

data class f0_2 @JvmOverloads constructor(
    @JvmField val a: String,
    @JvmField val b: Boolean = false,
    @JvmField val c: Any? = t0_2.Params,
) {
    companion object {
        @JvmField val e = f0_2("billing_details[name]")
        @JvmField val n = f0_2("billing_details[phone]")
        @JvmField val o = f0_2("billing_details[address][line1]")
        @JvmField val p = f0_2("billing_details[address][line2]")
        @JvmField val q = f0_2("billing_details[address][city]")
        @JvmField val s = f0_2("billing_details[address][postal_code]")
        @JvmField val u = f0_2("billing_details[address][state]")
        @JvmField val v = f0_2("billing_details[address][country]")
        @JvmField val f = f0_2("card[brand]")
        @JvmField val w = f0_2("save_for_future_use")
        @JvmField val y = f0_2("same_as_shipping", true, t0_2.Options)
        @JvmField val C = f0_2("blik[code]", false, t0_2.Options)
        @JvmField val D = f0_2("konbini[confirmation_number]", false, t0_2.Options)
        @JvmField val E = f0_2("bacs_debit[confirmed]", false, u0_2.Extras)
    }
}

/** ParameterDestination: where a field's value goes (Api: t0_2, Local: u0_2). */
sealed interface ParameterDestination

enum class t0_2 : ParameterDestination { Params, Options }

enum class u0_2 : ParameterDestination { Extras }

interface p1_2 {
    /** The error to show (FieldError?), a flow. */
    fun c(): Rd.i_2
}

interface g0_2 : p1_2 {
    /** formFieldValue: the value and whether it is complete (Zb.a_2), a flow. */
    fun m(): Rd.i_2

    /** isComplete, a flow of Boolean. */
    fun t(): Rd.i_2

    /** onRawValueChange. */
    fun r(input: String)
}

interface m1_2 {
    /** ComposeUI: shows the field of [field]; [lastTextFieldIdentifier] is the form's last text field. */
    fun h(
        enabled: Boolean,
        field: n1_2,
        modifier: T0.o_2?,
        hiddenIdentifiers: Set<*>?,
        lastTextFieldIdentifier: f0_2?,
        nextFocusDirection: Int,
        previousFocusDirection: Int,
        composer: H0.m_2,
        changed: Int,
    )
}

interface n1_2 {
    fun a(): f0_2

    fun d(): p1_2

    /** The identifier's key, as a field list filters hidden fields by. */
    fun key(): String = a().a
}

abstract class s1_2(private val identifier: f0_2) : n1_2 {
    override fun a(): f0_2 = identifier

    abstract fun g(): g0_2

    override fun d(): p1_2 = g()
}

/** TextFieldController. */
interface I1_2 : g0_2, m1_2 {
    /** The label's string resource, a flow. */
    fun a(): Rd.i_2

    /** The trailing icon, a flow. */
    fun b(): Rd.i_2

    /** Whether the field is loading (read only meanwhile), a flow. */
    fun d(): Rd.i_2

    fun e(): B1.N_2

    /** The placeholder, a flow. */
    fun f(): Rd.i_2

    /** Capitalization (KeyboardCapitalization). */
    fun g(): Int

    fun getContentDescription(): Rd.i_2

    /** onFocusChange. */
    fun i(hasFocus: Boolean)

    /** The keyboard type. */
    fun j(): Int

    /** fieldValue, a flow. */
    fun k(): Rd.i_2

    /** onValueChange: the new field state when it changed, else null. */
    fun l(value: String): O1_2?

    /** Whether the error shows, a flow. */
    fun n(): Rd.i_2

    /** onDropdownItemClicked. */
    fun o(item: J1_2)

    /** The field state (O1_2), a flow. */
    fun p(): Rd.i_2

    fun q(): U0.i_2?

    fun s(): String?

    /** showOptionalLabel. */
    fun u(): Boolean
}

interface c0_2 {
    fun a(): f0_2

    fun b(): Rd.i_2

    fun c(): Rd.i_2
}

open class z_2(initial: Any?) {
    @JvmField
    val c: Rd.e1_2 = Rd.f1_2.a(initial)
}

interface J1_2

/** TextFieldState. */
interface O1_2 {
    fun shouldShowError(hasFocus: Boolean): Boolean

    fun isValid(): Boolean

    fun isFull(): Boolean

    fun isBlank(): Boolean

    fun getError(): FieldError?

    /** isFull under its obfuscated name. */
    fun e(): Boolean = isFull()
}

/** TextFieldStateConstants: a state by its flags (equal flags, equal states); c is Error.Blank (nothing typed yet). */
data class P1_2(
    private val valid: Boolean,
    private val full: Boolean,
    private val blank: Boolean,
    private val error: FieldError?,
) : O1_2 {
    override fun shouldShowError(hasFocus: Boolean) = error != null && !hasFocus

    override fun isValid() = valid

    override fun isFull() = full

    override fun isBlank() = blank

    override fun getError() = error

    companion object {
        @JvmField
        val c = P1_2(valid = false, full = false, blank = true, error = null)
    }
}

/** The text field configs PhoneNumberFieldState tells apart for autofill: DateConfig, PostalCodeConfig, EmailConfig, NameConfig. */
interface L_2 : app.ui.flow.FieldSpec

interface Z0_2 : app.ui.flow.FieldSpec

interface Y_2 : app.ui.flow.FieldSpec

interface i0_2 : app.ui.flow.FieldSpec
