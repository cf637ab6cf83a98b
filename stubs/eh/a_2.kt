// Stands in for an obfuscated logging facade (a Timber-like tree forest), eh.a_2: b logs its
// arguments at debug level through android.util.Log.
package eh

import android.util.Log

object a_2 {
    @JvmStatic
    fun b(vararg args: Any?) {
        Log.d("eh", args.joinToString { if (it is Array<*>) it.contentToString() else it.toString() })
    }

    /** Logs its arguments at error level. */
    @JvmStatic
    fun c(vararg args: Any?) {
        Log.e("eh", args.joinToString { if (it is Array<*>) it.contentToString() else it.toString() })
    }
}
