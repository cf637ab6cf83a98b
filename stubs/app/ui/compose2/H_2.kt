// Stands in for kotlinx-serialization-json's internal WriteMode (R8 placed it beside its user under the
// name app.ui.compose2.H_2): how a structure is written, with its begin and end tokens.
package app.ui.compose2

enum class H_2(@JvmField val begin: Char, @JvmField val end: Char) {
    OBJ('{', '}'),
    LIST('[', ']'),
    MAP('{', '}'),
    POLY_OBJ('[', ']'),
}
