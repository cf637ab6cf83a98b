// Stands in for Compose UI's Alignment.Horizontal under its obfuscated name T0.e_2 (T0.a_2.n).
package T0

typealias e_2 = f_2
