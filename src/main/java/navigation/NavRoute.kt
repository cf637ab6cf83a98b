package navigation

/** Pops back to a route (the dialogs' name for [PopBackStack]). */
typealias NavRoute = PopBackStack
