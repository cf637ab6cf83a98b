package rationaleactions

import tormevan.core.ui.screens.locationrationale.LocationRationaleViewModel

/** The rationale's answers: 0 dismissed, 1 the permission granted, 2 the permission refused. */
internal class RationaleAction(private val kind: Int, private val model: LocationRationaleViewModel) : Dd.a_2 {
    override fun invoke(): Any {
        when (kind) {
            0 -> model.onDismissRationale()
            1 -> model.onGrantPermission()
            else -> model.onPermissionRefused()
        }
        return Unit
    }
}
