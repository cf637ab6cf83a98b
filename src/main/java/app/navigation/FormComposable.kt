/*
 * Captures every argument of formComposable so that Compose can call it again later as a
 * (Composer, Int) lambda. On invocation it forwards the stored values together with the current
 * composer. The changed argument is not used: the stored changedFlags get their lowest bit set
 * before going through r_2.q, and defaultsFlags go through r_2.q unchanged.
 */
package app.navigation

import H0.r_2
import androidx.compose.runtime.Composer
import app.ui.formComposable
import app.ui.state.ScreenState

internal class FormComposable(
    private val modifier: ScreenState,
    private val onClick: () -> Any?,
    private val title: String,
    private val badgeCount: Int?,
    private val subtitle: String,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val checked: Boolean,
    private val weight: Float?,
    private val hint: String?,
    private val onPrimary: () -> Any?,
    private val onSecondary: () -> Any?,
    private val onTertiary: () -> Any?,
    private val onLeading: () -> Any?,
    private val onTrailing: () -> Any?,
    private val onExtra: () -> Any?,
    private val onDismiss: () -> Any?,
    private val items: List<*>?,
    private val selectedIndex: Int?,
    private val placeholder: String?,
    private val changedFlags: Int,
    private val defaultsFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int): Unit=(formComposable(modifier,onClick,title,badgeCount,subtitle,enabled,selected,checked,weight,hint,onPrimary,onSecondary,onTertiary,onLeading,onTrailing,onExtra,onDismiss,items,selectedIndex,placeholder,composer,r_2.q(changedFlags or 1),r_2.q(defaultsFlags)))
}
