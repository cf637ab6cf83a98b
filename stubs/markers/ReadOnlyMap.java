// Stands in for Kotlin's read-only map marker (kotlin.jvm.internal.markers.KMappedMarker) under the
// invented name markers.ReadOnlyMap.
package markers;

public interface ReadOnlyMap extends kotlin.jvm.internal.markers.KMappedMarker {
}
