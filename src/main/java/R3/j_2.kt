package R3

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel

/** The permission's answer on the location-mandatory screen: once granted, the location updates start. */
class j_2(
    private val model: LocationMandatoryViewModel, private val scope: CoroutineScope,
    private val settingsLauncher: ActivityResultLauncher<Intent>, private val kind: Int,
) : Dd.c_2 {
    override fun invoke(granted: Any?): Any? = if (granted == true) scope.launch { model.locationTracker.startUpdates() } else null
}
