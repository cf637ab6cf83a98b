// Stands in for core-ktx's bundleOf under the obfuscated facade name L6.w_2: f builds a Bundle from
// qd.h_2 pairs (keys are strings; values Parcelable, Serializable, strings, numbers or null).
package L6

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object w_2 {
    @JvmStatic
    fun f(vararg pairs: qd.h_2): Bundle = Bundle(pairs.size).apply {
        for (pair in pairs) {
            val key = pair.first as String
            when (val value = pair.second) {
                null -> putString(key, null)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Parcelable -> putParcelable(key, value)
                is Serializable -> putSerializable(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
            }
        }
    }
}
