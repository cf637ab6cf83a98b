package settings

import kotlinx.coroutines.flow.StateFlow

/** Whether the device's location service is on, as the location manager last saw it. */
class LocationSettingsState(val isLocationEnabled: StateFlow<Boolean>)
