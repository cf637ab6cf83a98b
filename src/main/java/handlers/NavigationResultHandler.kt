package handlers

import java.io.File
import tormevan.app.ui.screens.reportdamage.ReportDamageViewModel

/**
 * Takes a navigation result for [target]; answers whether it was used (then its key is cleared).
 * Kind 15: a damage photo file for the damage report.
 */
class NavigationResultHandler(val kind: Int, val target: Any?) : (Any?) -> Any {
    override fun invoke(result: Any?): Any = when (kind) {
        15 -> (result as? File)?.let { (target as ReportDamageViewModel).addPhoto(it) } != null
        else -> throw IllegalArgumentException("NavigationResultHandler kind $kind")
    }
}
