package i0

import registration.RegistrationUiState

/** The registration state's updates under their R8-merged name: kind 12 shows the first of the taken ID [photos]. */
class B_2(private val photos: List<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        require(kind == 12) { "no registration state update of kind $kind" }
        return (state as RegistrationUiState).copy(photoFile = photos.firstOrNull() as java.io.File?)
    }
}
