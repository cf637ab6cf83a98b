// Stands in for Compose UI's Density under the invented name app.units.Density.
package app.units

typealias Density = androidx.compose.ui.unit.Density
