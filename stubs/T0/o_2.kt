// Stands in for Compose UI's Modifier under its obfuscated name T0.o_2 (compose-ui AAR): the same
// thing as androidx.compose.ui.Modifier, seen under the name compiled-form code declares.
package T0

import androidx.compose.ui.Modifier

interface o_2 : Modifier {
    /** then: this chain followed by [other]. */
    fun j(other: Modifier): o_2 = Chain.of(this, other)
}
