// Stands in for an R8-merged Compose foundation facade class (foundation AAR): e is Modifier.background
// (color and shape kept in the chain), l Modifier.clickable (enabled unless given; default mask bit 1),
// c the Image composable (an Image node with the painter's drawable resource).
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.ClickableElement
import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui

object a_2 {
    @JvmStatic
    fun e(modifier: Modifier?, color: Long, shape: Any?): T0.o_2 = T0.Chain.of(modifier, InertElement("background", listOf(color, shape)))

    @JvmStatic
    fun l(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, onClick: Dd.a_2, defaults: Int): T0.o_2 =
        T0.Chain.of(modifier, ClickableElement(defaults and 1 != 0 || enabled, onClickLabel, { onClick.invoke() }))

    @JvmStatic
    fun c(
        painter: Any?, contentDescription: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        Ui.image(composer, "Image", (painter as? androidx.compose.ui.res.Painter)?.resourceId, contentDescription, modifier)
    }
}
