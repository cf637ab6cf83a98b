// Stands in for navigation's NavDestination under its obfuscated name O3.z_2 (navigation-common AAR).
package O3

typealias z_2 = androidx.navigation.NavDestination
