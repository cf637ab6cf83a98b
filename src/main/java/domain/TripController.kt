package domain

import navigation.Navigator

/** The rental and sharing homes' price and ride helper the DI makes per screen; no screen brought in calls it yet. */
open class TripController(val navigator: Navigator, val fareCalculator: FareCalculator) : pricing.PriceFormatter, store.RideStore

/** The vehicle screens' booking details helper the DI makes per screen; no screen brought in calls it yet. */
open class BookingFormatter(val navigator: Navigator, val dateFormatter: DateFormatter) : store.PaymentStore
