package tormevan.app.ui.screens.reportdamagephoto

import Rd.e1_2
import Rd.f1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import navigation.Navigator
import navigation.screenArgs
import network.NetworkClient
import tracking.LocationTracker

/** Taking a photo of the damage: the screen sends the file to shoot into through [cameraLauncher]. */
class ReportDamagePhotoViewModel(
    private val networkClient: NetworkClient,
    private val locationTracker: LocationTracker,
    private val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val arguments: ReportDamagePhotoArgs = savedStateHandle.screenArgs()

    /** True from the shutter click on. */
    val isCapturing: e1_2 = f1_2.a(false)

    /** The files the camera is to write the next photo to: the screen sends and its camera launcher receives them. */
    val cameraLauncher = PhotoFiles()

    /** The camera saved [file]: it goes back to the damage report. */
    fun photoTaken(file: java.io.File) =
        navigator.navigate(navigation.PopBackStack("reportDamagePhotoRoute/{argumentPlaceholder}", true, navigation.NavigationResult(file, "ReportDamagePhotoResult")))
}

/** A channel of photo files, sendable under SendChannel's obfuscated name too. */
class PhotoFiles : Qd.m_2, Channel<Any?> by Channel(Channel.CONFLATED)

