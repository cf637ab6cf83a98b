// Stands in for an R8 adapter class under the invented name adapters.FunctionAdapter: a suspend function
// of one argument (with its continuation last) seen as a function of [arity] arguments.
package adapters

class FunctionAdapter(@JvmField val arity: Int, private val block: functions.SuspendFunction2) : functions.SuspendFunction2 {
    override fun invoke(value: Any?, continuation: Any?): Any? = block.invoke(value, continuation)
}
