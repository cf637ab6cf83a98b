// Stands in for kotlinx.coroutines.flow's FlowKt__DistinctKt under its obfuscated facade name:
// a is distinctUntilChangedBy(keySelector).
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package M6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy

object b5_2 {
    @JvmStatic
    fun a(flow: Flow<Any?>, keySelector: (Any?) -> Any?): Flow<Any?> = flow.distinctUntilChangedBy(keySelector)
}
