package scanning

import java.io.File
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.scanid.ScanIdViewModel

/** Keeps the photo [file] of the current scan step and moves the scan to the next step. */
class ProcessScanTask(val model: ScanIdViewModel, val file: File, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.photos += file
        model.scanController.store.state.update { (it as ScanState).copy(step = it.step + 1) }
    }
}
