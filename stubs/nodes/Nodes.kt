// Stands in for Compose UI's ComposeUiNode and its companion (compose-ui AAR) under invented names:
// UiNode (the node type, its Companion), UiNodeCompanion (constructor and setters: node.UiNodeOps),
// NodeFactory (the constructor) and KeyHashSetter (the key-hash setter).
package nodes

interface NodeFactory : o1.j_2

interface KeyHashSetter : o1.i_2

interface UiNode {
    /** The node's companion; its constructor and setters are UiNodeCompanion's. */
    companion object Companion {
        @JvmField
        val ops = UiNodeCompanion
    }
}

object UiNodeCompanion {
    @JvmField
    val CONSTRUCTOR: NodeFactory = object : NodeFactory {
        override fun invoke(): Any? = node.UiNodeOps.factory.invoke()
    }

    @JvmField
    val SET_MEASURE_POLICY: o1.i_2 = node.UiNodeOps.setMeasurePolicy

    @JvmField
    val SET_LOCALS: o1.i_2 = node.UiNodeOps.setLocalMap

    @JvmField
    val SET_KEY_HASH: KeyHashSetter = object : KeyHashSetter {
        override fun invoke(target: Any?, value: Any?) = node.UiNodeOps.setKeyHash.invoke(target, value)
    }
}
