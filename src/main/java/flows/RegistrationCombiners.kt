package flows

import tormevan.rider.data.app.RiderSettings
import vg.FieldState

/** The registration form's name, e-mail and phone fields together. */
data class RegistrationFields(val name: FieldState, val email: FieldState, val phone: FieldState)

object FieldsCombiner : suspend (FieldState, FieldState, FieldState) -> RegistrationFields {
    override suspend fun invoke(name: FieldState, email: FieldState, phone: FieldState) = RegistrationFields(name, email, phone)
}

/** What else registering needs: the server's settings, the ID photos taken and the terms accepted or not. */
data class RegistrationConsents(val settings: RiderSettings, val photos: List<*>, val termsAccepted: Boolean)

object SettingsCombiner : suspend (Any?, Any?, Boolean) -> RegistrationConsents {
    override suspend fun invoke(settings: Any?, photos: Any?, termsAccepted: Boolean) =
        RegistrationConsents(settings as RiderSettings, photos as List<*>, termsAccepted)
}
