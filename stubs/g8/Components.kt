// Stands in for Firebase's component runtime pieces under obfuscated names (firebase-components AAR):
// t_2 Qualified (an interface, possibly with a qualifier annotation), l_2 Dependency (a the interface,
// b its type: 1 required, 2 set, 0 optional; c its injection: 0 direct, 1 provider, 2 deferred),
// b_2 Component (a its name, b the interfaces it provides, c its dependencies, e its type: 0 value,
// nonzero a set element), j_2 the graph node of a component (b its dependencies, c its dependents),
// k_2 the key of a provided interface (set-element keys apart), m_2 DependencyCycleException.
package g8

data class t_2(@JvmField val qualifier: Class<out Annotation>?, @JvmField val type: Class<*>) {
    override fun toString(): String = if (qualifier == null) type.name else "@${qualifier.name} ${type.name}"

    companion object {
        @JvmStatic
        fun of(type: Class<*>): t_2 = t_2(null, type)
    }
}

data class l_2(@JvmField val a: t_2, @JvmField val b: Int, @JvmField val c: Int)

class b_2(
    @JvmField val a: String?,
    @JvmField val b: Set<t_2>,
    @JvmField val c: Set<l_2>,
    @JvmField val e: Int,
) {
    override fun toString(): String = "Component<${b.joinToString()}>{${e}, deps=${c.map { it.a }}}"
}

class j_2(@JvmField val a: b_2) {
    @JvmField
    val b: HashSet<j_2> = HashSet()

    @JvmField
    val c: HashSet<j_2> = HashSet()
}

data class k_2(@JvmField val a: t_2, @JvmField val b: Boolean)

class m_2(message: String) : RuntimeException(message)
