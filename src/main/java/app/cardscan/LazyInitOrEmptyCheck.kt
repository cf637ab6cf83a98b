/*
 * One function object whose behaviour depends on kind: kind 0 returns a regex match's group
 * values, and any other kind tests whether a string is empty.
 */
package app.cardscan

internal class LazyInitOrEmptyCheck(
    private val kind:Int
) : (Any?) -> Any? {
    override fun invoke(arg:Any?):Any?  {
        return when (kind) {
            0 -> (arg as MatchResult).groupValues
            else -> ((arg as String).length==0)
        }
    }
    internal companion object {
        internal val INIT = LazyInitOrEmptyCheck(0)
        internal val EMPTY_CHECK = LazyInitOrEmptyCheck(1)
    }
}
