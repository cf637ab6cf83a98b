package sf

import scanning.ScanState
import tormevan.rider.data.app.RiderSettings

/** The ID scan's state updates under their R8-merged name: kind 1 takes the server's [settings] in. */
class s_2(private val settings: RiderSettings, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        require(kind == 1) { "no scan state update of kind $kind" }
        return (state as ScanState).copy(settings = settings)
    }
}
