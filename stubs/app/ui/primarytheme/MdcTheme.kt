// Stands in for Accompanist's Material theme adapter under invented app.ui.primarytheme names
// (themeadapter-material AAR): PrimaryThemeStyleable.attrs the theme attributes it reads (index 15,
// colorPrimary, marks a theme it adapts), IconSwitchA the theme node its content runs in.
package app.ui.primarytheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.Ui

object PrimaryThemeStyleable {
    @JvmField
    val attrs = intArrayOf(
        android.R.attr.textColorPrimary, android.R.attr.textColorSecondary, android.R.attr.colorBackground,
        android.R.attr.colorForeground, android.R.attr.colorPrimaryDark, android.R.attr.colorAccent,
        android.R.attr.colorError, android.R.attr.colorControlNormal, android.R.attr.colorControlActivated,
        android.R.attr.colorControlHighlight, android.R.attr.colorButtonNormal, android.R.attr.colorEdgeEffect,
        android.R.attr.statusBarColor, android.R.attr.navigationBarColor, android.R.attr.fontFamily,
        android.R.attr.colorPrimary,
    )
}

@Composable
fun IconSwitchA(content: @Composable () -> Unit) {
    Ui.layout(currentComposer, "MdcTheme") { content() }
}
