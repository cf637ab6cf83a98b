// Stands in for Compose runtime/UI helpers under the invented name helpers.ComposeHelpers: update is
// Updater.set (a9.a_2.t), colorResource the packed colour of a colour resource, applyKeyHash
// updateCompositeKeyHash (Hb.i_2.E), materialize the node's materialized modifier (Hb.i_2.F),
// rememberCallback a remembered callback sending a customer-sheet event of a kind.
package helpers

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object ComposeHelpers {
    @JvmStatic
    fun update(composer: Composer, value: Any?, setter: (Any?, Any?) -> Unit) = a9.a_2.t(composer, value, setter)

    @JvmStatic
    fun colorResource(id: Int, composer: Composer): Long =
        androidx.compose.ui.graphics.a_2.c((composer.consume(LocalContext) as Context).getColor(id))

    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: (Any?, Any?) -> Unit) = Hb.i_2.E(hash, composer, value, setter)

    @JvmStatic
    fun materialize(composer: Composer, materializer: P0.b_2, updaterComposer: Composer, changed: Int, key: Int) =
        Hb.i_2.F(changed, materializer, H0.J0_2(updaterComposer), composer, key)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberCallback(onEvent: Function1<*, *>, kind: Int, composer: Composer): Function0<Unit> {
        val callback = { (onEvent as Function1<Any?, Any?>).invoke(customersheet.SheetEvent.of(kind)); Unit }
        composer.updateRememberedValue(callback)
        return callback
    }
}
