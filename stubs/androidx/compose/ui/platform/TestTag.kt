// Stands in for Compose UI's testTag modifier (compose-ui AAR): the node gets [tag], by which tests
// and the tree printout find it.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.TestTagElement

fun Modifier.testTag(tag: String): Modifier = this then TestTagElement(tag)
