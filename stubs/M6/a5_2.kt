// Stands in for an R8-merged facade M6.a5_2; r is the app's epoch-millisecond time to java.time
// Instant conversion (util.toJavaTime).
package M6

import java.time.Instant

object a5_2 {
    @JvmStatic
    fun r(epochMillis: Any?): Instant = Instant.ofEpochMilli(epochMillis as Long)
}
