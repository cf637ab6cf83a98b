// Stands in for Compose UI's TextStyle under its obfuscated name v1.E_2 (the typography's styles).
package v1

typealias E_2 = z0.TextStyle
