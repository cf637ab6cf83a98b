// Stands in for an obfuscated logging facade's tree forest, eh.b_2 (a Timber-like library): a.d logs a
// debug message through android.util.Log.
package eh

import android.util.Log

object b_2 {
    @JvmField
    val a: Forest = Forest

    object Forest {
        fun d(message: String) {
            Log.d("eh", message)
        }
    }
}
