package tormevan.core.ui.screens.apierror

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The arguments of a message dialog (the API-error screen and the other dialog routes): texts, or
 * translation keys for them, an icon (tormevan.core.data.DialogIcon), and button labels.
 */
data class DialogArgs(
    val title: String?,
    val subtitle: String?,
    val dialogIcon: Any?,
    val message: String?,
    val titleResource: String?,
    val descriptionResource: String?,
    val actionLabelResource: String?,
    val closeButtonLabelResource: String?,
    val showCloseButton: Boolean,
    val module: String?,
    val isCancelable: Boolean,
    val actionLabel: String?,
) {
    /** A dialog with only an icon and a title; it can be closed. */
    constructor(dialogIcon: Any?, title: String?) : this(title, null, dialogIcon, null, null, null, null, null, true, null, true, null)

    /** The compiled defaults form Java callers use: bit i of [defaults] set means argument i+1 is left out
     * (a left-out text is null; a left-out flag is true, as a dialog can be closed by default). */
    constructor(
        title: String?, subtitle: String?, dialogIcon: Any?, message: String?, titleResource: String?,
        descriptionResource: String?, actionLabelResource: String?, closeButtonLabelResource: String?,
        showCloseButton: Boolean, module: String?, isCancelable: Boolean, actionLabel: String?,
        defaults: Int, marker: DefaultConstructorMarker?,
    ) : this(
        title.takeIf { defaults and 1 == 0 }, subtitle.takeIf { defaults and 2 == 0 }, dialogIcon.takeIf { defaults and 4 == 0 },
        message.takeIf { defaults and 8 == 0 }, titleResource.takeIf { defaults and 16 == 0 },
        descriptionResource.takeIf { defaults and 32 == 0 }, actionLabelResource.takeIf { defaults and 64 == 0 },
        closeButtonLabelResource.takeIf { defaults and 128 == 0 }, showCloseButton || defaults and 256 != 0,
        module.takeIf { defaults and 512 == 0 }, isCancelable || defaults and 1024 != 0, actionLabel.takeIf { defaults and 2048 == 0 },
    )
}
