// Stands in for a minified result type (X0.r_2) whose case s_2 carries a Boolean, read with b(); the
// review prompt stores that flag.
package X0

interface r_2

class s_2(private val flag: Boolean) : r_2 {
    fun b(): Boolean = flag
}
