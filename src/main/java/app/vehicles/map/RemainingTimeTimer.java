/*
 * Writes a seconds display into a state once a second, counting up from a starting offset over an
 * effectively endless countdown.
 */
package app.vehicles.map;

import app.ui.compose.DurationText;

import android.os.CountDownTimer;

import state.WritableState;

public final class RemainingTimeTimer extends CountDownTimer {
   public final long durationMillis;
   public final WritableState display;
   public RemainingTimeTimer(long durationMillis, WritableState mutableState) {
      super(9223372036854775807L, 1000L);
      this.durationMillis = durationMillis;
      this.display = mutableState;
   }

   public void onTick(long j) {
      // Elapsed time is Long.MAX_VALUE minus j. For example, 5000 ms elapsed with durationMillis
      // 60000 displays 65 seconds.
      this.display.setValue(DurationText.formatSeconds((int)((9223372036854775807L - j + this.durationMillis) / 1000)));
   }

   public void onFinish() {}
}
