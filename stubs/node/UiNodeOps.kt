// Stands in for ComposeUiNode's companion (o1.k_2) under the invented name node.UiNodeOps: the node
// factory and the setters of measure policy, composition locals and key hash.
package node

object UiNodeOps {
    @JvmField val factory: o1.j_2 = o1.k_2.b
    @JvmField val setMeasurePolicy: o1.i_2 = o1.k_2.e
    @JvmField val setLocalMap: o1.i_2 = o1.k_2.d
    @JvmField val setKeyHash: o1.i_2 = o1.k_2.f
}
