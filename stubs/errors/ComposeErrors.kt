// Stands in for Compose runtime's ComposablesKt.invalidApplier (compose-runtime AAR) under the
// invented name errors.ComposeErrors.
package errors

object ComposeErrors {
    @JvmStatic
    fun invalidApplier(): Nothing = androidx.compose.runtime.invalidApplier()
}
