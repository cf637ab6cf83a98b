// Stands in for Compose foundation's KeyboardActions (w0.l0_2: onDone, onGo, onNext with a default
// mask) and KeyboardOptions (w0.m0_2: capitalization, keyboard type, ime action, default mask). A
// field only keeps them: there is no keyboard here.
package w0

data class l0_2(val onDone: Dd.c_2?, val onGo: Dd.c_2?, val onNext: Dd.c_2?, val defaults: Int)

data class m0_2(val capitalization: Int, val keyboardType: Int, val imeAction: Int, val defaults: Int)
