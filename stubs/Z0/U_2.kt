// Stands in for Compose UI's Shape under its obfuscated name Z0.U_2 (ui-graphics AAR); a shape is only
// named here (nothing is drawn).
package Z0

interface U_2
