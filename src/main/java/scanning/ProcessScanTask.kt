package scanning

import java.io.File
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.scanid.ScanIdViewModel

/** Takes the photo of the current scan step into [file] (the camera's capture), keeps it and moves the scan to the next step. */
class ProcessScanTask(val model: ScanIdViewModel, val file: File, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.photos += camera.ImageCapture().takePicture(file)
        model.scanController.store.state.update { (it as ScanState).copy(step = it.step + 1) }
    }
}
