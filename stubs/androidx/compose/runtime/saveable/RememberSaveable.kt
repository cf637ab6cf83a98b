// Stands in for Compose's rememberSaveable (runtime-saveable AAR): remembered for the composition;
// nothing is saved into an instance state here.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = remember(*inputs, calculation = init)
