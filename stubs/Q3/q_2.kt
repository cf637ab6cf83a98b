// Stands in for an R8-merged DisposableEffect result with nothing to undo (obfuscated Q3.q_2): the same
// as the text field's w0.z_2.
package Q3

typealias q_2 = w0.z_2
