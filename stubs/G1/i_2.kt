// Stands in for Compose UI's TextAlign under its obfuscated name G1.i_2 (ui-text AAR): 3 is Center.
package G1

data class i_2(val value: Int)
