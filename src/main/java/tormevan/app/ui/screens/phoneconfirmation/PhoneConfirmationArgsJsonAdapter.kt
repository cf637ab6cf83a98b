/*
 * Converts PhoneConfirmationArgs to and from a JSON object keyed by its five property names.
 * fromJson fills nullable locals while scanning keys in any order and skips unknown keys. Because
 * no property has a default, it then calls the primary constructor directly. A JSON null for a key
 * throws the exception from e_2.j at once, and a key still missing at the end throws the one from
 * e_2.e. toJson writes all five keys in declaration order.
 */
package tormevan.app.ui.screens.phoneconfirmation

import Z8.a_2

import Z9.JsonAdapter
import Z9.JsonReader
import Z9.JsonWriter
import Z9.Moshi

import ba.e_2

class PhoneConfirmationArgsJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneConfirmationArgs>() {
    val options: a_2 = a_2.x(
        "isLoginFlow", "nextSmsCodeResendMillisInFuture", "tokenForPhoneVerification",
        "countryCallingCode", "phoneNumber")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isLoginFlow")
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "nextSmsCodeResendMillisInFuture")
    /**
     * One String adapter, looked up once, is reused for all three string properties.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tokenForPhoneVerification")
    override fun fromJson(reader: JsonReader): PhoneConfirmationArgs {
        reader.beginObject()
        var isLoginFlow: Boolean? = null
        var nextSmsCodeResendMillisInFuture: Long? = null
        var tokenForPhoneVerification: String? = null
        var countryCallingCode: String? = null
        var phoneNumber: String? = null
        while (reader.hasNext()) {
            // selectName returns the position of the key among the names given to options, or -1
            // for any other key. The branch numbers below therefore follow that list's order.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key whose value is null fails here immediately instead of counting as missing.
                // If a key appears twice, the later value overwrites the earlier one.
                0 ->
                    isLoginFlow = booleanAdapter.fromJson(reader) ?: throw e_2.j(
                        "isLoginFlow", "isLoginFlow", reader
                    )
                1 ->
                    nextSmsCodeResendMillisInFuture = longAdapter.fromJson(reader) ?: throw e_2.j(
                        "nextSmsCodeResendMillisInFuture", "nextSmsCodeResendMillisInFuture", reader
                    )
                2 ->
                    tokenForPhoneVerification = stringAdapter.fromJson(reader) ?: throw e_2.j(
                        "tokenForPhoneVerification", "tokenForPhoneVerification", reader
                    )
                3 ->
                    countryCallingCode = stringAdapter.fromJson(reader) ?: throw e_2.j(
                        "countryCallingCode", "countryCallingCode", reader
                    )
                4 ->
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw e_2.j(
                        "phoneNumber", "phoneNumber", reader
                    )
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared. The arguments are checked
        // in the order written, so the first missing one throws. For example, input with only
        // "isLoginFlow" and "phoneNumber" fails on nextSmsCodeResendMillisInFuture.
        return PhoneConfirmationArgs(
            isLoginFlow = isLoginFlow ?: throw e_2.e("isLoginFlow", "isLoginFlow", reader),
            nextSmsCodeResendMillisInFuture = nextSmsCodeResendMillisInFuture ?: throw e_2.e(
                "nextSmsCodeResendMillisInFuture", "nextSmsCodeResendMillisInFuture", reader
            ),
            tokenForPhoneVerification = tokenForPhoneVerification ?: throw e_2.e(
                "tokenForPhoneVerification", "tokenForPhoneVerification", reader
            ),
            countryCallingCode = countryCallingCode ?: throw e_2.e(
                "countryCallingCode", "countryCallingCode", reader
            ),
            phoneNumber = phoneNumber ?: throw e_2.e("phoneNumber", "phoneNumber", reader)
        )
    }
    /**
     * The key order is fixed and does not depend on the order of the input that was read. A null
     * value throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PhoneConfirmationArgs?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("isLoginFlow")
        booleanAdapter.toJson(writer, value.isLoginFlow)
        writer.name("nextSmsCodeResendMillisInFuture")
        longAdapter.toJson(writer, value.nextSmsCodeResendMillisInFuture)
        writer.name("tokenForPhoneVerification")
        stringAdapter.toJson(writer, value.tokenForPhoneVerification)
        writer.name("countryCallingCode")
        stringAdapter.toJson(writer, value.countryCallingCode)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(PhoneConfirmationArgs)"
    }
}
