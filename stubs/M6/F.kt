// Stands in for kotlinx.coroutines.flow's filterNotNull under the minified extension name M6.F
// (the same operator as M6.o4_2.F).
package M6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

fun <T : Any> Flow<T?>.F(): Flow<T> = filterNotNull()
