package tormevan.app.ui.screens.addoninfo

import Ie.AddonCheckChange
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import java.net.URLDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigation.Navigator
import navigation.PopBackStack
import network.NetworkClient

/** The add-on info sheet: shows an add-on and lets the rider check or uncheck it for the home screen. */
class AddonInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    val translationsRepository: NetworkClient,
) : ViewModel() {
    val args: AddonInfoArgs = Moshi.Builder().build().adapter(AddonInfoArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    private val checked = MutableStateFlow(args.isSelected)
    val isChecked: StateFlow<Boolean> = checked.asStateFlow()

    /** A required add-on stays as it is; otherwise the change goes to the home screen as AddonInfoNavigationCheckChangeResult. */
    fun onAddonCheckChange(isChecked: Boolean) {
        if (args.isRequired) return
        checked.value = isChecked
        navigator.sendResult(AddonCheckChange(args.addon.id, isChecked), "AddonInfoNavigationCheckChangeResult", "homeRoute")
    }

    fun onCloseButtonClick() = navigator.navigate(PopBackStack("addonInfoRoute/{argumentPlaceholder}", true))
}
