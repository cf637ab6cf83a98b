/*
 * Covers two unrelated pieces on a fake rider backend: the row layout of the car grid, and the
 * StateFlow that ViewModelActionRunner returns for the camera permission rationale view model.
 */
package uiactions

import androidx.lifecycle.viewModelScope
import cargrid.CarGridCreator
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import location.LocationRepository
import network.NetworkClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Rider
import testing.awaitMain
import tormevan.camera.ui.permission.CameraPermissionRationaleViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewModelActionRunnerTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    @Test
    fun cellsComeInRowsOfSevenTheLastPadded() {
        // Sixteen cells give two full rows of 7 and a third row holding 15 and 16 plus five empty
        // strings, while an empty list gives no rows at all.
        val rows = CarGridCreator((1..16).map { "$it" }).rows
        assertEquals(listOf(7, 7, 7), rows.map { it.size })
        assertEquals(listOf("15", "16", "", "", "", "", ""), rows[2])
        assertEquals(emptyList<List<String>>(), CarGridCreator(emptyList()).rows)
    }

    @Test
    fun thePermissionStateFollowsTheStoredNeverAskAgainAnswer() {
        val store = LocationRepository(rider.api())
        val model = CameraPermissionRationaleViewModel(NetworkClient(rider.api()), store)
        @Suppress("UNCHECKED_CAST")
        val state = ViewModelActionRunner(21, model)() as StateFlow<Boolean>
        // A collector in the model's scope keeps the flow active so that its value follows the
        // store.
        model.viewModelScope.launch { state.collect {} }
        awaitMain { true }
        assertEquals(false, state.value)
        runBlocking { store.setNeverAskAgainLocationPermission(true) }
        // After the never-ask-again answer is stored, the test waits for the value to become true.
        awaitMain { state.value }
    }
}
