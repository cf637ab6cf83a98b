// Stands in for Kotlin's Function0<Unit> and Function1<Any?, Unit> under the invented names fn.Action0
// and fn.Action1.
package fn

interface Action0 : () -> Unit

interface Action1 : (Any?) -> Unit
