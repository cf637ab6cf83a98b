// Stands in for androidx.core's ContextCompat under its obfuscated name Y1.j_2 (androidx.core AAR):
// b getColor, g registerReceiver with a permission and the export flags.
package Y1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

object j_2 {
    @JvmStatic
    fun b(context: Context, id: Int): Int = context.getColor(id)

    @JvmStatic
    fun g(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, permission: String?, flags: Int): Intent? =
        context.registerReceiver(receiver, filter, permission, null, flags)
}
