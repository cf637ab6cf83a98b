package domain

import navigation.Navigator

/** The date formatter the DI makes per screen with the navigator and a price formatter; no screen brought in calls it yet. */
open class DateFormatter(val navigator: Navigator, val currencyFormatter: CurrencyFormatter) : pricing.BadgeProvider
