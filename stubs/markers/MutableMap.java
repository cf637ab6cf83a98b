// Stands in for Kotlin's mutable map marker (kotlin.jvm.internal.markers.KMutableMap) under the
// invented name markers.MutableMap.
package markers;

public interface MutableMap extends ReadOnlyMap, kotlin.jvm.internal.markers.KMutableMap {
}
