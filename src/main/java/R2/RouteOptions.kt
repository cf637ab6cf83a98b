package R2

import Af.ReportDamageOption
import androidx.navigation.NavOptions

/** The navigation options of a report-damage [option]: DEFAULT opens it single-top. */
fun optionsOf(option: ReportDamageOption): NavOptions = when (option) {
    ReportDamageOption.DEFAULT -> NavOptions.Builder().setLaunchSingleTop(true).build()
}
