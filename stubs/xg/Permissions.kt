// Stands in for Accompanist's permission state under its minified names: PermissionState (b_2) and
// MutablePermissionState (a_2) for one runtime permission. a is the permission, c the activity that
// asks; d holds whether it is granted, e whether to show a rationale, f whether it was asked for.
package xg

import android.app.Activity
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

interface b_2 {
    /** Whether the permission is granted. */
    fun a(): Boolean

    /** Asks the system for the permission. */
    fun c()
}

class a_2(@JvmField val a: String, @JvmField val c: Activity) : b_2 {
    @JvmField val d: MutableState<Boolean> = mutableStateOf(c.checkSelfPermission(a) == PackageManager.PERMISSION_GRANTED)
    @JvmField val e: MutableState<Boolean> = mutableStateOf(c.shouldShowRequestPermissionRationale(a))
    @JvmField val f: MutableState<Boolean> = mutableStateOf(false)

    fun b(): Boolean = d.value

    override fun a(): Boolean = b()

    override fun c() {
        f.value = true
        c.requestPermissions(arrayOf(a), 0)
    }

    /** The activity-result launcher that asks for the permission while the screen's effect holds it. */
    @JvmField var g: d.l_2? = null

    /** The readable name of c(). */
    fun launchPermissionRequest() = c()
}
