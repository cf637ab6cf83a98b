package app.ui.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.chat.FallbackChat

/** An action started from [context]; kind 8 opens the fallback support chat's page. */
class ContextAction(val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(FallbackChat.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            else -> throw IllegalArgumentException("ContextAction kind $kind")
        }
    }
}
