// Stands in for Accompanist's MutablePermissionState under the invented name app.permissions.MutablePermissionState.
package app.permissions

typealias MutablePermissionState = xg.a_2
