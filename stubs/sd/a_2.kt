// Stands in for kotlin.collections.builders.ListBuilder under its obfuscated name sd.a_2 (what
// buildList fills): c its length, d whether it is read-only, e the builder it is a sub-list of (null
// for a root), u() checks it may still change, g the shared empty read-only builder.
package sd

class a_2 @JvmOverloads constructor(initialCapacity: Int = 10) : AbstractMutableList<Any?>(), RandomAccess {
    private val items = ArrayList<Any?>(initialCapacity)

    @JvmField
    var d: Boolean = false

    @JvmField
    var e: a_2? = null

    val c: Int
        get() = items.size

    override val size: Int
        get() = items.size

    /** checkIsMutable. */
    fun u() {
        if (d) throw UnsupportedOperationException()
    }

    override fun get(index: Int): Any? = items[index]

    override fun add(index: Int, element: Any?) {
        u()
        items.add(index, element)
    }

    override fun removeAt(index: Int): Any? {
        u()
        return items.removeAt(index)
    }

    override fun set(index: Int, element: Any?): Any? {
        u()
        return items.set(index, element)
    }

    companion object {
        @JvmField
        val g: a_2 = a_2(0).also { it.d = true }
    }
}
