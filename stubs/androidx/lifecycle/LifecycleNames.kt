// Stands in for lifecycle-viewmodel's ViewModelStoreOwner and HasDefaultViewModelProviderFactory under
// their obfuscated names (AARs): P0_2 and w_2 (Kotlin callers only).
package androidx.lifecycle

typealias P0_2 = ViewModelStoreOwner

typealias w_2 = HasDefaultViewModelProviderFactory
