// Stands in for Compose UI semantics under obfuscated names (compose-ui AAR): l_2.a is Modifier.semantics
// (mergeDescendants, properties); o_2 a positioned node whose e() gives its position (a packed Offset).
package t1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.AppendedSemanticsElement

object l_2 {
    @JvmStatic
    fun a(modifier: Modifier?, mergeDescendants: Boolean, properties: Any?): T0.o_2 =
        T0.Chain.of(modifier, AppendedSemanticsElement(properties, mergeDescendants))
}

interface o_2 {
    fun e(): Y0.c_2
}
