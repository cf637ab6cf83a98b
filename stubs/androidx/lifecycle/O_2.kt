// Stands in for androidx.lifecycle.LifecycleOwner under its obfuscated name O_2.
package androidx.lifecycle

typealias O_2 = LifecycleOwner
