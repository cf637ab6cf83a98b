// Stands in for Stripe customer sheet's SelectPaymentMethod screen under the invented name
// sheetscreens.SelectScreen: the sheet's root screen.
package sheetscreens

import customersheet.CustomerSheetScreen

object SelectScreen : CustomerSheetScreen {
    override fun isRoot(): Boolean = true
}
