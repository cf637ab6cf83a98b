package domain

import navigation.Navigator
import tracking.LocationTracker

/** The payment processor the DI makes for the payment screens; none of those brought in calls it yet. */
open class PaymentProcessor(val navigator: Navigator, val locationTracker: LocationTracker)
