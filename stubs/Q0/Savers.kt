// Stands in for Compose runtime-saveable pieces under obfuscated names (runtime-saveable AAR): r_2 a
// Saver made of its restore and save functions, a_2 the R8-merged lambda class wrapping one function
// (kind 0: a save function seen as (SaverScope, value) -> saved; kind 7: a composable content
// (composer, changed)).
package Q0

class r_2(private val restore: (Any?) -> Any?, private val save: a_2) {
    fun save(scope: t_2, value: Any?): Any? = save.invoke(scope, value)

    fun restore(value: Any?): Any? = restore.invoke(value)
}

class a_2(private val block: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
        else -> (block as Function2<Any?, Any?, Any?>?)?.invoke(p1, p2)
    }
}
