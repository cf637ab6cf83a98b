// Stands in for Google Maps' GoogleMap under its obfuscated name S6.g_2 (play-services-maps AAR).
package S6

open class g_2 : com.google.android.gms.maps.GoogleMap()
