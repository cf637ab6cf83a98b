package navigation

/** Pops back to a route (the subscription and loyalty screens' name for [PopBackStack]). */
typealias BackCommand = PopBackStack
