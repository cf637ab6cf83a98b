// Stands in for lifecycle-viewmodel's CreationExtras under obfuscated names (AAR): c_2 the type,
// a_2.b CreationExtras.Empty.
package J2

import androidx.lifecycle.CreationExtras

typealias c_2 = CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
