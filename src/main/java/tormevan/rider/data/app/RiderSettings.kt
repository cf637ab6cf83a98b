package tormevan.rider.data.app

/**
 * The app's settings from the server. [favoriteTaxiPlacesToShow] is how many favourite places the
 * taxi where-to screen lists; rentals start on [rentalTimeStep]-minute slots and last
 * [rentalDuration] minutes by default. The theme's base and extended colours are "#RRGGBB" texts.
 */
data class RiderSettings(
    @JvmField val favoriteTaxiPlacesToShow: Int = 0,
    /** The vehicle categories whose rides end with photos, and each photo's texts (its kind first). */
    @JvmField val endRidePhotoCategoryIds: List<Int> = emptyList(),
    @JvmField val endRidePhotoTexts: List<List<String>> = emptyList(),
    @JvmField val rentalTimeStep: Int = 15,
    @JvmField val rentalDuration: Int = 60,
    @JvmField val baseColor1: String? = null,
    @JvmField val baseColor2: String? = null,
    @JvmField val baseColor3: String? = null,
    @JvmField val baseColor4: String? = null,
    @JvmField val baseColor5: String? = null,
    @JvmField val baseColor6: String? = null,
    @JvmField val baseColor7: String? = null,
    @JvmField val baseColor8: String? = null,
    @JvmField val baseColor9: String? = null,
    @JvmField val extendedColor1: String? = null,
    @JvmField val extendedColor2: String? = null,
    @JvmField val extendedColor3: String? = null,
    @JvmField val extendedColor4: String? = null,
    @JvmField val extendedColor5: String? = null,
    @JvmField val extendedColor6: String? = null,
    @JvmField val extendedColor7: String? = null,
    @JvmField val extendedColor8: String? = null,
    @JvmField val extendedColor9: String? = null,
    @JvmField val extendedColor10: String? = null,
    @JvmField val extendedColor11: String? = null,
    @JvmField val extendedColor12: String? = null,
    @JvmField val extendedColor13: String? = null,
    @JvmField val extendedColor14: String? = null,
    @JvmField val extendedColor15: String? = null,
    @JvmField val extendedColor16: String? = null,
    @JvmField val extendedColor17: String? = null,
    @JvmField val extendedColor18: String? = null,
    /** True when this app version may no longer be used: the rider is sent to update it. */
    @JvmField val mandatoryUpdate: Boolean = false,
    /** Where the update is (the store link). */
    @JvmField val mandatoryUpdateInfo: String? = null,
    /** The terms of use and the privacy policy pages. */
    @JvmField val termsUrl: String? = null,
    @JvmField val privacyPolicyUrl: String? = null,
    /** The home screen's modes, in the order the selector shows them. */
    @JvmField val homeModes: List<app.data.home.HomeMode>? = null,
    /** A notice the home shows in its banner. */
    @JvmField val notice: String? = null,
    /** The taxi ride options' settings, by option key. */
    @JvmField val rideSettings: Map<String, Any?> = emptyMap(),
    /** True while the server takes no payments. */
    @JvmField val paymentsDisabled: Boolean = false,
    /** The support screen's contacts, in the order it lists them. */
    @JvmField val supportItems: List<tormevan.rider.data.support.SupportContact> = emptyList(),
    /** The web support chat's address, for when Intercom is off (app.ui.chat.FallbackChat). */
    @JvmField val chatUrl: String? = null,
)
