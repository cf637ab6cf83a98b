/*
 * Five required arguments for the phone-confirmation screen. None has a default, so JSON lacking
 * any of them cannot be parsed.
 */
package tormevan.app.ui.screens.phoneconfirmation

import Z9.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneConfirmationArgs(
    val isLoginFlow: Boolean,
    val nextSmsCodeResendMillisInFuture: Long,
    val tokenForPhoneVerification: String,
    val countryCallingCode: String,
    val phoneNumber: String
)
