// Stands in for an R8-merged ComposableSingletons lambda under the invented name sheets.SheetLambdas:
// title is a sheet top bar's title content (empty text: the sheet shows its screen's own heading).
package sheets

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui

object SheetLambdas {
    @JvmField
    val title: Function2<Any?, Any?, Any?> = { composer, _ -> Ui.text(composer as Composer, ""); Unit }
}
