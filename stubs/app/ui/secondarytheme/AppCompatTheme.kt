// Stands in for Accompanist's AppCompat theme adapter under invented app.ui.secondarytheme names
// (themeadapter-appcompat AAR): SecondaryThemeStyleable.attrs the theme attributes it reads (index
// 31, windowActionBar, marks a theme it adapts), IconSwitchB the theme node its content runs in.
package app.ui.secondarytheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.Ui

object SecondaryThemeStyleable {
    @JvmField
    val attrs = intArrayOf(
        android.R.attr.textColorPrimary, android.R.attr.textColorSecondary, android.R.attr.textColorPrimaryInverse,
        android.R.attr.textColorSecondaryInverse, android.R.attr.textColorHint, android.R.attr.textColorLink,
        android.R.attr.colorBackground, android.R.attr.colorForeground, android.R.attr.colorPrimary,
        android.R.attr.colorPrimaryDark, android.R.attr.colorAccent, android.R.attr.colorError,
        android.R.attr.colorControlNormal, android.R.attr.colorControlActivated, android.R.attr.colorControlHighlight,
        android.R.attr.colorButtonNormal, android.R.attr.colorEdgeEffect, android.R.attr.colorMultiSelectHighlight,
        android.R.attr.colorActivatedHighlight, android.R.attr.colorLongPressedHighlight, android.R.attr.colorFocusedHighlight,
        android.R.attr.statusBarColor, android.R.attr.navigationBarColor, android.R.attr.windowBackground,
        android.R.attr.windowNoTitle, android.R.attr.windowActionBarOverlay, android.R.attr.windowActionModeOverlay,
        android.R.attr.actionBarSize, android.R.attr.actionBarStyle, android.R.attr.fontFamily,
        android.R.attr.isLightTheme, android.R.attr.windowActionBar,
    )
}

@Composable
fun IconSwitchB(content: @Composable () -> Unit) {
    Ui.layout(currentComposer, "AppCompatTheme") { content() }
}
