// Stands in for an Appendable output under the obfuscated name ed.s_2 (a text writer whose append
// may fail with IOException).
package ed

interface s_2 : Appendable
