// Stands in for kotlin.ranges.IntProgression under its obfuscated name Jd.g_2 (a first, b last element
// reached by the steps, c step) and IntRange under Jd.i_2 (step 1) (kotlin-stdlib).
package Jd

open class g_2(first: Int, endInclusive: Int, step: Int) : Iterable<Int> {
    @JvmField
    val a: Int = first

    @JvmField
    val b: Int = IntProgression.fromClosedRange(first, endInclusive, step).last

    @JvmField
    val c: Int = step

    init {
        require(step != 0) { "Step must be non-zero." }
    }

    override fun iterator(): Iterator<Int> = IntProgression.fromClosedRange(a, b, c).iterator()

    override fun equals(other: Any?): Boolean = other is g_2 && (a == other.a && b == other.b && c == other.c)

    override fun hashCode(): Int = 31 * (31 * a + b) + c

    override fun toString(): String = if (c > 0) "$a..$b step $c" else "$a downTo $b step ${-c}"
}

class i_2(first: Int, last: Int) : g_2(first, last, 1)
