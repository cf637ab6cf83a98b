package domain

import navigation.Navigator

/** The price formatter the DI makes per screen with the app's navigator. */
open class CurrencyFormatter(val navigator: Navigator) : pricing.CurrencyProvider {
    /** [cents] as a price in euros: "40.00 €". */
    open fun format(cents: Int) = "%d.%02d €".format(cents / 100, cents % 100)
}
