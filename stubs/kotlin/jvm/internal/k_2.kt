// Stands in for an R8-merged Compose UI facade class under the obfuscated name kotlin.jvm.internal.k_2
// (compose-ui AAR): r(id, composer) is painterResource. A typealias, so it compiles to no class in the kotlin
// package (Robolectric loads those outside its sandbox, where the Compose classes are other classes).
package kotlin.jvm.internal

typealias k_2 = androidx.compose.ui.res.PainterResourceFacade
