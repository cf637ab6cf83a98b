// Stands in for Compose runtime-saveable's SaverScope under its minified name Q0.t_2: a(value) is
// canBeSaved(value).
package Q0

fun interface t_2 {
    fun a(value: Any?): Boolean
}
