// Stands in for Compose UI's AppendedSemanticsElement (compose-ui AAR): Modifier.semantics's element;
// its properties block writes into a SemanticsPropertyReceiver whose texts the node shows.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class AppendedSemanticsElement(val properties: Any?, val mergeDescendants: Boolean) : T0.o_2, Modifier.Element
