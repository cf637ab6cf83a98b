// Stands in for an R8-merged observer under its obfuscated name N8.D_2: d keeps the latest update
// (N8.p_2) its collector (DispatchingCollector kind 5) hands it.
package N8

interface p_2

class D_2 {
    @JvmField
    val d = java.util.concurrent.atomic.AtomicReference<p_2?>()
}
