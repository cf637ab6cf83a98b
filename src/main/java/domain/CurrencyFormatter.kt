package domain

import navigation.Navigator

/** The price formatter the DI makes per screen with the app's navigator; no screen brought in calls it yet. */
open class CurrencyFormatter(val navigator: Navigator)
