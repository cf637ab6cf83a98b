// Stands in for R8-merged content lambdas under the invented name app.ui.bindings.BindingLambdas: the
// close button's icon and the continue button's label.
package app.ui.bindings

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui

object BindingLambdas {
    @JvmField
    val closeIconContent: Function2<Any?, Any?, Any?> = { composer, _ -> Ui.image(composer as Composer, "Icon", null, "Close"); Unit }

    @JvmField
    val continueContent: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ -> Ui.text(composer as Composer, "Continue"); Unit }
}
