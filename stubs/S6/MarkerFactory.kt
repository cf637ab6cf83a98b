// The Google Maps map (S6.g_2) under the name the rental home's Kotlin code gives it.
package S6

typealias MarkerFactory = g_2
