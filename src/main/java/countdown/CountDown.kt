package countdown

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import localization.Localizer

/** What a countdown shows: the time left as "m:ss". */
class CountDownState {
    val text: MutableState<String> = mutableStateOf("")
}

/**
 * Counts [millis] down in seconds into [state]; at the end it shows "0:00" and sets [finished]
 * ([localizer] is the callers' texts; digits need none).
 */
class CountDownTicker(
    private val state: CountDownState,
    @Suppress("unused") private val localizer: Localizer,
    private val finished: MutableState<Boolean>,
    millis: Long,
) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        val seconds = (millisUntilFinished + 999) / 1000
        state.text.value = "%d:%02d".format(seconds / 60, seconds % 60)
    }

    override fun onFinish() {
        state.text.value = "0:00"
        finished.value = true
    }
}
