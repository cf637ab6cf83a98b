@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package N8

import kotlinx.coroutines.flow.Flow

/** The app's derived flows under their R8-merged name: a flow a helper built (combineFour). */
class A_2(private val source: Flow<Any?>) : Rd.i_2, Flow<Any?> by source
