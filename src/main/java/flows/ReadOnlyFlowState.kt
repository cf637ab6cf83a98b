package flows

import kotlinx.coroutines.flow.StateFlow

/** A read-only StateFlow over [source], as Java code reads it (source.getValue()). */
class ReadOnlyFlowState<T>(@JvmField val source: StateFlow<T>) : StateFlow<T> by source
