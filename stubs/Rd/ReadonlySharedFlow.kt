// Stands in for kotlinx.coroutines.flow's ReadonlySharedFlow, what asSharedFlow() returns: a
// read-only view of a shared flow. Minified callers read the wrapped flow as its field a.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package Rd

import kotlinx.coroutines.flow.SharedFlow

class ReadonlySharedFlow<T>(@JvmField val a: SharedFlow<T>) : SharedFlow<T> by a
