package util

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.time.Instant

fun Location.toLatLng() = LatLng(latitude, longitude)

fun Location.asLatLng() = toLatLng()

/** An epoch-millisecond time (as time.TimeSource's currentTime gives) as a java.time Instant. */
fun Long.toJavaTime(): Instant = Instant.ofEpochMilli(this)
