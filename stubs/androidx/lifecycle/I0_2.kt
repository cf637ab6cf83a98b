// Stands in for lifecycle-viewmodel's ViewModelProvider.AndroidViewModelFactory companion under the
// obfuscated name androidx.lifecycle.I0_2 (AAR): a is APPLICATION_KEY.
package androidx.lifecycle

object I0_2 {
    @JvmField
    val a: CreationExtras.Key<android.app.Application> = ViewModelProvider.APPLICATION_KEY
}
