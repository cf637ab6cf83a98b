// Stands in for an R8-merged restart block under the invented name restart.IndexedRestartLambda (kind 6:
// the TEST MODE badge): reruns it with the caller's flags marked as forced.
package restart

class IndexedRestartLambda(private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        app.camera.util.TestModeBanner(composer as runtime.Composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
}
