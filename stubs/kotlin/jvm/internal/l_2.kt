// Stands in for kotlin-stdlib's kotlin.jvm.internal.Lambda under its obfuscated name l_2 (the base of
// compiled lambda classes, with their arity). A typealias, so it compiles to no class in the kotlin package.
package kotlin.jvm.internal

typealias l_2<R> = Lambda<R>
