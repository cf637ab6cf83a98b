// Stands in for a switch map of AddressCollectionMode under the obfuscated name ub.y_2 (link AAR): a[ordinal]
// is the case number (1 Automatic, 2 Never, 3 Full).
package ub

object y_2 {
    @JvmField
    val a: IntArray = IntArray(Kb.b_2.entries.size) { it + 1 }
}
