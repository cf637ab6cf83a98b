package tormevan.core.data

import kotlin.jvm.internal.DefaultConstructorMarker

/** The icon a dialog shows above its title. */
sealed class DialogIcon {
    /** An emoji ([emoji]) on a [background] colour (none: the dialog's), [size] in sp (0: the default size). */
    data class EmojiDialogIcon(val background: String?, val emoji: String, val size: Int) : DialogIcon() {
        constructor(emoji: String) : this(null, emoji, 0)

        /** The compiled defaults form: bit 1 of [defaults] leaves out background, bit 4 size. */
        constructor(background: String?, emoji: String, size: Int, defaults: Int, marker: DefaultConstructorMarker?) :
            this(background.takeIf { defaults and 1 == 0 }, emoji, if (defaults and 4 == 0) size else 0)
    }

    /** A drawable ([iconResource]). */
    data class ResDialogIcon(val iconResource: Int) : DialogIcon()
}
