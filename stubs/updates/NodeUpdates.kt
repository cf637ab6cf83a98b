// Stands in for Compose runtime's Updater.set (compose-runtime AAR) under the invented name
// updates.NodeUpdates: a9.a_2.t.
package updates

object NodeUpdates {
    @JvmStatic
    fun set(composer: androidx.compose.runtime.Composer, value: Any?, setter: o1.i_2) = a9.a_2.t(composer, value, setter)
}
