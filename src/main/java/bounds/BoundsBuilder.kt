/*
 * Names the Google Maps LatLngBounds.Builder, which gathers points into enclosing bounds.
 */
package bounds

typealias BoundsBuilder = com.google.android.gms.maps.model.LatLngBounds.Builder
