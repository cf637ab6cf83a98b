package app.ui.homelist

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.badges.BadgeRenderer
import app.map.ZoneRenderer
import app.rental.home.RentalHomeContextCoroutine
import app.rental.home.ZoneBadgeSyncCoroutine
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import androidx.compose.foundation.clickable
import tormevan.core.data.map.ZoneBadge
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel

/**
 * The rental home's map (the Google Maps stand-in keeps camera and markers): ZoneBadgeSyncCoroutine
 * puts the rental zones and their badges on it whenever the zones change, RentalHomeContextCoroutine
 * applies the view model's camera commands. Shown as one row: the camera's target and the marker count, and one
 * row per zone badge's marker; a tap on one opens the zone's info.
 */
@Composable
fun RentalHomeMap(model: RentalHomeViewModel) {
    val context = LocalContext.current
    val map = remember(model) { S6.g_2() }
    val camera = remember(map) { mutableStateOf(map.cameraPosition).also { s -> map.setOnCameraIdleListener { s.value = map.cameraPosition } } }
    val markers = remember(map) { mutableIntStateOf(0) }
    val badges = remember(map) { mutableListOf<Marker>() }
    val zones by model.zones.collectAsState()
    map.setOnMarkerClickListener { m -> model.zones.value.firstOrNull { it.id == (m.tag as ZoneBadge).id }?.let(model::openZoneInfo) != null }
    LaunchedEffect(zones) {
        // The zones carry no outline the app reads: drawing them anew takes the last badges off.
        val zoneRenderer = ZoneRenderer { _, _, _ -> badges.onEach(Marker::remove).clear() }
        val badgeRenderer = BadgeRenderer { m, _, list -> list.forEach { b -> m.a(MarkerOptions().position(b.coordinates.toLatLng()))?.let { it.i(b); badges += it } } }
        ZoneBadgeSyncCoroutine({ zoneRenderer }, map, context, zones, { badgeRenderer }, null).invoke(Od.E_2.of(this), null)
        markers.intValue = map.markers.size
    }
    LaunchedEffect(map) { RentalHomeContextCoroutine(model, map, context)(this) }
    val target = camera.value.target
    Text("${target.latitude}, ${target.longitude} (${markers.intValue})", Modifier.testTag("rental.map"))
    badges.forEach { m -> (m.tag as ZoneBadge).let { Text(it.label, Modifier.clickable { map.tap(m) }.testTag("rental.marker.${it.id}")) } }
}
