// Stands in for a Play-services location client (obfuscated GoogleApi subclass J6.e_2): the context it
// serves, its Api (l, LocationServices' API), the options and the settings it was built with.
package J6

import android.content.Context

class e_2(@JvmField val context: Context, @JvmField val api: q6.e_2, @JvmField val options: q6.b_2, @JvmField val settings: q6.g_2) {
    companion object {
        @JvmField
        val l = q6.e_2("LocationServices.API", l6.b_2(0), q6.d_2())
    }
}
