// Stands in for a Stripe Link screen's state under the obfuscated name ra.j0_2 (link AAR): i the list
// content (a whether its rows can be picked, c the items, d what picking one does), n the picked item,
// p whether the primary button is enabled, q the error text, t the button's state ("Processing" while
// it works).
package ra

class j0_2(
    @JvmField val i: Content,
    @JvmField val n: Any?,
    @JvmField val p: Boolean,
    @JvmField val q: String?,
    @JvmField val t: Any?,
) {
    class Content(@JvmField val a: Boolean, @JvmField val c: List<*>, @JvmField val d: ((Any?) -> Any?)?)
}
