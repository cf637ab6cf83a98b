// Stands in for an R8-merged lambda holder under the invented name app.ui.flow.ImageLoader: emptyAction
// is the click action a row gets when none is given (does nothing, as Compose's default onClick = {}).
package app.ui.flow

object ImageLoader {
    @JvmField
    val emptyAction: Dd.a_2 = object : Dd.a_2 {
        override fun invoke(): Any = Unit
    }
}
