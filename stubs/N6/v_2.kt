// Stands in for the app's R8-merged UI kit facade N6.v_2 (its design-system AAR): g the emoji dialog,
// B a screen with a back arrow and a title over its content, o Text, a the app's button, J TextField,
// F Switch, A a progress indicator; w_2.a the switch colours. Each records its node through Ui.
package N6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui

object v_2 {
    /** Emoji dialog: emoji, title, message, a secondary and a primary button (a spinner while [loading]). */
    @JvmStatic
    fun g(
        onDismiss: Dd.a_2?, emoji: String?, icon: Any?, title: String?, titleColor: Long, message: String?, messageColor: Long,
        extra: Any?, secondaryLabel: String?, onSecondary: Dd.a_2?, primaryLabel: String?, onPrimary: Dd.a_2?,
        primaryColor: Long, loading: Boolean, flag: Boolean, p15: Any?, p16: Any?, p17: Any?, p18: Any?, p19: Any?, p20: Any?,
        p21: Long, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        Ui.overlay(composer, "Dialog") {
            Ui.layout(composer, "Column") {
                emoji?.let { Ui.text(composer, it) }
                title?.let { Ui.text(composer, it) }
                message?.let { Ui.text(composer, it) }
                if (secondaryLabel != null && onSecondary != null) {
                    Ui.button(composer, { onSecondary.invoke() }, enabled = !loading) { Ui.text(composer, secondaryLabel) }
                }
                if (primaryLabel != null) {
                    Ui.button(composer, { onPrimary?.invoke() }, enabled = !loading) {
                        if (loading) Ui.layout(composer, "LoadingIndicator") {} else Ui.text(composer, primaryLabel)
                    }
                }
            }
        }
    }

    /** A screen: a back arrow (when [onBack] is given), [title], then [content]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(
        onBack: Dd.a_2?, modifier: Modifier?, title: String?, actions: Any?, flag: Boolean, p5: Any?, p6: Any?, p7: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        Ui.layout(composer, "Screen", modifier) {
            if (onBack != null) Ui.button(composer, { onBack.invoke() }) { Ui.text(composer, "\u2190") }
            title?.let { Ui.text(composer, it) }
            (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 24) and 0xe)
        }
    }

    @JvmStatic
    fun o(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: A1.D_2?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = widgets.Texts.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    /** The app's button: [label] on it, a spinner instead while [loading]; enabled unless given (mask bit 4). */
    @JvmStatic
    fun a(
        onClick: Dd.a_2?, modifier: Modifier?, enabled: Boolean, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?,
        loading: Boolean, label: String?, p10: Float, p11: Boolean, p12: Boolean, p13: Any?, p14: Any?, p15: Long, p16: Any?,
        p17: Any?, p18: Boolean, p19: Long, p20: Int, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        val isEnabled = (defaults and 4 != 0 || enabled) && !loading
        Ui.button(composer, { onClick?.invoke() }, modifier, isEnabled) {
            if (loading) Ui.layout(composer, "LoadingIndicator") {} else Ui.text(composer, label)
        }
    }

    /** TextField: [value], typing calls [onValueChange]; the [label] lambda's text shows in it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun J(
        value: String?, onValueChange: Dd.c_2?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leading: Any?, trailing: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, interactionSource: Any?, shape: Any?,
        colors: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Ui.layout(composer, "TextField", modifier) {
            (label as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        }.apply {
            this.value = value ?: ""
            this.onValueChange = if (readOnly) null else { text -> onValueChange?.invoke(text) }
            this.enabled = defaults and 8 != 0 || enabled
        }
    }

    /** Switch: [checked], flipping calls [onCheckedChange]; a spinner instead while [showProgress]. */
    @JvmStatic
    fun F(
        checked: Boolean, onCheckedChange: Dd.c_2?, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, colors: Any?,
        showProgress: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) {
        if (showProgress) Ui.layout(composer, "LoadingIndicator", modifier) {}
        else Ui.toggle(composer, "Switch", checked, onCheckedChange?.let { change -> { value: Boolean -> change.invoke(value) } }, modifier, enabled)
    }

    /** A circular progress indicator. */
    @JvmStatic
    fun A(strokeWidth: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) {
        Ui.layout(composer, "LoadingIndicator", modifier) {}
    }
}

object w_2 {
    /** SwitchDefaults.colors(...): the colours are only kept. */
    @JvmStatic
    fun a(
        checkedThumb: Long, checkedTrack: Long, checkedTrackAlpha: Float, uncheckedThumb: Long, uncheckedTrack: Long,
        uncheckedTrackAlpha: Float, disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledUncheckedThumb: Long,
        disabledUncheckedTrack: Long, composer: Composer, changed: Int,
    ): List<Any> = listOf(
        checkedThumb, checkedTrack, checkedTrackAlpha, uncheckedThumb, uncheckedTrack, uncheckedTrackAlpha, disabledCheckedThumb,
        disabledCheckedTrack, disabledUncheckedThumb, disabledUncheckedTrack,
    )
}
