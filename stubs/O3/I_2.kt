// Stands in for androidx.navigation's NavOptionsBuilder under its obfuscated name O3.I_2 (b is launchSingleTop).
package O3

typealias I_2 = androidx.navigation.NavOptionsBuilder
