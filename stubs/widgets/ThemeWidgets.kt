// Stands in for Compose Material's MaterialTheme(colors, typography, shapes, content), TextButton and
// Text in compiled form under the invented names widgets.Widgets.theme/textButton and
// widgets.Texts.text (material AAR); the app's UI kit's ListRow, AlertDialog and pager (PagedContainer).
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui

object Widgets {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun theme(colors: z0.k0_2, typography: z0.G4_2, shapes: z0.Q2_2, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        composer.startProviders(arrayOf(z0.m0_2.a provides colors, z0.H4_2.b provides typography, z0.R2_2.a provides shapes))
        (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 9) and 0xe)
        composer.endProviders()
    }

    /** TextButton(onClick, modifier, enabled, interactionSource, elevation, shape, border, content); enabled unless given (mask bit 4). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Any?,
        border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        Ui.button(composer, { onClick.invoke() }, modifier, defaults and 4 != 0 || enabled) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(androidx.compose.foundation.layout.RowScopeInstance, composer, 6)
        }
    }

    /**
     * The app's list row: [start], the [title] and [end] in a row that runs [onClick] while [enabled] and
     * not [loading]; [fontSize], [weight] and [lineHeight] style the title.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ListRow(
        title: String?, titleColor: Long, onClick: Function0<*>, enabled: Boolean, loading: Boolean, start: Any?, subtitle: String?,
        modifier: Modifier?, fontSize: Long, weight: typography.Weight?, lineHeight: Long, end: Any?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        Ui.button(composer, { onClick.invoke() }, modifier, enabled && !loading) {
            (start as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
            Ui.text(composer, title)
            if (subtitle != null) Ui.text(composer, subtitle)
            (end as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        }
    }

    /**
     * The app's alert dialog: [emoji], [title] and [message] over a [dismissLabel] button running [onDismiss]
     * and a [confirmLabel] button running [onConfirm] (each shown when it has a label).
     */
    @JvmStatic
    fun AlertDialog(
        modifier: Modifier?, emoji: String?, icon: Any?, title: String?, titleColor: Long, message: String?, messageColor: Long,
        content: Any?, dismissLabel: String?, onDismiss: Function0<*>?, confirmLabel: String?, onConfirm: Function0<*>?,
        confirmColor: Long, dismissOnBack: Boolean, dismissOnOutside: Boolean, p16: Any?, p17: Any?, p18: Any?, p19: Any?, p20: Any?,
        p21: Any?, background: Long, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        Ui.overlay(composer, "AlertDialog") {
            if (emoji != null) Ui.text(composer, emoji)
            if (title != null) Ui.text(composer, title)
            if (message != null) Ui.text(composer, message)
            if (dismissLabel != null) Ui.button(composer, { onDismiss?.invoke() }) { Ui.text(composer, dismissLabel) }
            if (confirmLabel != null) Ui.button(composer, { onConfirm?.invoke() }) { Ui.text(composer, confirmLabel) }
        }
    }

    /** A horizontal pager showing [pager]'s current page through [content] (scope, page, composer, changed). */
    @JvmStatic
    fun PagedContainer(pager: pagerstate.PagerModel, initialPage: Int, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Ui.layout(composer, "Pager", modifier) {
            (content as androidx.compose.runtime.internal.ComposableLambda).invoke(pager, pager.currentPage, composer, 0)
        }
    }
}

object Texts {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, onTextLayout, style). */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: A1.D_2?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = z0.E4_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, 1, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
