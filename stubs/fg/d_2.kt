// Stands in for an R8-merged facade under the obfuscated name fg.d_2 (the app's labelled-values
// composable, its body not in the first commit; unnamed.ComposeBlockLambda reruns it).
package fg

import androidx.compose.ui.node.Ui

object d_2 {
    /** Three label/value rows, then [content] in their column. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(first: Pair<*, *>, second: Pair<*, *>, third: Pair<*, *>, content: Function3<*, *, *, *>, composer: H0.m_2, changed: Int) {
        Ui.layout(composer, "Column") {
            listOf(first, second, third).forEach { (label, value) ->
                Ui.layout(composer, "Row") {
                    Ui.text(composer, label?.toString())
                    Ui.text(composer, value?.toString())
                }
            }
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(o0.D_2.a, composer, 0)
        }
    }
}
