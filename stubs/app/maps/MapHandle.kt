// Stands in for Google Maps' GoogleMap as a handle on its binder delegate, under the invented name app.maps.MapHandle.
package app.maps

import app.maps.internal.MapDelegateProxy

class MapHandle(@JvmField val delegate: MapDelegateProxy)
